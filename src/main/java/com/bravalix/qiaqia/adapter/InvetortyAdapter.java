/*
 * Lists stock records in a ListView, each row with a selection checkbox, a label icon, an update
 * time and a thumbnail. getView reuses rows through a holder stored in the view tag. The holder's
 * setData reads the record at the position and installs click listeners that write back into the
 * same shared list. Selection lives on each record (shouw), so the checkboxes and allsetChecked
 * change the data and then refresh. The activity is told to show or hide its buttons as the
 * selection changes, and tapping the thumbnail opens the upload screen for that record.
 */
package com.bravalix.qiaqia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.Beanstockinsidepagelist;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.InventoryDrawingUploadActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.TimeUtils;

import java.util.List;

public class InvetortyAdapter extends BaseAdapter {
    /**
     * 库存匹配数据
     */
    private List<Beanstockinsidepagelist.inventoryUpload.ResultListBean> list;
    private Context context;
    /**
     * Holds only the holder of the row most recently built or reused in getView; each row keeps
     * its own holder in its tag.
     */
    private ViewHolder mViewHolder = null;

    public InvetortyAdapter(List<Beanstockinsidepagelist.inventoryUpload.ResultListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Sets the selection flag on every record and refreshes. The refresh is issued inside the
     * loop, once per record.
     */
    public void allsetChecked(Boolean bool) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShouw(bool);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with a record when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            // Inflated with a null parent, so the layout parameters on the row layout's root are
            // not applied from a parent.
            view = LayoutInflater.from(context).inflate(R.layout.item_invetory_adapter, null);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        mViewHolder.setData(list, i, context);
        return view;
    }

