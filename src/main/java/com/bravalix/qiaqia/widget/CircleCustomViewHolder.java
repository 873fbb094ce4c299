/*
 * Holds one RecyclerView row for a circle post in a smaller form than the card view: company name,
 * product fields, an optional type icon and the call and chat row. refreshUi binds a
 * CircleItemInfo and must run before any tap, because the avatar and company name handlers read
 * the stored item. Those handlers open the author's posts only when the post belongs to another
 * user. Pictures and the time row are filled but then hidden.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;

public class CircleCustomViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.icon_user)
    ImageView iconUser;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_show_type)
    ImageView ivShowType;
    @BindView(R.id.circle_picture_view)
    CirclePictureView circlePictureView;
    @BindView(R.id.circle_call_view)
    CircleCallView circleCallView;
    @BindView(R.id.circle_publish_view)
    CirclePublishView circlePublishView;
    @BindView(R.id.circle_time_delete)
    CircleTimeDelete circleTimeDelete;
    CircleItemInfo circleItemInfo;
    private Context mContext;

    public CircleCustomViewHolder(View itemView) {
        super(itemView);
        // Binds against itemView, so every bound view must exist in the row's layout.
        ButterKnife.bind(this,itemView);
        mContext = itemView.getContext();
        initView();
        // Forces full width and a fixed height of 1000 pixels on every row, overriding the
        // layout's own size.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1000));
    }


    private void initView(){
        iconUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Own posts are detected by comparing user ids; only another user's post opens
                // that author's post list.
                boolean isMyself = UserManager.getUser().getUserID() == circleItemInfo.getUserID();
                if (!isMyself){
                    UmenEventUtils.eventCircleHeaderClick();
                    ActivityUtils.startCircleOtherPublish(mContext,circleItemInfo);
                }
            }
        });
        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isMyself = UserManager.getUser().getUserID() == circleItemInfo.getUserID();
                if (!isMyself){
                    UmenEventUtils.eventCircleCompanyClick();
                    ActivityUtils.startCircleOtherPublish(mContext,circleItemInfo);
                }
            }
        });
    }

    public void refreshUi(CircleItemInfo circleItemInfo, boolean needIcon) {
        this.circleItemInfo = circleItemInfo;
        tvCompanyName.setText(circleItemInfo.getCompanyName());
        circlePublishView.setBrand(circleItemInfo.getBrand());
        circlePublishView.setContent(circleItemInfo.getRemark());
        circlePublishView.setModel(circleItemInfo.getModel());
        circlePublishView.setQuantity("" + circleItemInfo.getQuantity());
        // When needIcon is false, the type icon is hidden with INVISIBLE, which keeps its space.
        if (needIcon) {
            setRightIcon(circleItemInfo.getType());
        } else {
            ivShowType.setVisibility(View.INVISIBLE);
        }
        circlePictureView.setImageUrls(circleItemInfo.getPicture1(),circleItemInfo.getPicture2(),circleItemInfo.getPicture3());
        // The time row and pictures are hidden regardless of the data but still filled, so making
        // them visible later shows this item's values.
        circleTimeDelete.setVisibility(View.GONE);
        circlePictureView.setVisibility(View.GONE);
        circleTimeDelete.setTime(circleItemInfo.getTime());//设置时间
        // setCircleInfo runs after shouldShow and sets the phone button from the post's number, as
        // in CircleCustomView.
        boolean myself = UserManager.getUser().getUserID() == circleItemInfo.getUserID();
        //不是自己的信息，才显示电话跟QiaQia这两个按钮
        circleCallView.shouldShow(!myself);
        circleCallView.setCircleInfo(circleItemInfo);
    }



    /**
     * Type 1 gives the supply icon and any other value gives the buy icon.
     */
    private void setRightIcon(int type){
        ivShowType.setVisibility(View.VISIBLE);
        int id = R.mipmap.icon_supply;
        if (type == 1){
            //供应
        } else {
            //求购
            id = R.mipmap.icon_buy;
        }
        Glide.with(App.getApplictionContext()).load(id).into(ivShowType);
    }
}
