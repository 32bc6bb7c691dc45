/*
 * A bottom-anchored report sheet with a single report button. Tapping the button shows a fixed
 * confirmation toast and closes the sheet, and nothing is sent anywhere.
 */
package com.nornelor.me.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.nornelor.me.R;

public class ReportDlg extends Dialog {

   /**
    * Read only once, in onCreate, so it must be set before the first show. It defaults to false.
    */
   public boolean cancelable;
   public TextView reportButton;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // requestWindowFeature has to come before setContentView, which is why it is the first call
      // after super.onCreate.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.dialog_report);
      setCanceledOnTouchOutside(true);
      setCancelable(cancelable);


      reportButton = findViewById(R.id.tv_report);

      // The placement values are written into the window's attributes object. Any exception is
      // only printed, and the sheet still gets its click handler below.
      try {
         getWindow().getAttributes().gravity = Gravity.BOTTOM;
         getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
         getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      } catch (Exception e) {
         e.printStackTrace();
      }
      reportButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Toast.makeText(getContext(), "举报成功，我们将尽快审核", Toast.LENGTH_SHORT).show();
            dismiss();
         }
      });
   }

   /**
    * The constructor is protected, so instances can only be created from this package or from
    * subclasses.
    */
   protected ReportDlg(@NonNull Context context) {
      super(context);
   }
}
