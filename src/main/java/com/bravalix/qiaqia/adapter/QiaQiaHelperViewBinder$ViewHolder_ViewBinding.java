/*
 * Wires the eight views of a QiaQiaHelperViewBinder.ViewHolder from its row layout, and releases
 * them later. The constructor looks up each id inside the given root view and stores the view in
 * the matching holder field. unbind sets those fields back to null. A binding can be released only
 * once, because unbind clears target before it nulls the fields.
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

public class QiaQiaHelperViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, and that is how a second unbind is detected.
   */
  private QiaQiaHelperViewBinder.ViewHolder target;

  @UiThread
  public QiaQiaHelperViewBinder$ViewHolder_ViewBinding(QiaQiaHelperViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type. The
    // quoted field name appears in that error message.
    target.iconHead = Utils.findRequiredViewAsType(source, R.id.icon_head, "field 'iconHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EmojiconTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvNoCount = Utils.findRequiredViewAsType(source, R.id.tv_no_count, "field 'tvNoCount'", TextView.class);
    target.ivBell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'ivBell'", ImageView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiaQiaHelperViewBinder.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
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
  }
}
