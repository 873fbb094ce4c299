/*
 * Plain RecyclerView adapter that shows a list of CircleItemInfo entries, each drawn by a
 * CircleCustomView built in code rather than inflated from a layout. The adapter keeps a delete
 * listener, an optional second click listener and a flag for the right icon, and hands them to
 * every row view. The listeners are attached once, when a holder is created. Binding only pushes
 * the item, the flag and the position into the view.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.widget.CircleCustomView;
import com.bravalix.qiaqia.widget.CircleTimeDelete;

import java.util.List;

public class CircleItemAdapter extends RecyclerView.Adapter<CircleItemAdapter.CircleViewHolder> {

    private Context context;

    private List<CircleItemInfo>circleItems;
    private boolean shouldShowRightIcon;
    CircleTimeDelete.onDeleteClickLisenter onDeleteClickLisenter;
    View.OnClickListener bbsClickListener;

    public CircleItemAdapter(Context context, List<CircleItemInfo> datas,boolean shouldShowRightIcon,  CircleTimeDelete.onDeleteClickLisenter lisenter) {
        this.context = context;
        this.circleItems =datas;
        this.shouldShowRightIcon =shouldShowRightIcon;
        onDeleteClickLisenter=lisenter;
    }
    /**
     * Same as the four-argument form but also keeps a click listener for the row view's BBs
     * target; the four-argument form leaves it null.
     */
    public CircleItemAdapter(Context context, List<CircleItemInfo> datas,boolean shouldShowRightIcon,  CircleTimeDelete.onDeleteClickLisenter lisenter,View.OnClickListener bbsClickListener) {
        this.context = context;
        this.circleItems =datas;
        this.shouldShowRightIcon =shouldShowRightIcon;
        onDeleteClickLisenter=lisenter;
        this.bbsClickListener =bbsClickListener;
    }

    @Override
    public CircleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CircleCustomView customView=new CircleCustomView(context);
        return new CircleViewHolder(customView);
    }

    @Override
    public void onBindViewHolder(CircleViewHolder myViewHolder, int i) {
        myViewHolder.refreshUi(circleItems.get(i),shouldShowRightIcon,i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return circleItems == null ? 0 : circleItems.size();
    }

    /**
     * Non-static so the constructor can read the adapter's listener fields; changing those fields
     * later does not reach holders already created.
     */
    public class CircleViewHolder extends RecyclerView.ViewHolder{
        private CircleCustomView circleCustomView;
        public CircleViewHolder(View itemView) {
            super(itemView);
            circleCustomView=(CircleCustomView)itemView;
            circleCustomView.setCircleTimeDeleteListener(onDeleteClickLisenter);
            // Set only when a listener was passed to the five-argument constructor.
            if (bbsClickListener!=null){
                circleCustomView.setBBsClickListener(bbsClickListener);
            }

        }

        public void refreshUi(CircleItemInfo circleItemInfo,boolean shouldShowRightIcon,int position){
            circleCustomView.refreshUi(circleItemInfo,shouldShowRightIcon,position);
        }
    }
}
