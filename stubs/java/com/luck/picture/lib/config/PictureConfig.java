// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the request code and selection mode the
// callers use, written from this app's callers.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code the selector's result comes back with. */
    public static final int CHOOSE_REQUEST = 188;
    /** One picture at a time. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
