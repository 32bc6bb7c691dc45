/*
 * Lets the logged-in user view and edit their profile: avatar, nickname, sex and birth date.
 * onCreate binds the views, creates the presenter and fills the screen from the user object in the
 * cached login response. Each edit updates its view, puts its field plus userId into the shared
 * updateParams map and calls presenter.update, which reports back through updateSuccess or
 * updateFailed. An avatar change first goes through the permission request, the Matisse picker,
 * onActivityResult and a multipart upload, and the returned value is sent as "face" only on code
 * 1000. Nothing in this class clears updateParams, so each update also resends fields set by
 * earlier edits.
 */
package com.yy.editinformation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.mvp.updateUser.UpdateUserPresenter;
import com.miriria.base_self_innovate.mvp.updateUser.UpdateUserView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.editinformation.R;
import com.yy.editinformation.R2;
import com.yy.editinformation.dialog.EditNickDlg;
import com.yy.editinformation.network.FileUploadNetWordResult;
import com.yy.editinformation.network.OkhttpUploadMultipleFileUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;
import app.base.common.util.UserManager;
import app.base.core.config.AppConfig;
import lib.tools.common.util.DateUtil;
import lib.tools.common.util.FileUtil;
import rx.functions.Action1;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/editinformation/userinfo")
public class GG_EditInformationActivity extends BaseActivity implements UpdateUserView {

