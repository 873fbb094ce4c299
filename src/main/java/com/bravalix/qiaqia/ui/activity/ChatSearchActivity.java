/*
 * Lists the stored chat messages with one friend that match a search keyword, and opens the chat
 * at the chosen message. The keyword, friend ID, friend status and match count come from the
 * launching Intent. initView reads them and sets the title. initData builds a header from the
 * count and keyword and fills the list. Database records of six kinds become TextImageBean rows
 * and are sorted. The adapter shares the messagelist field, so list positions match adapter
 * positions. Tapping a row sets the status's start history time to that message's time and opens
 * the chat screen.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.ChatSearchAdapter;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.SearchChatContent;
import com.bravalix.qiaqia.bean.TextImageBean;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.ITimeFace;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.db.RecvQuoteDb;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.SendInquiryDb;
import com.bravalix.qiaqia.db.SendQuoteDb;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.RecycleViewUtils;
import com.velnonex.inflaterauto.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatSearchActivity extends TitleBaseActivity {
    @BindView(R.id.rv_phone_country)
    RecyclerView rvPhoneCountry;

    /**
     * This same list instance is handed to the adapter, so it is cleared and refilled in place,
     * never replaced.
     */
    private List<TextImageBean> messagelist = new ArrayList<>();
    private ChatSearchAdapter chatSearchAdapter;
    public String keyWord;
    private long friendId;
    /**
     * Used only for the header text; it is taken from the Intent, not counted from the query
     * result.
     */
    private long count;
    private SearchChatContent searchChatContent;
    public ChatStatus chatStatus;
    @BindView(R.id.tv_chat_search)
    TextView tvChatSearch;

    @Override
    public void initView() {
        setRelustEnable();
        if (getIntent() != null) {
            keyWord = getIntent().getStringExtra("searchChat");
            // Both numeric extras default to 0 when absent.
            friendId = getIntent().getLongExtra("FRIEND_ID", 0);
            chatStatus = getIntent().getParcelableExtra("FRIEND_STATUS");
            count = getIntent().getLongExtra("SEARCH_COUNT", 0);
        }
        // The title needs the FRIEND_STATUS extra to be present.
        setTextTitle(chatStatus.getFriendName());
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_chat_search;
    }

    @Override
    public void initData() {
        initAdapter();
        // The keyword is HTML-escaped before it goes inside the font tag, so a "<" in a search
        // term shows as plain text. For example, count 3 and keyword a<b put a&lt;b in the markup,
        // which renders as a blue a<b. String.valueOf turns a null keyword into "null".
        String tv = count + "条\"<font color = \"#1D89E4\">" + TextUtils.htmlEncode(String.valueOf(keyWord)) + "</font>\"相关的聊天记录";
        tvChatSearch.setText(Html.fromHtml(tv));
    }

    private void initAdapter() {
        // One vertical unit scaled by AutoUtils, used as the divider height.
        int ratio = (int) AutoUtils.getValueVertical(1);
        RecycleViewUtils.setRecycleViewConfig(rvPhoneCountry,
                this, ratio, getResources().getColor(R.color.colorBG_ECECEC));
        chatSearchAdapter = new ChatSearchAdapter(messagelist, this);
        chatSearchAdapter.setOnItemClickListener(new ItemClickListener());
        // initChatSearch runs only after the adapter is bound, because it calls
        // notifyDataSetChanged on that adapter.
        chatSearchAdapter.bindToRecyclerView(rvPhoneCountry);
        rvPhoneCountry.setAdapter(chatSearchAdapter);
        initChatSearch();
    }

    private void initChatSearch() {
        messagelist.clear();
        // The query's full result replaces the list contents before the adapter is told to
        // refresh.
        searchChatContent = CustomerHelper.INSTANCE().queryHistoryChat(keyWord, friendId);
        messagelist.addAll(getMessageList(searchChatContent));

        chatSearchAdapter.notifyDataSetChanged();
    }

    private List<TextImageBean> getMessageList(SearchChatContent searchChatContent) {
        // This local list shadows the messagelist field and holds the raw query records.
        List<ITimeFace> messagelist = searchChatContent.getMessageList();
        List<TextImageBean> temp = new ArrayList<>();
        for (ITimeFace timeFace : messagelist) {
            if (timeFace instanceof SendTextImageDb) {
                SendTextImageDb sendTextImageDao = (SendTextImageDb) timeFace;
                // The last argument is a type code per record kind: 0 to 2 for the Send text,
                // inquiry and quote records and 3 to 5 for the Recv ones. The boolean is false for
                // the three Send kinds and true for the three Recv kinds.
                TextImageBean textImageBean = new TextImageBean(sendTextImageDao.getTime(), sendTextImageDao.getContent(), false, 0);
                temp.add(textImageBean);
            } else if (timeFace instanceof SendInquiryDb) {
                SendInquiryDb sendInquiryDao = (SendInquiryDb) timeFace;
                TextImageBean textImageBean = new TextImageBean(sendInquiryDao.getTime(), sendInquiryDao.getPModel(), false, 1);
                temp.add(textImageBean);
            } else if (timeFace instanceof SendQuoteDb) {
                SendQuoteDb sendQuoteDao = (SendQuoteDb) timeFace;
                // For this kind, and for the received inquiry and quote kinds, the time is passed
                // through String.valueOf to build the bean.
                TextImageBean textImageBean = new TextImageBean(String.valueOf(sendQuoteDao.getTime()), sendQuoteDao.getPModel(), false, 2);
                temp.add(textImageBean);
            } else if (timeFace instanceof RecvTextImageDb) {
                RecvTextImageDb recvTextImageDao = (RecvTextImageDb) timeFace;
                TextImageBean textImageBean = new TextImageBean(recvTextImageDao.getTime(), recvTextImageDao.getContent(), true, 3);
                temp.add(textImageBean);
            } else if (timeFace instanceof RecvInquiryDb) {
                RecvInquiryDb recvInquiryDao = (RecvInquiryDb) timeFace;
                TextImageBean textImageBean = new TextImageBean(String.valueOf(recvInquiryDao.getTime()), recvInquiryDao.getPModel(), true, 4);
                temp.add(textImageBean);
            } else if (timeFace instanceof RecvQuoteDb) {
                RecvQuoteDb recvQuoteDao = (RecvQuoteDb) timeFace;
                TextImageBean textImageBean = new TextImageBean(String.valueOf(recvQuoteDao.getTime()), recvQuoteDao.getPModel(), true, 5);
                // Records of any other ITimeFace type are skipped.
                temp.add(textImageBean);
            }
        }
        // The order is TextImageBean's natural ordering, defined in that class.
        Collections.sort(temp);
        return temp;
    }

    private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position indexes messagelist directly; this holds because the adapter shows that
            // same list.
            TextImageBean textImageBean = messagelist.get(position);
            chatStatus.setStartHistoryTime(textImageBean.getMessageTime());
            // Sends a click counter with the fixed code "112" before opening the chat.
            HttpPost.setAccumulativeButtom("112");//点击搜索结果
            ActivityUtils.startChatActivity(ChatSearchActivity.this, chatStatus);
        }
    }

}
