package com.bravalix.qiaqia.emotionkeyboardview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches the chat input between the soft keyboard and the emoji panel. The panel takes the
 * keyboard's last measured height (stored by setKeyBoardHeight), so the input bar stays where
 * it was when one replaces the other.
 */
public class EmotionKeyboard {
    private static final String PREFERENCE_NAME = "EmotionKeyboard";
    private static final String KEY_SOFT_INPUT_HEIGHT = "soft_input_height";
    private final Activity activity;
    private final EditText editText;
    private final View emotionLayout;
    private final InputMethodManager inputManager;

    public EmotionKeyboard(Activity activity, EditText editText, View emotionLayout) {
        this.activity = activity;
        this.editText = editText;
        this.emotionLayout = emotionLayout;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void setKeyBoardHeight(Context context, int height) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putInt(KEY_SOFT_INPUT_HEIGHT, height).apply();
    }

    /**
     * The stored height, or 260dp before any keyboard was measured.
     */
    public static int getKeyBoardHeight(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_SOFT_INPUT_HEIGHT, (int) (260 * context.getResources().getDisplayMetrics().density));
    }

    public boolean isEmotionShown() {
        return emotionLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * For the emoji button: opens the panel in place of the keyboard, or closes it and brings the
     * keyboard back.
     */
    public void toggleEmotionLayout() {
        if (isEmotionShown()) {
            hideEmotionLayout(true);
        } else {
            hideSoftInput();
            emotionLayout.getLayoutParams().height = getKeyBoardHeight(activity);
            emotionLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmotionLayout(boolean showSoftInput) {
        emotionLayout.setVisibility(View.GONE);
        if (showSoftInput) {
            editText.requestFocus();
            inputManager.showSoftInput(editText, 0);
        }
    }

    public void hideSoftInput() {
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
