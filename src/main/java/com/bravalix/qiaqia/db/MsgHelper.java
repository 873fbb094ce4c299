/*
 * Reads chat records for one fk_id from six tables, sent and received text/image, quote and
 * inquiry messages, and merges them into one time-ordered page. Each pair of query methods fetches
 * up to limit rows before or after a time; getMessageDesc and getMessageAsce combine the six
 * results through ITimeFace, sort them by message time and cut them back to limit, and
 * getLastMessage builds a HistoryMessage summary from the newest entry. The lookups by TableKey
 * feed getMessageHasReadState, which decides whether a sent message counts as read.
 */
package com.bravalix.qiaqia.db;

import com.bravalix.qiaqia.bean.HistoryMessage;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MsgHelper {


    /**
     * Fixed at construction; every query in this class filters on it, so one helper serves exactly
     * one fk_id.
     */
    private long fk_id;

    public MsgHelper(long fk_id) {
        this.fk_id = fk_id;
    }

    /**
     * Returns up to limit rows of this fk_id with Time strictly below time, newest first; the
     * bound is passed as a string built from the long.
     */
    public List<RecvTextImageDb> RecvTextImageLessThan(long time, int limit) {
        List<RecvTextImageDb> recvTextImageDbs =
                SQLite.select().
                        from(RecvTextImageDb.class)
                        .where(RecvTextImageDb_Table.fk_id.eq(fk_id))
                        .and(RecvTextImageDb_Table.Time.lessThan("" + time))
                        .orderBy(RecvTextImageDb_Table.Time, false)
                        .limit(limit)
                        .queryList();
        return recvTextImageDbs;
    }

    /**
     * Strict bounds in both directions leave out a row whose Time equals time, so the record at
     * the paging anchor is not returned again.
     */
    public List<RecvTextImageDb> RecvTextImageGreaterThan(long time, int limit) {
        List<RecvTextImageDb> recvTextImageDbs =
                SQLite.select().
                        from(RecvTextImageDb.class)
                        .where(RecvTextImageDb_Table.fk_id.eq(fk_id))
                        .and(RecvTextImageDb_Table.Time.greaterThan("" + time))
                        .orderBy(RecvTextImageDb_Table.Time, true)
                        .limit(limit)
                        .queryList();
        return recvTextImageDbs;
    }

    /**
     * Same backward page over the sent text and image rows of this fk_id.
     */
    public List<SendTextImageDb> SendTextImageLessThan(long time, int limit) {
        List<SendTextImageDb> sendTextImageDbs =
                SQLite.select().
                        from(SendTextImageDb.class)
                        .where(SendTextImageDb_Table.fk_id.eq(fk_id))
                        .and(RecvTextImageDb_Table.Time.lessThan("" + time))
                        .orderBy(SendTextImageDb_Table.Time, false)
                        .limit(limit)
                        .queryList();
        return sendTextImageDbs;
    }

    public List<SendTextImageDb> SendTextImageGreaterThan(long time, int limit) {
        List<SendTextImageDb> sendTextImageDbs =
                SQLite.select().
                        from(SendTextImageDb.class)
                        .where(SendTextImageDb_Table.fk_id.eq(fk_id))
                        .and(RecvTextImageDb_Table.Time.greaterThan("" + time))
                        .orderBy(SendTextImageDb_Table.Time, true)
                        .limit(limit)
                        .queryList();
        return sendTextImageDbs;
    }

    /**
     * The received inquiry and both quote queries pass time as a long, while the text/image and
     * sent inquiry queries pass it as a string.
     */
    public List<RecvInquiryDb> InquiryRecvLessThan(long time, int limit) {
        List<RecvInquiryDb> recvInquiryDbs = SQLite.select()
                .from(RecvInquiryDb.class)
                .where(RecvInquiryDb_Table.fk_id.eq(fk_id))
                .and(RecvInquiryDb_Table.Time.lessThan(time))
                .orderBy(RecvInquiryDb_Table.Time, false)
                .limit(limit).
                        queryList();
        return recvInquiryDbs;
    }

    public List<RecvInquiryDb> InquiryRecvGreaterThan(long time, int limit) {
        List<RecvInquiryDb> recvInquiryDbs = SQLite.select()
                .from(RecvInquiryDb.class)
                .where(RecvInquiryDb_Table.fk_id.eq(fk_id))
                .and(RecvInquiryDb_Table.Time.greaterThan(time))
                .orderBy(RecvInquiryDb_Table.Time, true)
                .limit(limit).
                        queryList();
        return recvInquiryDbs;
    }

    public List<SendInquiryDb> InquirySendLessThan(long time, int limit) {
        List<SendInquiryDb> sendInquiryDbs = SQLite.select()
                .from(SendInquiryDb.class)
                .where(SendInquiryDb_Table.fk_id.eq(fk_id))
                .and(SendInquiryDb_Table.Time.lessThan("" + time))
                .orderBy(SendInquiryDb_Table.Time, false)
                .limit(limit)
                .queryList();
        return sendInquiryDbs;
    }

    public List<SendInquiryDb> InquirySendGreaterThan(long time, int limit) {
        List<SendInquiryDb> sendInquiryDbs = SQLite.select()
                .from(SendInquiryDb.class)
                .where(SendInquiryDb_Table.fk_id.eq(fk_id))
                .and(SendInquiryDb_Table.Time.greaterThan("" + time))
                .orderBy(SendInquiryDb_Table.Time, true)
                .limit(limit)
                .queryList();
        return sendInquiryDbs;
    }

    public List<RecvQuoteDb> QuoteRecvLessThan(long time, int limit) {
        List<RecvQuoteDb> recvQuoteDbs = SQLite.select()
                .from(RecvQuoteDb.class)
                .where(RecvQuoteDb_Table.fk_id.eq(fk_id))
                .and(RecvQuoteDb_Table.Time.lessThan(time))
                .orderBy(RecvQuoteDb_Table.Time, false)
                .limit(limit).queryList();
        return recvQuoteDbs;
    }

    public List<RecvQuoteDb> QuoteRecvGeaterThan(long time, int limit) {
        List<RecvQuoteDb> recvQuoteDbs = SQLite.select()
                .from(RecvQuoteDb.class)
                .where(RecvQuoteDb_Table.fk_id.eq(fk_id))
                .and(RecvQuoteDb_Table.Time.greaterThan(time))
                .orderBy(RecvQuoteDb_Table.Time, true)
                .limit(limit)
                .queryList();
        return recvQuoteDbs;
    }

    public List<SendQuoteDb> QuoteSendLessThan(long time, int limit) {
        List<SendQuoteDb> sendQuoteDbs = SQLite.select()
                .from(SendQuoteDb.class)
                .where(SendQuoteDb_Table.fk_id.eq(fk_id))
                .and(SendQuoteDb_Table.Time.lessThan(time))
                .orderBy(SendQuoteDb_Table.Time, false)
                .limit(limit).queryList();
        return sendQuoteDbs;
    }

    public List<SendQuoteDb> QuoteSendGreaterThan(long time, int limit) {
        List<SendQuoteDb> sendQuoteDbs = SQLite.select()
                .from(SendQuoteDb.class)
                .where(SendQuoteDb_Table.fk_id.eq(fk_id))
                .and(SendQuoteDb_Table.Time.greaterThan(time))
                .orderBy(SendQuoteDb_Table.Time, true)
                .limit(limit)
                .queryList();
        return sendQuoteDbs;
    }

    /**
     * 获取大于time的message对象（正序）
     */
    public List<Object> getMessageAsce(long time, int limit) {

        List<Object> aflist = new ArrayList<>();

        // Each table is asked for up to limit rows because the whole page may come from a single
        // table; with limit 20 the six queries return at most 120 rows, and after sorting only the
        // 20 earliest after time are kept.
        List<SendTextImageDb> SendTextImageDb = SendTextImageGreaterThan(time, limit);
        List<RecvTextImageDb> RecvTextImageDb = RecvTextImageGreaterThan(time, limit);


        List<RecvQuoteDb> RecvQuoteDb = QuoteRecvGeaterThan(time, limit);
        List<SendQuoteDb> SendQuoteDb = QuoteSendGreaterThan(time, limit);

        List<RecvInquiryDb> RecvInquiryDb = InquiryRecvGreaterThan(time, limit);
        List<SendInquiryDb> SendInquiryDb = InquirySendGreaterThan(time, limit);

        // ITimeFace gives every record type a common getMessageTime, which both comparators sort
        // on.
        List<ITimeFace> list = new ArrayList<>();

        // Insertion order matters only for equal times: Collections.sort is stable, so ties keep
        // this order, received text/image first and sent inquiry last.
        addMessage(list, RecvTextImageDb);
        addMessage(list, RecvQuoteDb);
        addMessage(list, SendTextImageDb);
        addMessage(list, SendQuoteDb);
        addMessage(list, RecvInquiryDb);
        addMessage(list, SendInquiryDb);

        //排序
        Collections.sort(list, new ComparatorAsce());

        // Removes from the tail, which after the ascending sort drops the latest entries beyond
        // limit; limit is taken as zero or more, and at zero the page ends empty.
        if (list.size() > limit) {
            while (list.size() > limit) {
                list.remove(list.size() - 1);
            }
        }

        // Widened to List<Object>; getLastMessage recovers each record type with instanceof.
        aflist.addAll(list);

        return aflist;
    }


    //判断发送的消息是否已读（文字、图片、询价消息，以及报价、询价表）
    public boolean getMessageHasReadState(String messageId) {
        boolean state = false;
        SendTextImageDb sendTextImageDb = getSendMessageByTableKey(messageId);
        // Only a sent text/image row with send state 1 is judged by type: text, image and
        // price-select give true, while circle, shared-friend and any other type leave state
        // false.
        if (sendTextImageDb != null && sendTextImageDb.getSendState() == 1) {
            if (sendTextImageDb.getMsgType().equals("Send_Chat_Text_Msg") || sendTextImageDb.getMsgType().equals("Send_Caht_Img_Msg")) {
                state = true;
            } else if (sendTextImageDb.getMsgType().equals("Send_Caht_Circle_Msg")) {

            } else if (sendTextImageDb.getMsgType().equals("Send_Caht_Select_Price_Msg")) {
                state = true;
            } else if (sendTextImageDb.getMsgType().equals("Send_Chat_Shared_Friend_Msg")) {

            }
        } else {
            // Reached when no text/image row matches or its send state is not 1; then a row with
            // this key in the sent quote or sent inquiry table is enough for true, so a key found
            // in the text/image table with state 0 and absent from the other two returns false.
            SendQuoteDb sendQuoteDb = getSendQuoteByTableKey(messageId);
            if (sendQuoteDb != null) {
                state = true;
            } else {
                SendInquiryDb sendInquiryDb = getSendInquiryByTableKey(messageId);
                if (sendInquiryDb != null) {
                    state = true;
                }
            }
        }

        return state;
    }

    //查询表中是否存在该消息
    public SendTextImageDb getSendMessageByTableKey(String messageId) {
        // Matches TableKey and fk_id together, so the same key under another fk_id is not found;
        // querySingle gives null when nothing matches.
        SendTextImageDb sendTextImageDb = new Select()
                .from(SendTextImageDb.class)
                .where(SendTextImageDb_Table.TableKey.eq(messageId))
                .and(SendTextImageDb_Table.fk_id.eq(fk_id))
                .querySingle();
        return sendTextImageDb;
    }

    /**
     * Same lookup in the sent quote table, consulted by getMessageHasReadState after the
     * text/image table.
     */
    public SendQuoteDb getSendQuoteByTableKey(String messageId) {
        SendQuoteDb sendQuoteDb = new Select()
                .from(SendQuoteDb.class)
                .where(SendQuoteDb_Table.TableKey.eq(messageId))
                .and(SendQuoteDb_Table.fk_id.eq(fk_id))
                .querySingle();
        return sendQuoteDb;
    }

    public SendInquiryDb getSendInquiryByTableKey(String messageId) {
        SendInquiryDb sendInquiryDb = new Select()
                .from(SendInquiryDb.class)
                .where(SendInquiryDb_Table.TableKey.eq(messageId))
                .and(SendInquiryDb_Table.fk_id.eq(fk_id))
                .querySingle();
        return sendInquiryDb;
    }

    /**
     * 获取最新一条message对象（时间最后）
     */
    public HistoryMessage getLastMessage() {

        // Long.MAX_VALUE as the bound admits every stored time and limit 1 asks each of the six
        // tables for its newest row, so the merged, sorted page holds the single latest message
        // across all of them.
        List<Object> list = getMessageDesc(Long.MAX_VALUE, 1);
        // An fk_id with no messages gives an empty list, and the method then returns null.
        Object object = list.size() > 0 ? (Object) list.get(0) : null;
        HistoryMessage historyMessage = null;
        if (object != null) {
            String comment = "";
            String msgGuid = "";
            int sourceType = 0;
            long msgTime = 0;


            boolean selfSend = false;

            // sourceType tags the record kind: 1 sent text/image, 2 received text/image, 3 sent
            // inquiry, 4 received inquiry, 5 sent quote, 6 received quote.
            if (object instanceof SendTextImageDb) {
                SendTextImageDb sendTextImageDb = (SendTextImageDb) object;
                // Only plain text shows its content; other known types get a bracketed placeholder
                // and an unlisted type leaves comment empty, while selfSend becomes true only for
                // the text and image types.
                if (sendTextImageDb.getMsgType().equals("Send_Chat_Text_Msg")) {
                    comment = sendTextImageDb.getContent();
                    selfSend = true;
                } else if (sendTextImageDb.getMsgType().equals("Send_Caht_Img_Msg")) {
                    comment = "[图片]";
                    selfSend = true;
                } else if (sendTextImageDb.getMsgType().equals("Send_Caht_Circle_Msg")) {
                    comment = "[商友圈]";
                } else if (sendTextImageDb.getMsgType().equals("Send_Caht_Select_Price_Msg")) {
                    comment = "[询价]";
                } else if (sendTextImageDb.getMsgType().equals("Send_Chat_Shared_Friend_Msg")) {
                    comment = "[推荐商友]";
                } else if (sendTextImageDb.getMsgType().equals("Send_Chat_File_Msg")) {
                    comment = "[文件]";
                }

                msgGuid = sendTextImageDb.getTableKey();
                sourceType = 1;
                // getTime returns a String for this record, so it is parsed; a non-numeric value
                // throws NumberFormatException out of this method.
                msgTime = Long.parseLong(sendTextImageDb.getTime());
            } else if (object instanceof RecvTextImageDb) {
                RecvTextImageDb recvTextImageDb = (RecvTextImageDb) object;
                if (recvTextImageDb.getMsgType().equals("Send_Chat_Text_Msg")) {
                    comment = recvTextImageDb.getContent();
                } else if (recvTextImageDb.getMsgType().equals("Send_Caht_Img_Msg")) {
                    comment = "[图片]";
                } else if (recvTextImageDb.getMsgType().equals("Send_Caht_Circle_Msg")) {
                    comment = "[商友圈]";
                } else if (recvTextImageDb.getMsgType().equals("Send_Caht_Select_Price_Msg")) {
                    comment = "[询价]";
                } else if (recvTextImageDb.getMsgType().equals("Send_Chat_Shared_Friend_Msg")) {
                    comment = "[推荐商友]";
                } else if (recvTextImageDb.getMsgType().equals("System_Notice_Msg")) {
                    // System notices show their own notice text instead of the content field.
                    comment = recvTextImageDb.getSystemNotice();
                } else if (recvTextImageDb.getMsgType().equals("Send_Chat_File_Msg")) {
                    comment = "[文件]";
                }

                msgGuid = recvTextImageDb.getTableKey();
                sourceType = 2;
                msgTime = Long.parseLong(recvTextImageDb.getTime());
                selfSend = false;

            } else if (object instanceof RecvQuoteDb) {
                // Received quotes and inquiries take their id from getMsgGuid, whereas the sent
                // records use getTableKey; their times go straight into msgTime without parsing.
                RecvQuoteDb recvQuoteDb = (RecvQuoteDb) object;
                //VM属性
                msgGuid = recvQuoteDb.getMsgGuid();
                msgTime = recvQuoteDb.getTime();
                //聊天属性
                sourceType = 6;
                comment = "对方给您发送了一条报价";
                selfSend = false;
            } else if (object instanceof SendQuoteDb) {
                SendQuoteDb sendQuoteDb = (SendQuoteDb) object;
                //VM属性
                msgGuid = sendQuoteDb.getTableKey();
                msgTime = sendQuoteDb.getTime();
                //聊天属性
                sourceType = 5;
                comment = "您给对方发送了一条报价";
                selfSend = true;
            } else if (object instanceof RecvInquiryDb) {
                RecvInquiryDb recvInquiryDb = (RecvInquiryDb) object;
                //VM属性
                msgGuid = recvInquiryDb.getMsgGuid();
                msgTime = recvInquiryDb.getTime();
                //聊天属性
                sourceType = 4;
                comment = "对方给您发送了一条询价";
                selfSend = false;
            } else if (object instanceof SendInquiryDb) {
                SendInquiryDb sendInquiryDb = (SendInquiryDb) object;
                //VM属性
                msgGuid = sendInquiryDb.getTableKey();
                // Unlike SendQuoteDb, the sent inquiry time comes back as a String and is parsed
                // like the text/image records.
                msgTime = Long.parseLong(sendInquiryDb.getTime());
                //聊天属性
                sourceType = 3;
                comment = "您给对方发送了一条询价";
                selfSend = true;
            }

            // The summary carries text, id, kind, time and direction of the newest message for
            // this fk_id.
            historyMessage = new HistoryMessage(comment, msgGuid, sourceType, msgTime, selfSend);
        }


        return historyMessage;
    }

    /**
     * 获取小于time的message对象(逆序)
     */
    public List<Object> getMessageDesc(long time, int limit) {

        List<Object> aflist = new ArrayList<>();

        // Mirror of getMessageAsce in the other direction: each table returns up to limit rows
        // strictly before time, so with limit 10 there are at most 60 candidates and the 10 latest
        // before time are returned.
        List<SendTextImageDb> SendTextImageDb = SendTextImageLessThan(time, limit);
        List<RecvTextImageDb> RecvTextImageDb = RecvTextImageLessThan(time, limit);


        List<RecvQuoteDb> RecvQuoteDb = QuoteRecvLessThan(time, limit);
        List<SendQuoteDb> SendQuoteDb = QuoteSendLessThan(time, limit);

        List<RecvInquiryDb> RecvInquiryDb = InquiryRecvLessThan(time, limit);
        List<SendInquiryDb> SendInquiryDb = InquirySendLessThan(time, limit);


        List<ITimeFace> list = new ArrayList<>();

        addMessage(list, RecvTextImageDb);
        addMessage(list, RecvQuoteDb);
        addMessage(list, SendTextImageDb);
        addMessage(list, SendQuoteDb);
        addMessage(list, RecvInquiryDb);
        addMessage(list, SendInquiryDb);

        //排序
        Collections.sort(list, new ComparatorDesc());

        // After the newest-first sort the tail holds the oldest entries, so trimming keeps the
        // most recent limit messages.
        if (list.size() > limit) {
            while (list.size() > limit) {
                list.remove(list.size() - 1);
            }
        }

        aflist.addAll(list);

        return aflist;
    }

    private void addMessage(List<ITimeFace> facelist, List<? extends ITimeFace> list) {
        // A null result from a query is skipped, so the merge goes on with the other tables.
        if (list != null) {
            facelist.addAll(list);
        }
    }


    /**
     * Puts later times first by returning 1 when rhs is later; comparing with > and < avoids the
     * overflow that subtracting two longs could cause.
     */
    private static class ComparatorDesc implements Comparator<ITimeFace> {
        @Override
        public int compare(ITimeFace lhs, ITimeFace rhs) {
            long lLong = lhs.getMessageTime();
            long rLong = rhs.getMessageTime();
            if (rLong > lLong)
                return 1;
            else if (rLong < lLong) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Earlier times first; equal times return 0 and so keep their insertion order under the stable
     * sort.
     */
    private static class ComparatorAsce implements Comparator<ITimeFace> {
        @Override
        public int compare(ITimeFace lhs, ITimeFace rhs) {
            long lLong = lhs.getMessageTime();
            long rLong = rhs.getMessageTime();
            if (lLong > rLong)
                return 1;
            else if (lLong < rLong) {
                return -1;
            }
            return 0;
        }
    }
}
