/*
 * Binds each user to a row whose layout the caller chooses. It loads the face image with 8dp
 * rounded corners and writes the nick and a sex·age label. The layout passed in must contain views
 * with the avatar, nick and age ids that convert looks up.
 */
package com.nornelor.me.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class MatchAdapter extends BaseQuickAdapter<UserVo, BaseViewHolder> {


    public MatchAdapter(int layoutResId, @Nullable List<UserVo> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserVo item) {
        // The 8dp radius is turned into pixels for the screen density before it goes to the
        // rounded-corner transform.
        Glide.with(BaseApplication.getContext())
                .load(item.getFace())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DimenUtil.dp2px(BaseApplication.getContext(), 8))))
                .into((ImageView) holder.getView(R.id.avatar));
        holder.setText(R.id.nick, item.getNick());
        // A sex of 1 picks the first label, and any other value picks the second; sex 1 with age
        // 23 gives "男·23".
        holder.setText(R.id.age, (item.getSex() == 1 ? "男":"女")+"·"+item.getAge());
    }
}
