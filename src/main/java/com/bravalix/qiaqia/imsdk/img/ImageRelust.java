package com.bravalix.qiaqia.imsdk.img;

/**
 * Data of an image upload result: where the stored image lives (Domain + Url).
 */
public class ImageRelust {

    private String Domain;
    private String Url;

    @Override
    public String toString() {
        return "ImageRelust{Domain='" + Domain + "', Url='" + Url + "'}";
    }
}
