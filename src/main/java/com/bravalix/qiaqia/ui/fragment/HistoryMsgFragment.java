package com.bravalix.qiaqia.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter.HistoryMsgItem;
import com.bravalix.qiaqia.adapter.HistoryViewBinderViewBinder;
import com.bravalix.qiaqia.adapter.QiaQiaHelperViewBinder;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.HistoryCountMsgWarp;
import com.bravalix.qiaqia.bean.QiaQiaMsgCount;
import com.bravalix.qiaqia.bean.SendAlreadyRead;
import com.bravalix.qiaqia.bean.SocketConnectInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.RecvInquiryDb;
import com.bravalix.qiaqia.db.RecvQuoteDb;
import com.bravalix.qiaqia.db.RecvTextImageDb;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.db.UserDetailDb;
import com.bravalix.qiaqia.eventbean.DraftEvent;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.lisenter.OnHomeMsgLisenter;
import com.bravalix.qiaqia.receivers.SocketNetReceiver;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.HistoryMsgHelper;
import com.bravalix.qiaqia.utils.SPUtil;
import com.bravalix.qiaqia.utils.StringUtils;
import com.bravalix.qiaqia.utils.ViewUtils;
import com.bravalix.qiaqia.widget.AgreementDialog;
import com.velnonex.inflaterauto.AutoUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Conversation list tab. When the unread count is known, a QiaQiaMsgCount row sits at index 0 and
 * every other row is a HistoryMsgItem. Swiping a row and tapping the right-side menu deletes that
 * conversation.
 */
