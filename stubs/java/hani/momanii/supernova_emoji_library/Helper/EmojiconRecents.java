// Stand-in for SuperNova-Emoji (hani.momanii.supernova_emoji_library): told of each emoji used, written
// from this app's callers.
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;

import hani.momanii.supernova_emoji_library.emoji.Emojicon;

public interface EmojiconRecents {
    void addRecentEmoji(Context context, Emojicon emojicon);
}
