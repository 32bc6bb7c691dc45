/*
 * Gives every screen shared helpers. showLoading builds one non-cancelable dialog around a
 * ProgressBar on first use and reuses it afterwards. onDestroy calls hideLoading so the dialog
 * does not outlive the window. initWindow belongs before setContentView and initContentStyle after
 * it.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: toasts, a loading indicator, the soft keyboard and the window set-up
 * done before and after setContentView.
 */
public class BaseActivity extends AppCompatActivity {

    private Dialog loadingDialog;

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            // Back cannot close it, so every showLoading needs a matching hideLoading.
            loadingDialog.setCancelable(false);
        }
        // Skips a finishing activity, whose window can no longer show a dialog; a second call
        // while it is visible does nothing.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showSoftInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Before setContentView: a white status bar with dark icons.
     */
    public void initWindow() {
        getWindow().setStatusBarColor(Color.WHITE);
        // The light status bar flag turns the icons dark so they stay visible on white.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * After setContentView: the content keeps clear of the status bar.
     */
    public void initContentStyle() {
        ViewGroup content = findViewById(android.R.id.content);
        // The first child of the content frame is the layout set by setContentView; if nothing is
        // set yet, nothing changes.
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
