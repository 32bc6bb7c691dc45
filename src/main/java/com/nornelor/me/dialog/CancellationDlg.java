/*
 * Shows a non-cancelable, full-width, centered dialog that asks the user to confirm closing the
 * account. Its title and body come from the stored protocol JSON. The close and cancel controls
 * only dismiss it. The confirm control dismisses it and then calls the listener given to the
 * constructor, which does the actual account closing.
 */
package com.nornelor.me.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miriria.base_self_innovate.model.ProtocolVo;
import com.nornelor.me.R;

import app.base.common.util.JsonUtil;
import app.base.common.util.UserManager;

/**
 * 功能描述：注销帐号确认弹窗
 */
public class CancellationDlg extends Dialog {

    /**
     * Called only by the confirm click in onCreate. It is not checked there, so it has to be set
     * before confirm can be pressed.
     */
    public OnLogoutConfirmListener callback;

    public CancellationDlg(@NonNull Context context, OnLogoutConfirmListener callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * The caller implements this to carry out the account closing once the user has confirmed.
     */
    public interface OnLogoutConfirmListener {
        void onConfirm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_cancellation);
        // With the dialog not cancelable, the back key does not close it, so only ivClose,
        // cancelCancelTv or cancelSureTv dismiss it.
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent); // 设置window 背景
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置dialog 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置dialog 高度
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // Title and body are parsed from the stored protocol JSON rather than passed in by the
        // caller, so the protocol data must be stored before this dialog is first shown.
        ProtocolVo protocolVo = JsonUtil.fromJson(UserManager.getProtocolJson(), ProtocolVo.class);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        tvTitle.setText(protocolVo.getLogoutTitle());
        tvContent.setText(protocolVo.getLogoutDesc());

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.cancelCancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.cancelSureTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener can open other
                // UI or leave the screen without this dialog still on top.
                dismiss();
                callback.onConfirm();
            }
        });
    }
}
