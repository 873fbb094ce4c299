/*
 * Binds the nine view fields of the multi-type history row holder to views found by ID and clears
 * them on unbind. Besides the avatar, name, time, content and count views shared with the plain
 * history row, it binds the do-not-disturb count, bell icon, status label and company logo that
 * HistoryViewBinderViewBinder toggles. Every lookup throws when the ID is missing or the view's
 * class differs, so the layout must contain all nine views.
 */
package com.bravalix.qiaqia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class HistoryViewBinderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HistoryViewBinderViewBinder.ViewHolder target;

  @UiThread
  public HistoryViewBinderViewBinder$ViewHolder_ViewBinding(
      HistoryViewBinderViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.iconHead = Utils.findRequiredViewAsType(source, R.id.icon_head, "field 'iconHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EmojiconTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // These four IDs are also in item_history_view_binder, which HistoryViewAdapter inflates with
    // a holder that ignores them.
    target.tvNoCount = Utils.findRequiredViewAsType(source, R.id.tv_no_count, "field 'tvNoCount'", TextView.class);
    target.ivBell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'ivBell'", ImageView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    target.companyLogoImg = Utils.findRequiredViewAsType(source, R.id.company_logo_img, "field 'companyLogoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryViewBinderViewBinder.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvCount = null;
    target.tvNoCount = null;
    target.ivBell = null;
    target.tvDraft = null;
    target.companyLogoImg = null;
  }
}
