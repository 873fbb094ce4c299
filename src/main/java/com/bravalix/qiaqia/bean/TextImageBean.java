package com.bravalix.qiaqia.bean;

/**
 * One chat search hit: time (ms as a decimal string), content, whether it was received, and type
 * 0-5 for sent text, sent inquiry, sent quote, received text, received inquiry, received quote.
 * Sorts newest first.
 */
public class TextImageBean implements Comparable<TextImageBean> {
    private String time;
    private String content;
    private boolean isReceive;
    private int type;

    public TextImageBean(String time, String content, boolean isReceive, int type) {
        this.time = time;
        this.content = content;
        this.isReceive = isReceive;
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public long getMessageTime() {
        return Long.parseLong(time);
    }

    public String getContent() {
        return content;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public int getType() {
        return type;
    }

    @Override
    public int compareTo(TextImageBean o) {
        return Long.compare(o.getMessageTime(), getMessageTime());
    }
}
