/*
 * Shows the publisher row of a circle post, a round avatar and a name, with taps that open the
 * publisher's chat detail page or start a phone call. The holder keeps the last bound
 * CircleUserTell. Both listeners are set once in the constructor and read that item at tap time,
 * so recycled rows act on their current item. Both handlers cast the view's context to Activity,
 * which throws ClassCastException if the row sits in a context that is not an Activity.
 */
package com.bravalix.qiaqia.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CircleUserTell;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;

import me.drakeet.multitype.ItemViewBinder;

public class CircleUserPublicTellViewBinder extends ItemViewBinder<CircleUserTell,CircleUserPublicTellViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected CircleUserPublicTellViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_circle_user_public_info_binder, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull CircleUserPublicTellViewBinder.ViewHolder holder, @NonNull CircleUserTell item) {
        holder.refreshUi(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.icon_user)
        ImageView iconUser;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.iv_tell)
        ImageView ivTell;

        /**
         * Set by refreshUi; the tap handlers read it, so it is null if a row is tapped before its
         * first bind.
         */
        private CircleUserTell tell;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            iconUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the header-tap event, then builds the ChatStatus for the target user
                    // from the bound item's name, user id and icon.
                    UmenEventUtils.eventCircleHeaderClick();
                    ChatStatus chatStatus=new ChatStatus();
                    chatStatus.setFriendName(tell.getName());
                    chatStatus.setFriendUserid(tell.getUserId());
                    chatStatus.setFriendIconUrl(tell.getIconUrl());
                    Context context = v.getContext();
                    Activity activity=(Activity)context;
                    ActivityUtils.startChatFriednDetailActivity(activity,chatStatus);

                }
            });
            ivTell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    Activity activity=(Activity)context;
                    // Passes the bound item's phone value to CallPhoneTools together with the
                    // hosting activity.
                    CallPhoneTools.startCallPhone(activity,tell.getTell());
                }
            });
        }

        public void refreshUi(final CircleUserTell userTell){
            tell =userTell;
            // Loaded with the application context, a corner radius of 10 and the default avatar as
            // placeholder.
            GlideUtils.loadRoundImage(App.getApplictionContext(),userTell.getIconUrl(),iconUser,10,R.mipmap.default_topimage);
            tvCompanyName.setText(userTell.getName());
        }
    }
}
