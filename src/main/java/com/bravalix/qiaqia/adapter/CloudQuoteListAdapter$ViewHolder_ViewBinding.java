/*
 * Binds the eight views of a CloudQuoteListAdapter.ViewHolder by id under the row root, and nulls
 * them all in unbind. Seven fields use typed lookups that also check the view class. rlCompany is
 * fetched as a plain View.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CloudCallView;
import com.bravalix.qiaqia.widget.HistoryGridView;

public class CloudQuoteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CloudQuoteListAdapter.ViewHolder target;

  @UiThread
  public CloudQuoteListAdapter$ViewHolder_ViewBinding(CloudQuoteListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", HistoryGridView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // Untyped lookup, because the field is declared as View, so no class check happens for this
    // id.
    target.rlCompany = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany'");
    target.cloudcallview = Utils.findRequiredViewAsType(source, R.id.cloudcallview, "field 'cloudcallview'", CloudCallView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudQuoteListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRemark = null;
    target.tvTime = null;
    target.tvContent = null;
    target.gridview = null;
    target.tvCompany = null;
    target.rlCompany = null;
    target.cloudcallview = null;
  }
}
