/*
 * Reports which Emojicon from the emoji library was clicked.
 */
package com.bravalix.qiaqia.lisenter;

import hani.momanii.supernova_emoji_library.emoji.Emojicon;

public interface OnEmojiconClickedListener1 {
    void onEmojiconClicked(Emojicon emojicon);
}
