/*
 * Horizontal tab strip: addTitles inflates one item per title, wraps it in an ItemHolder kept in
 * itemHolders and as the view's tag, and selects position 0. A tap reads the holder back from the
 * tag and calls selectPostion, which greys every item, highlights the chosen one and notifies the
 * listener. onMeasure sizes each underline to its title's width before the children are measured.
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
import android.widget.TextView;

import com.bravalix.qiaqia.R;

import java.util.ArrayList;
import java.util.List;

public class Magicindicator extends LinearLayout {

    private Context mContext;
    private List<ItemHolder> itemHolders = new ArrayList<>();
    /**
     * -1 means nothing is selected yet, so the first selectPostion(0) is never skipped as a
     * repeat.
     */
    private int selectPostion = -1;
    OnSelectPostionLisenter onSelectPostionLisenter;
    private View.OnClickListener itemHolderClickLisenter = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemHolder holder = (ItemHolder) v.getTag();
            selectPostion(holder.postion);
        }
    };

    public Magicindicator(Context context,@Nullable AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.mContext = context;
        setOrientation(HORIZONTAL);
    }
    public Magicindicator(Context context) {
        this(context,null);
    }
    public Magicindicator(Context context,@Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * Set this before addTitles to receive the initial onSelected(0) call.
     */
    public void setOnSelectPostionLisenter(OnSelectPostionLisenter onSelectPostionLisenter) {
        this.onSelectPostionLisenter = onSelectPostionLisenter;
    }

    public void addTitles(String ...titles){
        for (int i = 0;i< titles.length;i++){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_magicindicator, this, false);
            ItemHolder holder = new ItemHolder(view,i,titles[i]);
            itemHolders.add(holder);
            view.setTag(holder);
            addView(view);
            view.setOnClickListener(itemHolderClickLisenter);
        }
        // itemHolders must hold at least one item here, since selectPostion reads
        // itemHolders.get(0) unless position 0 is already selected.
        selectPostion(0);
    }

    public void selectPostion(int postion){
        // Re-selecting the current position does nothing and fires no callback.
        if (postion !=selectPostion){
            // Clearing every item first keeps exactly one highlighted; an index outside
            // itemHolders throws from List.get.
            cleanSeleted();
            itemHolders.get(postion).selected();
            selectPostion = postion;
            if (onSelectPostionLisenter !=null){
                onSelectPostionLisenter.onSelected(postion);
            }
        }
    }

    private void cleanSeleted(){
        for (int i = 0;i< itemHolders.size();i++){
            itemHolders.get(i).unSelected();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0;i< itemHolders.size();i++){
            ItemHolder itemHolder = itemHolders.get(i);
            // getWidth is the title's width from the last layout pass and is 0 before the first
            // one, in which case the underline keeps its layout width.
            int w = itemHolder.title.getWidth();
            if (w!=0){
                // Setting the width before super.onMeasure lets this same pass measure the line at
                // the new width.
                itemHolder.line.getLayoutParams().width = w;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Holds one item's views, index and text; selected and unSelected switch the underline's
     * visibility and the title color.
     */
    private static class ItemHolder{
        public int postion;
        public String text;
        public View rootView;
        public TextView title;
        public ImageView line;
        public ItemHolder(View root, int postion, String text){
            this.title = (TextView)root.findViewById(R.id.tv_indicator_text);
            this.line = (ImageView)root.findViewById(R.id.iv_indicator_line);
            this.postion = postion;
            this.rootView = root;
            this.text = text;
            title.setText(text);
        }

        public void unSelected(){
            line.setVisibility(GONE);
            title.setTextColor(Color.GRAY);
        }

        public void selected(){
            line.setVisibility(VISIBLE);
            title.setTextColor(Color.parseColor("#297bca"));
        }
    }

    public interface OnSelectPostionLisenter{
        void onSelected(int postion);
    }
}
