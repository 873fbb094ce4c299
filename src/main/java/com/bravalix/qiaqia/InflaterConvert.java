package com.bravalix.qiaqia;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bravalix.qiaqia.widget.BiddingPriceView;
import com.bravalix.qiaqia.widget.NoScrollFrameLayout;
import com.velnonex.inflaterauto.AutoConvert;
import com.velnonex.inflaterauto.annotation.Convert;

import java.util.HashMap;

/**
 * 以下控件支持 从 xml 中读取属性
 */
@Convert({LinearLayout.class,
        FrameLayout.class,
        NestedScrollView.class,
        RecyclerView.class,
        ListView.class,
        RelativeLayout.class,
        GridLayout.class,
        ConstraintLayout.class,
        ScrollView.class,
        BiddingPriceView.class,
        InflaterConvert.class,
        NoScrollFrameLayout.class,
        DrawerLayout.class
})
public class InflaterConvert implements AutoConvert {
    // Always returns null; InfAutoInflaterConvert null-checks it before merging. Every widget
    // class listed in @Convert above has a matching key in that subclass's map, so a widget added
    // here needs an entry there too.
    @Override
    public HashMap<String, String> getConvertMap() {
        return null;
    }
}
