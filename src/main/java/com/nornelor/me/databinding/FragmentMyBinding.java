/*
 * Declares the data-binding class for the my layout, holding its five views with ids and the
 * bindable click-listener variable. Although the variable is called mMyPresenter, it holds
 * MyFragment's ClickListener. It is set through setMyPresenter, which the concrete instance
 * returned by inflation implements.
 */
package com.nornelor.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.my_fragment.MyFragment.ClickListener;

/**
 * Holds the avatar, the VIP status and the three entries of the my layout, and the presenter that
 * receives the entries' clicks. middleEntry is the VIP entry.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout lastEntry;

  @NonNull
  public final LinearLayout middleEntry;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final TextView vipStatusText;

  @Bindable
  public ClickListener mMyPresenter;

  /**
   * Views are stored exactly as passed; the constructor does no lookup of its own.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout lastEntry, LinearLayout middleEntry, LinearLayout setting,
      TextView vipStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.lastEntry = lastEntry;
    this.middleEntry = middleEntry;
    this.setting = setting;
    this.vipStatusText = vipStatusText;
  }

  public abstract void setMyPresenter(@Nullable ClickListener myPresenter);
}
