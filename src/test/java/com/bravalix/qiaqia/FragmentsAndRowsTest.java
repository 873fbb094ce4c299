/*
 * Checks two things for a logged-in user whose server address has no server behind it. First, that
 * each listed fragment makes a view whose view fields are all found once it is added to a host
 * activity. Second, that each listed adapter, view binder and pager adapter makes and lays out a
 * row for every position. Problems are gathered into failures instead of failing fast, so each
 * test reports every broken fragment or adapter at once and ends by asserting the joined list is
 * empty. attach and checkShown walk fragment managers recursively, item and fill build model
 * objects by reflection, and bindRows picks how to drive an adapter from its class.
 */
package com.bravalix.qiaqia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.adapter.*;
import com.bravalix.qiaqia.adapter2.*;
import com.bravalix.qiaqia.bean.*;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.db.FriendDb;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.db.JobSearchDb;
import com.bravalix.qiaqia.module.home.ContactsAdapter;
import com.bravalix.qiaqia.ui.activity.ChatActivity;
import com.bravalix.qiaqia.ui.activity.ChatSearchActivity;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.ui.activity.InventoryDianActivity;
import com.bravalix.qiaqia.ui.activity.JobCompanyDetailActivity;
import com.bravalix.qiaqia.ui.activity.JobSearchActivity;
import com.bravalix.qiaqia.ui.fadapter.*;
import com.bravalix.qiaqia.ui.fragment.*;
import com.bravalix.qiaqia.utils.GoodsFilterHelper;
import com.bravalix.qiaqia.utils.SPUtil;
import com.bravalix.qiaqia.utils.dialog.BaseDialog;
import com.bravalix.qiaqia.web.SuperWebX5Fragment;
import com.bravalix.qiaqia.widget.CustomUpLoadImageView;
import com.bravalix.qiaqia.widget.CustomUpLoadImageView5;
import com.bravalix.qiaqia.widget.OpenCallPhoneAlertDialog;
import com.bravalix.qiaqia.widget.QiaQiaHistoryPopWindow;
import com.bravalix.qiaqia.widget.SelectPriceHistoryHeaderView;
import com.bravalix.qiaqia.widget.recyclerview.CardRecordAdapter;
import com.bravalix.qiaqia.widget.recyclerview.ViewPagerAdapter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Supplier;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Every fragment of the app makes its view in the host the app gives it, for a logged-in user with
 * no server reachable (its requests end in BaseObserver's -100 path), and every list adapter and
 * view binder binds a row for an item of its type: no fragment or list row lacks a resource.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentsAndRowsTest {

    /**
     * One line per problem. Each test asserts at its end that the lines join to an empty string,
     * so the assertion message lists them all.
     */
    private final List<String> failures = new ArrayList<>();
    /**
     * Sorted class names of every fragment that check reached. The child-fragment check in the
     * first test reads it.
     */
    private final Set<String> shown = new TreeSet<>();
    /**
     * Compared by identity, so each fragment instance is checked once even if it overrides equals
     * or turns up again in a later recursive walk.
     */
    private final Set<Object> checked = Collections.newSetFromMap(new IdentityHashMap<>());
    /** View fields no code of the fragment sets (a local shadows it) or that a later call sets. */
    private static final List<String> SET_LATER = Arrays.asList("HistoryMsgFragment.root", "ChatMainFragment.contentView");

    @Before
    public void loggedInWithoutServer() throws Exception {
        // Both parts of the address get the same port from AppRun.freePort, so the fragments'
        // requests find no server and take their failure path.
        int port = AppRun.freePort();
        SPUtils.getInstance().put(Constant.SPKey.SP_SERVER_ADDRESS, "127.0.0.1:" + port + ":" + port);
        App.isKill = false;
        TestSupport.logIn(1001, "tester");
    }

    @Test
    public void everyFragmentMakesItsViewInItsHost() {
        // Arguments for the report fragment: a date string under data and a type of 1.
        Bundle report = new Bundle();
        report.putString("data", "2020-01-01");
        report.putInt("type", 1);
        Bundle web = new Bundle();
        web.putString("url_key", "http://127.0.0.1/index.html");
        // The preference flag and a clipboard holding a model name are set before the first
        // fragment is made, so fragments that read them while being made see set values.
        SPUtil.put(RuntimeEnvironment.getApplication(), UserCenterFragment.SEARCH, true);
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("model", "LM358"));
        // Fragments that need the home activity as their message listener are passed as functions,
        // which attach applies to the host before adding them. The rest are plain instances, and
        // all of them share one HomeActivity until one fails.
        attach(() -> start(HomeActivity.class, new Intent()),
                (Function<HomeActivity, Object>) home -> {
                    HistoryMsgFragment history = new HistoryMsgFragment();
                    history.setOnHomeMsgLisenter(home);
                    return history;
                },
                (Function<HomeActivity, Object>) home -> {
                    UserCenterFragment user = new UserCenterFragment();
                    user.setOnHomeMsgLisenter(home);
                    return user;
                },
                (Function<HomeActivity, Object>) home -> {
                    NewUserCenterFragment user = new NewUserCenterFragment();
                    user.setOnHomeMsgLisenter(home);
                    return user;
                },
                new CircleFragment(), new FindGoodsFragment(), new JobWantFragment(),
                new WorkbenchFragment(), new BiddingAllFragment(), new BiddingDisplayFragment(),
                report(new BiddingReportFormsFragment(), report), ContactsFragment.newInstance(),
                new FindGoodsSearchFragment(), new CloudQuoteListFragment(), new GoodsHistorySearchFragment(),
                GoodsAssociationSearchFragment.newFragment(list(new GoodsAssociation("LM358")), "lm358"),
                BaseFragment.newInstance(InquiryFragment.class, bundle("IS_AUTO", 0)),
                BaseFragment.newInstance(QuoteFragment.class, new Bundle()),
                BaseFragment.newInstance(QuoteCompleteFragment.class, new Bundle()),
                SuperWebX5Fragment.getInstance(web),
                new SelectPriceFragment(), new LootFragment(), new Fragment1(), new FragmentAllData(),
                new ChatMainFragment(), new GoodHotSearchFragment(), new JobSearchHistoryFragment());

        attach(() -> start(JobSearchActivity.class, new Intent()), new JobSearchListFragment(), new JobHistorySearchFragment());

        JobInfo job = new JobInfo();
        job.setUserID(2002);
        JobCompanyInfo company = new Gson().fromJson("{}", JobCompanyInfo.class);
        // The company info is Gson's reading of empty JSON, like a server reply with no fields.
        // The job names user 2002, the same id the company job list is made for.
        attach(() -> start(JobCompanyDetailActivity.class, new Intent().putExtra("JOB_INFO", job).putExtra("DATA", company)),
                ComplanyJobListFragment.newInstance(2002), JobCompanyFragment.newInstance(company));

        ChatStatus chat = new ChatStatus();
        chat.setFriendUserid(2002);
        attach(() -> start(ChatActivity.class, new Intent().putExtra("FRIEND_STATUS", chat)),
                new EmojIconFragment(), BaseFragment.newInstance(ToolFragment.class, bundle("FRIEND_ID", 2002)));

        // The test never adds these classes itself. Each must appear in shown, which means
        // checkShown found it with a view under one of the hosts above.
        for (Class<?> child : Arrays.asList(BiddingAllChildFragment.class, BiddingDisplayChildFragment.class, CircleChildFragment.class,
                SelectionPanelFragment.class, SelectPriceHotFragment.class, SelectPriceListFragment.class, JobListFragment.class, BaseDialog.class)) {
            if (!shown.contains(child.getName())) {
                failures.add(child.getSimpleName() + ": its parent or host made no view for it");
            }
        }
        // Comparing with an empty string makes the assertion message list every failure, one per
        // line.
        assertEquals("", String.join("\n", failures));
    }

    @Test
    public void everyListRowBindsAnItemOfItsType() throws Exception {
        ChatStatus status = new ChatStatus();
        status.setFriendUserid(2002);
        status.setFriendName("friend");
        // One ChatActivity serves as the context for most adapters. bindRows replaces its content
        // view for each adapter.
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("FRIEND_STATUS", status));
        // Made directly rather than started, only to hold the keyword and chat status that
        // ChatSearchAdapter is given below.
        ChatSearchActivity search = new ChatSearchActivity();
        search.keyWord = "1";
        search.chatStatus = status;
        InventoryDianActivity inventory = start(InventoryDianActivity.class, new Intent().putExtra("inventory", "1"));
        FindGoodsSearchItem ic = item(FindGoodsSearchItem.class);
        ic.setDisplay("ic");
        CloudQuoteInfo quote = item(CloudQuoteInfo.class);
        // The quote carries one filled price entry, so a list of prices inside its row has a row
        // to make.
        quote.setPriceList(list(item(CloudQuotePriceInfo.class)));
        FindGoodsDetailViewPagerAdapter detail = new FindGoodsDetailViewPagerAdapter();
        detail.setGoodsSearchItem(ic);
        CardRecordAdapter cards = new CardRecordAdapter(chat);
        cards.add(item(BiddingKeywordInfo.class));
        ViewPagerAdapter pages = new ViewPagerAdapter(chat.getSupportFragmentManager());
        pages.addFragment(new Fragment1(), "1");
        SelectPriceHistoryHeaderView history = new SelectPriceHistoryHeaderView(chat);
        history.setData(list(item(UserSearchRecordInfo.class)));
        CustomUpLoadImageView images = new CustomUpLoadImageView(chat);
        images.addImagePath("1");
        CustomUpLoadImageView5 images5 = new CustomUpLoadImageView5(chat);
        images5.addImagePath("1");
        OpenCallPhoneAlertDialog phones = new OpenCallPhoneAlertDialog(chat).builder();
        phones.setData(list(item(CallPhoneItem.class)));
        // Adapters, binders and pager adapters of every kind share one array. The loop wraps each
        // binder with withItem, and bindRows tells the rest apart by type.
        Object[] adapters = {
                new AddFriendVerifyAdapter(chat, list(item(CustomQueryVerifyFriend.class)), null),
                new BiddingAdaptableGroupAdapter(list(item(AdaptableGroupDataBean.class)), chat),
                new BiddingAllChildAdapter(chat, list(item(BiddingKeywordInfo.class)), null, null),
                new BiddingAllGroupAdapter(list(item(KeywordsGroupDataBean.class)), chat),
                new BidiingDisplayChildadapter(chat, list(item(BiddingDisplayDataModelBean.class))),
                new BottomDialogAdapter(chat, list("1")),
                new CircleItemAdapter(chat, list(item(CircleItemInfo.class)), false, null, null),
                new CloudQuoteListAdapter(chat, list(quote)),
                new EditPhoneListAdapter(list("13800000000"), chat),
                new FinaceLogAdapter(chat, list(item(FinancelogInfo.class))),
                new HistoryUserAdapter(chat, list(item(HistoryUserInfoDb.class)), null),
                new HistoryViewAdapter(chat, list(item(HistoryMsgItem.class))),
                new HotSearchPriceAdapter(chat, list(item(HotSearchItemInfo.class))),
                new InquiryAdapter(chat, list(item(InquiryItem.class)), 0),
                new InvetortyAdapter(list(item(Beanstockinsidepagelist.inventoryUpload.ResultListBean.class)), chat),
                new PayAdapter(chat),
                new Pitureadpater(chat, list(R.mipmap.default_topimage), list("1")),
                new QiaQiaBodyAdapter(list(item(QiaQiaHelpData.NewsItemBean.class)), chat),
                new QiaQiaSearchAdapter(chat, list(item(LikeSearchResult.class))),
                new QiaQiaViewAdapter(list(item(QiaQiaHelpData.ResultListBean.class)), chat),
                new QueryInvetortyActivityAdapter(list(item(ButtomSheetInventoryBean.ResultListBean.class)), inventory),
                new QuoteAdapter(chat, list(item(QuoteItem.class))),
                new ResumeViewAdapter(list(item(BeanjobList.ResultListBean.class)), chat),
                new RobRankAdapter(chat, list(item(ListItemCheckInfo.class))),
                new SearchPriceListAdapter(chat, list(item(AssociateModeInfo.class))),
                new SelectWrokAdapter(chat, "1", list(item(WorkType.class)), null),
                new UserManagerAdapter(chat, list(new UserManagerItemInfo(item(HistoryUserInfoDb.class), 0), new UserManagerItemInfo("1", 1)), null),
                new circleBbsAdapter(chat, list(item(CircleItemInfo.Envaluate.class))),
                new ViewPagerAdapterPhoto(chat, list("1")),
                new BatchBidAadapter(list(item(BiddingKeywordInfo.class)), null),
                new ChatSearchAdapter(list(item(TextImageBean.class)), search),
                new ChooseHeadAdapter(list(new ChooseHeadBean(true, R.mipmap.default_topimage))),
                new FindGoodsAdapter(list(ic, item(FindGoodsSearchItem.class))),
                new GoodsAssociationAdapter(list(new GoodsAssociation("LM358")), "LM"),
                new GoodsChooesAdapter<>(R.layout.item_goods_chooes_flex, GoodsFilterHelper.getGoodsOptions()),
                new GoodsFilterOptionAdapter<>(list(new DefualtDrawerFace("1", "1"))),
                new GoodsHistoryAdapter(list(item(FindGoodsHistory.class))),
                new GoodsHotSearchAdapter(list(item(FindGoodsHotSearch.class))),
                new GoodsOptionBrandAdapter<>(list(new DefualtDrawerFace("1", "1"))),
                new JobAdapter(list(item(JobInfo.class))),
                new JobHistoryAdapter(list(item(JobSearchDb.class))),
                new JobSearchTableAdapter(chat, list(item(FindGoodsHotSearch.class))),
                new PhoneCountryAdapter(list("中国 +86"), 0),
                new SelectionPanelAdapter(list(new DefualtDrawerFace("1", "1"))),
                new SupplierQuotationAdapter(list(quote)),
                new WantBuyAdapter(list(item(WantBuyData.BuyItem.class))),
                detail,
                new BottomSheetAdapter(list(item(stockUserListBean.DataBean.class)), chat),
                new BottomSheetInventoryAdapter(list(item(ButtomSheetInventoryBean.ResultListBean.class)), chat),
                new ContactsAdapter(chat, list(new ContactsTop("1", R.mipmap.default_topimage), new Contacts(item(FriendDb.class)))),
                field(images, "adapter"), field(images5, "adapter"),
                field(phones, "adapter"),
                ((AdapterView<?>) new QiaQiaHistoryPopWindow(chat, list("1")).getContentView().findViewById(R.id.qia_qia_search_recycler)).getAdapter(),
                field(history, "adapter"),
                cards, pages,
                new ChatReceiveCircleViewBinder(chat), new ChatReceiveSharedBinder(chat), new ChatReceiveSystemNoticeViewBinder(chat),
                new ChatReceiveViewBinder(chat), new ChatReceiveWithdrawViewBinder(chat), new ChatRecvFileBinder(chat),
                new ChatRecvInquiryBinder(chat), new ChatRecvQuoteBinder(chat), new ChatSendCircleViewBinder(chat),
                new ChatSendFileBinder(chat), new ChatSendInquiryBinder(chat), new ChatSendQuoteBinder(chat),
                new ChatSendSharedBinder(chat), new ChatSendViewBinder(chat), new ChatSendWithdrawViewBinder(chat),
                new ChatTimeViewBinder(), new CircleMyPublicViewBinder(null, null), new CircleUserPublicTellViewBinder(),
                new CircleUserPublicViewBinder(), new HistoryViewBinderViewBinder(new MultiTypeAdapter()), new QiaQiaHelperViewBinder(),
                new SearchChatViewBinder(chat, new EditText(chat)), new SearchContactsUserAdpter(chat), new SearchContactsViewBinder(chat),
                new SearchItemTopViewBinder(), new SearchLoadMoreViewBinder(chat), new BiddingHeaderViewBinder(),
                new BiddingItemListViewBinder(), new BiddingReportFormsBinder(), new BiddingReportFormsItemListViewBinder(),
                new BiddingViewBinder(),
        };
        for (Object adapter : adapters) {
            // Each adapter is tried on its own. Any throwable, including the row-count
            // AssertionError, is printed and recorded with the adapter's class, and the loop moves
            // on.
            try {
                bindRows(chat, adapter instanceof ItemViewBinder ? withItem((ItemViewBinder<?, ?>) adapter) : adapter);
            } catch (Throwable e) {
                e.printStackTrace();
                failures.add(adapter.getClass().getName() + ": " + e);
            }
        }
        assertEquals("", String.join("\n", failures));
    }

    /** Makes, binds and lays out the row of every position, so that lists inside a row make their rows too. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bindRows(Activity context, Object adapter) {
        // A fresh FrameLayout becomes the activity's content each time, so views from the previous
        // adapter are dropped.
        FrameLayout parent = new FrameLayout(context);
        context.setContentView(parent);
        if (adapter instanceof RecyclerView.Adapter) {
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter((RecyclerView.Adapter) adapter);
            parent.addView(list);
            // Measured exactly 1080 wide and 20000 high, which leaves the LinearLayoutManager room
            // to lay out every row of these short lists at once.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            // The RecyclerView holds one child per laid-out row, so fewer children than
            // getItemCount means some rows were not made.
            if (list.getChildCount() != list.getAdapter().getItemCount()) {
                throw new AssertionError(list.getChildCount() + " of " + list.getAdapter().getItemCount() + " rows made");
            }
        } else if (adapter instanceof android.widget.Adapter) {
            android.widget.Adapter rows = (android.widget.Adapter) adapter;
            // List-style adapters get each position's view with no recycled view and the shared
            // parent, and the view is then measured at full width.
            for (int i = 0; i < rows.getCount(); i++) {
                layOut(rows.getView(i, null, parent));
            }
        } else {
            // Anything else is cast to PagerAdapter. For another type the cast throws
            // ClassCastException, which the caller records.
            ViewPager pager = new ViewPager(context);
            // A generated id is needed because fragment pager adapters add their pages to the
            // container by its id.
            pager.setId(View.generateViewId());
            parent.addView(pager);
            PagerAdapter pages = (PagerAdapter) adapter;
            for (int i = 0; i < pages.getCount(); i++) {
                // Each page is made inside its own startUpdate/finishUpdate pair, and for fragment
                // pager adapters finishUpdate commits that page's fragment.
                pages.startUpdate(pager);
                pages.instantiateItem(pager, i);
                pages.finishUpdate(pager);
            }
        }
        // Runs the work the rows posted, so failures in it show up while this adapter is still
        // being checked.
        settle();
    }

    private static void layOut(View row) {
        // Width is exactly 1080 and height unspecified, so the row takes the height its content
        // needs, and layout uses that measured size.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
    }

    /** A MultiTypeAdapter holding the binder for one item of the type it binds (its first type argument). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static MultiTypeAdapter withItem(ItemViewBinder binder) {
        // The first type argument of the binder's generic superclass, e.g. T for ItemViewBinder<T,
        // VH>. This cast throws if the binder's direct superclass is not parameterized.
        Class type = (Class) ((ParameterizedType) binder.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The adapter holds a single filled item of that type with the binder registered for it,
        // so position 0 binds through this binder.
        MultiTypeAdapter adapter = new MultiTypeAdapter(list(item(type)));
        adapter.register(type, binder);
        return adapter;
    }

    /** An item as the server's JSON gives it: its texts "1", its numbers 1, its lists empty, its parts filled in turn. */
    private static <T> T item(Class<T> type) {
        // Starts from Gson's reading of empty JSON, then fills nested app objects two levels down.
        return fill(new Gson().fromJson("{}", type), 2);
    }

    private static <T> T fill(T item, int depth) {
        try {
            // Walks the class and its superclasses only while the name starts with com.bravalix,
            // so fields inherited from platform or library classes keep their values.
            for (Class<?> t = item.getClass(); t.getName().startsWith("com.bravalix"); t = t.getSuperclass()) {
                for (Field field : t.getDeclaredFields()) {
                    Class<?> kind = field.getType();
                    // Static and final fields keep whatever value they had.
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    // A String becomes "1", a Boolean false and a List or ArrayList a new empty
                    // list. A concrete app class gets a filled instance while depth lasts, and
                    // anything else is null, so the field keeps its value. From item's depth 2, a
                    // nested object is filled at 1 and its own nested one at 0, and that last
                    // one's app-typed fields stay as Gson made them.
                    Object value = kind == String.class ? "1" : kind == Boolean.class ? Boolean.FALSE
                            : kind == List.class || kind == ArrayList.class ? new ArrayList<>()
                            : kind.getName().startsWith("com.bravalix") && !kind.isInterface() && !kind.isEnum() && depth > 0 ? fill(new Gson().fromJson("{}", kind), depth - 1)
                            : null;
                    // Boxed or primitive Integer, Long, Double and Float fields become 1 through
                    // valueOf("1"). TYPE is the primitive class, e.g. int.class for Integer. A
                    // primitive boolean matches no branch and keeps false.
                    for (Class<?> number : Arrays.asList(Integer.class, Long.class, Double.class, Float.class)) {
                        if (kind == number || kind == number.getField("TYPE").get(null)) {
                            value = number.getMethod("valueOf", String.class).invoke(null, "1");
                        }
                    }
                    if (value != null) {
                        field.set(item, value);
                    }
                }
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(item.getClass().getName(), e);
        }
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        // Copied into an ArrayList so adapters can add or remove items, which the fixed-size list
        // from Arrays.asList would not allow.
        return new ArrayList<>(Arrays.asList(items));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // Finds only a field declared on the owner's own class. An inherited field throws
        // NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static <T extends Activity> T start(Class<T> host, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), host);
        // setup takes the activity through create, start and resume until it is visible, and
        // settle then runs its posted work.
        T activity = Robolectric.buildActivity(host, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Adds each fragment to the content of a host made by start, lets its requests fail, and checks the
     * views of the fragments shown; after a failure the next fragment gets a new host.
     */
    @SuppressWarnings("unchecked")
    private <A extends FragmentActivity> void attach(Supplier<A> start, Object... fragments) {
        A host = null;
        for (Object entry : fragments) {
            String name = entry.getClass().getSimpleName();
            try {
                // The host is made on first use and kept for later fragments. It is reset to null
                // after any failure, so the next fragment gets a fresh host.
                host = host == null ? start.get() : host;
                // Functions are applied to the host first, and the name is then updated so that
                // failures name the fragment rather than the lambda's class.
                Object fragment = entry instanceof Function ? ((Function<A, Object>) entry).apply(host) : entry;
                name = fragment.getClass().getSimpleName();
                if (fragment instanceof Fragment) {
                    // Support fragments go through the support manager and framework fragments
                    // through the platform one. Both are added into android.R.id.content and
                    // committed at once.
                    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
                } else {
                    host.getFragmentManager().beginTransaction().add(android.R.id.content, (android.app.Fragment) fragment).commitNow();
                }
                settle();
                if ((fragment instanceof Fragment ? ((Fragment) fragment).getView() : ((android.app.Fragment) fragment).getView()) == null) {
                    failures.add(name + ": no view");
                } else {
                    check(fragment);
                }
                // Runs after every fragment, so children its parent added by now are found as
                // well.
                checkShown(host.getSupportFragmentManager());
            } catch (Throwable e) {
                e.printStackTrace();
                failures.add(name + ": " + e);
                host = null;
            }
        }
    }

    /** Checks each fragment the host shows, with the fragments it shows in turn, once. */
    private void checkShown(FragmentManager manager) throws IllegalAccessException {
        // Only support fragments are walked. Each fragment's child manager is searched even when
        // the fragment itself has no view or was already checked.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getView() != null && !checked.contains(fragment)) {
                check(fragment);
            }
            checkShown(fragment.getChildFragmentManager());
        }
    }

    /** A fragment with a view holds each of its view fields, but those its code sets only later. */
    private void check(Object fragment) throws IllegalAccessException {
        checked.add(fragment);
        shown.add(fragment.getClass().getName());
        // View fields declared in the app's superclasses of the fragment count as well.
        for (Class<?> type = fragment.getClass(); type.getName().startsWith("com.bravalix"); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                field.setAccessible(true);
                String name = type.getSimpleName() + "." + field.getName();
                // A view-typed field still null once the view exists counts as not found, unless
                // SET_LATER lists it. Fields of other types are ignored.
                if (View.class.isAssignableFrom(field.getType()) && field.get(fragment) == null && !SET_LATER.contains(name)) {
                    failures.add(name + " not found");
                }
            }
        }
    }

    private static void settle() {
        // Ten rounds of idling the main looper with 30 ms pauses, about 300 ms in all, give work
        // posted from other threads, such as failed requests, time to arrive and run.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the rounds go on.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Attaches the arguments and hands back the framework fragment, so it can sit inline in
     * attach's list.
     */
    private static android.app.Fragment report(android.app.Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        return fragment;
    }

    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }
}
