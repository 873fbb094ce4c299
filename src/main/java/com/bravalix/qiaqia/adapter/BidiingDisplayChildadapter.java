/*
 * RecyclerView adapter for a list of bidding keywords, where each row shows the keyword, price,
 * rank and a shown/hidden toggle. Binding fills the row through the holder's setUi and attaches a
 * click listener to the status area. A click sends a toggle request with the adapter's type, and
 * only a positive server answer flips the item's show flag and redraws the status views. The data
 * list is shared by reference with the caller, and the show flags in it are changed in place.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BiddingDisplayDataModelBean;
import com.bravalix.qiaqia.bean.RequestSetKeywordeStatus;
import com.bravalix.qiaqia.bean.SetKeywordsStatusBean;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

import java.util.List;

public class BidiingDisplayChildadapter extends
        RecyclerView.Adapter<BidiingDisplayChildadapter.BidiingDisplayChildHolder> {
    private List<BiddingDisplayDataModelBean> datas;

    private Context mContext;

    /**
     * Sent as the first field of every status request and read at click time, so setType must be
     * called before a click for the new value to apply.
     */
    private int type=1;//随请求一起提交的类型

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BidiingDisplayChildadapter(Context context, List<BiddingDisplayDataModelBean> data) {

        mContext = context;
        datas = data;
    }

    @Override
    public BidiingDisplayChildHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.fragment_bidding_display_child_layout, viewGroup, false);

        return new BidiingDisplayChildHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BidiingDisplayChildHolder holder, final int position) {
//绑定实体数据


        //关键字显示隐藏
        holder.  ll_display_child_status .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status sent mirrors the current flag: a shown item sends 1 and a hidden one
                // sends 0. The response then decides whether to flip it.
                int status=0;
                if (datas.get(position).isShow()){
                    status=1;
                }
                else    {
                    status=0;
                }

                // The request carries type, status and the item's bidding id, in that order.
                RequestSetKeywordeStatus requestSetKeywordeStatus=new RequestSetKeywordeStatus(type,status,datas.get(position).getBiddingID());
                HttpPost.SetKeywordShowStatus(requestSetKeywordeStatus, new BaseObserver<SetKeywordsStatusBean>() {
                    @Override
                    public void onSucess(SetKeywordsStatusBean userBean) {

                        // The else below belongs to the inner if, so a false isData leaves the row
                        // and the flag untouched. With true, a shown item becomes hidden and a
                        // hidden item becomes shown.
                        if (userBean.isData())
                        if (datas.get(position).isShow())
                    {

                        holder.tv_display_child_status.setTextColor(Color.parseColor("#c4c4c4"));
                        holder.tv_display_child_status.setText("隐藏");
                        holder.iv_display_child_status.setBackgroundResource(R.mipmap.display_noselected);
                        datas.get(position).setShow(false);
                    }else
                    {
                        holder.tv_display_child_status.setTextColor(mContext.getResources().getColor(R.color.text_title));
                        holder.tv_display_child_status.setText("显示");
                        holder.iv_display_child_status.setBackgroundResource(R.mipmap.display_selected);
                        datas.get(position).setShow(true);

                    }

                    }

                    @Override
                    public void onError(Exception e) {
                        // On a network or server error the flag and the row stay as they were, and
                        // only a toast is shown.
                        ToastUtils.showToast("设置关键字状态失败") ;
                    }
                });


            }
        });




        // Drawn from the item's current flag, so a recycled holder gets its status colour, text
        // and icon reset here.
        holder.setUi (datas .get(position) );
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list rather than an exception.
        return datas == null ? 0 : datas.size();
    }

    public static class BidiingDisplayChildHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_display_child_keywords)
        TextView tv_display_child_keywords;//关键字
        @BindView(R.id.tv_display_child_price)
        TextView tv_display_child_price;//出价
        @BindView(R.id.tv_display_child_rank)
        TextView tv_display_child_rank;//排名
        @BindView(R.id.tv_display_child_status)
        TextView tv_display_child_status;//状态
        @BindView(R.id.iv_display_child_status)
        ImageView iv_display_child_status;//状态
        @BindView(R.id.ll_tv_display_child)
        LinearLayout ll_tv_display_child;
        @BindView(R.id.ll_display_child_status)
        LinearLayout ll_display_child_status;//状态
        View root;

        public BidiingDisplayChildHolder(View itemView) {
            super(itemView);
            // Binding fills the annotated fields, which stay null until this call.
            ButterKnife.bind(this,itemView);

            root = itemView;

        }



        public void setUi(BiddingDisplayDataModelBean data) {
            tv_display_child_keywords.setText (data.getBiddingKeyword ());
            // Price and rank are numbers and are turned into text by string concatenation, so
            // setText does not treat them as resource ids.
            tv_display_child_price.setText (data.getMyPrice ()+"");
            tv_display_child_rank.setText (data.getMyRank ()+"");

/*判断是否显示*/

            if (data.isShow()){
                tv_display_child_status.setText("显示");
                tv_display_child_status.setTextColor(itemView.getContext().getResources().getColor(R.color.text_title));
                iv_display_child_status.setBackgroundResource(R.mipmap.display_selected);

            }else {
                tv_display_child_status.setTextColor(Color.parseColor("#c8c8c8"));
                tv_display_child_status.setText("隐藏");

                iv_display_child_status.setBackgroundResource(R.mipmap.display_noselected);

            }
        }
        }
    }
