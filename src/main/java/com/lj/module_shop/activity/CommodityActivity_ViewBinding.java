/*
 * Binds CommodityActivity's views. The constructor looks up the banner, both image containers,
 * price and title, then the two icons. It routes taps on img_service, img_order_list, back and
 * tv_buy to the activity's onClick through debounced listeners. The four clickable views are kept
 * in fields only so unbind can remove their listeners. unbind clears the target, nulls every bound
 * field and detaches each listener, and a second call throws.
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
import com.youth.banner.Banner;

public class CommodityActivity_ViewBinding implements Unbinder {
  public CommodityActivity target;

  public View view1994;

  public View view1992;

  public View view1872;

  public View view2226;

  @UiThread
  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_detail_imgs = Utils.findRequiredViewAsType(source, R.id.ll_detail_imgs, "field 'll_detail_imgs'", LinearLayout.class);
    target.ll_notice_imgs = Utils.findRequiredViewAsType(source, R.id.ll_notice_imgs, "field 'll_notice_imgs'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // img_service and img_order_list are both fields and click targets, so one found view serves
    // both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.img_service, "field 'img_service' and method 'onClick'");
    target.img_service = Utils.castView(view, R.id.img_service, "field 'img_service'", ImageView.class);
    view1994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_list, "field 'img_order_list' and method 'onClick'");
    target.img_order_list = Utils.castView(view, R.id.img_order_list, "field 'img_order_list'", ImageView.class);
    view1992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and tv_buy are bound only for clicks, so the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_buy taps reach onClick even before the commodity loads; onClick ignores them until detail
    // is set.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    view2226 = view;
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
    CommodityActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ll_detail_imgs = null;
    target.ll_notice_imgs = null;
    target.tv_price = null;
    target.tv_title = null;
    target.img_service = null;
    target.img_order_list = null;

    // The clickable views were kept only for this step, which detaches the listeners that call
    // back into the activity.
    view1994.setOnClickListener(null);
    view1994 = null;
    view1992.setOnClickListener(null);
    view1992 = null;
    view1872.setOnClickListener(null);
    view1872 = null;
    view2226.setOnClickListener(null);
    view2226 = null;
  }
}
