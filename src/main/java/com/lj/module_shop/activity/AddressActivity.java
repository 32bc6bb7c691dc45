/*
 * Edits or creates a shipping address. ARouter injection fills addressId and address from the
 * launching intent, and initForm prefills the form when addressId is non-zero. Tapping the region
 * field reads province.json from assets and opens a three-level province/city/area picker; its
 * choice sets proCode, cityCode, areaCode and the region text. Text watchers and the picker
 * callback keep the save button's background in step with checkFormFilled. Saving validates the
 * fields and sends them through AddressPresenter.updateAddress, and onUpdateAddress then returns
 * RESULT_OK and closes the screen.
 */
package com.lj.module_shop.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.assets.reader.util.AssetUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.base.utils.DateUtils;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;
import com.miriria.base_self_innovate.mvp.address.AddressPresenter;
import com.miriria.base_self_innovate.mvp.address.AddressViews;
import com.lj.module_shop.R;
import com.lj.module_shop.R$drawable;
import com.lj.module_shop.R2;
import com.lj.module_shop.model.NewAreaModel;
import com.lj.module_shop.model.NewCityModel;
import com.lj.module_shop.model.NewProvinceModel;

import java.util.ArrayList;

import app.base.common.util.JsonUtil;

/**
 * 详情：地址
 */
@Route(path = "/shop/address")
public class AddressActivity extends BaseActivity implements AddressViews {

    @BindView(R2.id.tv_save)
    public TextView tv_save;
    @BindView(R2.id.edt_name)
    public EditText edt_name;
    @BindView(R2.id.edt_phone)
    public EditText edt_phone;
    @BindView(R2.id.edt_address)
    public EditText edt_address;
    @BindView(R2.id.tv_address)
    public TextView tv_address;

    /**
     * Created in onCreate with this activity as its view; results come back through the
     * AddressViews callbacks below.
     */
    public AddressPresenter addressPresenter;

    /**
     * Filled from the long extra "addressId" and stays 0 when it is absent, in which case initForm
     * leaves the form empty. It is passed unchanged to updateAddress on save.
     */
    @Autowired
    public long addressId;
    /**
     * Filled from the serializable extra "address"; initForm reads it only when addressId is
     * non-zero.
     */
    @Autowired
    public MallAddressVo address;

