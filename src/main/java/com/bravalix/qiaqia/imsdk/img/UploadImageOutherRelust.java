package com.bravalix.qiaqia.imsdk.img;

/**
 * Data of an upload of a head, background or other picture. The full address is Domain followed
 * directly by Url.
 */
public class UploadImageOutherRelust {

    private String Domain;
    private String Url;

    public String getDomain() {
        return Domain;
    }

    public String getUrl() {
        return Url;
    }
}
