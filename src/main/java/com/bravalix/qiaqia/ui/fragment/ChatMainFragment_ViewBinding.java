/*
 * Binds ChatMainFragment's seven view fields from its layout and attaches click handlers to three
 * of them. The constructor looks up each view by id and checks its type. The emoji, add and send
 * buttons get listeners that forward to the fragment's onViewClicked. unbind clears the fields,
 * removes those listeners and forbids a second call.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.NoHorizontalScrollerViewPager;
import com.bravalix.qiaqia.widget.StateButton;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class ChatMainFragment_ViewBinding implements Unbinder {
  private ChatMainFragment target;

  /**
   * Each clickable view is held here so unbind can later remove the listener attached to it.
   */
  private View view2131296590;

  private View view2131296591;

  private View view2131296592;

  @UiThread
  public ChatMainFragment_ViewBinding(final ChatMainFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view: it is found first, then cast to the field
    // type, stored and given a listener.
    View view;
    target.emotionVoice = Utils.findRequiredViewAsType(source, R.id.emotion_voice, "field 'emotionVoice'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EmojiconEditText.class);
    // findRequiredView is used here instead of the typed lookup because the raw view is needed for
    // the listener, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.emotion_button, "field 'emotionButton' and method 'onViewClicked'");
    target.emotionButton = Utils.castView(view, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    view2131296591 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes the rest to doClick. The
    // listener captures target, so it would still reach the fragment after unbind unless it is
    // removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_add, "field 'emotionAdd' and method 'onViewClicked'");
    target.emotionAdd = Utils.castView(view, R.id.emotion_add, "field 'emotionAdd'", ImageView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_send, "field 'emotionSend' and method 'onViewClicked'");
    target.emotionSend = Utils.castView(view, R.id.emotion_send, "field 'emotionSend'", StateButton.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    target.llEmotionLayout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMainFragment target = this.target;
    // Guards against a second unbind, since the target reference is dropped right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emotionVoice = null;
    target.editText = null;
    target.emotionButton = null;
    target.emotionAdd = null;
    target.emotionSend = null;
    target.vpEmotionviewLayout = null;
    target.llEmotionLayout = null;

    // Removing the listeners stops the buttons from calling back into the fragment after its
    // bindings are cleared.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
  }
}
