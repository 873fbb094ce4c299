/*
 * Binds the five view fields of a chat-history row holder, including the emoji-capable content
 * text, to views found by ID, and clears them on unbind. Each lookup throws if the ID is absent
 * from the layout or the view has a different type, and unbind throws if called twice.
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

public class HistoryViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryViewAdapter.ViewHolder target;

  @UiThread
  public HistoryViewAdapter$ViewHolder_ViewBinding(HistoryViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iconHead = Utils.findRequiredViewAsType(source, R.id.icon_head, "field 'iconHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The layout's content view must be an EmojiconTextView, since the field has that type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EmojiconTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the fields are nulled.
    this.target = null;

    target.iconHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvCount = null;
  }
}
