/*
 * A popup action menu built on a caller-supplied root view. It spans the full width and, with
 * clipping off, is tall enough to cover the status bar, screen and bottom bar. Four rows map to
 * indices 0 to 3; a tap dismisses the popup and then reports the index to OnItemClick. A
 * touch-down on the root itself also dismisses it. showPopWindow anchors the popup to showAsView,
 * so the anchor must be given at construction.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ViewUtils;

public class CustomPopAction extends PopupWindow implements View.OnClickListener{


    private View rootView;
    private Context context;
    private LinearLayout editNode;
    private LinearLayout editDelete;
    private LinearLayout editAddBlackList;
    private LinearLayout sharedFriend;

    private OnItemClick clickLisenter;

    public interface OnItemClick{
        void onClickIndex(int index);
    }

    private View showAsView;

    public CustomPopAction(Context context, View rootView,View showAsView) {
        // Height is the sum of status bar, screen and bottom bar heights. The final true makes the
        // popup focusable, so it takes input while shown.
        super(rootView, WindowManager.LayoutParams.MATCH_PARENT, ViewUtils.getStatusHeight(context) + ViewUtils.getScreenHeight(context) + ViewUtils.getBottomStatusHeight(context) , true);
        this.rootView = rootView;
        this.context = context;
        this.showAsView = showAsView;
        // Disabling clipping lets the window extend past the screen bounds over the system bars,
        // which the height above relies on.
        this.setClippingEnabled(false);
        initView();
    }

    public void setOnItemClickLisenter(OnItemClick listener){
        this.clickLisenter = listener;
    }

    private void initView(){
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.pop_animation);

        // rootView must contain all four row ids; a missing one yields null and the
        // setOnClickListener calls below throw.
        editNode = (LinearLayout) rootView.findViewById(R.id.ll_edit_node);
        editDelete = (LinearLayout) rootView.findViewById(R.id.ll_edit_delete);
        editAddBlackList = (LinearLayout) rootView.findViewById(R.id.ll_edit_blacklist);
        sharedFriend = (LinearLayout) rootView.findViewById(R.id.ll_shared_node);

        sharedFriend.setOnClickListener(this);
        editAddBlackList.setOnClickListener(this);
        editNode.setOnClickListener(this);
        editDelete.setOnClickListener(this);

        // A touch-down landing on the root rather than on a clickable row closes the menu.
        // Returning false leaves the event unconsumed.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    dismiss();
                }
                return false;
            }
        });
    }

    public void setSize(int width,int height){
        setWidth(width);
        setHeight(height);
    }

    public void showPopWindow(){
        if (isShowing())
            dismiss();
        // The negative y offset equal to the anchor's measured height lifts the popup from below
        // the anchor to its top edge. For example, a 120px anchor gives offset -120. An anchor not
        // yet measured gives 0.
        showAsDropDown(showAsView, 0, -showAsView.getMeasuredHeight());
    }

    @Override
    public void onClick(View v) {
        // Index mapping: edit 0, delete 1, blacklist 2, share 3. Clicks from any other view are
        // ignored.
        switch (v.getId()){
            case R.id.ll_edit_node:
                callClick(0);
                break;
            case R.id.ll_edit_delete:
                callClick(1);
                break;
            case R.id.ll_edit_blacklist:
                callClick(2);
                break;
            case R.id.ll_shared_node:
                callClick(3);
                break;
            default:

                break;
        }
    }

    private void callClick(int index){
        // Dismisses before notifying, so the listener always sees the popup closed. Without a
        // listener the tap only closes it.
        dismiss();
        if (clickLisenter != null){
            clickLisenter.onClickIndex(index);
        }
    }
}
