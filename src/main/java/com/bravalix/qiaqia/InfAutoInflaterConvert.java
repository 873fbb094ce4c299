package com.bravalix.qiaqia;

import com.velnonex.inflaterauto.AutoConvert;

import java.util.HashMap;

/**
 * Keys are widget names in the form used as map keys here: bare for android.widget classes, fully
 * qualified for support and app classes. Each value names the InfAuto class paired with that key.
 */
public class InfAutoInflaterConvert extends InflaterConvert implements AutoConvert {

    @Override
    public HashMap<String, String> getConvertMap() {
        HashMap<String, String> map = new HashMap<>();
        // The parent implementation shown returns null, so the null check is required before
        // putAll. Entries put afterwards override any parent entry with the same key.
        HashMap<String, String> agile = super.getConvertMap();
        if(agile != null) map.putAll(agile);
        map.put("android.support.v7.widget.RecyclerView", "com.bravalix.qiaqia.InfAutoRecyclerView");
        map.put("GridLayout", "com.bravalix.qiaqia.InfAutoGridLayout");
        map.put("ListView", "com.bravalix.qiaqia.InfAutoListView");
        map.put("ScrollView", "com.bravalix.qiaqia.InfAutoScrollView");
        map.put("com.bravalix.qiaqia.widget.NoScrollFrameLayout", "com.bravalix.qiaqia.InfAutoNoScrollFrameLayout");
        map.put("FrameLayout", "com.bravalix.qiaqia.InfAutoFrameLayout");
        map.put("RelativeLayout", "com.bravalix.qiaqia.InfAutoRelativeLayout");
        map.put("android.support.v4.widget.NestedScrollView", "com.bravalix.qiaqia.InfAutoNestedScrollView");
        map.put("android.support.constraint.ConstraintLayout", "com.bravalix.qiaqia.InfAutoConstraintLayout");
        map.put("LinearLayout", "com.bravalix.qiaqia.InfAutoLinearLayout");
        map.put("com.bravalix.qiaqia.widget.BiddingPriceView", "com.bravalix.qiaqia.InfAutoBiddingPriceView");
        map.put("android.support.v4.widget.DrawerLayout", "com.bravalix.qiaqia.InfAutoDrawerLayout");
        return map;
    }
}
