// Stand-in for Android-PickerView: picker callback, written from this app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
