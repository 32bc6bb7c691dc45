/*
 * Fills item_on_line rows from online users. A custom holder finds the avatar, nick and age views
 * once, when the row is created. convert then fills those fields from each user: it loads the face
 * with 10dp rounded corners and writes a sex·age label.
 */
package com.nornelor.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.nornelor.me.R;

import app.base.common.util.DimenUtil;

import java.util.List;

public class OnLineAdapter extends BaseQuickAdapter<UserVo, OnLineAdapter.OnLineViewHolder> {

    public OnLineAdapter(List<UserVo> data) {
        super(R.layout.item_on_line, data);
    }

    @Override
    public void convert(OnLineViewHolder holder, UserVo item) {
        // The 10dp radius is converted to pixels for the current density, so the corners look the
        // same size on every screen.
        Glide.with(BaseApplication.getContext())
                .load(item.getFace())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DimenUtil.dp2px(BaseApplication.getContext(), 10))))
                .into(holder.avatarView);
        holder.nickView.setText(item.getNick());
        // Same rule as the match list: sex 1 takes the first label and every other value takes the
        // second, for example sex 0 and age 30 give "女·30".
        holder.ageView.setText((item.getSex() == 1 ? "男":"女")+"·"+item.getAge());
    }

    public class OnLineViewHolder extends BaseViewHolder {

        public TextView nickView;
        public TextView ageView;
        public ImageView avatarView;

        /**
         * The three lookups run once per created row; convert reuses these fields for every item
         * later bound to the row.
         */
        public OnLineViewHolder(@NonNull View view) {
            super(view);

            nickView = view.findViewById(R.id.nick);
            ageView = view.findViewById(R.id.age);
            avatarView = view.findViewById(R.id.avatar);
        }
    }
}
