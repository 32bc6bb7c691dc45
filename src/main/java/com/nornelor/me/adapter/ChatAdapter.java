/*
 * Binds stored Chat rows to list items: each row's content goes into a text view, and its userHead
 * string goes through the b/i_2 call chain into the item's image view.
 */
package com.nornelor.me.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.nornelor.me.database.Chat;
import com.google.android.material.R;

import e.d.a.b;
import e.d.a.i_2;

public class ChatAdapter extends BaseQuickAdapter<Chat, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, Chat bean) {
        helper.setText(R.id.content, bean.getContent());
        ((i_2) b.d(BaseApplication.d())
            .a(bean.getUserHead())
            .c())
            .a((ImageView) helper.getView(2131296565));
    }

    /**
     * Passes 0 as the item layout to the base adapter; because the constructor is protected, only
     * subclasses or classes in this package can create one.
     */
    protected ChatAdapter() {
        super(0);
    }
}
