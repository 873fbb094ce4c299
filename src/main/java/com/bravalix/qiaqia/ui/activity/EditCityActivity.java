/*
 * Lets the user pick a province, city and area from a three-level picker built from the city.json
 * asset and save the choice to their profile. initData reads the file on an IO thread and parses
 * it on the main thread into provinces. It then derives the parallel citys and areas lists and
 * builds the picker; until then pvOptions is null and tapping the field does nothing. A selection
 * stores the province and city postcodes and the area name in fields that submit later sends, and
 * submit refuses to run before a selection has been made.
 */
package com.bravalix.qiaqia.ui.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.AreaBean;
import com.bravalix.qiaqia.bean.CityBean;
import com.bravalix.qiaqia.bean.ProvinceBean;
import com.bravalix.qiaqia.imsdk.auth.model.VerifyInfo;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditCityActivity extends TitleBaseActivity {
    @BindView(R.id.tv_edit_name)
    TextView tvEditName;
    @BindView(R.id.bt_submit_edit)
    Button btSubmitEdit;
    /**
     * Set only by a picker selection; null means nothing has been picked yet, which submit checks.
     */
    String proviceCode;
    String cityCode;
    String area;

    /**
     * citys[i] is the city list of provinces[i], and areas[i][j] is the area list of city j in
     * province i. Both keep the order of provinces, so picker indices map straight back.
     */
    private List<List<CityBean>> citys = new ArrayList<>();
    private List<List<List<AreaBean>>> areas = new ArrayList<>();
    OptionsPickerView pvOptions;
    List<ProvinceBean> provinces;


    /**
     * Reads the whole asset as text, joining lines without separators, which JSON parsing
     * tolerates. On an IOException the trace is printed and whatever was read so far is returned.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void initView() {
        setTextTitle("选择地区");
        setRelustEnable();
        String editCity = getIntent().getStringExtra("EDIT_CITYS");
        // Shows the current region from the "EDIT_CITYS" extra until a new selection replaces it.
        tvEditName.setText(editCity);
    }

    @Override
    public void initData() {
        // The file name given to just is not used by the map, which reads the literal name again.
        Observable.just("city.json")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        String json = getJson(EditCityActivity.this, "city.json");
                        return json;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ProvinceBean>>() {
                        }.getType();
                        provinces = gson.fromJson(s, type);

                        // Example: with 2 provinces having 3 and 1 cities, citys gets 2 entries of
                        // sizes 3 and 1, and areas gets 2 entries holding 3 and 1 area lists.
                        for (int i = 0; i < provinces.size(); i++) {
                            citys.add(provinces.get(i).getCity());
                        }

                        for (int i = 0; i < citys.size(); i++) {
                            List<CityBean> city = citys.get(i);
                            List<List<AreaBean>> area = new ArrayList<>();
                            for (int j = 0; j < city.size(); j++) {
                                area.add(city.get(j).getArea());
                            }

                            EditCityActivity.this.areas.add(area);
                        }
                        // 三级联动效果
                        initPicker();

                    }
                });
    }

    private void initPicker() {
        // The listener reads the chosen names and codes back from provinces by the three indices;
        // e.g. options1=2, option2=0, options3=1 gives the third province, its first city and that
        // city's second area.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = provinces.get(options1).getName();
                proviceCode = provinces.get(options1).getPostcode();
                String city = provinces.get(options1).getCity().get(option2).getName();
                cityCode = provinces.get(options1).getCity().get(option2).getPostcode();
                area = provinces.get(options1).getCity().get(option2).getArea().get(options3).getName();
                setUi(province, city, area);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three lists must be index-aligned as built in initData, or the picker's levels would
        // not match the entries the listener reads back.
        pvOptions.setPicker(provinces, citys, areas);//三级选择器
    }

    public void setUi(String province, String city, String area) {
        // The names are joined with no separator, e.g. "A" + "B" + "C" gives "ABC".
        String edit = province + city + area;
        tvEditName.setText(edit);
    }

    @OnClick({R.id.tv_edit_name, R.id.bt_submit_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_name:
                // Null until the asset has been parsed and the picker built, so a tap before then
                // is ignored.
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.bt_submit_edit:
                submit();
                break;
        }
    }

    private void submit() {
        // Only the province code is checked; the same listener sets cityCode and area, so one
        // selection fills all three.
        if (TextUtils.isEmpty(proviceCode)){
            ToastUtils.showToast("请先选择");
            return;
        }
        HashMap<String, String> modifyCity = new HashMap<>();
        // UserID is turned into a String because this map is typed String to String.
        modifyCity.put("UserID", UserManager.getUser().getUserID() + "");
        modifyCity.put("Area", area);
        modifyCity.put("CityID", cityCode);
        modifyCity.put("ProvinceID", proviceCode);
        showLoadDialog();
        HttpPost.EditUserInfo(modifyCity, new BaseObserver<VerifyInfo>() {
            @Override
            public void onSucess(VerifyInfo verifyInfo) {
                // Only status 0 closes the screen. Any other status keeps it open and shows the
                // server message.
                if (verifyInfo.getStatus()==0){
                    finish();
                }
                closeLoadDialog();
                ToastUtils.showToast(verifyInfo.getMsg());
            }

            @Override
            public void onError(Exception e) {
             closeLoadDialog();
                ToastUtils.showToast("保存失败!");
            }
        });
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_city;
    }
}
