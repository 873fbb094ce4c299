/*
 * Binds the chat screen's message list, input bar, emoji panel and layout containers to
 * ChatActivity's fields. It sends clicks on the rl_relust view to the activity's no-argument
 * onViewClicked. unbind reverses this: it clears every bound field and the listener, then lets the
 * parent binding release the title-bar views.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.ChatRecyclerView;
import com.bravalix.qiaqia.widget.NoHorizontalScrollerViewPager;
import com.bravalix.qiaqia.widget.StateButton;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class ChatActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private ChatActivity target;

  /**
   * The rl_relust view is bound only for its click listener and has no field on the activity. This
   * reference lets unbind detach that listener.
   */
  private View rlRelustView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Without a given source view, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from the layout or the view has the wrong type. The
    // layout must therefore hold all ten of these views plus rl_relust.
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_msg_list, "field 'chatList'", ChatRecyclerView.class);
    target.emotionVoice = Utils.findRequiredViewAsType(source, R.id.emotion_voice, "field 'emotionVoice'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EmojiconEditText.class);
    target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    target.emotionAdd = Utils.findRequiredViewAsType(source, R.id.emotion_add, "field 'emotionAdd'", ImageView.class);
    target.emotionSend = Utils.findRequiredViewAsType(source, R.id.emotion_send, "field 'emotionSend'", StateButton.class);
    target.vpEmotionviewLayout = Utils.findRequiredViewAsType(source, R.id.vp_emotionview_layout, "field 'vpEmotionviewLayout'", NoHorizontalScrollerViewPager.class);
    target.llEmotionLayout = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'llEmotionLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.extendLayout = Utils.findRequiredViewAsType(source, R.id.extend_layout, "field 'extendLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_relust, "method 'onViewClicked'");
    rlRelustView = view;
    // Clicks are debounced, so a second tap that comes before the main looper re-enables the
    // listener is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View argument because only this one view is routed to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatList = null;
    target.emotionVoice = null;
    target.editText = null;
    target.emotionButton = null;
    target.emotionAdd = null;
    target.emotionSend = null;
    target.vpEmotionviewLayout = null;
    target.llEmotionLayout = null;
    target.rootView = null;
    target.extendLayout = null;

    // Detaching the listener removes its reference to the activity.
    rlRelustView.setOnClickListener(null);
    rlRelustView = null;

    super.unbind();
  }
}
