/*
 * Shows the signed-in user's profile page: avatar, VIP status text and whether the VIP entry is
 * visible, all read from the cached login response in UserManager. updateUserInfo repaints these
 * views. It runs when the view is created, on every resume, and whenever a "refreshUser" broadcast
 * reaches the receiver registered on the host activity. Changing the avatar follows one path:
 * onActivityResult takes the first Matisse result, getFilePathFromUri turns it into a file path,
 * and uploadAvatar posts that file. On success, updateFaceImage sends the returned URL through
 * UpdateUserPresenter, whose callbacks show a toast. Layout clicks reach ClickListener through the
 * binding.
 */
package com.nornelor.me.my_fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.mvp.updateUser.UpdateUserPresenter;
import com.miriria.base_self_innovate.mvp.updateUser.UpdateUserView;
import com.nornelor.me.R;
import com.nornelor.me.activity.SettingActivity;
import com.nornelor.me.databinding.FragmentMyBinding;
import com.yy.editinformation.network.FileUploadNetWordResult;
import com.yy.editinformation.network.OkhttpUploadMultipleFileUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.zhihu.matisse.Matisse;

import app.base.common.util.LogUtil;
import app.base.common.util.UserManager;
import app.base.core.config.AppConfig;
import lib.tools.common.util.DateUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MyFragment extends Fragment implements UpdateUserView {
    /**
     * Set in onCreateView; every method that touches views goes through it, so none of them may
     * run before the view is created.
     */
    public FragmentMyBinding binding;
    /**
     * getActivity cast to BaseActivity, used for the receiver, toasts and the loading dialog; a
     * host of any other type throws ClassCastException in onCreateView.
     */
    public BaseActivity hostActivity;
    public UpdateUserPresenter presenter;

    /**
     * Repaints the profile when the "refreshUser" action arrives; the action check repeats the
     * IntentFilter used at registration.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "refreshUser")) {
                updateUserInfo();
            }
        }
    };

    public final String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Projects only the DATA column; the resolver may return null, which the next check
            // handles.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed whether or not a row was read, so the cursor is released on every path.
                cursor.close();
            }
        }
        return data;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        // The layout's click attributes call ClickListener.onClick through this binding variable.
        binding.setMyPresenter(new ClickListener());

        //注册更新vip广播
        hostActivity = (BaseActivity) getActivity();
        // Paired with unregisterReceiver in onDestroyView, so each created view registers exactly
        // once.
        hostActivity.registerReceiver(refreshReceiver, new IntentFilter("refreshUser"));

        // The presenter reports back through updateFailed and updateSuccess below.
        presenter = new UpdateUserPresenter(this);
        updateUserInfo();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hostActivity.unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A vip value of 0 shows the not-opened text; any other value shows the end timestamp as
        // yyyy-MM-dd followed by the expiry suffix.
        if (UserManager.getLoginResponse().getUserVo().getVip() == 0) {
            binding.vipStatusText.setText("未开通");
        } else {
            binding.vipStatusText.setText(DateUtil.formatTimestamp(UserManager.getLoginResponse().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
        }

        //vip入口
        binding.middleEntry.setVisibility(UserManager.getLoginResponse().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);

        // Repeats the VIP text and entrance logic above and also reloads the avatar.
        updateUserInfo();
    }

    /**
     * Reads the user from UserManager on every call, so data saved there since the last paint
     * shows up after a resume or broadcast.
     */
    public final void updateUserInfo() {
        UserVo userVo = UserManager.getLoginResponse().getUserVo();

        // The application context ties this load to the application's lifecycle rather than the
        // fragment's.
        Glide.with(BaseApplication.getContext())
                .load(userVo.getFace())
                .circleCrop()
                .into(binding.avatarImage);

        if (UserManager.getLoginResponse().getUserVo().getVip() == 0) {
            binding.vipStatusText.setText("未开通");
        } else {
            binding.vipStatusText.setText(DateUtil.formatTimestamp(UserManager.getLoginResponse().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
        }

        //vip入口
        binding.middleEntry.setVisibility(UserManager.getLoginResponse().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the picker returned nothing, so there is no uri to read.
        if (data == null) return;

        // Only request code 1 with RESULT_OK starts an upload; every other result is ignored.
        if (requestCode == 1) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // Only the first selected item is used.
                    Uri resultUri = Matisse.obtainResult(data).get(0);
                    if (null != resultUri) {
                        // The path may be null; uploadAvatar reports that as a missing file.
                        String path = getFilePathFromUri(hostActivity, resultUri);
                        uploadAvatar(path);
                    } else {
                        return;
                    }
                    break;
            }
        }
    }

    public class ClickListener {
        public void onClick(View view) {
            // Settings opens SettingActivity directly, while edit info and VIP are opened by
            // ARouter path; other ids do nothing.
            switch (view.getId()) {
                //设置
                case R.id.setting_layout:
                    Intent intent = new Intent(getContext(), SettingActivity.class);
                    startActivity(intent);
                    break;
                //修改信息
                case R.id.edit_info_layout:
                    ARouter.getInstance().build("/editinformation/userinfo").navigation();
                    break;
                case R.id.vip_layout:
                    //vip
                    ARouter.getInstance().build("/vip/vip").navigation();
                    break;
            }
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void updateFailed(String msg) {
        hostActivity.showToast(msg);
        LogUtil.error(msg);
    }

    @Override
    public void updateSuccess(NetWordResult netWordResult) {
        // The avatar was already redrawn in updateFaceImage, so success only confirms the
        // submission.
        hostActivity.showToast("已提交");
    }

    /**
     * Sends a single "face" entry to the presenter and redraws the avatar at once, without waiting
     * for the server's reply.
     */
    public final void updateFaceImage(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("face", url);

        presenter.update(map);

        Glide.with(hostActivity)
                .load(url)
                .circleCrop()
                .into(binding.avatarImage);
    }

    /**
     * Shows the loading dialog first, and every exit hides it again: a missing file, the fail
     * callback and the success callback.
     */
    public final void uploadAvatar(String path) {
        hostActivity.showLoading();
        // A null path is treated the same as a file that does not exist.
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            hostActivity.showToast("图片文件不存在");
            hostActivity.hideLoading();
            return;
        }
        OkhttpUploadMultipleFileUtil okhttpUploadMultipleFileUtil = new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onUploadFail(String msg) {
                LogUtil.debug("uploadFail:" + msg);
                hostActivity.hideLoading();
                hostActivity.showToast(msg);
            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult result) {
                hostActivity.hideLoading();
                // Code 1000 means the upload succeeded, and its data is the new image URL handed
                // to updateFaceImage; any other code shows a generic retry toast.
                if (result.getCode() == 1000) {
                    updateFaceImage(result.getData());
                } else {
                    hostActivity.showToast("上传失败，请重试");
                }
            }

            @Override
            public void onAfterUpload() {

            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, boolean done) {

            }
        });
        // The upload endpoint is built from AppConfig.BASE_URL.
        String url =  AppConfig.BASE_URL + "/api/file/upload";
        okhttpUploadMultipleFileUtil.upload(url, file, 1);
    }
}
