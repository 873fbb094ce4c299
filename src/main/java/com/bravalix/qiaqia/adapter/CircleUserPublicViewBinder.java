/*
 * Renders a CircleItemInfo as a row in a MultiType list. onCreateViewHolder inflates the row
 * layout, and the holder binds its four widgets by id. onBindViewHolder then pushes each item's
 * pictures, brand, remark, model, quantity, time and the item itself into those widgets through
 * reRefresh. In this row the time-and-delete widget is always hidden.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.widget.CircleCallView;
import com.bravalix.qiaqia.widget.CirclePictureView;
import com.bravalix.qiaqia.widget.CirclePublishView;
import com.bravalix.qiaqia.widget.CircleTimeDelete;

import me.drakeet.multitype.ItemViewBinder;

public class CircleUserPublicViewBinder extends ItemViewBinder<CircleItemInfo, CircleUserPublicViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself while the
        // row still gets layout params from parent.
        View root = inflater.inflate(R.layout.item_circle_user_public_view_binder, parent, false);
        return new ViewHolder(root);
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

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the generated binding. They stay null until
            // this runs, and reRefresh depends on them.
            ButterKnife.bind(this,itemView);
        }


        /**
         * Runs on every bind, including for recycled holders. Every widget state is therefore set
         * explicitly, so nothing carries over from the previously shown item. item must be
         * non-null.
         */
        public void reRefresh(CircleItemInfo item){
            circleCallView.shouldShowCall(false);
            circlePictureView.setImageUrls(item.getPicture1(), item.getPicture2(), item.getPicture3());
            circlePublishView.setBrand(item.getBrand());
            circlePublishView.setContent(item.getRemark());
            circlePublishView.setModel(item.getModel());
            // Quantity is turned into text by string concatenation, so a quantity of 12 becomes
            // "12".
            circlePublishView.setQuantity(item.getQuantity() + "");
            circleTimeDelete.setVisibility(View.GONE);
            circleCallView.shouldShow(true);
            circleCallView.setShowTime(item.getTime());
            circleCallView.setCircleInfo(item);
        }
    }

}
