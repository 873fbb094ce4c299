// Stand-in for SuperNova-Emoji (hani.momanii.supernova_emoji_library): holds the emoji click callback
// type (the app builds its own grid), written from this app's callers.
package hani.momanii.supernova_emoji_library.Helper;

import hani.momanii.supernova_emoji_library.emoji.Emojicon;

public class EmojiconGridView {

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
