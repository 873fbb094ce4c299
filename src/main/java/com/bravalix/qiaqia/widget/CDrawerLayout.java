/*
 * Drawer panel with a title and a RecyclerView; picking an item marks it as the only checked one,
 * closes the host drawer and reports the item with the panel title. The host must call
 * setUpWithDrawerLayout before any tap, and must give the adapter through setAdapter, since that
 * is where the internal item click handler is installed. The outside listener and title are read
 * at tap time, so they can be set before or after the adapter.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.IDrawerFace;
import com.bravalix.qiaqia.lisenter.OnDrawerFaceClickLisenter;

public class CDrawerLayout extends LinearLayout {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Context mContext;
    private DrawerLayout drawerLayout;
    private String title;
    private OnDrawerFaceClickLisenter onDrawerFaceClickLisenter;
    private BaseQuickAdapter<? extends IDrawerFace, ? extends BaseViewHolder> baseQuickAdapter;

    public CDrawerLayout(Context context) {
        this(context, null);
    }

    public CDrawerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CDrawerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // attachToRoot true makes the layout's children children of this LinearLayout, which
        // ButterKnife.bind(this) then searches for tv_title and recyclerview; bind must run after
        // this inflate.
        LayoutInflater.from(mContext).inflate(R.layout.widget_drawerlayout, this,true);
        ButterKnife.bind(this);
    }


    public void setUpWithDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public RecyclerView getRecyclerview() {
        return recyclerview;
    }


    public void setTitle(String title) {
        // Kept so each item click can report the title along with the chosen item.
        this.title = title;
        tvTitle.setText(title);
    }

    public void setAdapter(BaseQuickAdapter<? extends IDrawerFace,? extends BaseViewHolder> baseQuickAdapter){
        this.recyclerview.setAdapter(baseQuickAdapter);
        this.baseQuickAdapter = baseQuickAdapter;
        // Replaces any item click listener the adapter already had with this class's handler.
        this.baseQuickAdapter.setOnItemClickListener(onItemClickListener);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.recyclerview.addItemDecoration(itemDecoration);
    }

    public void setOnItemClickListener(OnDrawerFaceClickLisenter lisenter) {
        this.onDrawerFaceClickLisenter = lisenter;
    }
    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Reads from the stored adapter rather than the callback's argument; both are the same
            // object when the adapter came through setAdapter.
            IDrawerFace face = baseQuickAdapter.getData().get(position);
            unChekedAll(face);
            // drawerLayout is null until setUpWithDrawerLayout is called, and a tap before that
            // throws here, before the outside listener is told.
            drawerLayout.closeDrawer(Gravity.RIGHT);
            if (onDrawerFaceClickLisenter != null) {
                onDrawerFaceClickLisenter.onItemClick(face, title);
            }
        }
    };
    /**
     * 设置列表的布局管理器
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.recyclerview.setLayoutManager(layoutManager);
    }


    //将其他的选中全部清空
    private void unChekedAll (IDrawerFace face) {
        for (IDrawerFace other : baseQuickAdapter.getData()) {
            // Matching uses equals, so every item equal to the tapped one ends up checked; then
            // the whole list is redrawn so the old check mark clears.
            if (face.equals(other)) {
                other.setItemCheck(true);
            } else {
                other.setItemCheck(false);
            }
        }
        baseQuickAdapter.notifyDataSetChanged();
    }


}
