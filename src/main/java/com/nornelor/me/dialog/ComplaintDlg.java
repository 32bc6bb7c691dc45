/*
 * Shows a non-cancelable, full-width, centered dialog whose title and body are given by the
 * caller. Pressing submit passes the body text back through the callback and then closes the
 * dialog. The close icon only dismisses it, without calling back.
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

import com.nornelor.me.R;

import app.base.common.util.LogUtil;

public class ComplaintDlg extends Dialog {

   /**
    * Receives the dialog's own content string, not text typed by the user, when submit is pressed.
    */
   public ComplaintCallback callback;
   public String title;
   public String content;

   public ComplaintDlg(@NonNull Context context, String title, String content, ComplaintCallback callback) {
      super(context);
      this.title = title;
      this.content = content;
      this.callback = callback;

      // Logs the constructor arguments. It runs before onCreate, so it records the text that will
      // be shown.
      LogUtil.log("connectDlg"+"  title:" + title + "   content:" + content);
   }

   public interface ComplaintCallback {
      void onSubmit(String reason);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dlg_complaint);
      setCancelable(false);
      Window window = getWindow();

      window.setBackgroundDrawableResource(R.color.transparent); // 设置window 背景
      WindowManager.LayoutParams params = window.getAttributes();
      params.alpha = 1f;
      params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置dialog 宽度
      params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置dialog 高度
      params.gravity = Gravity.CENTER;
      window.setAttributes(params);
      findViewById(R.id.cancelSureTv).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The displayed content is passed back as the reason. Here the callback runs before
            // dismiss, while the account closing dialog dismisses first.
            callback.onSubmit(content);
            dismiss();
         }
      });

      findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dismiss();
         }
      });
      // The text is read from the fields stored by the constructor when onCreate runs on first
      // show, so changes to title or content made before that are shown.
      TextView textViewTitle = findViewById(R.id.tvTitle);
      TextView textViewContent = findViewById(R.id.tvContent);
      textViewTitle.setText(title);
      textViewContent.setText(content);
   }
}
