/*
 * Connects ConfirmActivity's views to its fields and to its click handler, and can later undo
 * that. The constructor looks up each required view by id and stores it on the target. For the
 * five clickable views it also keeps a reference here, so unbind can remove their listeners. Every
 * listener forwards to target.onClick, which switches on view id. unbind works once: a second call
 * throws because target is already null.
 */
package com.lj.module_shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_shop.R;

public class ConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  public ConfirmActivity target;

  /**
   * These five hold the ll_wechat, ll_ali, back, tv_confirm and rl_address views, in that order.
   * They are kept only so unbind can detach their listeners.
   */
  public View view2024;

  public View view2018;

  public View view1872;

  public View view2228;

  public View view2117;

  @UiThread
  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.img_content = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img_content'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    target.tv_totla_price = Utils.findRequiredViewAsType(source, R.id.tv_totla_price, "field 'tv_totla_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.icon_pay1 = Utils.findRequiredViewAsType(source, R.id.icon_pay1, "field 'icon_pay1'", ImageView.class);
    target.icon_pay2 = Utils.findRequiredViewAsType(source, R.id.icon_pay2, "field 'icon_pay2'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // ll_wechat is both a field and a click target, so it is found once, cast, stored in both
    // places and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    view2024 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // posted re-enable, which blocks quick double taps from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'll_ali' and method 'onClick'");
    target.ll_ali = Utils.castView(view, R.id.ll_ali, "field 'll_ali'", LinearLayout.class);
    view2018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast is needed here because view_tag is declared as a plain View.
    target.view_tag = Utils.findRequiredView(source, R.id.view_tag, "field 'view_tag'");
    // back, tv_confirm and rl_address only need click handling, so no target field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    view2117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind hits the check above and throws.
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views.
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.img_content = null;
    target.tv_title = null;
    target.tv_specifications = null;
    target.tv_totla_price = null;
    target.tv_num = null;
    target.icon_pay1 = null;
    target.icon_pay2 = null;
    target.tv_price = null;
    target.ll_wechat = null;
    target.ll_ali = null;
    target.view_tag = null;

    // Removing the listeners drops the anonymous classes that reference target.
    view2024.setOnClickListener(null);
    view2024 = null;
    view2018.setOnClickListener(null);
    view2018 = null;
    view1872.setOnClickListener(null);
    view1872 = null;
    view2228.setOnClickListener(null);
    view2228 = null;
    view2117.setOnClickListener(null);
    view2117 = null;
  }
}