    /**
     * A non-static inner class, so its listeners can call the adapter's notifyDataSetChanged.
     */
    public class ViewHolder {
        @BindView(R.id.checkBox1)
        CheckBox mCheckBox1;
        @BindView(R.id.textView2)
        TextView mTextView2;
        @BindView(R.id.textView3)
        TextView mTextView3;
        @BindView(R.id.imageView)
        ImageView mImageView;
        @BindView(R.id.view5)
        View mView5;
        @BindView(R.id.textView6)
        TextView mTextView6;
        @BindView(R.id.image_informl)
        ImageView mImageView1;
        @BindView(R.id.imageView6)
        ImageView imageView6;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        public void setData(final List<Beanstockinsidepagelist.inventoryUpload.ResultListBean> list, final int i, final Context context) {
            final Beanstockinsidepagelist.inventoryUpload.ResultListBean bean = list.get(i);
            // The checkbox state comes from the record on each bind, so a recycled row never keeps
            // the previous record's tick.
            mCheckBox1.setChecked(bean.getShouw());
            // A pic1_audit value of 2 shows the image_informl marker; any other value hides it.
            if (bean.getPic1_audit() == 2){
                mImageView1.setVisibility(View.VISIBLE);
            }else{
                mImageView1.setVisibility(View.GONE);
            }
            //按产品属性显示对应标签图标
            if (bean.getProductExtType() == 1) {
                // Types 1 to 6 and 8 each map to one icon. Type 7 and any other value hide the
                // view, which must be reset here because the row may be recycled.
                imageView6.setVisibility(View.VISIBLE);
                imageView6.setImageDrawable(context.getDrawable(R.mipmap.icon_hot));
            } else if (bean.getProductExtType() == 2) {
                imageView6.setImageDrawable(context.getDrawable(R.mipmap.icon_quality));
                imageView6.setVisibility(View.VISIBLE);
            } else if (bean.getProductExtType() == 3) {
                imageView6.setVisibility(View.VISIBLE);
                imageView6.setImageDrawable(context.getDrawable(R.mipmap.icon_pcb));
            } else if (bean.getProductExtType() == 4) {
                imageView6.setVisibility(View.VISIBLE);
                imageView6.setImageDrawable(context.getDrawable(R.mipmap.icon_excellent));
            }else if (bean.getProductExtType() == 5) {
                imageView6.setVisibility(View.VISIBLE);
                imageView6.setImageDrawable(context.getDrawable(R.mipmap.icon_commodity));
            }else if (bean.getProductExtType() == 6){
                imageView6.setVisibility(View.VISIBLE);
                imageView6.setImageDrawable(context.getDrawable(R.mipmap.icon_original));
            }else if (bean.getProductExtType() == 8){
                imageView6.setVisibility(View.VISIBLE);
                imageView6.setImageDrawable(context.getDrawable(R.mipmap.icon_zz_ivs));
            }else {
                imageView6.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind and captures this bean, the list and position
            // i.
            mCheckBox1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking marks the record and asks the activity to show its buttons. context
                    // must be an InventoryDrawingUploadActivity, or the cast throws
                    // ClassCastException.
                    if (mCheckBox1.isChecked()) {
                        bean.setShouw(true);
                        ((InventoryDrawingUploadActivity) context).showBut();
                    } else {
                        bean.setShouw(false);
                        // On uncheck, counts the records still selected. Example: with one other
                        // record still ticked, count is 1, so the method returns before list.set
                        // and the refresh. Only at 0 are the buttons hidden and the list
                        // refreshed.
                        int count = 0;
                        for (Beanstockinsidepagelist.inventoryUpload.ResultListBean resultListBean : list) {
                            if (resultListBean.getShouw()) {
                                count++;
                            }
                        }
                        if (count == 0) {
                            ((InventoryDrawingUploadActivity) context).hideBut();
                        } else {
                            return;
                        }
                    }
                    // Stores the same bean back at index i, then redraws all rows.
                    list.set(i, bean);
                    notifyDataSetChanged();
                }
            });
            mTextView2.setText(bean.getPModel());
            // updateDate is turned into a timestamp by dateToStamp before formatJobTime formats
            // it.
            mTextView3.setText(TimeUtils.formatJobTime(TimeUtils.dateToStamp(bean.getUpdateDate())));
            // Counts how many of the five image URLs are non-empty. Only the first URL is loaded
            // as the thumbnail, with no_upload_repertory as the fallback.
            int coutn = 0;
            if (!TextUtils.isEmpty(bean.getImgUrl1())) {
                coutn++;
                GlideUtils.loadImage(context, StringUtils.getUrlHttp(bean.getImgUrl1()), mImageView, R.mipmap.no_upload_repertory);
            } else {
                GlideUtils.loadImage(context,"",mImageView,R.mipmap.no_upload_repertory);
            }
            if (!TextUtils.isEmpty(bean.getImgUrl2())) {
                coutn++;
            }
            if (!TextUtils.isEmpty(bean.getImgUrl3())) {
                coutn++;
            }
            if (!TextUtils.isEmpty(bean.getImgUrl4())) {
                coutn++;
            }
            if (!TextUtils.isEmpty(bean.getImgUrl5())) {
                coutn++;
            }
            // The count badge appears only for two or more images. Example: with URLs 1 and 4 set
            // the count is 2 and the badge reads 2. With only URL 2 set the count is 1, so the
            // badge hides and the thumbnail shows the fallback.
            if (coutn > 1) {
                mTextView6.setVisibility(View.VISIBLE);
                mTextView6.setText("" + coutn);
            } else {
                mTextView6.setVisibility(View.GONE);
            }

            mImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches open the upload screen with a one-element id array, and each
                    // passes its own code to setAccumulativeButtom. Only when a first image exists
                    // is isShouwId set to 100 on the bean beforehand.
                    if (!TextUtils.isEmpty(bean.getImgUrl1())) {
                        HttpPost.setAccumulativeButtom("0253");
                        int ids[] = {bean.getStockICInsideID()};
                        bean.setIsShouwId(100);
                        ActivityUtils.startInventoryUploadActivity(context, ids, bean);
                    } else {
                        HttpPost.setAccumulativeButtom("0254");
                        int ids[] = {bean.getStockICInsideID()};
                        ActivityUtils.startInventoryUploadActivity(context, ids, bean);

                    }
                }
            });
        }
    }
}
