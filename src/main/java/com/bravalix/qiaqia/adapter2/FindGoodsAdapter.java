/*
 * Binds goods search results in two layouts keyed by item type, 1 for matched goods and 2 for
 * related models. Every row of either type gets an expandable pager, a clickable title bar tinted
 * when clicked, and a company name followed by certification icons. The type-specific block in
 * between fills the model, batch and package fields. Because the shared views are looked up for
 * both types, both layouts must contain the viewpager, ll_table_title and tv_company_name ids.
 */
package com.bravalix.qiaqia.adapter2;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.BodyHqewSearch;
import com.bravalix.qiaqia.bean.FindGoodsSearchItem;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.widget.HorizontalViewPager;
import com.bravalix.qiaqia.widget.IconTextView;

import java.util.List;

public class FindGoodsAdapter extends BaseMultiItemQuickAdapter<FindGoodsSearchItem,BaseViewHolder> {

    public FindGoodsAdapter(@Nullable List<FindGoodsSearchItem> data) {
        super(data);
        addItemType(1,R.layout.item_goods_search_relust);//查询得的商品
        addItemType(2,R.layout.item_goods_search_other);//相关型号等
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent,viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindGoodsSearchItem item) {
        HorizontalViewPager viewPager = helper.getView(R.id.viewpager);
        // The pager receives the item only when the row is expanded; a collapsed row just hides
        // it.
        if(item.isExpaned()){
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setData(item);
        }else {
            viewPager.setVisibility(View.GONE);
        }
        // Registers the title bar so that taps on it reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.ll_table_title);
        if(item.isClicked()){
            helper.setBackgroundColor(R.id.ll_table_title,Color.parseColor("#e3f4ff"));
        }else {
            helper.setBackgroundColor(R.id.ll_table_title,Color.WHITE);
        }
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.tv_s1,item.getS1());
                IconTextView iconTextView = helper.getView(R.id.tv_pmodel);
                // cleanText comes first because the holder is reused. Text, icon flags and the
                // keyword are added next, and showText then renders them.
                iconTextView.cleanText();
                iconTextView.addText(item.getPmodel() + "  ");
                iconTextView.addIconFlag(item.getIconFlag());
                iconTextView.setKeyWord(BodyHqewSearch.getInstance().getSearchKeyword());
                iconTextView.showText();
                helper.setText(R.id.tv_s2,item.getS2());
                helper.setText(R.id.tv_s3,item.getS3());
                break;
            case 2:
                helper.setText(R.id.tv_pmodel,"型号:"+item.getPmodel());
                helper.setText(R.id.tv_s2,"批号:"+item.getS2());
                helper.setText(R.id.tv_s3,"封装:"+item.getS3());
                IconTextView otherIconTextView = helper.getView(R.id.tv_s4);
                otherIconTextView.cleanText();
                otherIconTextView.addText(item.getElectronicNameSrc() + "  ");
                otherIconTextView.addIconFlag(item.getIconFlag());
                otherIconTextView.showText();
                ImageView ivPicture = helper.getView(R.id.iv_picture);
                ImageView ivPicture1 = helper.getView(R.id.iv_picture1);
                GlideUtils.loadRoundImage(App.getApplictionContext(),item.getPicName(),ivPicture,10,R.mipmap.img_none);
                // An icon resource of 0 hides the second image. Any other value is loaded with an
                // empty URL, with the resource passed as the fallback image.
                if(item.getIconRes() == 0){
                    ivPicture1.setVisibility(View.GONE);
                }else {
                    ivPicture1.setVisibility(View.VISIBLE);
                    GlideUtils.loadRoundImage(App.getApplictionContext(),"",ivPicture1,10,item.getIconRes());
                }
                break;
        }

        //设置相关图标
        IconTextView iconTextView = helper.getView(R.id.tv_company_name);
        iconTextView.cleanText();
        iconTextView.addText(item.getCompanyName() + "  ");
        // Icon tokens are appended in a fixed order. An isHonesty of either 1 or 11 earns the
        // first token, while each of the other four flags must equal exactly 1.
        if(item.getIsHonesty() == 1 || item.getIsHonesty() == 11){//诚信通
            iconTextView.addIconFlag(" [cyt] ");
        }
        if(item.getIsEntityAuthen() == 1){//是否实体认证
            iconTextView.addIconFlag(" [shi] ");
        }
        if(item.getIsBCP() == 1){//是否正品保障
            iconTextView.addIconFlag(" [bcps] ");
        }
        if(item.getIsInStock() == 1){//是否满足数量
            iconTextView.addIconFlag(" [iscp] ");
        }
        if(item.getIsRecommended() == 1){//是否可荐品
            iconTextView.addIconFlag(" [you] ");
        }
        iconTextView.showText();
    }
}
