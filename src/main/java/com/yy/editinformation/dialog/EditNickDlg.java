/*
 * A dialog that reads a nick from its edit field and reports it to the listener set through
 * setOnConFirmClickListener. Views are found only in onCreate, so nickEdit is null until the
 * dialog is first shown. Cancel dismisses without calling the listener.
 */
package com.yy.editinformation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.yy.editinformation.R;

/**
 * Asks for a new nick; confirm hands the trimmed text to the listener and closes.
 */
public class EditNickDlg extends Dialog {

    public OnConfirmClickListener listener;
    public EditText nickEdit;

    public EditNickDlg(@NonNull Context context) {
        super(context);
    }

    public void setOnConFirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_nick);
        nickEdit = findViewById(R.id.nick_edit);
        findViewById(R.id.nick_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.nick_confirm).setOnClickListener(v -> {
            String nick = nickEdit.getText().toString().trim();
            // Whitespace-only input trims to empty, so a toast asks again and the dialog stays
            // open.
            if (nick.isEmpty()) {
                Toast.makeText(getContext(), R.string.nick_hint, Toast.LENGTH_SHORT).show();
                return;
            }
            // The listener must be set before a confirm tap, or this line throws
            // NullPointerException.
            listener.onConfirm(nick);
            dismiss();
        });
    }

    public interface OnConfirmClickListener {
        void onConfirm(String nickNameStr);
    }
}
