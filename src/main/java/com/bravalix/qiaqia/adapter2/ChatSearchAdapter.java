/*
 * Renders chat-search results, where each message row shows its text with the search keyword
 * coloured, plus the time, the sender name and an avatar. The keyword and the friend's name and
 * icon are read from the owning ChatSearchActivity on every bind, so a list refresh picks up any
 * change made there. The user's own messages use the current user's nickname and header image from
 * UserManager.
 */
package com.bravalix.qiaqia.adapter2;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.TextImageBean;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.ChatSearchActivity;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatSearchAdapter extends BaseQuickAdapter<TextImageBean, BaseViewHolder> {
    private ChatSearchActivity activity;

    public ChatSearchAdapter(@Nullable List<TextImageBean> data, ChatSearchActivity activity) {
        super(R.layout.item_chat_search, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TextImageBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        String content = item.getContent();
        // Types 1 and 4 get one bracketed prefix and types 2 and 5 another, so type 2 with content
        // "ABC" shows "[报价]ABC". Other types show the content as is.
        switch (item.getType()){
            case 1:
            case 4:
                 content = "[询价]" + item.getContent();
                 break;
            case 2:
            case 5:
                content = "[报价]" + item.getContent();
                break;
        }
        SpannableString spannableString = new SpannableString(content);
        String keyWord = activity.keyWord;
        // The contains test is case-sensitive and runs on the raw content, while the highlighting
        // below is case-insensitive and covers the prefixed text. Highlighting therefore runs only
        // when the exact-case keyword occurs in the body.
        if (!TextUtils.isEmpty(spannableString) && item.getContent().contains(keyWord)) {
            helper.setText(R.id.tv_chat, getTextString(spannableString, keyWord));
        } else {
            helper.setText(R.id.tv_chat, spannableString);
        }

        // The time string must parse as a long, or Long.parseLong throws NumberFormatException.
        helper.setText(R.id.tv_chat_time, TimeUtils.formatTime(Long.parseLong(item.getTime())));
        if (item.isReceive()) {
            helper.setText(R.id.tv_chat_name, activity.chatStatus.getFriendName());
            GlideUtils.loadRoundImage(App.getApplictionContext(), activity.chatStatus.getFriendIconUrl(), imageView, 10, R.mipmap.default_topimage);
        } else {
            helper.setText(R.id.tv_chat_name, UserManager.getUser().getNickName());
            GlideUtils.loadRoundImage(App.getApplictionContext(), UserManager.getUser().getHeaderImg(), imageView, 10, R.mipmap.default_topimage);
        }
    }

    /**
     * Colours every case-insensitive literal match of the keyword directly on the given span and
     * returns that same object. An empty keyword produces only zero-length matches, so nothing is
     * coloured.
     */
    private SpannableString getTextString(SpannableString spannableString, String content) {
        // the keyword is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(content), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1d89e4")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                // Overriding this without calling super drops the link colour and underline that
                // ClickableSpan would otherwise apply, so the ForegroundColorSpan colour is what
                // shows.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public CharacterStyle getUnderlying() {
                    return super.getUnderlying();
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
