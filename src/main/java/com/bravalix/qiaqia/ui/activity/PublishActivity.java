/*
 * Collects a supply-or-buy post and sends it to the server through HttpPost.addSupplyBuying. The
 * post has a main model/brand/quantity row, up to two extra product rows, a phone number, a remark
 * and up to three uploaded pictures. initData reads the post type from the RELEASE_TYPE extra,
 * restores any draft cached for that type, fills in the profile phone and asks the server for
 * today's post count. On submit, checkPublishCircle validates the form into the shared circleInfo,
 * then either posts directly or, once the count reaches 3, opens a payment choice whose pay screen
 * answers through onActivityResult. finish either clears the draft and flags the circle list for
 * reload, or saves the form as the draft.
 */
package com.bravalix.qiaqia.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.CircleItemInfo;
import com.bravalix.qiaqia.bean.PayHtmlWarp;
import com.bravalix.qiaqia.bean.PublishCircleInfo;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.db.CustomerHelper;
import com.bravalix.qiaqia.imsdk.img.UploadImageOutherRelust;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.ui.fragment.CircleFragment;
import com.bravalix.qiaqia.utils.CallPhoneTools;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.SystemUtils;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.utils.UmenEventUtils;
import com.bravalix.qiaqia.utils.ViewUtils;
import com.bravalix.qiaqia.widget.CustomInputView;
import com.bravalix.qiaqia.widget.CustomUpLoadImageView;
import com.bravalix.qiaqia.widget.FixedCursorEditText;
import com.bravalix.qiaqia.widget.OpenCameraAlertDialog;
import com.bravalix.qiaqia.widget.SelectPayDialog;
import com.bravalix.qiaqia.wxapi.AliPayActivity;
import com.bravalix.qiaqia.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishActivity extends TitleBaseActivity {
    @BindView(R.id.tv_circle_model)
    FixedCursorEditText tvCircleModel;
    @BindView(R.id.tv_circle_brand)
    FixedCursorEditText tvCircleBrand;
    @BindView(R.id.tv_circle_quantity)
    FixedCursorEditText tvCircleQuantity;
    @BindView(R.id.tv_circle_tell)
    FixedCursorEditText tvCircleTell;
    @BindView(R.id.rb_circle_provide)
    RadioButton rbCircleProvide;
    @BindView(R.id.rb_circle_buy)
    RadioButton rbCircleBuy;
    @BindView(R.id.cb_circle_agreement)
    CheckBox cbCircleAgreement;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.custom_input_view)
    CustomInputView customInputView;
    @BindView(R.id.custom_upload_imageview)
    CustomUpLoadImageView customUploadImageview;
    @BindView(R.id.extend_tip1)
    TextView extendTip1;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.extend_layout1)
    LinearLayout extendLayout1;
    @BindView(R.id.extend_layout2)
    LinearLayout extendLayout2;
    @BindView(R.id.rl_tips)
    RelativeLayout rlTips;
    @BindView(R.id.extend_tip2)
    TextView extendTip2;
    @BindView(R.id.tv_circle_brand1)
    FixedCursorEditText tvCircleBrand1;
    @BindView(R.id.tv_circle_model1)
    FixedCursorEditText tvCircleModel1;
    @BindView(R.id.tv_circle_quantity1)
    FixedCursorEditText tvCircleQuantity1;
    @BindView(R.id.tv_circle_brand2)
    FixedCursorEditText tvCircleBrand2;
    @BindView(R.id.tv_circle_model2)
    FixedCursorEditText tvCircleModel2;
    @BindView(R.id.tv_circle_quantity2)
    FixedCursorEditText tvCircleQuantity2;

    /**
     * Result code that finish passes to setResult, but only after a successful post.
     */
    public static final int SHOULD_RELOAD_DADA=10000;//刷新圈子界面

    /**
     * Request body shared by checkPublishCircle, startPublishEdit and startPublishPay. Validation
     * fills it field by field, and startPublishPay adds the bank code and amount to the same
     * object before sending it.
     */
    PublishCircleInfo circleInfo=new PublishCircleInfo();

    /**
     * Post type read in initData, 0 when the extra is absent. getCacheFile also uses it to name
     * the draft file, so drafts are kept per type and reading one needs initData to have set this
     * first.
     */
    private static  int intExtra;
    private boolean isEdit=false;
    /**
     * Set to true only after a post is accepted or a pay screen returns a success code; finish
     * reads it to choose between clearing and saving the draft.
     */
    private boolean shouldRefreshCircle=false;
    /**
     * Today's post count from getTimes. It stays 0 until the reply arrives, and stays unchanged if
     * the request fails, so a submit before then takes the direct, unpaid path.
     */
    private int times=0;
    /**
     * Amount string sent with each paid post.
     */
    private static final String SINGLE_PRICE="1";

    @Override
    public int getRootViewId() {
        return R.layout.activity_publish;
    }

    @Override
    public void initView() {
        setRelustEnable();
        setTextTitle("发布");
        customUploadImageview.setOpenAddImageClickLisenter(new CustomUpLoadImageView.OnOpenAddImageClickLisenter() {
            @Override
            public void onAddImageClick() {
               openSelectPhoto();
            }
        });
        // When the phone field loses focus, the tip shows only for non-empty text that fails both
        // phone formats; empty text hides it, and gaining focus changes nothing.
        tvCircleTell.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    if (TextUtils.isEmpty(tvCircleTell.getText().toString())) {
                        rlTips.setVisibility(View.GONE);
                    } else {
                        if (checkPhone(tvCircleTell.getText().toString())) {
                            rlTips.setVisibility(View.GONE);
                        } else {
                            rlTips.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        setHint();
    }

    private void setHint(){

        ViewUtils.setHintTextSize(tvCircleModel,"请输入型号",14);
        ViewUtils.setHintTextSize(tvCircleBrand,"请输入品牌",14);
        ViewUtils.setHintTextSize(tvCircleQuantity,"请输入数量",14);
        ViewUtils.setHintTextSize(tvCircleModel1,"请输入型号",14);
        ViewUtils.setHintTextSize(tvCircleBrand1,"请输入品牌",14);
        ViewUtils.setHintTextSize(tvCircleQuantity1,"请输入数量",14);
        ViewUtils.setHintTextSize(tvCircleModel2,"请输入型号",14);
        ViewUtils.setHintTextSize(tvCircleBrand2,"请输入品牌",14);
        ViewUtils.setHintTextSize(tvCircleQuantity2,"请输入数量",14);
        ViewUtils.setHintTextSize(tvCircleTell,"请输入座机或手机号码",14);
    }

    /**
     * True if the text matches either the mobile or the fixed-line format. The single | evaluates
     * both checks, but the result is the same as with ||.
     */
    private boolean checkPhone (String phoneNum) {
        return CallPhoneTools.isPhone(phoneNum) | CallPhoneTools.isFixedPhone(phoneNum) ;
    }

    @Override
    public void initData() {
        circleInfo.setComeFrom(2);
        // The type must be read before the draft is loaded, because readPublishCache finds its
        // file through intExtra.
        intExtra = getIntent().getIntExtra("RELEASE_TYPE", 0);
        circleInfo.setType(intExtra);
        //读取缓存
        refreshUi((CircleItemInfo) readPublishCache(this));
        //设置默认的电话
        String phone=CustomerHelper.INSTANCE().getUserDetail().getPhone();
        // Runs after the draft is restored, so the profile phone overrides any phone saved in the
        // draft. Only the first comma-separated entry is used: a profile value "a,b" puts "a" in
        // the field.
        if(!TextUtils.isEmpty(phone)) {
            String[] split = phone.split(",");
            if(split!=null&&split.length>=1) {
                tvCircleTell.setText(split[0]);
            }
        }
        // Asynchronous; times is filled in later by the callback.
        getTimes();
    }

    /**
     * 刷新ui
     * @param info
     */
    private void refreshUi(CircleItemInfo info){
        // info is null when no draft file exists for this type.
        if(info==null){
            return;
        }
        // Keeps the draft's ID on the outgoing request.
        circleInfo.setID(info.getID());
        tvCircleBrand.setText(info.getBrand());
        tvCircleTell.setText(info.getTell());
        // A quantity of 0 shows as an empty field, because saveCache stores 0 both for a blank
        // field and for text that is not a number.
        if(info.getQuantity()==0){
            tvCircleQuantity.setText("");
        }else{
            tvCircleQuantity.setText(""+info.getQuantity());
        }

        tvCircleModel.setText(info.getModel());
        // Type 1 checks the provide button and 2 checks the buy button; any other value leaves
        // both buttons as the layout set them.
        if(info.getType()==1){
            rbCircleProvide.setChecked(true);
        }else if(info.getType()==2){
            rbCircleBuy.setChecked(true);
        }
        // Non-empty pictures are added in order, so an empty first slot moves the later pictures
        // forward by one.
        if(!TextUtils.isEmpty(info.getPicture1())){
           customUploadImageview.addImagePath(info.getPicture1());
        }
        if(!TextUtils.isEmpty(info.getPicture2())){
            customUploadImageview.addImagePath(info.getPicture2());
        }
        if(!TextUtils.isEmpty(info.getPicture3())){
            customUploadImageview.addImagePath(info.getPicture3());
        }
        customInputView.setText(info.getRemark());
        List<CircleItemInfo.Products> productsArr = info.getProductsArr();
        // Only lists of size 1 or 2 are restored. A single product always goes to the first extra
        // row, and any other size leaves both rows hidden.
        if(productsArr!=null) {
            if (productsArr.size() == 1) {
                setExtendItem1(productsArr.get(0));
            }
            if (productsArr.size() == 2) {
                setExtendItem1(productsArr.get(0));
                setExtendItem2(productsArr.get(1));
            }
        }
    }

    /**
     * Shows the first extra row and fills it in. Unlike the main row, a quantity of 0 is shown as
     * "0", not as an empty field.
     */
    private void setExtendItem1(CircleItemInfo.Products products){
        extendLayout1.setVisibility(View.VISIBLE);
        tvCircleBrand1.setText(products.getBrand());
        tvCircleModel1.setText(products.getModel());
        tvCircleQuantity1.setText(String.valueOf(products.getQuantity()));
    }

    /**
     * Same as setExtendItem1, but for the second extra row.
     */
    private void setExtendItem2(CircleItemInfo.Products products){
        extendLayout2.setVisibility(View.VISIBLE);
        tvCircleBrand2.setText(products.getBrand());
        tvCircleModel2.setText(products.getModel());
        tvCircleQuantity2.setText(String.valueOf(products.getQuantity()));
    }

    /**
     * Choice 0 opens the gallery; choice 1 opens the camera only after the permission request
     * grants access.
     */
    private void openSelectPhoto(){
        new OpenCameraAlertDialog(PublishActivity.this).builder().setOnItemClickLisenter(new OpenCameraAlertDialog.OnOpenCameraIndex() {
            @Override
            public void OnItemClick(int index) {
                switch (index) {
                    case 0:
                        //相册
                        openPhoto();
                        break;
                    case 1:
                        rxPermissiosCheckOpenCamera();
                        break;
                }
            }
        }).show();
    }

    /**
     * Asks for camera and storage together. RxPermissions emits true only when every requested
     * permission is granted, so one refusal shows the toast and the camera stays closed.
     */
    private void rxPermissiosCheckOpenCamera(){
        RxPermissions rxPermissions = new RxPermissions(PublishActivity.this);
        rxPermissions
                .request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception{
                        if (aBoolean) {
                            openCamera();
                        } else {
                            ToastUtils.showToast("您拒绝了关键权限");
                        }
                    }
                });
    }
    /**
     * Takes a single photo with cropping on and compression off. The result comes back to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void openCamera(){
        PictureSelector.create(PublishActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Same settings as openCamera, but the photo is picked from the gallery.
     */
    public void openPhoto(){
        PictureSelector.create(PublishActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .selectionMode(PictureConfig.SINGLE)
                .compress(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Shows the loading dialog and uploads one local file. The picture view gets the server's
     * domain joined with the returned relative url, so it holds full addresses. Every outcome
     * closes the dialog.
     */
    private void uploadImage(String path){
       showLoadDialog();
        HttpPost.uploadOtherImage(this, path, new BaseObserver<WarpData<UploadImageOutherRelust>>() {
            @Override
            public void onSucess(WarpData<UploadImageOutherRelust> data) {
                // A reply counts as a success only if it is non-null, has status 0 and carries
                // data; anything else shows the failure toast.
                if(data!=null&&data.getStatus()==0&&data.getData()!=null){
                    customUploadImageview.addImagePath(data.getData().getDomain()+data.getData().getUrl());
                }else{
                    ToastUtils.showToast("图片上传失败!");
                }
                closeLoadDialog();
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                closeLoadDialog();
                ToastUtils.showToast("图片上传失败!");
            }
        });
    }

    /**
     * 直接发布供求信息
     * @param circleInfo
     */
    public void startPublishEdit(PublishCircleInfo circleInfo){
        // The dialog stays open until one of the callbacks below closes it.
        showLoadDialog();
        HttpPost.addSupplyBuying(circleInfo, new BaseObserver<WarpData<PayHtmlWarp>>() {
            @Override
            public void onSucess(WarpData<PayHtmlWarp> data) {
                // Skips all UI work once the activity is closing, so no toast or dialog call
                // reaches a finishing screen.
                if (isFinishing()) return;
                closeLoadDialog();
                if(data.getStatus()==0){
                    ToastUtils.showToast("发布成功!");
                    // Must be set before finish, so that finish clears the draft and flags the
                    // list for reload instead of saving the form again.
                    shouldRefreshCircle=true;//刷新圈子页面
                    finish();
                }else{
                    ToastUtils.showToast(data.getMsg());
                }
            }
            @Override
            public void onError(Exception e) {
                if (isFinishing()) return;
                closeLoadDialog();
                e.printStackTrace();
                ToastUtils.showToast("发布失败!");
            }
        });
    }

    /**
     * totalFee is the amount, payCode the bank code sent to the server, and type picks the pay
     * screen (0 for WeChat, any other value for Alipay). It reuses the circleInfo that
     * checkPublishCircle has already filled, so it is only meaningful after validation passes.
     */
    public void startPublishPay(String totalFee,String payCode,final int type){
        circleInfo.setBankCode(payCode);
        circleInfo.setAmount(totalFee);
        showLoadDialog();
        HttpPost.addSupplyBuying(circleInfo, new BaseObserver<WarpData<PayHtmlWarp>>() {
            @Override
            public void onSucess(WarpData<PayHtmlWarp> data) {
                closeLoadDialog();
                if(data.getStatus()==0){
                    // The reply's payload is turned into WeChat pay info, or its pay HTML is
                    // handed to the Alipay screen. Either screen reports back through
                    // onActivityResult.
                    if(type==0){
                        //wx
                        WXPayEntryActivity.startPublushCirclePay(PublishActivity.this,data.getData().toWxPayInfo());
                    }else{
                        //ali
                        AliPayActivity.startPublushCirclePay(PublishActivity.this,data.getData().getPayHtml());
                    }
                }else{
                    ToastUtils.showToast(data.getMsg());
                }
            }
            @Override
            public void onError(Exception e) {
                closeLoadDialog();
                e.printStackTrace();
                ToastUtils.showToast("发布失败!");
            }
        });
    }

    /**
     * Option 0 pays by WeChat with code "WECHATAPP" and option 1 by Alipay with "ALIPAYAPP", both
     * for SINGLE_PRICE; other values do nothing.
     */
    private void showSelectPayDialog(){
        new SelectPayDialog(PublishActivity.this).builder().setSelectedPayLisenter(new SelectPayDialog.OnSelectedPayLisenter() {
            @Override
            public void select(int type) {
                switch (type){
                    case 0:
                        startPublishPay(SINGLE_PRICE,"WECHATAPP",0);
                        break;
                    case 1:
                        startPublishPay(SINGLE_PRICE,"ALIPAYAPP",1);
                        break;
                }
            }
        }).show();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pay result codes are checked before the request code, so any returning screen with these
        // values is handled here. 65536 and 65538 log a success event, set the refresh flag and
        // close; 65537 and 65539 only log a failure event and leave the form open.
        if(resultCode==65536){
            shouldRefreshCircle=true;//刷新圈子页面
            UmenEventUtils.eventCirclePublishPaySucessClick();
            finish();
        }else if(resultCode==65537){
            UmenEventUtils.eventCirclePublishPayFailClick();
        }else if(resultCode==65538){
            shouldRefreshCircle=true;//刷新圈子页面
            UmenEventUtils.eventCirclePublishPaySucessClick();
            finish();
        }else if(resultCode==65539){
            UmenEventUtils.eventCirclePublishPayFailClick();
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList!=null&&selectList.size()==1){
                LocalMedia localMedia = selectList.get(0);
                String compressPath = localMedia.getPath();
                String cutPath=localMedia.getCutPath();
                if(!TextUtils.isEmpty(cutPath)){
                    uploadImage(cutPath);
                }else {
                    uploadImage(compressPath);
                }
            }
        }
    }




    @Override
    public void finish() {
        // Runs on every call to finish. A successful post deletes this type's draft and flags
        // CircleFragment; any other exit saves the current form, even an empty one, as the draft.
        if(shouldRefreshCircle){
            setResult(SHOULD_RELOAD_DADA);
            CircleFragment.setShouldRefreshUi();
            //清理缓存
            cleanPublishCache(this);
        }else{
            //存储缓存
            saveCache();
        }
        // Hides the keyboard before the screen closes.
        SystemUtils.hideKeyboard(this);
        super.finish();
    }


    /**
     * Base name of the draft file; getCacheFile adds "_" and the type, so type 1 uses
     * "publish_cache_1".
     */
    private static final String PUBLISH_CACHE="publish_cache";
    /**
     * Deletes the draft for the current type; called only from finish after a successful post.
     */
    public  void cleanPublishCache(Context context) {
        File cacheFile = getCacheFile(context);
        FileUtils.cleanCacheObjectData(cacheFile);
    }

    /**
     * Returns the stored object, or null when none could be loaded; refreshUi casts it to
     * CircleItemInfo.
     */
    public Object readPublishCache(Context context) {
        File cacheFile = getCacheFile(context);
        Object value = FileUtils.loadCacheObjectData(cacheFile);
        if (null != value) {
            return value;
        }
        return null;
    }

    /**
     * Builds the draft from the form. Blank or non-numeric quantities become 0, and pictures are
     * read from slots 0 to 2. Extra rows are saved only while visible, and their sort numbers
     * start at 1 in screen order.
     */
    private void saveCache(){
        CircleItemInfo itemInfo=new CircleItemInfo();
        itemInfo.setBrand(tvCircleBrand.getText().toString().trim());
        itemInfo.setModel(tvCircleModel.getText().toString().trim());
        String sQuantity = tvCircleQuantity.getText().toString().trim();
        int quantity=0;
        try {
            quantity=Integer.valueOf(sQuantity);
        }catch (Exception e){
            e.printStackTrace();
        }
        itemInfo.setQuantity(quantity);
        itemInfo.setTell(tvCircleTell.getText().toString().trim());
        itemInfo.setRemark(customInputView.getText());
        itemInfo.setPicture1(customUploadImageview.getPictureUrl(0));
        itemInfo.setPicture2(customUploadImageview.getPictureUrl(1));
        itemInfo.setPicture3(customUploadImageview.getPictureUrl(2));

        List<CircleItemInfo.Products> pros=new ArrayList<>();
        if(extendLayout1.isShown()){
            CircleItemInfo.Products products1=new CircleItemInfo.Products();
            products1.setBrand(tvCircleBrand1.getText().toString().trim());
            products1.setModel(tvCircleModel1.getText().toString().trim());
            int extend1Quantity=0;
            String sextend1Quantity = tvCircleQuantity1.getText().toString().trim();
            try {
                extend1Quantity=Integer.valueOf(sextend1Quantity);
            }catch (Exception e){
                e.printStackTrace();
            }
            products1.setSort(1);
            products1.setQuantity(extend1Quantity);
            pros.add(products1);
        }

        if(extendLayout2.isShown()){
            CircleItemInfo.Products products2=new CircleItemInfo.Products();
            products2.setBrand(tvCircleBrand2.getText().toString().trim());
            products2.setModel(tvCircleModel2.getText().toString().trim());
            int extend2Quantity=0;
            String sextend2Quantity = tvCircleQuantity2.getText().toString().trim();
            try {
                extend2Quantity=Integer.valueOf(sextend2Quantity);
            }catch (Exception e){
                e.printStackTrace();
            }
            // With only the second row visible, it is saved with sort 1, so the saved list is
            // always numbered 1..n.
            if(extendLayout1.isShown()){
                products2.setSort(2);
            }else{
                products2.setSort(1);
            }

            products2.setQuantity(extend2Quantity);
            pros.add(products2);
        }
        itemInfo.setProductsArr(pros);
        // Overwrites any earlier draft for this type.
        FileUtils.writeCacheObjectData(getCacheFile(this),itemInfo);
    }

    /**
     * One file per post type; see PUBLISH_CACHE.
     */
    public File getCacheFile(Context context) {
        return FileUtils.getCacheFile(context, PUBLISH_CACHE+"_"+intExtra);
    }
    /**
     * A delete button hides its row and shows the add button again, relabelling the other row if
     * it is still visible. The hidden row keeps its text until addItemCheck clears or overwrites
     * it.
     */
    @OnClick({R.id.bt_submit, R.id.bt_add, R.id.delete_tv1, R.id.delete_tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add:
                addItemCheck();
                break;
            case R.id.bt_submit:
                checkPublishCircle();
                break;
            case R.id.delete_tv1:
                if(extendLayout2.isShown()){
                    extendTip2.setText("第二条供求信息");
                }
                btAdd.setVisibility(View.VISIBLE);
                extendLayout1.setVisibility(View.GONE);
                break;
            case R.id.delete_tv2:
                if(extendLayout1.isShown()){
                    extendTip1.setText("第二条供求信息");
                }
                btAdd.setVisibility(View.VISIBLE);
                extendLayout2.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Adds one extra row per tap, at most two. The main row needs a model and a quantity; brand is
     * optional. Each row already shown must pass the same check before the next one opens.
     */
    private void addItemCheck(){
        String model = tvCircleModel.getText().toString().trim();
        String brand = tvCircleBrand.getText().toString().trim();
        String quantity = tvCircleQuantity.getText().toString().trim();
        if(TextUtils.isEmpty(model)&&TextUtils.isEmpty(brand)&&TextUtils.isEmpty(quantity)){
            ToastUtils.showToast("请先填写第一条");
            return;
        }
        if(TextUtils.isEmpty(model)){
            ToastUtils.showToast("请输入型号");
            return;
        }
        if(TextUtils.isEmpty(quantity)){
            ToastUtils.showToast("请输入数量");
            return;
        }

        String model1 = tvCircleModel1.getText().toString().trim();
        String brand1 = tvCircleBrand1.getText().toString().trim();
        String quantity1 = tvCircleQuantity1.getText().toString().trim();

        String model2 = tvCircleModel2.getText().toString().trim();
        String brand2 = tvCircleBrand2.getText().toString().trim();
        String quantity2 = tvCircleQuantity2.getText().toString().trim();

        // First tap: the first extra row is cleared and shown, and the add button stays visible
        // for a third entry.
        if(!extendLayout1.isShown()&&!extendLayout2.isShown()){
            tvCircleModel1.setText("");
            tvCircleBrand1.setText("");
            tvCircleQuantity1.setText("");
            extendTip1.setText("第二条供求信息");
            extendLayout1.setVisibility(View.VISIBLE);
            return;
        }

        // Only the first row is open: after it passes the check, the second row opens and the add
        // button hides. This block does not return, but the check below then sees both rows
        // visible and is skipped.
        if(extendLayout1.isShown()&&!extendLayout2.isShown()){
            if(TextUtils.isEmpty(model1)&&TextUtils.isEmpty(brand1)&&TextUtils.isEmpty(quantity1)){
                ToastUtils.showToast("请先填写第二条");
                return;
            }
            if(TextUtils.isEmpty(model1)){
                ToastUtils.showToast("请输入第二条型号");
                return;
            }
            if(TextUtils.isEmpty(quantity1)){
                ToastUtils.showToast("请输入第二条数量");
                return;
            }
            tvCircleModel2.setText("");
            tvCircleBrand2.setText("");
            tvCircleQuantity2.setText("");
            extendTip1.setText("第二条供求信息");
            extendTip2.setText("第三条供求信息");
            extendLayout2.setVisibility(View.VISIBLE);
            btAdd.setVisibility(View.GONE);
        }
        // Only the second row is open, after the first was deleted: its text moves into the first
        // row and the second is cleared for the new entry, so the filled entry stays on top.
        if(!extendLayout1.isShown()&&extendLayout2.isShown()){
            if(TextUtils.isEmpty(model2)&&TextUtils.isEmpty(brand2)&&TextUtils.isEmpty(quantity2)){
                ToastUtils.showToast("请先填写第二条");
                return;
            }
            if(TextUtils.isEmpty(model2)){
                ToastUtils.showToast("请输入第二条型号");
                return;
            }
            if(TextUtils.isEmpty(quantity2)){
                ToastUtils.showToast("请输入第二条数量");
                return;
            }
            tvCircleModel1.setText(model2);
            tvCircleBrand1.setText(brand2);
            tvCircleQuantity1.setText(quantity2);

            tvCircleModel2.setText("");
            tvCircleBrand2.setText("");
            tvCircleQuantity2.setText("");

            extendTip1.setText("第二条供求信息");
            extendTip2.setText("第三条供求信息");
            extendLayout1.setVisibility(View.VISIBLE);
            btAdd.setVisibility(View.GONE);
        }

    }
    /**
     * Checks fields in order and stops at the first failure with a toast. circleInfo is updated as
     * it goes, so a failed submit leaves earlier fields already set; the next submit sets them
     * again.
     */
    private void checkPublishCircle() {
        String model = tvCircleModel.getText().toString().trim();
        circleInfo.setModel(model);
        if(TextUtils.isEmpty(model)) {
            ToastUtils.showToast("请输入型号");
            return;
        }

        String brand = tvCircleBrand.getText().toString().trim();
        circleInfo.setBrand(brand);

        String quantity = tvCircleQuantity.getText().toString().trim();
        // Text that is not a number, including values too large for an int such as "99999999999",
        // stays 0 and gets the "greater than 0" toast.
        int quantityInt=0;
        try {
            quantityInt=Integer.valueOf(quantity);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(quantityInt <=0) {
            ToastUtils.showToast("输入数量必须大于0");
            return;
        }
        // Allowed range is 1 to 9999999: "9999999" passes and "10000000" is rejected.
        if(quantityInt>9999999){
            ToastUtils.showToast("输入数量必须小于9999999");
            return;
        }
        circleInfo.setQuantity(quantityInt);

        String remark = customInputView.getText();
        circleInfo.setRemark(remark);

        String picture1 = customUploadImageview.getPicture1();
        circleInfo.setPicture1(picture1);
        String picture2 = customUploadImageview.getPicture2();
        circleInfo.setPicture2(picture2);
        String picture3 = customUploadImageview.getPicture3();
        circleInfo.setPicture3(picture3);

        // Client time in epoch milliseconds, taken at submit.
        circleInfo.setClientTime(System.currentTimeMillis());

        // Extra rows are sent only while visible, with sort numbers 1..n in screen order, the same
        // scheme saveCache uses.
        List<PublishCircleInfo.Product> pros=new ArrayList<>();

        if(extendLayout1.isShown()){
            PublishCircleInfo.Product product1=new PublishCircleInfo.Product();
            product1.setBrand(tvCircleBrand1.getText().toString().trim());
            String cmodel = tvCircleModel1.getText().toString().trim();
            product1.setModel(cmodel);
            if(TextUtils.isEmpty(cmodel)){
                ToastUtils.showToast("请输入型号");
                return;
            }
            String cquantity = tvCircleQuantity1.getText().toString().trim();
            int quantity1=0;
            try {
                quantity1=Integer.valueOf(cquantity);
            }catch (Exception e){
                e.printStackTrace();
            }
            if(quantity1<=0){
                ToastUtils.showToast("输入数量必须大于0");
                return;
            }
            if(quantity1>9999999){
                ToastUtils.showToast("输入数量必须小于9999999");
                return;
            }
            product1.setSort(1);
            product1.setQuantity(quantity1);
            pros.add(product1);
        }

        // If the first row is hidden, this row is sent with sort 1.
        if(extendLayout2.isShown()){
            PublishCircleInfo.Product product2=new PublishCircleInfo.Product();
            product2.setBrand(tvCircleBrand2.getText().toString().trim());
            String cmodel2 = tvCircleModel2.getText().toString().trim();
            product2.setModel(cmodel2);

            if(TextUtils.isEmpty(cmodel2)){
                ToastUtils.showToast("请输入型号");
                return;
            }
            String cquantity2 = tvCircleQuantity2.getText().toString().trim();
            int quantity2=0;
            try {
                quantity2=Integer.valueOf(cquantity2);
            }catch (Exception e){
                e.printStackTrace();
            }
            if(quantity2<=0){
                ToastUtils.showToast("输入数量必须大于0");
                return;
            }
            if(quantity2>9999999){
                ToastUtils.showToast("输入数量必须小于9999999");
                return;
            }
            if(extendLayout1.isShown()){
                product2.setSort(2);
            }else{
                product2.setSort(1);
            }
            product2.setQuantity(quantity2);
            pros.add(product2);
        }
        circleInfo.setProducts(pros);
        String tell = tvCircleTell.getText().toString().trim();

        // The phone is checked last, so all other fields must pass before a bad number is
        // reported.
        if(!(CallPhoneTools.isPhone(tell) | CallPhoneTools.isFixedPhone(tell))){
            ToastUtils.showToast("请输入正确的手机号,或者座机号");
            return;
        }
        circleInfo.setTell(tell);
        // 当日发布次数达到3次后需付费发布
        if(times>=3){
            showSelectPayDialog();
        }else{
            startPublishEdit(circleInfo);
        }
    }

    /**
     * Stores today's count from the server unless the screen is closing. Errors are ignored, so
     * times keeps its last value, which is 0 if no reply ever arrived.
     */
    private void getTimes(){
        HttpPost.getUserTodayAddTimes(new BaseObserver<WarpData<Integer>>() {
            @Override
            public void onSucess(WarpData<Integer> data) {
                  if(!isFinishing()){
                      times=data.getData();
                  }
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }
}
