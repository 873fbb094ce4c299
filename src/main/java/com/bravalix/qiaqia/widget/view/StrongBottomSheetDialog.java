/*
 * Extends the support-library bottom sheet dialog with an optional peek height and maximum window
 * height, closes the dialog when the sheet is swiped to hidden, and passes slide offsets to a
 * registered listener. Heights given to the constructor or setters are only stored until onCreate
 * runs; after that the setters apply them at once. The sheet's BottomSheetBehavior is looked up
 * from the window the first time it is needed and then cached, and the state callback is attached
 * to it during onCreate.
 */
package com.bravalix.qiaqia.widget.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bravalix.qiaqia.R;

public class StrongBottomSheetDialog extends BottomSheetDialog {

    private Window mWindow;
    private int mPeekHeight;
    private int mMaxHeight;
    /**
     * Set in onCreate; until then the setters only record values, because the sheet may not be
     * built yet.
     */
    private boolean mCreated;
    private BottomSheetBehavior mBottomSheetBehavior;
    private float slideOffset;
    private int newState;

    public float getSlideOffset() {
        return slideOffset;
    }

    public void setSlideOffset(float slideOffset) {
        this.slideOffset = slideOffset;
    }

    public int getNewState() {
        return newState;
    }

    public void setNewState(int newState) {
        this.newState = newState;
    }

    /**
     * Records every state change in newState, so getNewState reports the last state the sheet
     * reached.
     */
    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View view, int i) {

            setNewState(i);

            // Swiping the sheet away dismisses the whole dialog, and the state is then set back to
            // collapsed so the sheet reappears collapsed if this dialog is shown again.
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();

                final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);

                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);


            }
        }

        @Override
        public void onSlide(@NonNull View view, float v) {
            // The listener is optional; v runs from -1 (hidden) through 0 (collapsed) to 1
            // (expanded).
            if (getNumberData != null) {
                getNumberData.getClickLisenter(v);
            }

        }
    };

    public StrongBottomSheetDialog(@NonNull Context context) {
        super(context);
        mWindow = getWindow();
    }

    /**
     * Delegates to the one-argument constructor so that mWindow is set; zero or negative heights
     * leave the defaults in place.
     */
    public StrongBottomSheetDialog(@NonNull Context context, int peekHeight, int maxHeight) {
        this(context);
        mPeekHeight = peekHeight;
        mMaxHeight = maxHeight;
    }

    public StrongBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        mWindow = getWindow();
    }

    public StrongBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mWindow = getWindow();
    }

    public void setBatterSwipeDismiss(boolean isCane) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mCreated is set first so later setter calls apply directly; if the sheet view cannot be
        // found, the peek height and callback steps do nothing.
        mCreated = true;
        setPeekHeight();
        setMaxHeight();
        setBottomSheetCallback();
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        if (mCreated) {
            setPeekHeight();
        }
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        if (mCreated) {
            setMaxHeight();
        }
    }

    private void setPeekHeight() {
        // A non-positive value means no override, so the behavior keeps its own peek height.
        if (mPeekHeight <= 0) {
            return;
        }

        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setPeekHeight(mPeekHeight);
        }
    }

    private void setMaxHeight() {
        if (mMaxHeight <= 0) {
            return;
        }

        // Sizes the window to full width and mMaxHeight pixels, pinned to the bottom; for example,
        // 900 gives a 900-pixel-tall window whatever the content's size.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mMaxHeight);
        mWindow.setGravity(Gravity.BOTTOM);
    }

    private BottomSheetBehavior getBottomSheetBehavior() {

        // Only a successful lookup is cached; a null result is not stored, so a later call tries
        // again.
        if (mBottomSheetBehavior != null) {
            return mBottomSheetBehavior;
        }

        View view = mWindow.findViewById(R.id.design_bottom_sheet);
        if (view == null) {
            return null;
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(view);
        return mBottomSheetBehavior;
    }

    private void setBottomSheetCallback() {

        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
        }
    }

    private getClickLisenter getNumberData;

    public interface getClickLisenter {
        public void getClickLisenter(float data);
    }

    public void setOpenAddClickLisenter(getClickLisenter getClickLisenter) {
        this.getNumberData = getClickLisenter;
    }

}
