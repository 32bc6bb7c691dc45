/*
 * Wraps an AlertDialog listing the report_reasons array. Tapping a reason wraps its zero-based
 * index in a SelectModel for the listener; cancel closes without a call.
 */
package com.yy.chat.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.miriria.base_self_innovate.model.SelectModel;
import com.yy.chat.R;

/**
 * Lets the user pick a report reason; the listener gets the reason's position.
 */
public class GG_ReportDialog {

    private final AlertDialog dialog;

    public GG_ReportDialog(Context context, OnSelectListener listener) {
        // Built once in the constructor, so show can be called again to reopen the same dialog.
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.report_title)
                .setItems(R.array.report_reasons, (d, which) -> listener.onSelect(new SelectModel(which)))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface OnSelectListener {
        void onSelect(SelectModel data);
    }
}
