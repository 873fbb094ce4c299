/*
 * Pager adapter with a fixed two pages for a goods search item. Each page's object is the View
 * added to the container, so isViewFromObject compares by identity and destroyItem removes that
 * same view. The item is stored by setGoodsSearchItem. The page holders wrap a root view and bind
 * an item through setData.
 */
package com.bravalix.qiaqia.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.FindGoodsSearchItem;
import com.bravalix.qiaqia.widget.CustomGoodsTellPhoneView;

public class FindGoodsDetailViewPagerAdapter extends PagerAdapter {

    private FindGoodsSearchItem goodsSearchItem;
    private BaseGoodsViewHolder pageOneViewHolder;
    private BaseGoodsViewHolder pageTwoViewHolder;

    /**
     * Reads goodsSearchItem, so setGoodsSearchItem must run first or this throws
     * NullPointerException.
     */
    private boolean isEntityAuthen(){
        return goodsSearchItem.getIsEntityAuthen() == 1;
    }

    public void setGoodsSearchItem(FindGoodsSearchItem goodsSearchItem){
        this.goodsSearchItem = goodsSearchItem;
    }

    @Override
    public int getCount() {
        // The page count stays at two whether or not an item has been set.
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        TextView textView = new TextView(context);
        textView.setText(System.currentTimeMillis()+"");
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Holds a page's root view. Subclasses find their child views in the constructor and fill them
     * in setData.
     */
    private abstract class  BaseGoodsViewHolder{
        private View rootView;
        public BaseGoodsViewHolder(View rootView){
            this.rootView = rootView;
        }
        public View getView(){
            return rootView;
        }
        public abstract void setData(FindGoodsSearchItem goodsSearchItem);
    }

    private class GoodsPageOneViewHolder extends BaseGoodsViewHolder{

        CustomGoodsTellPhoneView callView;
        CustomGoodsTellPhoneView phonelView;
        public GoodsPageOneViewHolder(View rootView) {
            super(rootView);
            // Both views are looked up once, so the root view must contain both ids.
            callView = rootView.findViewById(R.id.custom_goods_tellphone);
            phonelView = rootView.findViewById(R.id.custom_goods_phone);
        }

        @Override
        public void setData(FindGoodsSearchItem goodsSearchItem) {

        }
    }

    private class GoodsPageTwoViewHolder extends BaseGoodsViewHolder{

        public GoodsPageTwoViewHolder(View rootView) {
            super(rootView);
        }

        @Override
        public void setData(FindGoodsSearchItem goodsSearchItem) {

        }
    }
}
