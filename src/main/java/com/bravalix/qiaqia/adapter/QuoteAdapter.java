/*
 * Shows quote items in a RecyclerView and opens the send-quote screen when a row is tapped.
 * onCreateViewHolder inflates the row and wraps it in a QuoteViewHolder whose fields ButterKnife
 * fills. onBindViewHolder writes the texts through setUi and sets a click listener. That listener
 * copies the tapped item into a RecvInquiryDb and hands it to ActivityUtils. Rows are read from
 * the list given to the constructor.
 */
package com.bravalix.qiaqia.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.QuoteItem;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.utils.ActivityUtils;

import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.QuoteViewHolder> {
    private Context mContext;
    private List<QuoteItem> datas;

    /**
     * Row clicks cast the context to Activity to start the next screen for a result, so it must be
     * an Activity whenever rows can be tapped.
     */
    public QuoteAdapter(Context mContext, List<QuoteItem> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public QuoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quote_layout, parent, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuoteViewHolder holder, final int position) {

        // A new listener is set on each bind and replaces the one from the row's previous item; it
        // reads the item only when the row is clicked.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuoteItem item = datas.get(position);
                RecvInquiryDb inquiryDb=QuoteItemToInquiry(item);

                ActivityUtils.startSendQuoteActivityForRelust((Activity) mContext, inquiryDb);
            }
        });

        holder.setUi(datas.get(position));
    }

    /**
     * 把QuoteItem转成RecvInquiryDb对象
     * @param item
     * @return
     */
    private RecvInquiryDb QuoteItemToInquiry(QuoteItem item) {
        // The product fields copy across one for one, while the ids change names: ICInquiryQuoteID
        // goes into RFQID, FromUserID into RUserID and ToUserID into QUserID.
        RecvInquiryDb inquiryDb=new RecvInquiryDb();
        inquiryDb.setPModel(item.getPModel());
        inquiryDb.setPPackage(item.getPPackage());
        inquiryDb.setPProductDate(item.getPProductDate());
        inquiryDb.setPQuantity(item.getPQuantity());
        inquiryDb.setPRemark(item.getPRemark());
        inquiryDb.setRFQID(item.getICInquiryQuoteID());
        inquiryDb.setRUserID(item.getFromUserID());
        inquiryDb.setQUserID(item.getToUserID());
        inquiryDb.setPProductor(item.getPProductor());
        return inquiryDb;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public static class QuoteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_pmpdel)
        TextView itemTvPmpdel;
        @BindView(R.id.item_tv_company)
        TextView itemTvCompany;
        @BindView(R.id.item_iv_arrow)
        ImageView itemIvArrow;
        @BindView(R.id.item_tv_pquantity)
        TextView itemTvPquantity;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;

        View root;

        public QuoteViewHolder(View root) {
            super(root);
            // The annotated fields are filled here from the row, so this must run before setUi
            // reads them.
            ButterKnife.bind(this, root);
            this.root = root;
        }

        public void setUi(QuoteItem item) {
            itemTvPmpdel.setText(item.getPModel());
            itemTvCompany.setText(item.getCompanyName());
            // Concatenating with an empty string turns the quantity into text, so 500 becomes
            // "500" and setText receives a CharSequence.
            itemTvPquantity.setText(item.getPQuantity() + "");
        }
    }
}
