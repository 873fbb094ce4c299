/*
 * Shows a one-time guide dialog for the chat, group and bidding pages. Each check reads its own
 * SPUtil flag, which defaults to 0. When the flag is 0, the check shows a GuideDialog with that
 * page's images and sets the flag to 1 once the dialog reports closing. Because the flag is
 * written only in the close callback, the guide shows again on every check until it has been
 * closed once.
 */
package com.bravalix.qiaqia.utils;

import android.content.Context;

import com.bravalix.qiaqia.widget.GuideDialog;

public class GuideDialogUtils {


    /**
     * These strings are the preference keys; renaming one makes every user see that guide again,
     * since the old stored flag is no longer read.
     */
    private static final String isFirstChatPage = "isFirstChatPage";//是否是第一次进入消息页
    private static final String isGroupPage = "isGroupPage";// 是否是第一次进入群聊
    private static final String isFirstBiddingPage = "isFirstBiddingPage";//是否是第一次进入报价页面

    /**
     * 检查是否显示消息聊天引导页
     *
     */
    public static void checkChatGuide(final Context context) {
        //如果为0，就说明从来就没有在聊天页展示过引导层
        int firstChat = (int) SPUtil.get(context, isFirstChatPage, 0);
        // The (int) cast expects the stored value to be an Integer, which is what the close
        // callback writes.
        if (firstChat == 0) {
            new GuideDialog(context).builder()
                    .setImages(ArrayUtils.getGuideChatImages())
                    .setOnCloseLisenter(new GuideDialog.OnCloseLisenter() {
                        @Override
                        public void onDialogClose() {
                            //设置标记，下次不再显示
                            SPUtil.put(context, isFirstChatPage, 1);
                        }
                    })
                    .show();
        }
    }

    public static void checkGroupGuide(final Context context) {

        //群组页面
        int isGroup = (int) SPUtil.get(context, isGroupPage, 0);
        // Same pattern as checkChatGuide, keyed on isGroupPage with the group guide images.
        if (isGroup == 0) {
            new GuideDialog(context).builder()
                    .setImages(ArrayUtils.getGuideGroupImages())
                    .setOnCloseLisenter(new GuideDialog.OnCloseLisenter() {
                        @Override
                        public void onDialogClose() {
                            SPUtil.put(context, isGroupPage, 1);
                        }
                    })
                    .show();
        }

    }

    public static void checkBiddingGuide(final Context context) {

        int firstBiddingPage = (int) SPUtil.get(context, isFirstBiddingPage, 0);
        // Same pattern, keyed on isFirstBiddingPage with the bidding guide images.
        if (firstBiddingPage == 0) {
            new GuideDialog(context).builder()
                    .setImages(ArrayUtils.getGuideBiddingImages())
                    .setOnCloseLisenter(new GuideDialog.OnCloseLisenter() {
                        @Override
                        public void onDialogClose() {
                            SPUtil.put(context, isFirstBiddingPage, 1);
                        }
                    })
                    .show();
        }
    }


}
