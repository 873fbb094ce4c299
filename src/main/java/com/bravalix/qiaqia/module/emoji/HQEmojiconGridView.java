/*
 * Builds one page of an emoji picker: the constructor inflates the grid layout, chooses the emoji
 * set, gives an EmojiAdapter to the grid, and passes each emoji the adapter reports as clicked on
 * to the caller's listener. Callers take the finished page from rootView and add it to their own
 * container, because the class is not itself a View.
 */
package com.bravalix.qiaqia.module.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.lisenter.OnEmojiconClickedListener1;

import hani.momanii.supernova_emoji_library.Helper.EmojiAdapter;
import hani.momanii.supernova_emoji_library.Helper.EmojiconGridView;
import hani.momanii.supernova_emoji_library.Helper.EmojiconRecents;
import hani.momanii.supernova_emoji_library.emoji.Emojicon;
import hani.momanii.supernova_emoji_library.emoji.People;

import java.util.Arrays;

/**
 * 表情网格view
 */
public class HQEmojiconGridView {
    /**
     * Inflated with a null parent, so the page stays detached until a caller attaches it.
     */
    public View rootView;
    Emojicon[] mData;
    EmojiconRecents mRecents;
    private boolean mUseSystemDefault = false;

    public HQEmojiconGridView(Context context, Emojicon[] data, EmojiconRecents recents, boolean useSystemDefault, final OnEmojiconClickedListener1 onEmojiCleckListen) {
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.emojicon_grid, null);
        setRecents(recents);
        GridView gridView = (GridView) rootView.findViewById(R.id.Emoji_GridView);
        //可以更换自己的表情
        if (data == null)
            mData = People.DATA;
        else {
            Object[] o = data;
            // Fills a new array of the same length, so later writes to the caller's array do not
            // change what the grid shows.
            mData = Arrays.asList(o).toArray(new Emojicon[o.length]);
        }
        final EmojiAdapter adapter = new EmojiAdapter(rootView.getContext(),
                mData, useSystemDefault);
        // The adapter expects the library's own listener type, so this bridge passes each emoji on
        // to the app's listener; that listener must be non-null or a click throws.
        adapter.setEmojiClickListener(new EmojiconGridView.OnEmojiconClickedListener() {
            @Override
            public void onEmojiconClicked(Emojicon paramEmojicon) {
                onEmojiCleckListen.onEmojiconClicked(paramEmojicon);
            }
        });
        gridView.setAdapter(adapter);
    }


    private void setRecents(EmojiconRecents recents) {
        mRecents = recents;
    }


    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
