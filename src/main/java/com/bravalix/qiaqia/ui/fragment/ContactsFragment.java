/*
 * Shows the user's friends as a list that can be navigated with a side index bar, headed by a "new
 * friends" entry, and in share mode sends shared content to a tapped friend. Rows come from the
 * local database through readLoadData, which queries on an IO thread and passes the result to
 * initDatas on the main thread. initDatas rebuilds mDatas, the one list that the adapter, the
 * index bar and the sticky-header decoration all read. A reload is triggered when the activity is
 * created, when the server friend load returns friends, and by EventBus events for memo changes,
 * friend updates and deletions. onAttach must run before onCreateView, because it sets the context
 * and the share data that view setup depends on.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.Contacts;
import com.bravalix.qiaqia.bean.ContactsTop;
import com.bravalix.qiaqia.bean.DelFriend;
import com.bravalix.qiaqia.bean.NotifyFriend;
import com.bravalix.qiaqia.bean.ReMemoInfo;
import com.bravalix.qiaqia.bean.SharedData;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.imsdk.HQClient;
import com.bravalix.qiaqia.imsdk.friend.FriendService;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.lisenter.OnFriendLisenter;
import com.bravalix.qiaqia.module.home.ContactsAdapter;
import com.bravalix.qiaqia.module.home.OnItemClickListener;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ChatUtils;
import com.bravalix.qiaqia.widget.AlertDialog;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系人列表
 */
public class ContactsFragment extends Fragment {

  private final static String TAG = "QIAQIA";
  private final static String INDEX_STRING_TOP = "↑";
  private static final String SHARED_DATA = "sharedData";
  /**
   * The adapter, the decoration and the index bar all hold this same list, so it is cleared and
   * refilled in place rather than replaced. Once initDatas has run, index 0 always holds the
   * ContactsTop entry.
   */
  private List<BaseIndexPinyinBean> mDatas = new ArrayList<>();
  private IndexBar mIndexBar;
  private SuspensionDecoration mDecoration;
  private ContactsAdapter mAdapter;
  private RecyclerView mContactsView;
  private LinearLayoutManager mManager;
  private TextView mTvSideBarHint;
  private LinearLayout llSearch;
  /**
   * Non-null only when the fragment was made with newInstance(SharedData). It switches item clicks
   * to the share dialog and removes the getFormUserId() friend from the list.
   */
  SharedData sharedData;
  private Context context;
  private int model;
  private int MODEL_NOLMAL = 0;

  public static Fragment newInstance(SharedData sharedData) {
    Fragment fragment = new ContactsFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable(SHARED_DATA, sharedData);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static Fragment newInstance() {
    return new ContactsFragment();
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_contacts, container, false);
    initView(view);
    initData();
    return view;
  }

  private void initData() {
    // The callback, lisenter, rereads the database only when the server returns a non-empty list.
    // onActivityCreated has already shown what the database holds.
    HQClient.getService(FriendService.class).getFriends(lisenter);
  }

