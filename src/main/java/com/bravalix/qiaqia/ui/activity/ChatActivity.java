/*
 * Drives one conversation screen. initView resolves the friend from the intent, builds the list,
 * the adapter and the input panel, and registers on EventBus; initData depends on those and fills
 * the first page, then restores a draft. The Items list backs the MultiTypeAdapter: database pages
 * are prepended or appended, own sends and incoming messages arrive as EventBus objects and are
 * appended, and server results, receipts, resends and deletes change entries found by identity or
 * TableKey. Sending stores a SendTextImageDb first, then uploads it if needed and writes it to
 * IMClient, and marks it failed when that cannot happen. onDestroy saves the draft and
 * unregisters.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.ChatReceiveCircleViewBinder;
import com.bravalix.qiaqia.adapter.ChatReceiveSharedBinder;
import com.bravalix.qiaqia.adapter.ChatReceiveSystemNoticeViewBinder;
import com.bravalix.qiaqia.adapter.ChatReceiveViewBinder;
import com.bravalix.qiaqia.adapter.ChatReceiveWithdrawViewBinder;
import com.bravalix.qiaqia.adapter.ChatRecvFileBinder;
import com.bravalix.qiaqia.adapter.ChatRecvInquiryBinder;
import com.bravalix.qiaqia.adapter.ChatRecvQuoteBinder;
import com.bravalix.qiaqia.adapter.ChatSendCircleViewBinder;
import com.bravalix.qiaqia.adapter.ChatSendFileBinder;
import com.bravalix.qiaqia.adapter.ChatSendInquiryBinder;
import com.bravalix.qiaqia.adapter.ChatSendQuoteBinder;
import com.bravalix.qiaqia.adapter.ChatSendSharedBinder;
import com.bravalix.qiaqia.adapter.ChatSendViewBinder;
import com.bravalix.qiaqia.adapter.ChatSendWithdrawViewBinder;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ButtomSheetInventoryBean;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.ConstantChat;
import com.bravalix.qiaqia.bean.DeleteHistoryMessageInfo;
import com.bravalix.qiaqia.bean.SendAlreadyRead;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.bean.stockUserListBean;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.db.HistoryMsgDb;
import com.bravalix.qiaqia.db.ITimeFace;
import com.bravalix.qiaqia.db.MsgHelper;
import com.bravalix.qiaqia.db.MsgType;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.db.RecvQuoteDb;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.SQHelper;
import com.bravalix.qiaqia.db.SendInquiryDb;
import com.bravalix.qiaqia.db.SendQuoteDb;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.emotionkeyboardview.EmotionKeyboard;
import com.bravalix.qiaqia.eventbean.DeleteChatItem;
import com.bravalix.qiaqia.eventbean.DraftEvent;
import com.bravalix.qiaqia.eventbean.EventReSendMsg;
import com.bravalix.qiaqia.eventbean.WithDrawEventBean;
import com.bravalix.qiaqia.iface.IMsgReceiverState;
import com.bravalix.qiaqia.imsdk.config.ClientConfig;
import com.bravalix.qiaqia.imsdk.img.UploadImageOutherRelust;
import com.bravalix.qiaqia.imsdk.msg.MessageType;
import com.bravalix.qiaqia.imsdk.msg.model.ServerReceiveReslust;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.netty.ISendMessage;
import com.bravalix.qiaqia.imsdk.netty.SendAlreadyReadWarp;
import com.bravalix.qiaqia.imsdk.netty.SendCircleMessageWarp;
import com.bravalix.qiaqia.imsdk.netty.SendMessageWarp;
import com.bravalix.qiaqia.imsdk.netty.SendPriceMessageWarp;
import com.bravalix.qiaqia.imsdk.netty.SendSharedFriendWarp;
import com.bravalix.qiaqia.lisenter.OnEmojiconClickedListener1;
import com.bravalix.qiaqia.receivers.SocketNetReceiver;
import com.bravalix.qiaqia.ui.fadapter.BottomSheetAdapter;
import com.bravalix.qiaqia.ui.fadapter.BottomSheetInventoryAdapter;
import com.bravalix.qiaqia.ui.fragment.BaseFragment;
import com.bravalix.qiaqia.ui.fragment.EmojIconFragment;
import com.bravalix.qiaqia.ui.fragment.ToolFragment;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.RegexUtils;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.ChatRecyclerView;
import com.bravalix.qiaqia.widget.NoHorizontalScrollerViewPager;
import com.bravalix.qiaqia.widget.StateButton;
import com.bravalix.qiaqia.widget.view.StrongBottomSheetDialog;
import com.jcodecraeer.xrecyclerview.XXRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import hani.momanii.supernova_emoji_library.emoji.Emojicon;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面: the chat with the friend of the FRIEND_STATUS extra. Messages come from the database
 * (MsgHelper, older pages by pulling down; from startHistoryTime on when opened from a search),
 * are sent through IMClient, and their send states, read receipts and new messages arrive on
 * EventBus. The input bar switches between the keyboard and a panel with the emoji page and the
 * ToolFragment page (photo, camera, file, inquiry), whose results come back here.
 */
