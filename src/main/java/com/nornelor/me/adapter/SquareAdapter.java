/*
 * Renders square posts in item_square rows, where each item pairs a user with a post. convert
 * loads the user's face cropped to a circle and fills the nick, age and post text. It then picks a
 * sex badge image and a matching background for the nick-and-age block. The nested holder keeps
 * the six views it found and exposes them through getters, which convert uses instead of searching
 * the row again.
 */
package com.nornelor.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.CircleListRespone;
import com.nornelor.me.R;

import java.util.List;

public class SquareAdapter extends BaseQuickAdapter<CircleListRespone, SquareAdapter.SquareViewHolder> {

    public SquareAdapter(List<CircleListRespone> data) {
        super(R.layout.item_square, data);
    }

    @Override
    public void convert(SquareAdapter.SquareViewHolder holder, CircleListRespone item) {
        Glide.with(getContext())
                .load(item.getUserVo().getFace())
                .circleCrop()
                .into(holder.getAvatarView());
        holder.getNickView().setText(item.getUserVo().getNick());
        // Joining with an empty string hands setText a String, so the age shows as text; a bare
        // int would be taken as a string resource id.
        holder.getAgeView().setText("" + item.getUserVo().getAge());
        // The badge and the background below both test sex == 1: a 1 gets the boy drawables, and
        // any other value, 0 included, gets the girl ones.
        holder.getContentView().setText(item.getCircleVo().getContent());

        // badge image depends on sex
        Glide.with(BaseApplication.getContext())
                .load(item.getUserVo().getSex() == 1 ? R.drawable.sex_boy : R.drawable.sex_girl)
                .centerCrop()
                .into(holder.getBadgeView());

        // background depends on sex
        holder.getGenderLayout().setBackgroundResource(item.getUserVo().getSex() == 1 ? R.drawable.sex_boy_bg : R.drawable.sex_girl_bg);
    }

    /**
     * Looks up all six views once per row.
     */
    public class SquareViewHolder extends BaseViewHolder {

        public TextView nickView;
        public TextView ageView;
        public ImageView avatarView;
        public ImageView badgeView;
        public LinearLayout genderLayout;
        public TextView contentView;

        public SquareViewHolder(@NonNull View view) {
            super(view);

            // Each id must exist in item_square; a missing one leaves its field null, and convert
            // would then fail when it calls that view.
            contentView = view.findViewById(R.id.content);
            nickView = view.findViewById(R.id.nick);
            ageView = view.findViewById(R.id.age);
            avatarView = view.findViewById(R.id.avatar);
            badgeView = view.findViewById(R.id.badge_img_view);
            genderLayout = view.findViewById(R.id.ll_nickage);
        }

        public ImageView getAvatarView() {
            return avatarView;
        }

        public TextView getNickView() {
            return nickView;
        }

        public TextView getAgeView() {
            return ageView;
        }

        public TextView getContentView() {
            return contentView;
        }

        public ImageView getBadgeView() {
            return badgeView;
        }

        public LinearLayout getGenderLayout() {
            return genderLayout;
        }
    }
}
