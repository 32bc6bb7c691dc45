/*
 * Custom view that inflates a title, a content text and an agree button into itself and binds
 * them, letting a caller set the title and content text.
 */
package com.miriria.module_login_register.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

public class TextDialog extends FrameLayout {
    @BindView(R2.id.titleTv)
    public TextView titleTv;
    @BindView(R2.id.contentTv)
    public TextView contentTv;
    @BindView(R2.id.agreeTv)
    public TextView agreeTv;
    public TextDialog(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as the root attaches the layout directly, so the three bound
        // TextViews are found within it.
        View view = inflater.inflate(R.layout.dialog_text, this);
        ButterKnife.bind(this,view);
    }

    public void setContentStr(String str){
        contentTv.setText(str);
    }
    public void setTitle(String str){
        titleTv.setText(str);
    }

}
