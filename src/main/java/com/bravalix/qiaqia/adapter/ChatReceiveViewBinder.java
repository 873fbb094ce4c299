/*
 * Renders one incoming chat message, either a text bubble or an image, beside the friend's avatar.
 * onBindViewHolder picks the branch from the message type string, and the nested ViewHolder then
 * switches which content view is visible. Text goes through a URL check that shows or hides a
 * safety warning, then gets tappable spans; images load through Glide and retry three seconds
 * after a failure. The holder keeps the bound message and the last image URL, so long-press popups
 * and delayed retries act on whatever the row currently shows.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.ConstantChat;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.ChatActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.GlideUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.widget.ChatToolPopWindow;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 接收消息类型
 */

public class ChatReceiveViewBinder extends BaseChatViewBinder<RecvTextImageDb, ChatReceiveViewBinder.ViewHolder> {
    public ChatReceiveViewBinder(Context context) {
        super(context);
    }

    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_chat_receive, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder,
                                    @NonNull RecvTextImageDb chatReceive) {
        //显示朋友头像
        holder.setFriendIcon(ConstantChat.getFriendIconUrl());
        // Stored first so the long-press popups wired in the holder's constructor act on this
        // message rather than one the recycled holder showed earlier.
        holder.setData(chatReceive);
        // Types are matched by exact string. A message of any other type runs neither branch, so
        // the recycled holder keeps the content views and text its previous binding set.
        if (chatReceive.getMsgType().
                equals("Send_Caht_Img_Msg")) {
            holder.showContentImage(chatReceive.getContent());
        } else if (chatReceive.getMsgType().
                equals("Send_Chat_Text_Msg")) {
            holder.showContentText(chatReceive.getContent());
        }
        boolean isTime = shouldShowTime(getPosition(holder), chatReceive);
        if (isTime) {
            //显示时间
            holder.showTime(chatReceive.getMessageTime());
        } else {
            //隐藏时间
            holder.hideTime();
        }
        // Listeners are replaced on every bind so they capture this message. A tap opens the photo
        // viewer with the message content, which is the image URL for image messages; text
        // messages hide the image view.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startPhotoView(context, chatReceive.getContent());
            }
        });
        holder.sendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sender ID string is parsed as an int, so a non-numeric ID throws
                // NumberFormatException before the friend detail screen opens.
                ChatStatus chatStatus = CustomerHelper.INSTANCE().selectChatSuatusByFriendid(Integer.parseInt(chatReceive.getFromUserID()));
                ActivityUtils.startChatFriednDetailActivity(context, chatStatus);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView sendIcon;
        TextView tvReceiveContent;
        ImageView image;
        TextView tvChatTime;
        TextView showsafety;
        /**
         * Last URL passed to showContentImage; a delayed retry reloads only while this still
         * equals the URL that failed.
         */
        private String imageUrl;
        private RecvTextImageDb recvData;

        ViewHolder(View view) {
            super(view);
            sendIcon = view.findViewById(R.id.send_icon);
            tvReceiveContent = view.findViewById(R.id.tv_receive_content);
            image = view.findViewById(R.id.tv_receive_image);
            tvChatTime = view.findViewById(R.id.tv_chat_time);
            showsafety = view.findViewById(R.id.show_safety);
            // Popups are built at press time from recvData, so they use the message bound at that
            // moment. The image long press returns true, consuming the event.
            image.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new ChatToolPopWindow(image, recvData).showPopWindowRight();
                    return true;
                }
            });
            tvReceiveContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new ChatToolPopWindow(tvReceiveContent, recvData).showPopWindowRight();
                    // Unlike the image, the text long press returns false, so the event is not
                    // reported as consumed after the popup opens.
                    return false;
                }
            });
        }

        public void setData(RecvTextImageDb recvData) {
            this.recvData = recvData;
        }

        public void setFriendIcon(String url) {
            GlideUtils.loadRoundImage(App.getApplictionContext(), url, sendIcon, 10, R.mipmap.default_topimage);
        }

        public void showTime(long time) {
            tvChatTime.setVisibility(View.VISIBLE);
            tvChatTime.setText(TimeUtils.formatTime(time));
        }

        public void hideTime() {
            tvChatTime.setVisibility(View.GONE);
        }

        public void showContentText(String content) {

            //1.检测是否有网址
            Pattern pattern = Pattern.compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$");
            Matcher matcher = pattern.matcher(content);
            if (matcher.find()) {
                String group = matcher.group();
                // The warning is hidden when the host's last two labels pass isOwnDomain; any
                // other host, including a null host from an unparsable URL, shows it.
                if (isOwnDomain(Uri.parse(group).getHost())) {//自家域名的链接不显示安全警告
                    showsafety.setVisibility(View.GONE);
                } else {
                    showsafety.setVisibility(View.VISIBLE);
                }
            } else {
                showsafety.setVisibility(View.GONE);
            }
            tvReceiveContent.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            getTextAppend(content);

        }

        /**
         * Splits the lowercased host on dots and checks only the last two labels. For x.NAME.com,
         * where NAME is one of the two listed labels, the labels are [x, NAME, com] and it returns
         * true. x.NAME.com.cn ends in [com, cn] and returns false. A single-label host such as
         * localhost returns false.
         */
        private boolean isOwnDomain(String host) {
            if (host == null) {
                return false;
            }
            String[] labels = host.toLowerCase(Locale.ROOT).split("\\.");
            if (labels.length < 2) {
                return false;
            }
            String domain = labels[labels.length - 2];
            return (domain.equals("hqew") || domain.equals("icvip")) && labels[labels.length - 1].equals("com");
        }

        /**
         * Finds runs of two or more ASCII letters, digits, underscores or the listed symbols. Only
         * runs containing at least one Latin letter are kept, and each becomes an underlined blue
         * span that opens the bottom dialog.
         */
        public void getTextAppend(String content) {

            //规则：字符数至少2 且是数字英文特殊符号为主的组合
            Pattern pattern = Pattern.compile("[A-Za-z0-9_-_+.=/:#*\\]\\[\\(\\)\\?\\&\\%]{2,}");
            Matcher matcher = pattern.matcher(content);
            ArrayList<HashMap<String, Object>> string = new ArrayList<>();
            // Example: in "订单 AB12 和 1234", "AB12" is recorded with start 3 and end 7. "1234" has
            // no letter and is skipped. Spaces and Chinese characters end a run.
            while (matcher.find()) {
                if (matcher.group().matches(".*[a-zA-Z]+.*")) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("start", matcher.start());
                    hashMap.put("end", matcher.end());
                    hashMap.put("content", matcher.group());
                    string.add(hashMap);
                }
            }
            SpannableString spannableString = new SpannableString(content);
            for (HashMap mapArrayList : string) {
                // Each span captures its own map, so a tap passes that run's text to the bottom
                // dialog and reports a click with the code shown. context must be a ChatActivity,
                // or the cast throws ClassCastException.
                ClickableSpan myClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View sp) {
                        ((ChatActivity) context).showBottomDalog((String) mapArrayList.get("content"));
                        HttpPost.setAccumulativeButtom("142");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.color_3794E1));//设置显示前景颜色
                        ds.setUnderlineText(true);//下划线
                    }
                };
                // Start and end come from a matcher over this same string, so each span lies
                // within the text.
                spannableString.setSpan(myClickableSpan, (Integer) mapArrayList.get("start"), (Integer) mapArrayList.get("end"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod routes touches to the ClickableSpans; without it the spans would
            // be drawn but would not respond.
            tvReceiveContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvReceiveContent.setText(spannableString);
        }

        public void showContentImage(String url) {
            this.imageUrl = url;
            showsafety.setVisibility(View.GONE);
            tvReceiveContent.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            readImage(url);
        }

        /**
         * Loads with the loading placeholder, a full disk cache, center crop and 10-pixel rounded
         * corners, and no animation.
         */
        public void readImage(final String url) {
            //图片加载失败 3秒后重新加载
            RequestOptions requestOptions = new RequestOptions()
                    .priority(Priority.NORMAL) // 优先级
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.chat_image_loading);
            RequestOptions optionsl = requestOptions.transforms(new CenterCrop(),
                    new RoundedCorners(10)).dontAnimate();
            Glide.with(App.getApplictionContext()).load(url).apply(optionsl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // On failure, waits three seconds on an IO thread, then returns to the main
                    // thread to load again. Each retry uses this same listener, so a URL that
                    // keeps failing is retried every three seconds while the row still shows it.
                    Observable.just(url).subscribeOn(Schedulers.io()).flatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String s) throws Exception {
                            Thread.sleep(3000);
                            return Observable.just(url);
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String url) throws Exception {
                            // Skips the retry once the holder is bound to a different image, so a
                            // recycled row is not overwritten with an old picture.
                            if (imageUrl.equals(url)) {
                                readImage(url);
                            }
                        }
                    });
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning true when the loaded model differs from this call's URL stops
                    // Glide from putting that drawable into the view. Matching models and
                    // non-string models are shown normally.
                    if (model instanceof String) {
                        if (!url.equals(model)) return true;
                        else return false;
                    } else {
                        return false;
                    }
                }
            }).into(image);
        }
    }
}