public class HistoryMsgFragment extends Fragment implements SwipeItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.history_msg_list)
    SwipeMenuRecyclerView historyMsgList;
    @BindView(R.id.qiaqia_content)
    LinearLayout qiaQiaLayout;
    @BindView(R.id.rl_connect)
    RelativeLayout rlConnect;
    @BindView(R.id.actionBar_view)
    View actionBarView;
    private MultiTypeAdapter adapter;
    /**
     * The adapter is given this same instance, so mutating it and then calling notify updates the
     * list without calling setItems again.
     */
    private Items mItems = new Items();
    Unbinder unbinder;
    private Context mContext;
    private boolean isShow = false;
    /**
     * Preference key. It holds true only after the user taps the positive button of the agreement
     * dialog.
     */
    private String fistAgreeTip = "FIST_AGREE_TIP";

    private OnHomeMsgLisenter onHomeMsgLisenter;
    public void setOnHomeMsgLisenter(OnHomeMsgLisenter lisenter){
        onHomeMsgLisenter = lisenter;
    }
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。


            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // The friend id is read before the row is removed, because after the removal this
                // index points at the next row. The cast relies on only HistoryMsgItem rows
                // getting a menu.
                int fuserid = ((HistoryMsgItem) mItems.get(adapterPosition)).getFuserid();

                // The stored history is deleted first, then the row is dropped and only that
                // position is animated out.
                CustomerHelper.INSTANCE().deleteFriendHistoryMsg(fuserid);
                mItems.remove(adapterPosition);
                adapter.notifyItemRemoved(adapterPosition);
            }
        }
    };

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 该类型的Item不显示菜单
            if (1 == viewType) {
                // Leaving both menus empty means rows of this view type cannot be swiped open.
                return;
            }

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int width = (int) AutoUtils.getValueHorizontal(150);

                // The width of 150 is scaled by AutoUtils against the screen width, so the button
                // keeps the same proportion on every device.
                SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.drawable.selector_red)
                        .setTextSize(16)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(addItem); // 添加菜单到右侧。
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void onAttach(Activity context){
        super.onAttach(context);
        // This context is used later by the SPUtil calls in the user detail callback.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_horstory_list, null);
        unbinder1 = ButterKnife.bind(this, root);
        tvTitle.setText("消息");
        ivRightImg.setVisibility(View.VISIBLE);
        // This needs the layout views to be bound already, and actionBarView's parent must be a
        // LinearLayout or the cast fails.
        setBarHeight();
        // This runs on every view creation. The stored flag keeps the head chooser from opening
        // more than once.
        getUserDetail();
        return root;
    }

    /**
     * 判断用户是否同意公告
     */
    private void checkAgreeDialog() {
        // The default is false, so the dialog keeps showing until it is accepted. Refusing
        // finishes the activity without storing anything, so the dialog appears again on the next
        // visit.
        boolean isFirstTip = SPUtils.getInstance().getBoolean(fistAgreeTip, false);
        if (!isFirstTip) {
            AgreementDialog instance = AgreementDialog.getInstance(getActivity());
            instance.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_pos:
                            //同意协议
                            SPUtils.getInstance().put(fistAgreeTip, true);
                            break;
                        case R.id.btn_neg:
                            //拒绝后关闭当前页面
                            getActivity().finish();
                            break;
                    }
                }
            });
            instance.show();
        }
    }

    private View root;

    Unbinder unbinder1;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here because the list view is bound by now. The count row and the
        // history rows each get their own binder.
        adapter = new MultiTypeAdapter();
        adapter.register(HistoryMsgItem.class, new HistoryViewBinderViewBinder(adapter));
        adapter.register(QiaQiaMsgCount.class, new QiaQiaHelperViewBinder());
        historyMsgList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 设置监听器。
        historyMsgList.setSwipeMenuCreator(swipeMenuCreator);
        historyMsgList.setSwipeMenuItemClickListener(mMenuItemClickListener);
        historyMsgList.setItemViewSwipeEnabled(true);
        historyMsgList.setItemViewSwipeEnabled(false);
        historyMsgList.setSwipeMenuCreator(swipeMenuCreator);
        historyMsgList.setAdapter(adapter);


        adapter.setItems(mItems);
        LogUtils.d("hist111",""+mItems.toString());
        adapter.notifyDataSetChanged();
    }

    private void setBarHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) actionBarView.getLayoutParams();
        layoutParams.height = ViewUtils.getStatusHeight(getActivity());
        actionBarView.setLayoutParams(layoutParams);
    }

    /**
     * 显示连接中的控件
     */
    private void showConnect() {
        rlConnect.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏掉连接中控件
     */
    private void hideConnect() {
        rlConnect.setVisibility(View.GONE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The connection state is read again on each resume, because events posted while paused
        // are missed once EventBus is unregistered in onPause.
        if (SocketNetReceiver.isConnect()) {
            hideConnect();
        } else {
            showConnect();
        }
        // Registered in onResume and unregistered in onPause, so events only arrive while the page
        // is in front. The isRegistered check avoids a double registration, which EventBus
        // rejects.
        registerEventBus();
        // This arms upInfo to run once for the next history load.
        isShow = true;
        //初始化Items;
        initHistoryMessage();
        initQiaQiaMessage();

    }

    public void initQiaQiaMessage(){
        HttpPost.getQiaQiaMsgCount(new BaseObserver<WarpData<QiaQiaMsgCount>>() {
            @Override
            public void onSucess(WarpData<QiaQiaMsgCount> qiaQiaMsgCountWarpData) {

                // The response can arrive after the page has closed, so it is dropped then.
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                QiaQiaMsgCount data = qiaQiaMsgCountWarpData.getData();
                if (data != null){
                    // The count row must stay at index 0. It is updated in place if already there,
                    // and inserted otherwise.
                    if (mItems.size() > 0){
                        Object o = mItems.get(0);
                        if (o instanceof QiaQiaMsgCount){
                            ((QiaQiaMsgCount)o).setUnReadCount(data.getUnReadCount());
                        }else{
                            mItems.add(0,data);
                        }
                    }else{
                        mItems.add(0,data);
                    }
                    // Kept here so initHistoryMessage can put the row back at the top after it
                    // clears the list.
                    HistoryMsgFragment.this.data = data;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 注册EventBus
     */
    private void registerEventBus(){
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 注销Eventbus
     */
    private void unRegisterEventBus(){
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    private void getUserDetail(){
        if (UserManager.getUser() != null){
            HttpPost.getfrienddetail(UserManager.getUser().getUserID(), new BaseObserver<UserDetailDb>() {
                @Override
                public void onSucess(UserDetailDb userDetailDb) {
                    if (getActivity() == null || getActivity().isFinishing()){
                        return;
                    }
                    if (userDetailDb.getUserID() != 0){
                        boolean isFirstChooseHead = (boolean)SPUtil.get(mContext, "qia_qia_first_choose_head", false);
                        if (TextUtils.isEmpty(userDetailDb.getCustomHead()) && (!isFirstChooseHead)){
                            ActivityUtils.startChooseHeadActivity(getActivity());
                            SPUtil.put(mContext, "qia_qia_first_choose_head", true);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }

    }
    /**
     * These two flags merge reloads. At most one load runs at a time. Any calls made during it set
     * hasMoreMsg, which causes exactly one more load when it finishes. For example, three events
     * during one load lead to one extra load.
     */
    private boolean msgThredRun = false;
    private boolean hasMoreMsg = false;
    public void initHistoryMessage() {
        // This is set before the running check, so a call made during a load is remembered and not
        // lost.
        hasMoreMsg = true;
        if (msgThredRun)
            return;

        msgThredRun = true;
        // Cleared once this load starts, so only calls made after this point queue another load.
        hasMoreMsg = false;

        // The view may not exist yet when this is called. An open swipe menu is closed because row
        // positions change after the reload.
        if (historyMsgList != null)
            historyMsgList.smoothCloseMenu();

        HistoryMsgHelper.getHistoryMessage(new Consumer<HistoryCountMsgWarp>() {
            @Override
            public void accept(HistoryCountMsgWarp historyCountMsgWarp) throws Exception {
                List<HistoryMsgItem> historyMsgItems = historyCountMsgWarp.getMsgItems();
                // The list is rebuilt from scratch. The sort uses HistoryMsgItem's own ordering,
                // and the saved count row is put back at index 0.
                mItems.clear();
                Collections.sort(historyMsgItems);
                mItems.addAll(historyMsgItems);
                if (HistoryMsgFragment.this.data != null){
                    mItems.add(0,HistoryMsgFragment.this.data);
                }
                adapter.notifyDataSetChanged();
                //去更新企业Logo信息
                upInfo(historyMsgItems);
                // The total unread count is passed to the host listener, if one is set.
                int currentUnreadCount = historyCountMsgWarp.getCount();
                if (onHomeMsgLisenter != null){
                    onHomeMsgLisenter.onMsgChange(currentUnreadCount);
                }
                // The flag is cleared before the follow-up call, otherwise that call would return
                // at once.
                msgThredRun = false;
                if (hasMoreMsg)
                    initHistoryMessage();
            }
        });
    }


    /**
     * This runs only when the version code is 25 or higher, the stored flag is unset and isShow is
     * true. Resetting isShow limits it to once per resume. Each non-official conversation gets its
     * detail fetched, and the official flag is set on the same item object. The first successful
     * fetch stores the flag, which stops later runs.
     */
    private void upInfo(List<HistoryMsgItem> HistoryMsgItems) {
        int versionCode = StringUtils.getVersionCode();
        boolean isUp = (boolean) SPUtil.get(App.getApplictionContext(), "is_up_company_logo", false);
        if (versionCode >= 25 && !isUp) {
            if (isShow) {
                isShow= false;
                for (int i = 0; i < HistoryMsgItems.size(); i++) {
                    final HistoryMsgItem item = HistoryMsgItems.get(i);
                    if (!item.isOfficialEnt()) {
                        HttpPost.getfrienddetail(item.getFuserid(), new BaseObserver<UserDetailDb>() {
                            @Override
                            public void onSucess(UserDetailDb userDetailDb) {
                                item.setOfficialEnt(userDetailDb.isOfficialEnt());
                                SPUtil.put(App.getApplictionContext(), "is_up_company_logo", true);
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
                    }
                }
                // The list is rebuilt right away, before any responses arrive. Updated flags only
                // appear when the rows are bound again.
                mItems.clear();
                mItems.addAll(HistoryMsgItems);
                if(data != null){
                    mItems.add(0,data);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        //注销消息
        unRegisterEventBus();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * MAIN delivery is needed because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketConnect(SocketConnectInfo connectInfo){
        boolean isConnect = connectInfo.isConnect();
        if (isConnect){
            hideConnect();
        }else{
            showConnect();
        }
    }

    /**
     * Each message, read, sync or draft event reloads the list. Bursts of events merge into at
     * most one extra load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveSendAlreadyRead(SendAlreadyRead sendAlreadyRead){
        //收到对话已读
        initHistoryMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageSync(SendTextImageDb sendTextImageDb){
        //聊天信息同步
        initHistoryMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDraftEvent(DraftEvent draftEvent){
        //草稿更新
        initHistoryMessage();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(RecvTextImageDb recvTextImageDb){
        //收到新的信息
        initHistoryMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(RecvInquiryDb recvInquiryDb){
        //收到询价
        initHistoryMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(RecvQuoteDb recvQuoteDb){
        //收到报价
        initHistoryMessage();
    }
    /**
     * The latest unread count row. It stays null until the first successful fetch.
     */
    public QiaQiaMsgCount data ;
    @Override
    public void onItemClick(View itemView, int position) {


    }

    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        HttpPost.setAccumulativeButtom("011");
        ActivityUtils.startSearchActivity(getActivity());
    }

    @OnClick(R.id.iv_right_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right_img:
                ActivityUtils.startFriendActivity(getActivity());
                //埋点
                HttpPost.setAccumulativeButtom("012");
                break;
        }
    }


}
