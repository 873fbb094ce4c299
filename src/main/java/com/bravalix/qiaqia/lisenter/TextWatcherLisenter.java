/*
 * Links an EditText with a clear icon: the icon shows only while the field has focus and text, and
 * tapping it empties the field.
 */
package com.bravalix.qiaqia.lisenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class TextWatcherLisenter implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {
    private EditText editText;
    private ImageView imageView;

    /**
     * Registers the click and focus listeners only; the caller must also add this object as the
     * EditText's text watcher for onTextChanged to run.
     */
    public TextWatcherLisenter(EditText editText, ImageView imageView) {
        this.editText = editText;
        this.imageView = imageView;
        this.imageView.setOnClickListener(this);
        this.editText.setOnFocusChangeListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // Emptying the text fires onTextChanged when this watcher is attached, which then hides
        // the icon.
        editText.setText("");
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            // Losing focus hides the icon even when text remains.
            imageView.setVisibility(View.GONE);
        }
    }
}
