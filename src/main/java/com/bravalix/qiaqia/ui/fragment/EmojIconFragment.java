/*
 * Hosts a single emoji grid built from the People set and forwards taps to the host activity
 * through OnEmojiconClickedListener1.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravalix.qiaqia.lisenter.OnEmojiconClickedListener1;
import com.bravalix.qiaqia.module.emoji.HQEmojiconGridView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconRecents;
import hani.momanii.supernova_emoji_library.emoji.Emojicon;
import hani.momanii.supernova_emoji_library.emoji.People;

public class EmojIconFragment extends Fragment implements EmojiconRecents {


    OnEmojiconClickedListener1 onEmojiconClickedListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // The fragment is passed as the recents store. The listener was set in onAttach, which
        // runs before onCreateView.
        HQEmojiconGridView view = new HQEmojiconGridView(inflater.getContext(), People.DATA, this, false,onEmojiconClickedListener);

        return view.rootView;
    }




    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host activity must implement OnEmojiconClickedListener1; otherwise this cast throws
        // ClassCastException on attach.
        onEmojiconClickedListener = (OnEmojiconClickedListener1) context;
    }

    /**
     * The body is empty, so no recent emoji are recorded.
     */
    @Override
    public void addRecentEmoji(Context context, Emojicon emojicon) {

    }



}
