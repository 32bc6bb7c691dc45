/*
 * Holds the index layout's title and bottom bars, their dividers and texts, the pager, and the
 * presenter variable the subclass binds. The constructor receives the views the subclass extracted
 * from the inflated layout and stores them in final fields. setIndexPresenter is abstract so that
 * the subclass decides how a presenter change marks the binding dirty and requests a rebind.
 */
package com.nornelor.me.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nornelor.me.my_fragment.IndexFragment.IndexPresenter;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ViewPager pager;

  /**
   * The subclass wraps this in one click handler that it installs on both titleLayout and
   * bottomLayout. The handler is installed when this is set, and null is installed when it is
   * cleared.
   */
  @Bindable
  public IndexPresenter mIndexPresenter;

  public FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout titleLayout, View titleDivider, TextView titleText,
      LinearLayout bottomLayout, View bottomDivider, TextView bottomText, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleDivider = titleDivider;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.bottomDivider = bottomDivider;
    this.bottomText = bottomText;
    this.pager = pager;
  }

  public abstract void setIndexPresenter(@Nullable IndexPresenter indexPresenter);
}
