/*
 * A FrameLayout, not a Dialog, that inflates the greeting layout into itself and binds its dismiss
 * and send labels through ButterKnife.
 */
package com.nornelor.me.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nornelor.me.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SayHelloDialog extends FrameLayout {

    /**
     * Both labels are assigned by ButterKnife.bind in the constructor. This view sets no click
     * handlers, so callers attach their own.
     */
    @BindView(R.id.dismiss_tv)
    public TextView dismissTv;


    @BindView(R.id.send_tv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_say_hello, this);
        ButterKnife.bind(this, view);

    }


}
