/*
 * Shows bidding keywords in a RecyclerView, one item_keyword_all row per BiddingKeywordInfo. Taps
 * become numbered callbacks on OnBiddingActionLisenter, and price-view taps go to
 * OnBiddingQuickActionLisenter. onBindViewHolder hands each item to ViewHolder.showUi, which
 * stores it in the holder and fills the text, visibility, seven rank price views and check box
 * from it. Click listeners are attached once per holder in its constructor and read the holder's
 * current item, so they act on whatever was bound last. The quick-price flag and the status label
 * map are static and shared by every adapter instance.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.lisenter.OnBiddingActionLisenter;
import com.bravalix.qiaqia.lisenter.OnBiddingQuickActionLisenter;
import com.bravalix.qiaqia.widget.BiddingPriceView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiddingAllChildAdapter extends RecyclerView.Adapter<BiddingAllChildAdapter.ViewHolder> {
    private Context context;
    private List<BiddingKeywordInfo> biddingKeywordInfos;
    private OnBiddingActionLisenter lisenter;
    private OnBiddingQuickActionLisenter quickActionLisenter;
    /**
     * Read only at bind time, so a change affects rows when they are next bound. Because it is
     * static, it applies to every instance of this adapter.
     */
    public static boolean isQuickPrice=false;

    /**
     * Maps status codes 1 to 4 to row labels. Any other code makes get return null, which showUi
     * passes to setText. The map is public and mutable, so entries added elsewhere apply to all
     * adapters.
     */
    public static Map<Integer,String> statusMap=new HashMap<>();
    static {
        statusMap.put(1,"已出价");
        statusMap.put(2,"未出价");
        statusMap.put(3,"可补价");
        statusMap.put(4,"已出局");

    }

    public BiddingAllChildAdapter(Context context, List<BiddingKeywordInfo> biddingKeywordInfos, OnBiddingActionLisenter lisenter, OnBiddingQuickActionLisenter quickActionLisenter) {
        this.context = context;
        this.biddingKeywordInfos = biddingKeywordInfos;
        this.lisenter = lisenter;
        this.quickActionLisenter = quickActionLisenter;
    }

    @Override
    public BiddingAllChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the RecyclerView attaches the row
        // itself while the parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_keyword_all, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BiddingAllChildAdapter.ViewHolder holder, int position) {
        // No null check is needed here: getItemCount returns 0 for a null list, so this is reached
        // only when the list is non-null.
        holder.showUi(biddingKeywordInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return biddingKeywordInfos == null ? 0 : biddingKeywordInfos.size();
    }

    /**
     * Builds the category text from four flags in a fixed order (strategy, on-bidding, recommend,
     * dime), putting one space before every label except the first one present. For example, with
     * only isOnBidding and isDime true, the result is the on-bidding label, a space, then 0.1.
     * With no flag set it returns an empty string, and showUi then hides tvCategory.
     */
    private String getCategory(BiddingKeywordInfo info) {
        StringBuffer category = new StringBuffer();
        if (info.isStrategy()) {
            category.append("策略");
        }
        if (info.isOnBidding()) {
            if (category.length() != 0) {
                category.append(" ");
            }
            category.append("抢上榜");
        }
        if (info.isRecommend()) {
            if (category.length() != 0) {
                category.append(" ");
            }
            category.append("推荐");
        }

        if (info.isDime()) {
            if (category.length() != 0) {
                category.append(" ");
            }
            category.append("0.1");
        }
        return category.toString();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_bidding)
        CheckBox checkBox;
        @BindView(R.id.btn_top)
        Button btnTop;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.tv_bidding_code)
        TextView tvBiddingCode;
        @BindView(R.id.tv_price_state)
        TextView tvPriceState;
        @BindView(R.id.tv_my_price)
        TextView tvMyPrice;
        @BindView(R.id.tv_price_rank)
        TextView tvPriceRank;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.bt_right_button)
        Button btRightButton;
        @BindView(R.id.biddingpriceview1)
        BiddingPriceView biddingpriceview1;
        @BindView(R.id.biddingpriceview2)
        BiddingPriceView biddingpriceview2;
        @BindView(R.id.biddingpriceview3)
        BiddingPriceView biddingpriceview3;
        @BindView(R.id.biddingpriceview4)
        BiddingPriceView biddingpriceview4;
        @BindView(R.id.biddingpriceview5)
        BiddingPriceView biddingpriceview5;
        @BindView(R.id.biddingpriceview6)
        BiddingPriceView biddingpriceview6;
        @BindView(R.id.biddingpriceview7)
        BiddingPriceView biddingpriceview7;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.button_layout)
        RelativeLayout buttonLayout;
        @BindView(R.id.item_keyword_root)
        LinearLayout rootView;
        @BindView(R.id.ll_check)
        LinearLayout llCheck;
        @BindView(R.id.swipemenu)
        SwipeMenuLayout swipeMenuLayout;
        /**
         * The item bound most recently by showUi. The constructor's listeners read this field when
         * a click happens, not when they are created.
         */
        private BiddingKeywordInfo info;

        public ViewHolder(View itemView) {
            super(itemView);

            // Must run before the listeners are attached, because it fills btRightButton and the
            // other view fields that would otherwise still be null.
            ButterKnife.bind(this, itemView);
            btRightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same precedence as showUi's button label: isCanBid (action 5) wins
                    // over isCanBuJia (action 6) when both are set, and with neither set the click
                    // does nothing.
                    if (info.isCanBid()) {
                        lisenter.action(5, info);
                    } else if (info.isCanBuJia()) {
                        lisenter.action(6, info);
                    }
                }
            });

            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each swipe-menu button closes the menu first, then reports its action code
                    // with the bound item.
                    swipeMenuLayout.quickClose();
                    lisenter.action(1, info);
                }
            });
            btnTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeMenuLayout.quickClose();
                    // Sends action 3 for an item that is already top and action 2 otherwise,
                    // matching the button text that showUi sets from isTop.
                    if (info.isTop()) {
                        lisenter.action(3, info);
                    } else {
                        lisenter.action(2, info);
                    }
                }
            });
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeMenuLayout.quickClose();
                    lisenter.action(4, info);
                }
            });
        }

        public void showUi(BiddingKeywordInfo info) {
            this.info = info;
            tvBiddingCode.setText(info.getBiddingKeyword());
            // Zero counts as no value: a price or rank of 0 shows as --, and any other value shows
            // as its decimal text, so a rank of 3 shows 3.
            if(info.getMyPrice()!=0){
                tvMyPrice.setText(info.getMyPrice() + "");
            }else{
                tvMyPrice.setText("--");
            }

            if (info.getMyRank() != 0) {
                tvPriceRank.setText(info.getMyRank() + "");
            } else {
                tvPriceRank.setText("--");
            }
            if (info.isAbleDelete()) {
                btnDelete.setVisibility(View.VISIBLE);

            } else {
                btnDelete.setVisibility(View.GONE);
            }
            // Keyword type 2 hides the edit button and every other type shows it. Visibility must
            // be set in both branches because holders are reused across items.
            if(info.getKeywordType()==2){
                btnEdit.setVisibility(View.GONE);
            }else{
                btnEdit.setVisibility(View.VISIBLE);
            }
            if (info.isTop()) {
                rootView.setBackgroundResource(R.mipmap.bg_top);
                btnTop.setText("取消置顶");
            } else {
                rootView.setBackgroundColor(Color.WHITE);
                btnTop.setText("置顶");
            }

            // Label and visibility follow the same precedence as the click handler, so the text
            // shown always matches the action code sent.
            if (info.isCanBid()) {
                btRightButton.setText("出价");
                buttonLayout.setVisibility(View.VISIBLE);
            } else if (info.isCanBuJia()) {
                btRightButton.setText("补价");
                buttonLayout.setVisibility(View.VISIBLE);
            } else {
                buttonLayout.setVisibility(View.GONE);
            }
            // The seven price views are set up identically except for their rank and the matching
            // rank price. Quick-price mode is on only when the static flag and the item's isCanBid
            // are both true. Each view gets the item and the shared quick-action listener, and
            // build is called after its setters.
            biddingpriceview1.setPrice(info.getRank1Price());
            biddingpriceview1.setQuickPrice(isQuickPrice&&info.isCanBid());
            biddingpriceview1.setRank(1);
            biddingpriceview1.setKeyWordInfo(info);
            biddingpriceview1.setOnClickLisenter(quickActionLisenter);
            biddingpriceview1.build();
            biddingpriceview2.setPrice(info.getRank2Price());
            biddingpriceview2.setQuickPrice(isQuickPrice&&info.isCanBid());
            biddingpriceview2.setRank(2);
            biddingpriceview2.setKeyWordInfo(info);
            biddingpriceview2.setOnClickLisenter(quickActionLisenter);
            biddingpriceview2.build();
            biddingpriceview3.setPrice(info.getRank3Price());
            biddingpriceview3.setQuickPrice(isQuickPrice&&info.isCanBid());
            biddingpriceview3.setRank(3);
            biddingpriceview3.setKeyWordInfo(info);
            biddingpriceview3.setOnClickLisenter(quickActionLisenter);
            biddingpriceview3.build();
            biddingpriceview4.setPrice(info.getRank4Price());
            biddingpriceview4.setQuickPrice(isQuickPrice&&info.isCanBid());
            biddingpriceview4.setRank(4);
            biddingpriceview4.setKeyWordInfo(info);
            biddingpriceview4.setOnClickLisenter(quickActionLisenter);
            biddingpriceview4.build();
            biddingpriceview5.setPrice(info.getRank5Price());
            biddingpriceview5.setQuickPrice(isQuickPrice&&info.isCanBid());
            biddingpriceview5.setRank(5);
            biddingpriceview5.setKeyWordInfo(info);
            biddingpriceview5.setOnClickLisenter(quickActionLisenter);
            biddingpriceview5.build();
            biddingpriceview6.setPrice(info.getRank6Price());
            biddingpriceview6.setQuickPrice(isQuickPrice&&info.isCanBid());
            biddingpriceview6.setRank(6);
            biddingpriceview6.setKeyWordInfo(info);
            biddingpriceview6.setOnClickLisenter(quickActionLisenter);
            biddingpriceview6.build();
            biddingpriceview7.setPrice(info.getRank7Price());
            biddingpriceview7.setQuickPrice(isQuickPrice&&info.isCanBid());
            biddingpriceview7.setRank(7);
            biddingpriceview7.setKeyWordInfo(info);
            biddingpriceview7.setOnClickLisenter(quickActionLisenter);
            biddingpriceview7.build();
            tvPriceState.setText(statusMap.get(info.getStatus()));
            String textCategory = getCategory(info);
            if (TextUtils.isEmpty(textCategory)) {
                tvCategory.setVisibility(View.GONE);
            } else {
                tvCategory.setVisibility(View.VISIBLE);
                tvCategory.setText(textCategory);
            }
            // In check-box mode the price views are made unclickable; otherwise they are clickable
            // and the box is hidden. Both branches run on every bind, so a reused holder never
            // keeps the previous item's mode.
            if (info.isShowCheckBox()) {
                setItemClick(false);
                checkBox.setVisibility(View.VISIBLE);
            } else {
                setItemClick(true);
                checkBox.setVisibility(View.GONE);
            }

            // detach the listener of a previously bound item before restoring the state
            checkBox.setOnCheckedChangeListener(null);
            // Restores the box from the item. If the old listener were still attached, this call
            // would write the new state into the previously bound item.
            checkBox.setChecked(info.isChecked());
            // The new listener captures this bind's item, so a toggle, whether direct or through
            // llCheck, updates only that item's checked flag.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    info.setChecked(isChecked);
                }
            });
            // The whole check area toggles the box, but only while the box is visible. The toggle
            // goes through the listener above, so the item is updated too.
            llCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.getVisibility() == View.VISIBLE) {
                        checkBox.setChecked(!checkBox.isChecked());
                    }
                }
            });

        }

        /**
         * Applies one clickability setting to all seven price views.
         */
        private void setItemClick(boolean canClick) {
            biddingpriceview1.setCanClick(canClick);
            biddingpriceview2.setCanClick(canClick);
            biddingpriceview3.setCanClick(canClick);
            biddingpriceview4.setCanClick(canClick);
            biddingpriceview5.setCanClick(canClick);
            biddingpriceview6.setCanClick(canClick);
            biddingpriceview7.setCanClick(canClick);
        }
    }
}
