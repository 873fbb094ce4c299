/*
 * Shows the workbench screen: onCreateView inflates the layout, binds its views with ButterKnife,
 * sets the title, sizes the status-bar spacer and starts the data loads. Two request chains fill
 * the screen in. One is a bidding flag that, when it equals 1, shows one panel and fetches the
 * bidding counts. The other is a flag request whose success always leads to the statistics drawn
 * by setData. The host must be a HomeActivity because several methods cast to it. On each resume
 * the contract tile follows a stored preference, and tile clicks report a code and open the
 * matching screen.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.BeanWhiteList;
import com.bravalix.qiaqia.bean.Beanbidding;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.activity.HomeActivity;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.ViewUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

@SuppressLint("NonConstantResourceId")
public class WorkbenchFragment extends Fragment {
    @BindView(R.id.actionBar_view)
    View mActionBarView;
    @BindView(R.id.iv_right_img)
    ImageView mIvRightImg;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.title_view)
    LinearLayout mTitleView;
    @BindView(R.id.work_take_number)
    TextView mWorkTakeNumber;
    @BindView(R.id.work_succeed_number)
    TextView mWorkSucceedNumber;
    @BindView(R.id.work_out_number)
    TextView mWorkOutNumber;
    @BindView(R.id.work_sum_number)
    TextView mWorkSumNumber;
    @BindView(R.id.tv_msg_count1)
    TextView mTvMsgCount1;
    Unbinder unbinder;
    @BindView(R.id.wrok_bidding)
    LinearLayout mWrokBidding;
    @BindView(R.id.today_work_model)
    LinearLayout mTodayWorkModel;
    @BindView(R.id.work_tpye_today)
    TextView mWorkTpyeToday;
    @BindView(R.id.work_tpye_yesterday)
    TextView mWorkTpyeYesterday;
    @BindView(R.id.work_tpye_Days)
    TextView mWorkTpyeDays;
    @BindView(R.id.work_number_today)
    TextView mWorkNumberToday;
    @BindView(R.id.work_number_yesterday)
    TextView mWorkNumberYesterday;
    @BindView(R.id.work_number_Days)
    TextView mWorkNumberDays;
    @BindView(R.id.work_visitor_today)
    TextView mWorkVisitorToday;
    @BindView(R.id.work_visitor_yesterday)
    TextView mWorkVisitorYesterday;
    @BindView(R.id.work_visitor_Days)
    TextView mWorkVisitorDays;
    @BindView(R.id.work_money)
    TextView mWorkMoney;
    @BindView(R.id.work_today)
    TextView mWorkToday;
    @BindView(R.id.work_yesteryear)
    TextView mWorkYesteryear;
    @BindView(R.id.work_goods_number)
    TextView mWorkGoodsNumber;
    @BindView(R.id.work_intet)
    TextView mWorkIntet;
    @BindView(R.id.work_contract)
    LinearLayout mWorkContract;
    @BindView(R.id.Library_work)
    LinearLayout mLibraryWork;
    @BindView(R.id.smoke_work)
    LinearLayout mSmokeWork;
    @BindView(R.id.work_image)
    LinearLayout mWorkImage;
    @BindView(R.id.work_Inquiry)
    LinearLayout mWorkInquiry;
    @BindView(R.id.work_job)
    LinearLayout mWorkJob;
    @BindView(R.id.work_resume)
    LinearLayout mWorkResume;
    @BindView(R.id.wrok_quote)
    LinearLayout mWrokQuote;
    @BindView(R.id.wrok_recharge)
    LinearLayout mWrokRecharge;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frame_work_beach_layout, container, false);
        // Binding must come before the steps below, because each of them reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        mTvTitle.setText("工作台");
        setBarHeight();
        initView();
        return view;
    }

    private int mColumnCount;
    private int mWidth;

    /**
     * Sets the spacer's height to the status bar height from ViewUtils so content starts below the
     * status bar. The cast requires the spacer's parent to be a LinearLayout; with any other
     * parent, getLayoutParams returns another type and the cast throws.
     */
    private void setBarHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mActionBarView.getLayoutParams();
        layoutParams.height = ViewUtils.getStatusHeight(getActivity());
        mActionBarView.setLayoutParams(layoutParams);
    }

    /**
     * The host activity must be a HomeActivity or the cast throws. The loading dialog shown here
     * is closed when getIsWhiteList's flag request ends, whether it succeeds or fails.
     */
    private void initView() {
        ((HomeActivity)getActivity()).showLoading();
        // ShowDot runs synchronously from the host's stored count, while getNumber and
        // getIsWhiteList only start requests. Their views fill in later and in no fixed order.
        ShowDot();
        getNumber();

        getIsWhiteList();
        // The static flag is read at this moment only, so a later change is not picked up until
        // the view is created again.
        isoPenjinjia();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume rather than once at creation, so a preference changed while
        // another screen was on top takes effect when the user returns.
        checkMenuContractManagePermission();
    }

    /**
     * 显示/隐藏功能菜单：合同管理
     */
    private void checkMenuContractManagePermission() {
        // A missing key defaults to false, so the contract tile stays hidden until true is stored
        // under this key.
        boolean hasContractMenuPermission = SPUtils.getInstance().getBoolean("WORK_MENU_PERMISSION_CONTRACT", false);
        mWorkContract.setVisibility(hasContractMenuPermission ? View.VISIBLE : View.GONE);
    }

    private void isoPenjinjia() {
        // Only ever shows the bidding tile; when the flag is false, the tile keeps whatever
        // visibility the layout gives it.
        if (HomeActivity.isBinding) {
            mWrokBidding.setVisibility(View.VISIBLE);
        }
    }

    private void getIsWhiteList() {
        // The two requests are chained: the list data is requested only after the flag request
        // succeeds, and any successful response leads to it, whatever its value. A reply that
        // arrives after the fragment has left its activity is dropped.
        HttpPost.getGetWhiteListBoolean(new BaseObserver<WarpData<Integer>>() {
            @Override
            public void onSucess(WarpData<Integer> beanWhiteListBooleanWarpData) {
                if (getActivity() == null) {
                    return;
                }
                ((HomeActivity)getActivity()).closeLoadDialog();
                HttpPost.getGetWhiteListData(new BaseObserver<BeanWhiteList>() {
                    @Override
                    public void onSucess(BeanWhiteList beanWhiteList) {
                        if (getActivity() == null) {
                            return;
                        }
                        setData(beanWhiteList);
                    }

                    // If this second request fails, the statistics views keep their layout text;
                    // the loading dialog has already been closed by then.
                    @Override
                    public void onError(Exception e) {

                    }
                });
            }

            @Override
            public void onError(Exception e) {
                if (getActivity() != null) {
                    ((HomeActivity)getActivity()).closeLoadDialog();
                }
            }
        });
    }

    /**
     * Fills three today-versus-yesterday rows and the sales block from one response, and for each
     * row compares the two counts to pick an arrow and a colour.
     */
    private void setData(BeanWhiteList beanWhiteList) {

        // Each count is concatenated with a unit character, so a count of 7 displays as 7 followed
        // by that unit.
        mWorkTpyeToday.setText(beanWhiteList.getData().getBeacon().getShowModelCount1() + "个");
        mWorkTpyeYesterday.setText(beanWhiteList.getData().getBeacon().getShowModelCount2() + "个");
        String symbol1;
        // The test is strict. Counts 5 and 3 give ↑ in color_FE761D, while equal counts such as 4
        // and 4 fall to the else branch and give ↓ in color_41A17D, the same as a drop.
        if (beanWhiteList.getData().getBeacon().getShowModelCount1() > beanWhiteList.getData().getBeacon().getShowModelCount2()) {
            symbol1 = "↑";
            mWorkTpyeDays.setTextColor(getResources().getColor(R.color.color_FE761D));
        } else {
            symbol1 = "↓";
            mWorkTpyeDays.setTextColor(getResources().getColor(R.color.color_41A17D));
        }
        // The percentage is shown as the response gives it; this code only appends the arrow
        // chosen above and does not compute it from the two counts.
        mWorkTpyeDays.setText(beanWhiteList.getData().getBeacon().getShowModelCountPCT() + symbol1);

        mWorkNumberToday.setText(beanWhiteList.getData().getBeacon().getShowCount1() + "个");
        mWorkNumberYesterday.setText(beanWhiteList.getData().getBeacon().getShowCount2() + "个");
        String symbol2;
        if (beanWhiteList.getData().getBeacon().getShowCount1() > beanWhiteList.getData().getBeacon().getShowCount2()) {
            symbol2 = "↑";
            mWorkNumberDays.setTextColor(getResources().getColor(R.color.color_FE761D));
        } else {
            symbol2 = "↓";
            mWorkNumberDays.setTextColor(getResources().getColor(R.color.color_41A17D));
        }
        mWorkNumberDays.setText(beanWhiteList.getData().getBeacon().getShowCountPCT() + symbol2);

        mWorkVisitorToday.setText(beanWhiteList.getData().getBeacon().getShowVisitorCount1() + "人");
        mWorkVisitorYesterday.setText(beanWhiteList.getData().getBeacon().getShowVisitorCount2() + "人");
        String symbol3;
        if (beanWhiteList.getData().getBeacon().getShowVisitorCount1() > beanWhiteList.getData().getBeacon().getShowVisitorCount2()) {
            symbol3 = "↑";
            mWorkVisitorDays.setTextColor(getResources().getColor(R.color.color_FE761D));
        } else {
            symbol3 = "↓";
            mWorkVisitorDays.setTextColor(getResources().getColor(R.color.color_41A17D));
        }
        mWorkVisitorDays.setText(beanWhiteList.getData().getBeacon().getShowVisitorCountPCT() + symbol3);

        mWorkMoney.setText(beanWhiteList.getData().getStock().getSales().getAmount());
        mWorkToday.setText("较昨天：" + beanWhiteList.getData().getStock().getSales().getDayGrowth());
        mWorkYesteryear.setText("去年同期：" + beanWhiteList.getData().getStock().getSales().getYearGrowth());
        // Concatenating with an empty string makes setText receive a String whatever type the
        // getter returns.
        mWorkGoodsNumber.setText("" + beanWhiteList.getData().getStock().getSalesRefundCount());
        mWorkIntet.setText("" + beanWhiteList.getData().getStock().getSalesCount());


    }

    /**
     * Hides the count view when the host's count is 0 and shows it for any other value, whether
     * below 99 or at least 99. It then passes the count, narrowed to int, to ShortcutBadger for
     * the launcher icon. For example, 120 shows the view and applies a badge of 120, while 0 hides
     * it and applies 0.
     */
    private void ShowDot() {
        long resume = ((HomeActivity) getActivity()).getWorkResume();
        if (resume == 0) {
            mTvMsgCount1.setVisibility(View.GONE);
        } else {
            mTvMsgCount1.setVisibility(View.VISIBLE);
            if (resume >= 99) {
                mTvMsgCount1.setVisibility(View.VISIBLE);
            } else {
                mTvMsgCount1.setVisibility(View.VISIBLE);
            }
        }
        ShortcutBadger.applyCount(getActivity(), (int) resume);
    }


    private void getNumber() {
        HttpPost.getbiddingCenterBoolean(new BaseObserver<WarpData<Object>>() {
            @Override
            public void onSucess(WarpData<Object> booleanWarpData) {
                // The Object data is unboxed through a double cast, so it has to arrive as a
                // Double. Any value other than 1 hides the panel and requests nothing more; for 1,
                // the follow-up request starts before the panel is made visible.
                if ((double) booleanWarpData.getData() == 1) {
                    getbiddingData();
                    mTodayWorkModel.setVisibility(View.VISIBLE);
                } else {
                    mTodayWorkModel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Writes the four bidding figures: counts become text by appending an empty string, while the
     * pay amount is set as returned.
     */
    private void getbiddingData() {

        HttpPost.getbiddingCenterData(new BaseObserver<WarpData<Beanbidding>>() {
            @Override
            public void onSucess(WarpData<Beanbidding> beanbiddingWarpData) {
                mWorkTakeNumber.setText(beanbiddingWarpData.getData().getBiddingCount() + "");
                mWorkSucceedNumber.setText(beanbiddingWarpData.getData().getSuccessCount() + "");
                mWorkOutNumber.setText(beanbiddingWarpData.getData().getOutCount() + "");
                mWorkSumNumber.setText(beanbiddingWarpData.getData().getPayMoney());

            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * Hides the count view as soon as the resume tile is opened, without waiting for the host's
     * count to change.
     */
    private void setResume() {
        mTvMsgCount1.setVisibility(View.GONE);
    }

    /**
     * Every tile except the contract tile first sends its own code through setAccumulativeButtom
     * and then opens its screen. The contract tile instead opens a web page titled with the
     * contract manage string. Only the listed ids reach this method, and the switch has no default
     * case.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.wrok_recharge, R.id.work_Inquiry, R.id.work_contract, R.id.wrok_bidding, R.id.wrok_quote, R.id.work_image, R.id.work_resume, R.id.work_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.work_contract:
                ActivityUtils.startWebViewActivity(getActivity(), Constant.H5.WEBPAGE_CONTRACT_MANAGE, getString(R.string.work_menu_contract_manage));
                break;
            case R.id.wrok_bidding://抢单
                HttpPost.setAccumulativeButtom("021");
                ActivityUtils.startLootActivity(getActivity());
                break;
            case R.id.wrok_recharge://充值
                HttpPost.setAccumulativeButtom("022");
                ActivityUtils.startAdvanceChargeActivity(getActivity());
                break;

            case R.id.work_Inquiry://询价
                HttpPost.setAccumulativeButtom("023");
                ActivityUtils.startWorkInquiryActivity(getActivity());
                break;
            case R.id.wrok_quote://报价
                HttpPost.setAccumulativeButtom("024");
                ActivityUtils.startWorkQuoteActivity(getActivity());
                break;
            case R.id.work_image://清单工图
                HttpPost.setAccumulativeButtom("025");
                ActivityUtils.startInventoryDrawingUploadActivity(getActivity());
                break;
            case R.id.work_resume://简历
                HttpPost.setAccumulativeButtom("026");
                ActivityUtils.startResumeActivity(getActivity());
                // Runs after the start call, so the count view is hidden while the resume screen
                // opens; the launcher badge set in ShowDot is left unchanged.
                setResume();
                break;
            case R.id.work_job://求职
                HttpPost.setAccumulativeButtom("027");
                ActivityUtils.startWorkWantedActivity(getActivity());
                break;

        }
    }
}
