package com.nornelor.me.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.nornelor.me.R;

import e.d.a.b;
import e.d.a.q.h_2;
import e.j.a.c.a;

import java.util.List;

/**
 * Binds one UserVo per row. The layout passed in must contain avatar, nick and age views.
 */
public class MatchAdapter extends BaseQuickAdapter<UserVo, BaseViewHolder> {


    public MatchAdapter(int layoutResId, @Nullable List<UserVo> list) {
        super(layoutResId, list);
    }

    @Override
    public void j(@NonNull BaseViewHolder holder, UserVo item) {
        b.t(BaseApplication.getContext())
                .u(item.getFace())
                .a(h_2.i0(new a(BaseApplication.getContext(), 8)))
                .v0((ImageView) holder.getView(R.id.avatar));
        holder.setText(R.id.nick, item.getNick());
        // Sex 1 shows "男" and any other value shows "女". For example, sex 2 and age 23 gives
        // "女·23".
        holder.setText(R.id.age, (item.getSex() == 1 ? "男":"女")+"·"+item.getAge());
    }
}
