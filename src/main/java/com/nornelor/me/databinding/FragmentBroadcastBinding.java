/*
 * Declares the views and the presenter variable of the broadcast layout's binding. The constructor
 * stores the three views that a subclass pulls out of the inflated layout. setBroadcastPresenter
 * is abstract so that the subclass can mark the presenter dirty and schedule a rebind.
 */
package com.nornelor.me.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nornelor.me.my_fragment.BroadcastFragment.BroadcastPresenter;

public abstract class FragmentBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ImageView broadcastImage;

  @Bindable
  public BroadcastPresenter mBroadcastPresenter;

  public FragmentBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BGARefreshLayout refreshLayout, ImageView broadcastImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.broadcastImage = broadcastImage;
  }

  public abstract void setBroadcastPresenter(@Nullable BroadcastPresenter broadcastPresenter);
}
