/*
 * Binds ChatSearchActivity's header text view and result list to views in its layout, after the
 * parent binding has handled the title-bar views. unbind clears both fields. No click listeners
 * are attached here.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class ChatSearchActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private ChatSearchActivity target;

  @UiThread
  public ChatSearchActivity_ViewBinding(ChatSearchActivity target) {
    // With no source view given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSearchActivity_ViewBinding(ChatSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvChatSearch = Utils.findRequiredViewAsType(source, R.id.tv_chat_search, "field 'tvChatSearch'", TextView.class);
    target.rvPhoneCountry = Utils.findRequiredViewAsType(source, R.id.rv_phone_country, "field 'rvPhoneCountry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatSearchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatSearch = null;
    target.rvPhoneCountry = null;

    super.unbind();
  }
}
