package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravalix.qiaqia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen guide: shows the images one after the other, a tap moving on. After the last one
 * the dialog closes and reports it; the back key does not close it.
 */
public class GuideDialog {
    private Context context;
    private Dialog dialog;
    private ImageView ivGuide;
    private List<Integer> images = new ArrayList<>();
    private int index;
    private OnCloseLisenter lisenter;

    public GuideDialog(Context context) {
        this.context = context;
    }

    public GuideDialog builder() {
        // One full-screen image whose picture changes, as GuideActivity's pages fill the screen.
        ivGuide = new ImageView(context);
        ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage(index + 1);
            }
        });
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCancelable(false);
        dialog.setContentView(ivGuide);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }

    public GuideDialog setImages(List<Integer> images) {
        this.images = images;
        return this;
    }

    public GuideDialog setOnCloseLisenter(OnCloseLisenter lisenter) {
        this.lisenter = lisenter;
        return this;
    }

    public void show() {
        // With no images there is nothing to show; the guide just counts as closed.
        showImage(0);
        if (index < images.size()) {
            dialog.show();
        }
    }

    private void showImage(int position) {
        index = position;
        if (position < images.size()) {
            ivGuide.setBackgroundResource(images.get(position));
            return;
        }
        dialog.dismiss();
        if (lisenter != null) {
            lisenter.onDialogClose();
        }
    }

    public interface OnCloseLisenter {
        void onDialogClose();
    }
}
