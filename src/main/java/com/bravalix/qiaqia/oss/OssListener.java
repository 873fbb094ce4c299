package com.bravalix.qiaqia.oss;

/**
 * Result of an OSS upload or download, always called on the main thread.
 */
public interface OssListener {

    /**
     * @param progress 0 to 100
     */
    void progress(int progress);

    /**
     * @param url the uploaded object's URL, or the downloaded file's local path
     */
    void onSuccess(String url);

    void onFailure();
}
