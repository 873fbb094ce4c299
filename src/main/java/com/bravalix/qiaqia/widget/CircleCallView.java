/*
 * Renders the action row under a circle post: a call button, a chat button, a comment button and a
 * time label. setCircleInfo stores the post that every click handler reads, so it must run before
 * any button is pressed. Calling dials the post's number. Chatting first pushes the post's product
 * lines to the author over IMClient when the post is not type 3, then opens the chat screen.
 * Commenting opens a full-screen input popup and posts the text through
 * HttpPost.addbuyingevaluate; on success it closes the popup and hands tvBbs to the listener given
 * by setBBsClickListener so the owner can reload.
 */
package com.bravalix.qiaqia.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.ChatStatus;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.db.SendTextImageDb;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.netty.IMClient;
import com.bravalix.qiaqia.imsdk.netty.SendCircleMessageWarp;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.bravalix.qiaqia.utils.TimeUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.velnonex.inflaterauto.AutoUtils;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 *
 *自定义拨打电话跟QiaQia按钮view
 */

public class CircleCallView extends LinearLayout {

    @BindView(R.id.tv_qiaqia)
    TextView tvQiaqia;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_show_time)
    TextView tvShowTime;
    @BindView(R.id.tv_bbs)
    TextView tvBbs;
    /**
     * Replaced by a new window on each comment button press; the success callback and the
     * background tap dismiss whichever window is current.
     */
    private PopupWindow mPopWindow;
    /**
     * Post currently shown; it is null until setCircleInfo runs, and every click handler
     * dereferences it.
     */
    CircleItemInfo circleInfo;
    /**
     * Receives the success callback after a comment is saved; it must be set before a comment post
     * succeeds, since onSucess calls it without a null check.
     */
    View.OnClickListener listener;
    /**
     * Created on the first comment post and reused for later ones.
     */
    private LoadingDialog loadingDialog;

    public CircleCallView(Context context) {
        this(context, null);
    }

    public CircleCallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so inflation and listener setup run exactly once
     * on every construction path.
     */
    public CircleCallView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates into this view with attachToRoot true, so the layout's views become children
        // here and ButterKnife.bind can find them on this view.
        LayoutInflater.from(getContext()).inflate(R.layout.item_layout_call, this, true);
        ButterKnife.bind(this);
        // These listeners are set after ButterKnife.bind, so on tv_phone and tv_qiaqia they
        // replace the listeners the binding installed.
        tvPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPost.setAccumulativeButtom("049");
                // Casts the context to Activity, so the view must be created with an Activity
                // context or the cast throws ClassCastException.
                CallPhoneTools.startCallPhone((Activity) getContext(), circleInfo.getTell());
                UmenEventUtils.eventCirclePhoneClick();
            }
        });
        tvQiaqia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPost.setAccumulativeButtom("0411");
                UmenEventUtils.eventCircleQiaQiaChatClick();
                Activity activity = (Activity) getContext();
                ChatStatus status = new ChatStatus();
                // Types other than 3 carry brand, model and quantity, so those lines are sent to
                // the author before the chat opens; a type 3 post opens the chat with nothing
                // sent.
                if (circleInfo.getType() != 3) {
                    //供求信息,需要把供求信息发给对方
                    writeMessage();
                }
                // The chat partner is the post's author, identified by company name, user id and
                // avatar URL.
                status.setFriendName(circleInfo.getCompanyName());
                status.setFriendUserid(circleInfo.getUserID());
                status.setFriendIconUrl(circleInfo.getCustomHead());
                ActivityUtils.startChatActivity(activity,status);
            }
        });
        tvBbs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPost.setAccumulativeButtom("0410");
                showPopupWindow();
            }
        });
    }



    private void showPopupWindow() {
        // Inflated with a null parent, so the size comes from the popup's own MATCH_PARENT
        // dimensions.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_bbs_input, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(view);
        // ADJUST_RESIZE lets the popup shrink above the keyboard instead of being covered by it.
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        InputMethodManager im = (InputMethodManager) getContext().getApplicationContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard's visibility as the popup opens.
        im.toggleSoftInput(1000,InputMethodManager.HIDE_NOT_ALWAYS);
        final EditText editText = (EditText) view.findViewById(R.id.bbs_content_edit);
        TextView sendBbsView = (TextView) view.findViewById(R.id.send_bbs_content);
        final Activity activity = ((Activity) getContext());
        final Window window = activity.getWindow();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is open; only the dismiss
        // listener restores 1.0, so every path that closes the popup has to go through dismiss.
        params.alpha = 0.5f;
        window.setAttributes(params);
        // Tapping the background area closes the popup without sending.
        view.findViewById(R.id.lLayout_bg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        sendBbsView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty and shows the toast
                // instead of posting.
                String content = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    saveBBsCcntent(content);
                } else {
                    ToastUtils.showToast("请输入评论");
                }
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1.0f;
                window.setAttributes(params);
            }
        });
        // Focusable so the EditText inside can receive keyboard input.
        mPopWindow.setFocusable(true);
        // Anchored to the root view at the bottom with zero offsets; with MATCH_PARENT size it
        // covers the window.
        mPopWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);

    }

    private void saveBBsCcntent(String content) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        // Hashtable throws NullPointerException on a null value, so the user id, author id, post
        // id and content must all be non-null here.
        Map<String, Object> parames = new Hashtable<>();
        parames.put("FromUserID", UserManager.getUser().getUserID());
        parames.put("ToUserID", circleInfo.getUserID());
        parames.put("BuyID", circleInfo.getID());
        parames.put("Content", content);
        // The dialog stays up until one of the two callbacks dismisses it.
        loadingDialog.show();
        HttpPost.addbuyingevaluate(parames, new BaseObserver<WarpData<Object>>() {
            @Override
            public void onSucess(WarpData<Object> data) {
                int status = data.getStatus();
                loadingDialog.dismiss();
                // Status 0 means the server accepted the comment; any other status shows the
                // server's msg and leaves the popup open with the text intact.
                if (status == 0) {
                    mPopWindow.dismiss();
                    listener.onClick(tvBbs);//让外面去调取网络更新
                } else {
                    ToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showToast("连接服务器异常");
            }
        });
    }


    /**
     * Forwarded from CircleCustomView.setBBsClickListener; it is called once per successful
     * comment.
     */
    public void setBBsClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the post's main brand, model and quantity first, then the extra products only when the
     * list holds exactly one or two entries; for example a list of two sends three messages, while
     * an empty list or a list of three sends only the main line.
     */
    private void writeMessage() {
        startWrite(circleInfo.getBrand(),circleInfo.getModel(),circleInfo.getQuantity());
        List<CircleItemInfo.Products> productss = circleInfo.getProductsArr();
        // A null product list returns here, after the main line has already been sent.
        if (productss == null){
            return;
        }
        if (productss.size() == 1){
            CircleItemInfo.Products products = productss.get(0);
            startWrite(products.getBrand(),products.getModel(),products.getQuantity());
        }
        if (productss.size() == 2){
            CircleItemInfo.Products products = productss.get(0);
            startWrite(products.getBrand(),products.getModel(),products.getQuantity());

            CircleItemInfo.Products products2 = productss.get(1);
            startWrite(products2.getBrand(),products2.getModel(),products2.getQuantity());

        }
    }

    private void startWrite(String brand,String model,int quantity) {
        // Each line becomes its own record addressed to the post's author, then is wrapped and
        // flushed through IMClient, so one call sends one message.
        SendTextImageDb db = CustomerHelper.INSTANCE().createCircleMsg(brand,model,quantity,circleInfo.getUserID());//创建一个Bean
        SendCircleMessageWarp warp = new SendCircleMessageWarp(db);
        IMClient.INSTANCE().writeAndFlush(warp);
    }


    public void setCircleInfo(CircleItemInfo circleInfo) {
        this.circleInfo = circleInfo;
        // TextUtils.isEmpty treats null and empty alike; INVISIBLE keeps the button's space so the
        // row does not shift, unlike the GONE used by shouldShow.
        if (TextUtils.isEmpty(circleInfo.getTell())){
            tvPhone.setVisibility(INVISIBLE);
        } else {
            tvPhone.setVisibility(VISIBLE);
        }
    }


    @OnClick({R.id.tv_qiaqia, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qiaqia:
                break;
            case R.id.tv_phone:
                break;
        }
    }

    //这个View是否显示，主要是自己的信息跟别人的信息是不同的
    public void shouldShow(boolean show) {
        // GONE removes both buttons from the layout; when setCircleInfo runs afterwards, it sets
        // the phone button again based on the post's number.
        if (show) {
            tvPhone.setVisibility(VISIBLE);
            tvQiaqia.setVisibility(VISIBLE);
        } else {
            tvPhone.setVisibility(GONE);
            tvQiaqia.setVisibility(GONE);
        }
    }

    //自己的信息，不显示电话了
    public void shouldShowCall(boolean show) {
        // Affects only the phone button; the chat button keeps its current visibility.
        if (show) {
            tvPhone.setVisibility(VISIBLE);
        } else {
            tvPhone.setVisibility(GONE);
        }
    }

    //是否显示bbs
    public void shouldShowBBS(boolean show) {
        // Controlled separately from shouldShow, so the comment button can show while call and
        // chat are hidden.
        if (show) {
            tvBbs.setVisibility(VISIBLE);
        } else {
            tvBbs.setVisibility(GONE);
        }
    }

    public void setShowTime(long time) {
        // Date takes epoch milliseconds, and TimeUtils.friendlyTime turns that into a relative
        // time string.
        String friendlyTime = TimeUtils.friendlyTime(new Date(time));
        tvShowTime.setVisibility(VISIBLE);
        // The cast requires tv_show_time to sit in a RelativeLayout; the left margin of 23 is
        // scaled through AutoUtils.getValueHorizontal.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvShowTime.getLayoutParams();
        params.setMargins((int) AutoUtils.getValueHorizontal(23),0,0,0);
        tvShowTime.setText(friendlyTime);
    }
}