  private void initView(View view) {

    //设置RecyclerView
    mContactsView = (RecyclerView) view.findViewById(R.id.rv_contacts);
    // context is set in onAttach, which the fragment lifecycle runs before onCreateView.
    mContactsView.setLayoutManager(mManager = new LinearLayoutManager(context));

    llSearch = (LinearLayout) view.findViewById(R.id.ll_search);

    mAdapter = new ContactsAdapter(getActivity(), mDatas);
    mAdapter.setDatas(mDatas);
    mContactsView.setAdapter(mAdapter);
    // The decoration draws sticky section headers from the same mDatas list the adapter shows.
    mContactsView.addItemDecoration(mDecoration = new SuspensionDecoration(context, mDatas));

    //indexBar初始化
    mTvSideBarHint = (TextView) view.findViewById(R.id.tvSideBarHint);//HintTextView
    mIndexBar = (IndexBar) view.findViewById(R.id.indexBar);//IndexBar
    // The bar scrolls through mManager and shows the touched index in mTvSideBarHint. Its source
    // data is supplied later, in initDatas.
    mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
        .setNeedRealIndex(true)
        .setmLayoutManager(mManager);

    //设置item监听事件
    if (sharedData == null) {
      // sharedData was already read in onAttach, so the listener is fixed when the view is
      // created: in normal mode a tap opens the friend's detail, in share mode it asks whether to
      // send to that friend.
      mAdapter.setOnItemClickListener(nolmalCliclLisenter);
    } else {
      mAdapter.setOnItemClickListener(sharedClickLisenter);
    }

    llSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        /**
         * desc：通讯录-搜索框本地搜索
         */
        HttpPost.setAccumulativeButtom("122");
        ActivityUtils.startSearchActivity(getActivity());
      }
    });
  }

  /**
   * Builds the dialog text from the share type. Text shows the content itself, an image shows a
   * placeholder, and a friend recommendation puts the target's name in the body under a fixed
   * title. Any other type opens the dialog with the initial values.
   */
  private void showSharedDialog(Contacts contacts) {
    String title = "";
    String content = "";
    if (sharedData.getType() == SharedData.MODEL_SHARED_TEXT) {
      content = sharedData.getContent();
      title = "发送给" + "  " + contacts.getTarget();
    } else if (sharedData.getType() == SharedData.MODEL_SHARED_IMAGE) {
      //发个图片
      content = "[图片]";
      title = "发送给" + "  " + contacts.getTarget();
    } else if (sharedData.getType() == SharedData.MODEL_SHARED_FRIEND) {
      //推荐商友
      content = "给" + contacts.getTarget();
      title = "推荐商友";
    }

    showDialog(title, content, contacts);
  }

  private void showDialog(String title, String msg, Contacts contacts) {
    new AlertDialog(getActivity()).builder()
        .setTitle(title)
        .setMsg(msg, Gravity.CENTER)
        .setNegativeButton("取消", new View.OnClickListener() {
          @Override public void onClick(View v) {

          }
        })
        .setPositiveButton("确定", new View.OnClickListener() {
          @Override public void onClick(View v) {
            // Only the confirm button sends: it writes the shared data as a message to the
            // contact's friend user ID. The cancel handler does nothing itself.
            ChatUtils.writeMsg(contacts.getFriendInfo().getFriendUserID(), sharedData);
          }
        })
        .show();
  }

  @Override public void onAttach(Activity context) {
    super.onAttach(context);
    this.context = context;
    // Arguments exist only on the newInstance(SharedData) path. The no-argument factory leaves
    // sharedData null, which keeps the fragment in normal mode.
    Bundle arguments = getArguments();
    if (arguments != null) {
      sharedData = arguments.getParcelable(SHARED_DATA);
    }
  }

  /**
   * Rebuilds the list in place: the ContactsTop row first, then one Contacts row per friend in
   * query order. In share mode the friend whose ID equals getFormUserId() is skipped, so three
   * friends with one match give four rows. After refilling, the adapter, index bar and decoration
   * are refreshed, and friendNotify sets the badge on the new top row.
   */
  private void initDatas(List<FriendDb> friendList) {
    mDatas.clear();
    mDatas.add(new ContactsTop("新的商友", R.mipmap.bf_newbf));
    for (int i = 0; i < friendList.size(); i++) {
      Contacts contacts = new Contacts(friendList.get(i));
      if (sharedData != null) {
        if (sharedData.getFormUserId() != friendList.get(i).getFriendUserID()) {
          mDatas.add(contacts);
        }
      } else {
        mDatas.add(contacts);
      }
    }
    mAdapter.notifyDataSetChanged();
    mIndexBar.setmSourceDatas(mDatas)//设置数据
        .invalidate();
    mDecoration.setmDatas(mDatas);
    friendNotify();
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onReceiveReMemoInfoMessage(ReMemoInfo reMemoInfo) {
    readLoadData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onReceiveFriendLoadSucess(NotifyFriend friends) {
    // State 0 reloads the whole list from the database; state 1 only recomputes the new-friend
    // badge. Any other state is ignored.
    if (friends.getState() == 0) {
      readLoadData();
    } else if (friends.getState() == 1) {
      friendNotify();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onReceiveDeleteFriend(DelFriend friend) {
    readLoadData();
  }

  /**
   *  读取好友列表
   */
  public void readLoadData() {
    // The just("") value only starts the chain and the map ignores it. selectFriends runs on an IO
    // thread, and initDatas runs on the main thread because it updates views.
    Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, List<FriendDb>>() {
      @Override public List<FriendDb> apply(String s) throws Exception {
        String threadName = Thread.currentThread().getName();
        return CustomerHelper.INSTANCE().selectFriends();
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FriendDb>>() {
      @Override public void accept(List<FriendDb> friends) throws Exception {
        initDatas(friends);
      }
    });
  }

  /**
   * 新好友通知的清空
   */
  private void resetFriendNotify() {
    if (mDatas == null || mDatas.size() == 0) {
      return;
    }
    // The cast holds because initDatas always puts ContactsTop at index 0. Before the first load
    // the list is empty, and the method returns early above.
    ContactsTop contactsTop = (ContactsTop) mDatas.get(0);
    contactsTop.setNoReadCount(0);
    contactsTop.setShouldShowNumber(false);
    // Also resets the count kept by CustomerHelper, which friendNotify reads back on the next
    // rebuild.
    CustomerHelper.INSTANCE().sesetFriendNotifyCount();
    mAdapter.notifyDataSetChanged();
  }

  /**
   * 新好友通知
   */
  private void friendNotify() {
    if (mDatas == null || mDatas.size() == 0) {
      return;
    }

    ContactsTop contactsTop = (ContactsTop) mDatas.get(0);
    // The badge is cleared first, so a zero count leaves it hidden. A positive count, for example
    // 3, is cast to int and shown.
    contactsTop.setNoReadCount(0);
    contactsTop.setShouldShowNumber(false);
    long count = CustomerHelper.INSTANCE().selectAddNewFriendNotifyCount();
    if (count > 0) {
      contactsTop.setNoReadCount((int) count);
      contactsTop.setShouldShowNumber(true);
    }
    mAdapter.notifyDataSetChanged();
  }

  OnFriendLisenter lisenter = new OnFriendLisenter() {
    @Override public void onFriendLoadSucess(List<FriendDb> friendDb) {
      // A null or empty server result triggers no reread, so the list keeps what the database load
      // showed.
      if (friendDb != null && friendDb.size() > 0) {
        readLoadData();
      }
    }
  };

  /**
   * 普通点击Contacts
   */
  public OnItemClickListener nolmalCliclLisenter = new OnItemClickListener() {
    @Override public void onClickPostion(int position) {
      // position indexes mDatas directly, because the adapter shows exactly this list.
      BaseIndexPinyinBean contacts = mDatas.get(position);
      if (contacts instanceof Contacts) {
        /**
         * desc：   通讯录-普通联系人跳转
         */
        HttpPost.setAccumulativeButtom("124");
        Contacts target1 = (Contacts) contacts;
        // Carries the contact's icon, display name and friend user ID into the detail screen.
        ChatStatus chatStatus = new ChatStatus();
        chatStatus.setFriendIconUrl(target1.getIconUrl());
        chatStatus.setFriendName(target1.getTarget());
        chatStatus.setFriendUserid(target1.getFriendInfo().getFriendUserID());
        ActivityUtils.startChatFriednDetailActivity(getActivity(), chatStatus);
      } else {
        /**
         * desc：   通讯录-新的商友跳转
         */
        HttpPost.setAccumulativeButtom("123");

        // Any row that is not Contacts is the ContactsTop entry. Opening friend verification also
        // clears its badge.
        ActivityUtils.startAddFriendVerifyActivity(getActivity());
        resetFriendNotify();
      }
    }
  };

  /**
   * 分享点击进入
   */
  public OnItemClickListener sharedClickLisenter = new OnItemClickListener() {
    @Override public void onClickPostion(int position) {
      BaseIndexPinyinBean contacts = mDatas.get(position);
      if (contacts instanceof Contacts) {
        Contacts target = (Contacts) contacts;
        //点击好友，直接发送分享内容
        showSharedDialog(target);
      } else {
        // In share mode the top row still opens friend verification rather than a send dialog.
        ActivityUtils.startAddFriendVerifyActivity(getActivity());
        resetFriendNotify();
      }
    }
  };

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The guard prevents a second registration, which EventBus rejects, if this callback runs
    // again before onDestroy.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    readLoadData();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onActivityCreated.
    EventBus.getDefault().unregister(this);
  }
}
