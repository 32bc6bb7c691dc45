/*
 * Shows a title and a contact text in dialog_connect; tapping copy gives the text to the listener,
 * which does the copying, and closes the dialog.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lj.module_shop.R;

/**
 * Shows how to reach the shop's service; copy hands the content to the listener and closes.
 */
public class ConnectDlg extends Dialog {

    public final String title;
    public final String content;
    public final OnCopyListener listener;

    public ConnectDlg(@NonNull Context context, String title, String content, OnCopyListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connect);
        ((TextView) findViewById(R.id.connect_title)).setText(title);
        ((TextView) findViewById(R.id.connect_content)).setText(content);
        findViewById(R.id.connect_copy).setOnClickListener(v -> {
            // The listener runs before dismiss, while the dialog is still showing.
            listener.onCopy(content);
            dismiss();
        });
    }

    public interface OnCopyListener {
        /**
         * Receives the same content string that was given to the constructor.
         */
        void onCopy(String wechat);
    }
}
