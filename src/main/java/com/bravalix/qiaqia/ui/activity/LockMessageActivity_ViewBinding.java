/*
 * Binds LockMessageActivity's four display views and wires its close button and message area to
 * onViewClicked. Both use debouncing click listeners. It implements Unbinder directly, with no
 * parent binding, because the activity extends plain Activity. The two clickable views are kept so
 * unbind can detach their listeners as well as clear the activity's fields.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class LockMessageActivity_ViewBinding implements Unbinder {
  private LockMessageActivity target;

  private View closeIvView;

  private View messageLayoutView;

  @UiThread
  public LockMessageActivity_ViewBinding(LockMessageActivity target) {
    // With no root given, views are looked up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockMessageActivity_ViewBinding(final LockMessageActivity target, View source) {
    this.target = target;

    View view;
    target.messageName = Utils.findRequiredViewAsType(source, R.id.message_name, "field 'messageName'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.messageImg = Utils.findRequiredViewAsType(source, R.id.notification_img, "field 'messageImg'", ImageView.class);
    // findRequiredView throws if the layout lacks the id, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, so one tap cannot close the screen or open chat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_layout, "method 'onViewClicked'");
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LockMessageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageName = null;
    target.messageContent = null;
    target.messageTime = null;
    target.messageImg = null;

    // Removing the listeners means the views no longer hold callbacks that reference the activity.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
  }
}
