// Stand-in for PictureSelector 2.x (com.luck.picture.lib): media kinds, written from this app's
// callers.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** Pictures only. */
    public static int ofImage() {
        return 1;
    }
}
