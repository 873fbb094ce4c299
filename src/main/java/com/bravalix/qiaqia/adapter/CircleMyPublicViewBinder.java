/*
 * Binds the current user's own published circle posts into list rows, showing pictures, brand,
 * model, quantity, remark and time, with a delete control and no call button. The delete and edit
 * listeners given to the binder's constructor reach every holder when it is created. Tapping
 * anywhere on a row hands the currently bound item to the edit listener. Posts whose check status
 * is 3 get a grey background and their check remark; all others get a white background and an
 * empty remark.
 */
package com.bravalix.qiaqia.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.widget.CircleCallView;
import com.bravalix.qiaqia.widget.CirclePictureView;
import com.bravalix.qiaqia.widget.CirclePublishView;
import com.bravalix.qiaqia.widget.CircleTimeDelete;

import me.drakeet.multitype.ItemViewBinder;

public class CircleMyPublicViewBinder extends ItemViewBinder<CircleItemInfo,CircleMyPublicViewBinder.ViewHolder> {
    private CircleTimeDelete.onDeleteClickLisenter onDeleteClickLisenter;
    private OnEditeItemClickLisenter onEditeItemClickLisenter;
    public CircleMyPublicViewBinder(CircleTimeDelete.onDeleteClickLisenter onDeleteClickLisenter, OnEditeItemClickLisenter onEditeItemClickLisenter){
        this.onDeleteClickLisenter=onDeleteClickLisenter;
        this.onEditeItemClickLisenter=onEditeItemClickLisenter;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_circle_user_public_view_binder, parent, false);
        // Both listeners are fixed per holder at creation, so every row reports to the same pair.
        return new ViewHolder(rootView,onDeleteClickLisenter,onEditeItemClickLisenter);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CircleItemInfo item) {
        holder.reRefresh(item);
    }

   static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.circle_publish_view)
        CirclePublishView circlePublishView;
        @BindView(R.id.circle_picture_view)
        CirclePictureView circlePictureView;
        @BindView(R.id.circle_time_delete)
        CircleTimeDelete circleTimeDelete;
        @BindView(R.id.circle_call_view)
        CircleCallView circleCallView;
       /**
        * Updated on each bind and read by the row click at tap time, so it is the item bound last,
        * and null if the row is tapped before any bind.
        */
       CircleItemInfo circleItemInfo;
       private View rootView;
        ViewHolder(View itemView, CircleTimeDelete.onDeleteClickLisenter deleteClickLisenter, final OnEditeItemClickLisenter onEditeItemClickLisenter) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.rootView=itemView;
            // Delete taps on this row go to the binder's delete listener.
            circleTimeDelete.setOnDeleteClickLisenter(deleteClickLisenter);

            this.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEditeItemClickLisenter.onEditLisenter(circleItemInfo);
                }
            });

        }


       /**
        * Resets every widget on each call. Both branches of the check-status test set all four
        * backgrounds and the remark, so a recycled row never keeps the grey or remark of a post
        * bound before.
        */
       public void reRefresh(CircleItemInfo circleItemInfo){
           this.circleItemInfo=circleItemInfo;
           // Both call controls are turned off for the user's own posts, here and again at the
           // end.
           circleCallView.shouldShowCall(false);
           circlePictureView.setImageUrls(circleItemInfo.getPicture1(),circleItemInfo.getPicture2(),circleItemInfo.getPicture3());
           if (circleItemInfo.getCheckStatus()==3){//没通过审核
               circlePublishView.setCheckRemark(circleItemInfo.getCheckRemark());
               rootView.setBackgroundColor(Color.parseColor("#ebebeb"));
               circlePublishView.setBackgroundColor(Color.parseColor("#ebebeb"));
               circlePictureView.setBackgroundColor(Color.parseColor("#ebebeb"));
               circleTimeDelete.setBackgroundColor(Color.parseColor("#ebebeb"));
           }else {
               circlePublishView.setCheckRemark("");
               rootView.setBackgroundColor(Color.parseColor("#ffffff"));
               circlePublishView.setBackgroundColor(Color.parseColor("#ffffff"));
               circlePictureView.setBackgroundColor(Color.parseColor("#ffffff"));
               circleTimeDelete.setBackgroundColor(Color.parseColor("#ffffff"));
           }
           circlePublishView.setBrand(circleItemInfo.getBrand());
           circlePublishView.setContent(circleItemInfo.getRemark());
           circlePublishView.setModel(circleItemInfo.getModel());
           // Concatenation turns the number into text; for example, 5 becomes "5".
           circlePublishView.setQuantity(""+circleItemInfo.getQuantity());
           circleTimeDelete.setTimeStr(TimeUtils.formatTimeCircle(circleItemInfo.getTime()));
           circleTimeDelete.shouldShowDelete(true);
           // Gives the delete control the ID of the post in this row.
           circleTimeDelete.setCircleId(circleItemInfo.getID());
           circleCallView.shouldShow(false);
       }
    }

    /**
     * 编辑监听事件
     */
    public interface OnEditeItemClickLisenter{
        /**
         * Receives the item bound to the tapped row, the same object that row displays.
         */
        void onEditLisenter(CircleItemInfo editData);
    }
}