public class ChatActivity extends TitleBaseActivity implements OnEmojiconClickedListener1 {
    /**
     * Messages per database page, both for older pages and for newer ones.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Request codes matched in onActivityResult for picked pictures and picked files.
     */
    private static final int REQUEST_PICTURE = 188;
    private static final int REQUEST_FILE = 189;

    @BindView(R.id.chat_msg_list)
    ChatRecyclerView chatList;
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
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.extend_layout)
    LinearLayout extendLayout;

    /**
     * Read from the FRIEND_STATUS extra. The friend's id, name, icon and startHistoryTime come
     * from it.
     */
    private ChatStatus chatStatus;
    private int friendId;
    private int userId;
    /**
     * The stored friend. Its id keys MsgHelper and its HistoryMsgDb holds the draft and
     * last-message data, so initView needs selectFriendDb to find it.
     */
    private FriendDb friendDb;
    private MsgHelper msgHelper;
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    /**
     * The send binders that draw read state. setLastReadTime updates all of them together.
     */
    private List<IMsgReceiverState> readStateBinders;
    private EmotionKeyboard emotionKeyboard;
    /**
     * Whether the screen is in front: only then are new messages reported as read.
     */
    private boolean foreground;
    /**
     * The model the stock sheet was opened for; getStringStartEnd marks it in the rows.
     */
    private String stockKeyword = "";

    @Override
    public int getRootViewId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        chatStatus = getIntent().getParcelableExtra(ActivityUtils.FRIEND_STATUS);
        // friendId and friendDb must be known before MsgHelper is built, because the helper is
        // keyed by the stored friend's id.
        friendId = chatStatus.getFriendUserid();
        userId = CustomerHelper.INSTANCE().getCustom().getUserId();
        friendDb = CustomerHelper.INSTANCE().selectFriendDb(friendId);
        msgHelper = new MsgHelper(friendDb.getId());
        // The back area keeps the click bound to onViewClicked.
        rlRelust.setVisibility(View.VISIBLE);
        initTitle();
        setRightImage(getResources().getDrawable(R.drawable.ic_more));
        setRightIconClickLisenter(v -> ActivityUtils.startChatSettingActivity(this, friendId));
        initList();
        initInput();
        // Registered last, after the list and adapter exist, because the handlers change items and
        // notify the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        long start = chatStatus.getStartHistoryTime();
        if (start > 0) {
            // From a search result: the conversation from that message on, newer ones on scrolling.
            items.addAll(msgHelper.getMessageAsce(start - 1, PAGE_SIZE));
            adapter.notifyDataSetChanged();
        } else {
            // Normal opening: the newest page, then a jump to its last row.
            loadOlder();
            scrollToBottom();
        }
        HistoryMsgDb history = friendDb.getHistoryMsgDb();
        // The draft comes back only when the conversation is marked USER_DRAFT and has text.
        // saveDraft sets that mark only for non-empty text.
        if (history.getMsgType() == MsgType.USER_DRAFT && !TextUtils.isEmpty(history.getUserDraft())) {
            editText.setText(history.getUserDraft());
            // The cursor is placed after the restored text.
            editText.setSelection(editText.length());
        }
    }

    private void initTitle() {
        // Non-empty values from the intent win; otherwise the stored friend's show name and head
        // are used.
        String name = TextUtils.isEmpty(chatStatus.getFriendName()) ? friendDb.getShowName() : chatStatus.getFriendName();
        String icon = TextUtils.isEmpty(chatStatus.getFriendIconUrl()) ? friendDb.getCustomHead() : chatStatus.getFriendIconUrl();
        setTextTitle(name);
        // Set through ConstantChat's static setters before any row is bound.
        ConstantChat.setFriendIconUrl(icon);
        ConstantChat.setUserIconUrl(CustomerHelper.INSTANCE().getUserDetail().getCustomHead());
        if (TextUtils.isEmpty(name)) {
            // Not a stored contact yet (opened from a link or a post): its name and head come from
            // the server.
            HttpPost.getfrienddetail(friendId, new BaseObserver<UserDetailDb>() {
                @Override
                public void onSucess(UserDetailDb detail) {
                    // The answer can arrive after the screen has started closing; in that case
                    // nothing is touched.
                    if (isFinishing()) {
                        return;
                    }
                    setTextTitle(detail.getShowName());
                    ConstantChat.setFriendIconUrl(detail.getCustomHead());
                    // Redraws every row so that rows using the friend's head pick up the new URL.
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Each message kind has its binder; text/image rows pick theirs by MsgType and withdraw flag
     * ("1" my own withdraw notice, "2" withdrawn by the friend).
     */
    private void initList() {
        adapter = new MultiTypeAdapter(items);
        ChatSendViewBinder sendViewBinder = new ChatSendViewBinder(this);
        ChatSendInquiryBinder sendInquiryBinder = new ChatSendInquiryBinder(this);
        ChatSendQuoteBinder sendQuoteBinder = new ChatSendQuoteBinder(this);
        readStateBinders = Arrays.asList(sendViewBinder, sendInquiryBinder, sendQuoteBinder);
        // The linker returns an index into the binders passed to to(): 0 text or image, 1 file, 2
        // circle or price, 3 shared friend, 4 withdraw notice. A file message with flag "1" gives
        // 4 even though its type alone would give 1.
        adapter.register(SendTextImageDb.class)
                .to(sendViewBinder, new ChatSendFileBinder(this), new ChatSendCircleViewBinder(this),
                        new ChatSendSharedBinder(this), new ChatSendWithdrawViewBinder(this))
                .withLinker((position, send) -> "1".equals(send.getWithdrawFlag()) ? 4 : linkIndex(send.getMsgType()));
        adapter.register(RecvTextImageDb.class)
                .to(new ChatReceiveViewBinder(this), new ChatRecvFileBinder(this), new ChatReceiveCircleViewBinder(this),
                        new ChatReceiveSharedBinder(this), new ChatReceiveWithdrawViewBinder(this),
                        new ChatReceiveSystemNoticeViewBinder(this))
                .withLinker((position, recv) -> MessageType.System_Notice_Msg.equals(recv.getMsgType()) ? 5
                        : "2".equals(recv.getWithdrawFlag()) ? 4 : linkIndex(recv.getMsgType()));
        // The inquiry and quote binders are the same instances held in readStateBinders, so
        // read-time updates reach these rows too.
        adapter.register(SendInquiryDb.class, sendInquiryBinder);
        adapter.register(RecvInquiryDb.class, new ChatRecvInquiryBinder(this));
        adapter.register(SendQuoteDb.class, sendQuoteBinder);
        adapter.register(RecvQuoteDb.class, new ChatRecvQuoteBinder(this));
        // The friend's stored read time is applied before any row binds, so the first draw already
        // shows read states.
        setLastReadTime(SQHelper.INSTACE().getFriendLastReadTime(userId, friendId));

        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(adapter);
        // Loading newer messages is enabled only when the screen opens from a search. Otherwise
        // the list already ends with the newest message and only pull-down loading applies.
        chatList.setLoadingMoreEnabled(chatStatus.getStartHistoryTime() > 0);
        chatList.setLoadingListener(new XXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadOlder();
            }

            @Override
            public void onLoadMore() {
                // The last row's time is the lower bound, and an empty list starts from 0. Every
                // item must implement ITimeFace for this cast.
                long time = items.isEmpty() ? 0 : ((ITimeFace) items.get(items.size() - 1)).getMessageTime();
                items.addAll(msgHelper.getMessageAsce(time, PAGE_SIZE));
                adapter.notifyDataSetChanged();
                // Ends the load-more indicator even when nothing new was found.
                chatList.loadMoreComplete();
            }
        });
    }

    /**
     * Maps a message type to a binder index. Send_Chat_File_Msg gives 1, and any unlisted type,
     * including text and image, gives 0.
     */
    private static int linkIndex(String msgType) {
        if (MessageType.Send_Chat_File_Msg.equals(msgType)) {
            return 1;
        } else if (MessageType.Send_Chat_Circle_Msg.equals(msgType) || MessageType.Send_Chat_Select_Price_Msg.equals(msgType)) {
            return 2;
        } else if (MessageType.Send_Chat_Shared_Friend_Msg.equals(msgType)) {
            return 3;
        }
        return 0;
    }

    /**
     * The page of messages before the first one shown, put above it.
     */
    private void loadOlder() {
        // With an empty list, Long.MAX_VALUE asks for the newest page. With rows at times 10 to
        // 30, the page before 10 comes back newest first (9, 8, ...), is reversed to (..., 8, 9)
        // and is inserted ahead of 10.
        long time = items.isEmpty() ? Long.MAX_VALUE : ((ITimeFace) items.get(0)).getMessageTime();
        List<Object> older = msgHelper.getMessageDesc(time, PAGE_SIZE);
        Collections.reverse(older);
        items.addAll(0, older);
        adapter.notifyDataSetChanged();
        // Ends the pull indicator, including after the first load from initData.
        chatList.refreshComplete();
    }

    private void initInput() {
        // The keyboard helper switches between the soft keyboard and the panel, and the list gets
        // it through setEmotionKeyBoard.
        emotionKeyboard = new EmotionKeyboard(this, editText, llEmotionLayout);
        chatList.setEmotionKeyBoard(emotionKeyboard);
        Bundle args = new Bundle();
        args.putInt(ActivityUtils.FRIEND_ID, friendId);
        // Created once and reused. FragmentPagerAdapter calls getItem only when it has no fragment
        // for a position yet.
        final Fragment toolFragment = BaseFragment.newInstance(ToolFragment.class, args);
        vpEmotionviewLayout.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 is emoji and page 1 is tools, matching the pages used by showPanel.
                return position == 0 ? new EmojIconFragment() : toolFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        emotionButton.setOnClickListener(v -> showPanel(0));
        emotionAdd.setOnClickListener(v -> showPanel(1));
        emotionSend.setOnClickListener(v -> sendText());
        // Returns false so the EditText still handles the touch for focus and the cursor.
        editText.setOnTouchListener((v, event) -> {
            // When a tap ends while the panel is open, the panel closes and the keyboard takes its
            // place.
            if (event.getAction() == MotionEvent.ACTION_UP && emotionKeyboard.isEmotionShown()) {
                emotionKeyboard.hideEmotionLayout(true);
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With text the send button takes the place of "+".
                emotionSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                emotionAdd.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Opens the panel on page (0 emoji, 1 tools); tapping the same button again brings the
     * keyboard back.
     */
    private void showPanel(int page) {
        if (emotionKeyboard.isEmotionShown() && vpEmotionviewLayout.getCurrentItem() == page) {
            emotionKeyboard.hideEmotionLayout(true);
            return;
        }
        // The page is set before opening, so the panel appears on it. If the panel is already open
        // on the other page, only the page changes.
        vpEmotionviewLayout.setCurrentItem(page);
        if (!emotionKeyboard.isEmotionShown()) {
            emotionKeyboard.toggleEmotionLayout();
        }
        scrollToBottom();
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        // getSelectionStart is -1 without a cursor, and Math.max turns that into 0, so the emoji
        // goes at the start.
        editText.getText().insert(Math.max(editText.getSelectionStart(), 0), emojicon.getEmoji());
    }

    /**
     * The back area: closes the keyboard and the screen.
     */
    @OnClick(R.id.rl_relust)
    public void onViewClicked() {
        // The keyboard is hidden before the screen closes.
        emotionKeyboard.hideSoftInput();
        finish();
    }

    //---------------------------------------------------------------- 发送

    /**
     * A new message of msgType from me to the friend, keyed by a new TableKey (also its withdraw
     * key), in state sending.
     */
    private SendTextImageDb newSendMessage(String msgType) {
        SendTextImageDb msg = new SendTextImageDb(friendDb.getId());
        msg.setMsgType(msgType);
        msg.setFromUserID(String.valueOf(userId));
        msg.setToUserID(String.valueOf(friendId));
        // TableKey is how onSendRelust and onReceiveMessage find a row again, and sendFile also
        // uses it to name the file.
        msg.setTableKey(UUID.randomUUID().toString());
        msg.setWithdrawGuid(msg.getTableKey());
        msg.setTime(String.valueOf(TimeUtils.geturrentTime()));
        msg.setClientType(ClientConfig.ClientType);
        msg.setComeFrom(ClientConfig.ComeFrom);
        msg.setVersion(ClientConfig.VERSION);
        // Send states used in this class: 0 sending, 1 sent, 2 failed, 3 refused.
        msg.setSendState(0);
        return msg;
    }

    /**
     * Stores msg in the conversation, which shows in the list again, and shows it here and there
     * (EventBus).
     */
    private void saveSendMessage(SendTextImageDb msg) {
        // The message is stored before anything is sent, so it survives a failure and can be sent
        // again.
        msg.save();
        HistoryMsgDb history = friendDb.getHistoryMsgDb();
        history.setLastTime(msg.getMessageTime());
        history.setLastTableKey(msg.getTableKey());
        history.setNoDelete(true);
        history.save();
        // This screen is also a subscriber. Posting from the main thread reaches onSendMessage at
        // once, which appends msg, so it is already in items when writeMessage runs and the server
        // result can find it.
        EventBus.getDefault().post(msg);
    }

    private void sendText() {
        String content = editText.getText().toString();
        // Whitespace-only text is ignored, but other text is sent untrimmed.
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        SendTextImageDb msg = newSendMessage(MessageType.Send_Chat_Text_Msg);
        msg.setContent(content);
        saveSendMessage(msg);
        writeMessage(msg);
        // Clearing the box lets afterTextChanged swap the send button back to "+".
        editText.setText("");
    }

    private void sendImage(String path) {
        SendTextImageDb msg = newSendMessage(MessageType.Send_Chat_Img_Msg);
        msg.setLocalImagePath(path);
        // Content stays empty until the upload returns a URL. onReSendMsg checks for an "http"
        // prefix to decide whether to upload again.
        msg.setContent("");
        saveSendMessage(msg);
        uploadImage(msg);
    }

    /**
     * The image goes to the server first; the message carries its address.
     */
    private void uploadImage(final SendTextImageDb msg) {
        HttpPost.uploadOtherImage(this, msg.getLocalImagePath(), new BaseObserver<WarpData<UploadImageOutherRelust>>() {
            @Override
            public void onSucess(WarpData<UploadImageOutherRelust> relust) {
                // A null wrapper, a non-zero status or missing data all count as failure.
                if (relust == null || relust.getStatus() != 0 || relust.getData() == null) {
                    setSendFail(msg);
                    return;
                }
                // The address is the domain followed by the path.
                msg.setContent(relust.getData().getDomain() + relust.getData().getUrl());
                // Stored before writing, so a later resend finds the "http" content and skips the
                // upload.
                msg.update();
                adapter.notifyDataSetChanged();
                writeMessage(msg);
            }

            @Override
            public void onError(Exception e) {
                setSendFail(msg);
            }
        });
    }

    /**
     * A picked file, copied into the app's files; ChatSendFileBinder uploads it to OSS (FileAddress
     * is its object key) and then sends the message.
     */
    private void sendFile(Uri uri) {
        // The last path segment is used when the provider returns no DISPLAY_NAME.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendTextImageDb msg = newSendMessage(MessageType.Send_Chat_File_Msg);
        // The TableKey prefix keeps two picked files with the same name apart in the cache.
        File file = new File(FileUtils.getSdCache(this), msg.getTableKey() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A read failure returns before saving, so nothing is stored or shown.
            ToastUtils.showToast("无法读取该文件");
            return;
        }
        msg.setFileName(name);
        msg.setFileLocalPath(file.getAbsolutePath());
        // The object key is "chat/<TableKey>/<name>". OSSHelp.downLoadFile later names the local
        // copy by the part after the last '/', which is the original name.
        msg.setFileAddress("chat/" + msg.getTableKey() + "/" + name);
        msg.setFileSize(Formatter.formatFileSize(this, file.length()));
        msg.setFileUpState(0);
        // Only stored and posted here; nothing is written to IMClient for a file in this method.
        saveSendMessage(msg);
    }

    /**
     * Hands msg to the IM connection in the wrapper of its kind; without a connection it fails at
     * once and can be sent again.
     */
    private void writeMessage(SendTextImageDb msg) {
        // Uses the state from the last socket broadcast, which is false until the first one
        // arrives.
        if (!SocketNetReceiver.isConnect()) {
            setSendFail(msg);
            return;
        }
        ISendMessage warp;
        // Circle, price and shared-friend messages get their own wrappers; text, image and file
        // messages use SendMessageWarp.
        switch (msg.getMsgType()) {
            case MessageType.Send_Chat_Circle_Msg:
                warp = new SendCircleMessageWarp(msg);
                break;
            case MessageType.Send_Chat_Select_Price_Msg:
                warp = new SendPriceMessageWarp(msg);
                break;
            case MessageType.Send_Chat_Shared_Friend_Msg:
                warp = new SendSharedFriendWarp(msg);
                break;
            default:
                warp = new SendMessageWarp(msg);
        }
        IMClient.INSTANCE().writeAndFlush(warp);
    }

    private void setSendFail(SendTextImageDb msg) {
        // The failed state is stored, so the row still shows as failed after the screen is opened
        // again.
        msg.setSendState(2);
        msg.update();
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows a message of this conversation at the end of the list.
     */
    public void addChatMessage(ITimeFace message, boolean scrollToBottom) {
        // No duplicate check is made here; onSendMessage checks before calling.
        items.add(message);
        adapter.notifyDataSetChanged();
        if (scrollToBottom) {
            scrollToBottom();
        }
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            chatList.scrollToPosition(items.size() - 1);
        }
    }

    /**
     * Compares by identity, not equals, so only the same object instance matches and a copy loaded
     * from the database is not found.
     */
    private int indexOf(Object message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == message) {
                return i;
            }
        }
        return -1;
    }

    //---------------------------------------------------------------- 已读

    /**
     * Tells the friend (and my other devices) that I read the conversation up to now; its unread
     * count goes to 0.
     */
    private void sendAlreadyRead() {
        // The current time is both sent to the friend and stored as my own last read time.
        final SendAlreadyRead read = new SendAlreadyRead(userId, friendId, TimeUtils.geturrentTime());
        IMClient.INSTANCE().writeAndFlush(new SendAlreadyReadWarp(read));
        SQHelper.INSTACE().insertOrUpdateMySelfLastReadTime(userId, friendId, read.getLastTime());
        // The read event is posted only after the unread count has been reset.
        CustomerHelper.INSTANCE().updateResetMeessageCount(friendId, () -> EventBus.getDefault().post(read));
    }

    /**
     * My messages up to readTime show as read by the friend.
     */
    private void setLastReadTime(long readTime) {
        for (IMsgReceiverState binder : readStateBinders) {
            // Read display is switched on every time, including on the first call from initList.
            binder.setShouldReadState(true);
            binder.setLastReadTime(readTime);
        }
    }

    //---------------------------------------------------------------- 事件

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMessage(SendTextImageDb send) {
        // Only messages to this friend that are not already shown. The identity check stops a
        // message from being shown twice.
        if (String.valueOf(friendId).equals(send.getToUserID()) && indexOf(send) < 0) {
            addChatMessage(send, true);
        }
    }

    /**
     * A new message from the friend, or one the friend withdrew (the same TableKey).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(RecvTextImageDb recv) {
        // Messages from other conversations are ignored.
        if (!String.valueOf(friendId).equals(recv.getFromUserID())) {
            return;
        }
        // A row with the same TableKey is replaced in place, with no scroll and no read receipt.
        // The linker then chooses the binder again from the new object's flags.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof RecvTextImageDb && TextUtils.equals(((RecvTextImageDb) items.get(i)).getTableKey(), recv.getTableKey())) {
                items.set(i, recv);
                adapter.notifyDataSetChanged();
                return;
            }
        }
        onReceived(recv);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveInquiry(RecvInquiryDb recv) {
        // Inquiries are matched by RUserID and quotes by QUserID.
        if (recv.getRUserID() == friendId) {
            onReceived(recv);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveQuote(RecvQuoteDb recv) {
        if (recv.getQUserID() == friendId) {
            onReceived(recv);
        }
    }

    private void onReceived(ITimeFace message) {
        addChatMessage(message, true);
        // A receipt goes out only while the screen is in front; in the background the unread count
        // is left to grow.
        if (foreground) {
            sendAlreadyRead();
        }
    }

    /**
     * The server's answer to a sent message: 0 sent, 1 refused because the friend blacklisted me.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendRelust(ServerReceiveReslust reslust) {
        for (Object item : items) {
            if (item instanceof SendTextImageDb && TextUtils.equals(((SendTextImageDb) item).getTableKey(), reslust.getTableKey())) {
                // Status 0 gives state 1 and status 1 gives state 3. Any other status leaves the
                // row unchanged, but the search still stops at the first match.
                if (reslust.getStatus() == 0 || reslust.getStatus() == 1) {
                    ((SendTextImageDb) item).setSendState(reslust.getStatus() == 0 ? 1 : 3);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlreadyRead(SendAlreadyRead read) {
        // Only receipts from this friend move the read line.
        if (read.getFromUserID() == friendId) {
            setLastReadTime(read.getLastTime());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed message sent again, as a new one at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReSendMsg(EventReSendMsg event) {
        SendTextImageDb msg = event.getSendTextImageDb();
        int index = indexOf(msg);
        if (index >= 0) {
            // The message is taken from its old place and added again at the end with a new time,
            // so the list stays in time order.
            items.remove(index);
        }
        msg.setTime(String.valueOf(TimeUtils.geturrentTime()));
        msg.setSendState(0);
        msg.update();
        addChatMessage(msg, true);
        // String.valueOf turns null content into "null", which does not start with "http", so an
        // image that never got an address is uploaded again. Everything else is written again as
        // it is.
        if (MessageType.Send_Chat_Img_Msg.equals(msg.getMsgType()) && !String.valueOf(msg.getContent()).startsWith("http")) {
            uploadImage(msg);
        } else {
            writeMessage(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteChatItem(DeleteChatItem item) {
        int index = indexOf(item.getMessage());
        if (index >= 0) {
            items.remove(index);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The history was cleared in the chat settings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteHistory(DeleteHistoryMessageInfo info) {
        // Only the displayed list is cleared here.
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * "Edit again" on my withdrawn message: its text back in the box, or its image sent again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithDrawEdit(WithDrawEventBean bean) {
        // Text takes precedence. An image is sent again only if its local file still exists;
        // otherwise nothing happens.
        if (!TextUtils.isEmpty(bean.getContent())) {
            editText.setText(bean.getContent());
            editText.setSelection(editText.length());
        } else if (FileUtils.CheckExists(bean.getLocalImgPath())) {
            sendImage(bean.getLocalImgPath());
        }
    }

    //---------------------------------------------------------------- 库存

    /**
     * A bottom sheet with the stock for model: my inventory, or the cloud stock manager.
     */
    public void showBottomDalog(String model) {
        // A null model becomes "", which serves as both the search keyword and the highlight text.
        stockKeyword = model == null ? "" : model;
        StrongBottomSheetDialog dialog = new StrongBottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chat_stock, null);
        ((TextView) view.findViewById(R.id.tv_stock_model)).setText(stockKeyword);
        final RecyclerView stockList = view.findViewById(R.id.rv_stock);
        stockList.setLayoutManager(new LinearLayoutManager(this));
        TabLayout tabs = view.findViewById(R.id.tab_stock);
        tabs.addTab(tabs.newTab().setText("库存"));
        tabs.addTab(tabs.newTab().setText("库管家"));
        // The listener is added after the tabs, so it does not fire for the first tab, which is
        // loaded just below instead. Each later switch reloads and replaces the adapter.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadStock(stockList, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        loadStock(stockList, 0);
        dialog.setContentView(view);
        dialog.show();
    }

    private void loadStock(final RecyclerView stockList, int type) {
        stockUserListBean.stockBeanSvae body = new stockUserListBean.stockBeanSvae();
        body.setKeyword(stockKeyword);
        body.setPageIndex(1);
        // Always the first page of 15 rows; there is no further paging in this sheet.
        body.setPageSize(15);
        // Type 0 is my inventory; any other value loads the cloud stock manager.
        if (type == 0) {
            HttpPost.getBottomInventory(body, new BaseObserver<WarpData<ButtomSheetInventoryBean>>() {
                @Override
                public void onSucess(WarpData<ButtomSheetInventoryBean> data) {
                    List<ButtomSheetInventoryBean.ResultListBean> list = new ArrayList<>();
                    if (data != null && data.getData() != null && data.getData().getResultList() != null) {
                        list.addAll(data.getData().getResultList());
                    }
                    stockList.setAdapter(new BottomSheetInventoryAdapter(list, ChatActivity.this));
                }

                @Override
                public void onError(Exception e) {
                    // Errors show an empty list, which replaces the previous tab's rows.
                    stockList.setAdapter(new BottomSheetInventoryAdapter(new ArrayList<>(), ChatActivity.this));
                }
            });
        } else {
            HttpPost.getBottomHouserk(body, new BaseObserver<stockUserListBean>() {
                @Override
                public void onSucess(stockUserListBean data) {
                    List<stockUserListBean.DataBean> list = new ArrayList<>();
                    if (data != null && data.getData() != null) {
                        list.addAll(data.getData());
                    }
                    stockList.setAdapter(new BottomSheetAdapter(list, ChatActivity.this));
                }

                @Override
                public void onError(Exception e) {
                    stockList.setAdapter(new BottomSheetAdapter(new ArrayList<>(), ChatActivity.this));
                }
            });
        }
    }

    /**
     * Where the stock sheet's model appears in productModel (start, end; start -1 when not).
     */
    public HashMap getStringStartEnd(String productModel) {
        // When the model is not found, start is -1 and end becomes the keyword length minus 1:
        // with keyword "C12" that is start -1, end 2. The map is raw and holds Integer values.
        int start = RegexUtils.mutation(productModel, stockKeyword);
        HashMap startEnd = new HashMap();
        startEnd.put("start", start);
        startEnd.put("end", start + stockKeyword.length());
        return startEnd;
    }

    //---------------------------------------------------------------- 生命周期

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PICTURE:
                for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                    // The compressed path is preferred. Each picked image becomes its own message,
                    // in the order it was picked.
                    sendImage(media.isCompressed() ? media.getCompressPath() : media.getPath());
                }
                break;
            case REQUEST_FILE:
                if (data.getData() != null) {
                    sendFile(data.getData());
                }
                break;
            case ActivityUtils.REQUEST_SEND_INQUIRY:
                SendInquiryDb inquiry = data.getParcelableExtra(ActivityUtils.INQUIRY_DATA);
                // Only added to the list; nothing is stored or written to IMClient for these in
                // this class.
                addChatMessage(inquiry, true);
                break;
            case ActivityUtils.REQUEST_SEND_QUOTE:
                SendQuoteDb quote = data.getParcelableExtra(ActivityUtils.QUOTE_DATA);
                addChatMessage(quote, true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // foreground is true only when the friend is loaded, and every return to the front sends a
        // read receipt.
        foreground = friendDb != null;
        if (foreground) {
            sendAlreadyRead();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that messages arriving in the background are not reported as read.
        foreground = false;
    }

    /**
     * Unsent text stays as the conversation's draft.
     */
    private void saveDraft() {
        HistoryMsgDb history = friendDb.getHistoryMsgDb();
        String draft = editText.getText().toString();
        // Nothing is saved when both texts are empty. Clearing an earlier draft still saves the
        // empty text, but leaves the type and time as they were.
        if (TextUtils.isEmpty(draft) && TextUtils.isEmpty(history.getUserDraft())) {
            return;
        }
        history.setUserDraft(draft);
        if (!TextUtils.isEmpty(draft)) {
            history.setMsgType(MsgType.USER_DRAFT);
            history.setLastTime(TimeUtils.geturrentTime());
            history.setNoDelete(true);
        }
        history.save();
        // Posted so that subscribers can pick up the changed draft.
        EventBus.getDefault().post(new DraftEvent());
    }

    @Override
    protected void onDestroy() {
        // Guarded because foreground, the draft and the list depend on the friend loaded in
        // initView. Unregistering always happens, matching the registration in initView.
        if (friendDb != null) {
            saveDraft();
            chatList.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
