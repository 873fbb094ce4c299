/*
 * Shows the photo view layout as a plain activity and binds its annotated views with ButterKnife
 * right after the content view is set.
 */
package com.bravalix.qiaqia.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;

public class PhotoActivity extends Activity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);
        ButterKnife.bind(this);
    }
}
