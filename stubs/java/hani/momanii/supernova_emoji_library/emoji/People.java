// Stand-in for SuperNova-Emoji (hani.momanii.supernova_emoji_library): the faces page, here the
// Unicode Emoticons block U+1F600..U+1F64F. Written from this app's callers.
package hani.momanii.supernova_emoji_library.emoji;

public class People {
    public static final Emojicon[] DATA = new Emojicon[0x1F64F - 0x1F600 + 1];

    static {
        for (int i = 0; i < DATA.length; i++) {
            DATA[i] = Emojicon.fromCodePoint(0x1F600 + i);
        }
    }
}