    /**
     * These region codes are sent on save. initForm sets them from address, and the picker sets
     * them from the selection; both paths set them together with the region text that save
     * requires.
     */
    public int proCode;
    public int cityCode;
    public int areaCode;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_address);
        // Injection runs after setContentView and before initForm, which reads addressId and
        // address.
        ARouter.getInstance().inject(this);
        // The @BindView fields stay null until this call, so initForm must run after it.
        ButterKnife.bind(this);
        addressPresenter = new AddressPresenter(this);
        ARouter.getInstance().inject(this);
        initForm();
    }

    @OnClick({R2.id.back, R2.id.tv_address, R2.id.tv_save})
    public void onClick(View view) {
        // The save button stays clickable whatever its background, so the real validation happens
        // in this branch.
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.tv_address) {
            //地址
            loadProvinces();
        } else if (view.getId() == R.id.tv_save) {
            // Checks run in this order: name, phone format, region, detail. The first one that
            // fails shows its toast and returns, so each tap shows at most one message.
            if (DateUtils.isEmpty(edt_name.getText().toString())) {
                showToast("请填写收货人");
                return;
            }
            if (!DateUtils.isMobile(edt_phone.getText().toString())) {
                showToast("请填写正确的手机号");
                return;
            }
            if (DateUtils.isEmpty(tv_address.getText().toString())) {
                showToast("请选择省市区");
                return;
            }
            if (DateUtils.isEmpty(edt_address.getText().toString())) {
                showToast("请填写详细地址");
                return;
            }
            // The region is sent as the three codes, not as the displayed names.
            addressPresenter.updateAddress(addressId,
                    edt_name.getText().toString(),
                    edt_phone.getText().toString(),
                    proCode,
                    cityCode,
                    areaCode,
                    edt_address.getText().toString());
        }

    }


    /**
     * Tests only that the four fields are non-empty. Phone format is checked only on save, so the
     * button can show the enabled background while the number is invalid.
     */
    public final boolean checkFormFilled() {
        return DateUtils.isNotEmpty(edt_name.getText().toString()) &&
                DateUtils.isNotEmpty(edt_phone.getText().toString()) &&
                DateUtils.isNotEmpty(edt_address.getText().toString()) &&
                DateUtils.isNotEmpty(tv_address.getText().toString());
    }

    public final void initForm() {
        // Prefill runs before the watchers below are attached, so these setText calls trigger none
        // of them.
        if (addressId != 0) {
            proCode = address.getProCode();
            cityCode = address.getCityCode();
            areaCode = address.getAreaCode();
            edt_name.setText(address.getName());
            edt_phone.setText(address.getPhone());
            edt_address.setText(address.getAddress());
            // The three names joined by single spaces, the same format the picker callback writes.
            tv_address.setText(address.getProStr() + " " + address.getCityStr() + " " + address.getAreaStr());
        }
        // The watchers miss the prefill, so this call, delayed 100 ms, sets the first background.
        // For example, an existing address with all fields present starts with bg_btn_buy.
        edt_name.postDelayed(() -> tv_save.setBackgroundResource(checkFormFilled() ? R$drawable.bg_btn_buy : R$drawable.bg_btn_buy_unenable), 100);
        // The three watchers are identical: after each edit they recompute checkFormFilled and
        // swap the background. tv_address has no watcher; the picker callback does the same update
        // itself.
        edt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (checkFormFilled()) {
                    tv_save.setBackgroundResource(R$drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R$drawable.bg_btn_buy_unenable);
                }
            }
        });
        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (checkFormFilled()) {
                    tv_save.setBackgroundResource(R$drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R$drawable.bg_btn_buy_unenable);
                }
            }
        });
        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (checkFormFilled()) {
                    tv_save.setBackgroundResource(R$drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R$drawable.bg_btn_buy_unenable);
                }
            }

        });
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onMessageShow(String msg) {
        // Presenter messages appear as a toast and leave the screen open.
        showToast(msg);
    }

    @Override
    public void onGetAddress(MallAddressVo data) {
    }

    public final void loadProvinces() {
        // The asset is read and parsed again on every tap of the region field.
        String jsonStr = AssetUtils.readAsset(this, "province.json");
        ArrayList<NewProvinceModel> provinces = (ArrayList<NewProvinceModel>) JsonUtil.parseList(jsonStr, NewProvinceModel.class);
        ArrayList<NewProvinceModel> mProvinceDatas = new ArrayList<>();//所有省
        ArrayList<ArrayList<NewCityModel>> cities = new ArrayList<>();//所有省的市
        ArrayList<ArrayList<ArrayList<NewAreaModel>>> areas = new ArrayList<>();//所有市的县
        mProvinceDatas.addAll(provinces);
        // Builds the parallel nested lists the picker needs. cities.get(i) is province i's city
        // list, and areas.get(i).get(j) is the area list of city j in province i. For example, a
        // province with 3 cities adds one inner list holding 3 area lists.
        for (int i = 0; i < mProvinceDatas.size(); i++) {
            cities.add(provinces.get(i).getCityList());
            areas.add(new ArrayList<>());
            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                areas.get(i).add(provinces.get(i).getCityList().get(j).getAreaList());
            }
        }
        showAreaPicker(mProvinceDatas, cities, areas);
    }

    public final void showAreaPicker(ArrayList<NewProvinceModel> provinces, ArrayList<ArrayList<NewCityModel>> cities, ArrayList<ArrayList<ArrayList<NewAreaModel>>> areas) {
        OptionsPickerView pvOptions;
        //配置选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 to options3 index the same nested lists passed to setPicker, so each
                // code and name comes from the selected province, city and area.
                proCode = provinces.get(options1).getCode();
                cityCode = cities.get(options1).get(options2).getCode();
                areaCode = areas.get(options1).get(options2).get(options3).getCode();
                tv_address.setText(provinces.get(options1).getName() + " " + cities.get(options1).get(options2).getName() + " " + areas.get(options1).get(options2).get(options3).getName());
                // tv_address has no text watcher, so the button background is refreshed here.
                if (checkFormFilled()) {
                    tv_save.setBackgroundResource(R$drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R$drawable.bg_btn_buy_unenable);
                }

            }
        }).setLineSpacingMultiplier(2.5f)
                .setDividerColor(0xFF333333)
                .setTextColorCenter(0xFF04E8C5).isDialog(true).build();
        // Zeroes the dialog container's side margins so the picker spans the full screen width.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pvOptions.getDialogContainerLayout().getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        Window window = pvOptions.getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        // Makes the window full width and as tall as its content. It is pinned to the bottom with
        // no window animation.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(0);
        // The indices the selection listener receives refer to these three lists.
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show(false);

    }

    @Override
    public void onUpdateAddress() {
        // CommodityActivity opens this screen with request code 4 and fetches the address again on
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onGoAddAddress() {
    }
}
