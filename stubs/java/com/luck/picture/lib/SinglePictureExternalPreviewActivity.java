// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the preview of one picture, given as a
// path or url ("previewSelectList": String) or a drawable ("resourceId": int); otherwise as
// PictureExternalPreviewActivity. Written from this app's callers.
package com.luck.picture.lib;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class SinglePictureExternalPreviewActivity extends PictureExternalPreviewActivity {

    @Override
    protected List<Object> pictures(Intent intent) {
        List<Object> pictures = new ArrayList<>();
        if (intent.hasExtra("resourceId")) {
            pictures.add(intent.getIntExtra("resourceId", 0));
        } else if (intent.getStringExtra("previewSelectList") != null) {
            pictures.add(intent.getStringExtra("previewSelectList"));
        }
        return pictures;
    }
}
