/*
 * Settings screen whose bound SettingClickHandler routes each item tap. Back closes the screen,
 * the two agreement items open AgreementTextActivity with a title, and the cancellation item asks
 * for confirmation first. A CancellationPresenter is only made, and its request sent, when the
 * CancellationDlg runs its callback. The activity is that presenter's view, so success arrives in
 * onCancellation, which shows a toast and closes, and messages become toasts.
 */
package com.nornelor.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.mvp.cancellation.CancellationPresenter;
import com.miriria.base_self_innovate.mvp.cancellation.CancellationViews;
import com.nornelor.me.R;
import com.nornelor.me.databinding.ActivitySettingBinding;
import com.nornelor.me.dialog.CancellationDlg;

/**
 * Settings: the agreement texts and cancelling the account.
 */
public class SettingActivity extends BaseActivity implements CancellationViews {

    public ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initContentStyle();
        binding.setSettingData(new SettingClickHandler());
    }

    /**
     * The title travels as the resolved string, not the resource id, under the "title" extra.
     */
    public final void openAgreement(int title) {
        Intent intent = new Intent(this, AgreementTextActivity.class);
        intent.putExtra("title", getString(title));
        startActivity(intent);
    }

    @Override
    public void onCancellation() {
        showToast("账号已注销");
        finish();
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onMessageShow(String msg) {
        showToast(msg);
    }

    public class SettingClickHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.setting_back) {
                finish();
            } else if (id == R.id.user_agreement_item) {
                openAgreement(R.string.user_agreement);
            } else if (id == R.id.privacy_item) {
                openAgreement(R.string.privacy_policy);
            } else if (id == R.id.cancellation_item) {
                // The presenter is built inside the callback, so no request exists until the
                // dialog invokes it.
                new CancellationDlg(SettingActivity.this,
                        () -> new CancellationPresenter(SettingActivity.this).cancellation()).show();
            }
        }
    }
}
