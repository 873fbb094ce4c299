// Stand-in for SuperNova-Emoji (hani.momanii.supernova_emoji_library): the grid adapter of an emoji
// page; each cell is a TextView built in code that shows one emoji in the system font and reports a
// tap. Written from this app's callers.
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hani.momanii.supernova_emoji_library.emoji.Emojicon;

public class EmojiAdapter extends ArrayAdapter<Emojicon> {
    private EmojiconGridView.OnEmojiconClickedListener emojiClickListener;

    /** useSystemDefault is accepted for the callers; this stand-in always uses the system font. */
    public EmojiAdapter(Context context, Emojicon[] data, boolean useSystemDefault) {
        super(context, 0, data);
    }

    public void setEmojiClickListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        emojiClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getContext().getResources().getDisplayMetrics());
            cell.setPadding(0, padding, 0, padding);
        }
        final Emojicon emojicon = getItem(position);
        cell.setText(emojicon.getEmoji());
        cell.setOnClickListener(v -> {
            if (emojiClickListener != null) {
                emojiClickListener.onEmojiconClicked(emojicon);
            }
        });
        return cell;
    }
}