    @BindView(R2.id.head_photo)
    public ImageView headPhoto;
    @BindView(R2.id.nick)
    public TextView nick;
    @BindView(R2.id.sex)
    public TextView sex;
    @BindView(R2.id.age)
    public TextView age;
    @BindView(R2.id.birth)
    public TextView birth;
    /**
     * Loaded once from UserManager; the sex and time pickers write their new values back into it,
     * but nickname and avatar edits do not.
     */
    public UserVo userVo;
    /**
     * Kept in a field because the custom Cancel and Finish buttons dismiss it through this
     * reference when clicked, by which time build() has assigned it.
     */
    public OptionsPickerView optionsPicker;
    public TimePickerView timePicker;
    /**
     * Shared by every edit; keys are "userName", "sex", "birthTime", "face" and "userId", and an
     * entry stays until a later edit overwrites it.
     */
    public Map<String, String> updateParams = new HashMap<>();
    public UpdateUserPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg_edit_information);
        // Must run before initData, because showUserInfo writes into the bound views.
        ButterKnife.bind(this);
        initContentStyle();
        // Created before any click can reach presenter.update.
        presenter = new UpdateUserPresenter(this);
        initData();
    }

    public final void openImagePicker() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // On a grant the single-image picker opens; on a denial nothing happens and no message is
        // shown.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // Request code 1 is the one onActivityResult checks for; at most one
                            // image can be picked, so only the first result is read there.
                            Matisse.from(GG_EditInformationActivity.this)
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .maxSelectable(1)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .maxSelectable(1)
                                    .showSingleMediaType(true)
                                    .imageEngine(new GlideEngine())
                                    .forResult(1);
                        }
                    }
                });
    }

    public final void initData() {
        loadUserVo();
        showUserInfo();
    }

    public final void loadUserVo() {
        userVo = UserManager.getLoginResponse().getUserVo();
        LogUtil.log("mineUserData:" + JsonUtil.toJson(userVo));
    }

    public final void showUserInfo() {
        Glide.with(getBaseContext())
                .load(userVo.getFace())
                .circleCrop()
                .into(headPhoto);
        nick.setText(userVo.getNick());
        // Only value 1 shows 男; 0 or any other value shows 女.
        sex.setText(userVo.getSex() == 1 ? "男" : "女");
        // A birth of 0 counts as unset, leaving both age and birth blank instead of formatting
        // timestamp 0.
        age.setText(userVo.getBirth() == 0 ? ""
                : getResources().getString(R.string.age_str, DateUtil.getAge(userVo.getBirth())));
        birth.setText(userVo.getBirth() == 0 ? ""
                : DateUtil.formatTimestamp(userVo.getBirth(), "yyyy-MM-dd"));
    }

    /**
     * The age, birth and constellation rows all open the same birth-date picker.
     */
    @OnClick({R2.id.back, R2.id.head_rl, R2.id.nick_rl, R2.id.sex_rl, R2.id.age_rl, R2.id.birth_rl, R2.id.constellation_rl})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.head_rl) {// 头像
            openImagePicker();
        } else if (id == R.id.nick_rl) {//昵称
            EditNickDlg editNickDlg = new EditNickDlg(this);
            editNickDlg.show();
            editNickDlg.setOnConFirmClickListener(new EditNickDlg.OnConfirmClickListener() {
                @Override
                public void onConfirm(String nickNameStr) {
                    nick.setText(nickNameStr);
                    // The nickname is sent under the key "userName"; userVo itself keeps the old
                    // nick.
                    updateParams.put("userName", nickNameStr);
                    updateParams.put("userId", userVo.getUserId() + "");
                    presenter.update(updateParams);
                }
            });
        } else if (id == R.id.sex_rl) {//性别
            // Type 1 is the only type the select listener acts on.
            showOptionsPicker(1, Arrays.asList(getBaseContext().getResources().getStringArray(R.array.sex)));
        } else if (id == R.id.age_rl || id == R.id.birth_rl || id == R.id.constellation_rl) {
            showTimePicker();
        }

    }

    public final void showOptionsPicker(int type, List<String> list) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (type == 1) {//性别
                    sex.setText(list.get(options1));
                    // The list index is shifted by one, e.g. options1 = 1 gives sex 2, which
                    // showUserInfo would display as 女, while index 0 gives 1 (男).
                    userVo.setSex((byte) (options1 + 1));
                    updateParams.put("sex", (options1 + 1) + "");
                    updateParams.put("userId", userVo.getUserId() + "");
                    presenter.update(updateParams);
                }
            }
        });
        builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                TextView tv_finish = v.findViewById(R.id.tv_finish);

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPicker.dismiss();
                    }
                });
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData fires onOptionsSelect with the wheel's current position; the
                        // dialog is then closed by hand.
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    }
                });
            }
        });
        // Picks the wheel's unit label by type; for type 1, the only type used here, it is empty,
        // so no label shows.
        String unit = type == 2 ? "岁" : (type == 4 ? "kg" : (type == 12 ? "cm" : ""));
        builder.setLabels(unit, "", "");
        optionsPicker = builder.build();
        optionsPicker.setPicker(list);
        optionsPicker.show();
    }

    public final void showTimePicker() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A date giving an age under 18, e.g. exactly 17 years back, only shows a toast;
                // the Finish handler still closes the picker, so nothing is sent.
                if(DateUtil.getAge(DateUtil.toTimestamp(date))<18){
                    showToast("未满18岁哦,请重新选择");
                    return;
                }
                age.setText(getBaseContext().getResources().getString(R.string.age_str, DateUtil.getAge(DateUtil.toTimestamp(date))));
                birth.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
                // The same timestamp drives the age label, userVo's birth and age, and the
                // "birthTime" parameter.
                userVo.setBirth(DateUtil.toTimestamp(date));
                userVo.setAge(DateUtil.getAge(DateUtil.toTimestamp(date)));
                updateParams.put("birthTime", DateUtil.toTimestamp(date) + "");
                updateParams.put("userId", userVo.getUserId() + "");

                presenter.update(updateParams);
            }
        });
        builder.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                TextView tv_finish = v.findViewById(R.id.tv_finish);

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        timePicker.dismiss();
                    }
                });
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
            }
        });
        // Outside taps do not close the picker; only the Cancel and Finish buttons do.
        builder.setOutSideCancelable(false);
        timePicker = builder.build();
        timePicker.show();
    }

    /**
     * Left empty; loading state is handled through showLoading and hideLoading in the upload path
     * instead.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String s) {

    }

    @Override
    public void updateSuccess(NetWordResult netWordResult) {
        LogUtil.log("updateSuccess:" + JsonUtil.toJson(netWordResult));
        hideLoading();
        // Codes 0 and 1000 both count as success and show "已提交"; any other code shows the server's
        // message.
        showToast(netWordResult.getCode() == 0 || netWordResult.getCode() == 1000 ? "已提交"
                : netWordResult.getMessage());
    }

    @Override
    public void updateFailed(String msg) {
        hideLoading();
        showToast(msg);
    }

    /**
     * Reached only after an upload returns code 1000; the returned value is both sent as "face"
     * and loaded into the avatar view, without waiting for the update result.
     */
    public final void updateAvatar(String avatar) {
        updateParams.put("face", avatar);
        updateParams.put("userId", userVo.getUserId() + "");
        presenter.update(updateParams);
        //更改头像
        Glide.with(this)
                .load(avatar)
                .circleCrop()
                .into(headPhoto);
    }

    public final void uploadAvatar(String picStr) {
        // Users with mode 1 are skipped silently, before the spinner is shown, so no loading state
        // is left behind.
        if (userVo.getUserMode() == 1) {
            return;
        }
        // Every later exit path (missing file, upload success, upload failure) calls hideLoading
        // to end this spinner.
        showLoading();
        File photo = new File(picStr);
        // Checks the resolved path before uploading, since the path comes from converting a picker
        // Uri.
        if (!photo.exists()) {
            showToast("图片文件不存在");
            hideLoading();
            return;
        }
        OkhttpUploadMultipleFileUtil upload = new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, boolean done) {
            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult fileUploadNetWordResult) {
                hideLoading();
                if (fileUploadNetWordResult.getCode() == 1000) {
                    updateAvatar(fileUploadNetWordResult.getData());
                } else showToast("上传失败，请重试");
            }

            @Override
            public void onUploadFail(String msg) {
                LogUtil.log("uploadFail:" + msg);
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onAfterUpload() {

            }
        });
        // Posts to the file-upload endpoint under AppConfig.BASE_URL; its result arrives in the
        // listener above.
        upload.upload(AppConfig.BASE_URL + "/api/file/upload", photo, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the user backs out of the picker, so nothing is read.
        if (data == null) return;
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reads only index 0 because the picker allows a single selection.
            Uri uri = Matisse.obtainResult(data).get(0);
            if (uri == null) return;
            // The Uri is turned into a file path because uploadAvatar works on a File.
            String picStr = FileUtil.getPath(this, uri);
            uploadAvatar(picStr);//change user_head
        }
    }


}
