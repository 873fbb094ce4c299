/*
 * Fragment for a chat input bar, with voice, emoji text input, emoji, add and send controls above
 * an emoji pager. It inflates its layout and binds the views with ButterKnife. Clicks on the
 * emoji, add and send buttons all reach onViewClicked, which branches on the view id. The bindings
 * are released when the view is destroyed.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.NoHorizontalScrollerViewPager;
import com.bravalix.qiaqia.widget.StateButton;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class ChatMainFragment extends BaseFragment {


  @BindView(R.id.emotion_voice)
  ImageView emotionVoice;
  @BindView(R.id.edit_text)
  EmojiconEditText editText;
  @BindView(R.id.emotion_button)
  ImageView emotionButton;
  @BindView(R.id.emotion_add)
  ImageView emotionAdd;
  @BindView(R.id.emotion_send)
  StateButton emotionSend;
  @BindView(R.id.vp_emotionview_layout)
  NoHorizontalScrollerViewPager vpEmotionviewLayout;
  @BindView(R.id.ll_emotion_layout)
  LinearLayout llEmotionLayout;
  Unbinder unbinder;
  private View contentView;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_main_chat, container, false);
    // The Unbinder is kept so onDestroyView can release these view references and listeners.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Keeps a reference to a view the caller supplies from outside this fragment's own layout.
   */
  public void bindToContentView(View view) {
    this.contentView = view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Calling unbind a second time would throw, so it must run once per created view.
    unbinder.unbind();
  }

  /**
   * The generated binding attaches a debounced click listener to each of these three ids and calls
   * this method with the clicked view.
   */
  @OnClick({R.id.emotion_button, R.id.emotion_add, R.id.emotion_send})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.emotion_button:
        break;
      case R.id.emotion_add:
        break;
      case R.id.emotion_send:
        break;
    }
  }
}
