package com.bravalix.qiaqia.eventbean;

/**
 * A withdrawn message to edit again: its text, or the local path of its image.
 */
public class WithDrawEventBean {
    private String content;
    private String localImgPath;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocalImgPath() {
        return localImgPath;
    }

    public void setLocalImgPath(String localImgPath) {
        this.localImgPath = localImgPath;
    }
}
