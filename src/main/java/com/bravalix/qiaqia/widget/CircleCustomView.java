/*
 * Shows one circle post as a full card: author header, company name with a badge, type icons,
 * pictures and text, product lines, publish time, an action row and the list of comments.
 * refreshUi fills every part from a CircleItemInfo. It must run before the header or company name
 * is tapped, since both handlers read the stored item. The isRelease flag switches between the
 * feed layout, which has a header and a comment button, and the release layout, whose time row
 * shows a delete button only for the viewer's own posts. Delete and comment callbacks pass
 * straight through to the child views.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.circleBbsAdapter;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CircleCustomView extends LinearLayout{
    @BindView(R.id.icon_user)
    RoundImageView iconUser;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_show_type)
    ImageView ivShowType;
    @BindView(R.id.iv_show_type2)
    ImageView ivShowType2;
    @BindView(R.id.circle_picture_view)
    CirclePictureView circlePictureView;
    @BindView(R.id.circle_call_view)
    CircleCallView circleCallView;
    @BindView(R.id.circle_publish_view)
    CirclePublishView circlePublishView;
    @BindView(R.id.circle_time_delete)
    CircleTimeDelete circleTimeDelete;
    @BindView(R.id.user_level_icon)
    ImageView levelIcon;
    /**
     * Last item passed to refreshUi; null before the first call.
     */
    CircleItemInfo circleItemInfo;
    private Context mContext;
    @BindView(R.id.fabu_time)
    TextView time;
    @BindView(R.id.max_list)
    MaxListView maxList;
    @BindView(R.id.release_layout)
    RelativeLayout releaseLayout;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    /**
     * Comment list kept across refreshUi calls and refilled each time, so one list instance backs
     * every adapter.
     */
    private List<CircleItemInfo.Envaluate> list;

    public void setCircleTimeDeleteListener(CircleTimeDelete.onDeleteClickLisenter lisenter){
        this.circleTimeDelete.setOnDeleteClickLisenter(lisenter);
    }

    public void setBBsClickListener(OnClickListener listener){
        this.circleCallView.setBBsClickListener(listener);
    }

    public CircleCustomView(Context context) {
        this(context, null);
    }

    public CircleCustomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflates into this view with attachToRoot true so ButterKnife.bind finds the children on
        // this view.
        LayoutInflater.from(mContext).inflate(R.layout.item_circle_list, this, true);
        ButterKnife.bind(this);
        // Taps on the header or company name open the author's posts only when the author is
        // another user; on the viewer's own post they do nothing.
        headLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isMyself = UserManager.getUser().getUserID() == circleItemInfo.getUserID();
                if (!isMyself) {
                    UmenEventUtils.eventCircleHeaderClick();
                    ActivityUtils.startCircleOtherPublish(mContext,circleItemInfo);
                    // Only the header tap reports a button code; the company name tap does not.
                    HttpPost.setAccumulativeButtom("047");
                }
            }
        });
        tvCompanyName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isMyself = UserManager.getUser().getUserID() == circleItemInfo.getUserID();
                if (!isMyself) {
                    UmenEventUtils.eventCircleCompanyClick();
                    ActivityUtils.startCircleOtherPublish(mContext,circleItemInfo);
                }
            }
        });
    }

    //isRelease 是否是从发布过来的界面
    public void refreshUi(CircleItemInfo circleItemInfo, boolean isRelease,int circleId) {
        this.circleItemInfo = circleItemInfo;
        // Both branches set the comment button, header and release layout, so a reused card keeps
        // no state from a post shown in the other mode.
        if (isRelease){
            //从发布过来的界面，需要显示删除，并且不显示bbs
            circleCallView.shouldShowBBS(false);
            headLayout.setVisibility(View.GONE);
            releaseLayout.setVisibility(View.VISIBLE);
            // Delete is turned on here and turned off below when the author is another user, so it
            // ends up visible only on the viewer's own posts.
            circleTimeDelete.shouldShowDelete(true);
            circleTimeDelete.setTimeTvSize(18);
            circleTimeDelete.setTimeTvColor(getResources().getColor(R.color.color_333333));
            circleTimeDelete.setDeleteTvColor(getResources().getColor(R.color.blue_light));
            circleTimeDelete.setCircleId(circleId);
            boolean isMyself = UserManager.getUser().getUserID() == circleItemInfo.getUserID();
            if (!isMyself){
                //如果不是我自已，是别人发的
                circleTimeDelete.shouldShowDelete(false);//不显示删除按钮
            }

        } else {
            circleCallView.shouldShowBBS(true);
            headLayout.setVisibility(View.VISIBLE);
            releaseLayout.setVisibility(View.GONE);

        }
        tvCompanyName.setText(circleItemInfo.getCompanyName());

        GlideUtils.loadCircleImage(App.getApplictionContext(),circleItemInfo.getCustomHead(),iconUser,R.mipmap.default_topimage);//头像
        // Type 3 has no brand, model or quantity, so the publish view is hidden and both type
        // icons are INVISIBLE, which keeps their space in the layout.
        if (3 == circleItemInfo.getType()) {
            //类型3不显示品牌跟型号
            circlePictureView.setVisibility(VISIBLE);
            circlePublishView.setVisibility(GONE);
            circlePictureView.setImageUrls(circleItemInfo.getPicture1(), circleItemInfo.getPicture2(), circleItemInfo.getPicture3());//图片
            circlePictureView.setContent(circleItemInfo.getRemark());//内容
            ivShowType.setVisibility(INVISIBLE);//显示类型
            ivShowType2.setVisibility(INVISIBLE);
        } else {
            circlePictureView.setVisibility(VISIBLE);
            circlePublishView.setVisibility(VISIBLE);
            circlePublishView.setBrand(circleItemInfo.getBrand());//品牌
            circlePublishView.setModel(circleItemInfo.getModel());//型号
            circlePublishView.setQuantity(circleItemInfo.getQuantity() + "");//数量
            circlePictureView.setContent(circleItemInfo.getRemark());//内容
            circlePictureView.setImageUrls(circleItemInfo.getPicture1(), circleItemInfo.getPicture2(), circleItemInfo.getPicture3());//图片
            List<CircleItemInfo.Products> productsArr = circleItemInfo.getProductsArr();
            // Extension rows are hidden first because the card may be reused; then a list of one
            // fills the first row and a list of two fills both, while other sizes show none.
            circlePublishView.setExtendGone();
            if (productsArr != null) {
                if (productsArr.size() == 1) {
                    circlePublishView.setExtend1(productsArr.get(0));
                }
                if (productsArr.size() == 2) {
                    circlePublishView.setExtend1(productsArr.get(0));
                    circlePublishView.setExtend2(productsArr.get(1));
                }
            }
            setRightIcon(circleItemInfo.getType());//显示类型
        }
        // The same relative time string goes to both the feed time label and the release time row,
        // so either layout shows it.
        String friendlyTime = TimeUtils.friendlyTime(new Date(circleItemInfo.getTime()));
        time.setText(friendlyTime);
        circleTimeDelete.setTimeStr(friendlyTime);//设置时间
        // Official enterprise status takes priority over VIP: an official post gets the company
        // logo and a red name even if it is also VIP.
        if (circleItemInfo.isOfficialEnt()) {
            //是否是官方认证为企业
            levelIcon.setVisibility(VISIBLE);
            levelIcon.setImageResource(R.mipmap.qiaqia_company_logo);
            tvCompanyName.setTextColor(Color.parseColor("#FE0000"));
        } else {
            tvCompanyName.setTextColor(Color.parseColor("#333333"));
            //普通模式，需要显示认证模型
            if (circleItemInfo.isVIP()) {
                levelIcon.setVisibility(VISIBLE);
                levelIcon.setImageResource(R.mipmap.qiaqiagroup_icon_v);
            } else {
                //不显示图标,利用占位
                levelIcon.setVisibility(INVISIBLE);

            }
        }
        // shouldShow hides call and chat on the viewer's own posts; setCircleInfo, which runs
        // next, then sets the phone button from whether the post has a number, INVISIBLE when
        // empty and VISIBLE otherwise.
        boolean isMyself = UserManager.getUser().getUserID() == circleItemInfo.getUserID();
        //判定电话及QiaQia按钮
        circleCallView.shouldShow(!isMyself);
        circleCallView.setCircleInfo(circleItemInfo);
        if (list == null){
            list = new ArrayList<>();
        }
        List<CircleItemInfo.Envaluate> envaluateList = circleItemInfo.getEnvaluateList();
        // When the item has no comment list, an empty list is shown.
        list.clear();
        if (envaluateList != null){
            list.addAll(envaluateList);
        }
        // A new adapter is built on each refresh over the refilled list.
        maxList.setAdapter(new circleBbsAdapter(mContext,list));
    }


    /**
     * Type 1 selects the supply icon and any other type the buy icon; type 3 never reaches here.
     * Both icon views get the same image, but only ivShowType is made visible here, so ivShowType2
     * keeps whatever visibility it already had.
     */
    private void setRightIcon(int type) {
        ivShowType.setVisibility(VISIBLE);
        int id = R.mipmap.icon_supply;
        if (type == 1) {
            //供应
        } else {
            //求购
            id = R.mipmap.icon_buy;
        }
        Glide.with(App.getApplictionContext()).load(id).into(ivShowType);
        Glide.with(App.getApplictionContext()).load(id).into(ivShowType2);
    }


}
