/*
 * Binds a layout whose setting, lastEntry and middleEntry views all send clicks to one
 * ClickListener presenter. setMyPresenter and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock, then installs a shared MyClickHandler
 * on the three views, or null when no presenter is set. The constructor maps six views into slots
 * before the first full invalidate.
 */
package com.nornelor.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.R;
import com.nornelor.me.my_fragment.MyFragment.ClickListener;

public class FragmentMyBindingImpl extends FragmentMyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // layout view ids and their slots in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image, 4);
    sViewsWithIds.put(R.id.vip_status_text, 5);
  }

  @NonNull
  public final LinearLayout mBoundView0;
  @Nullable
  public MyClickHandler mClickListener;

  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 to 3 are the three clickable LinearLayouts found by tag, and 4
    // and 5 are the avatar image and status text found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The LinearLayouts are passed in slot order 1, 3, 2, so the base constructor's parameter
    // order decides which field gets which slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // The tags of all four tag-located views are cleared once each has been captured.
    this.setting.setTag(null);
    this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
    this.mBoundView0.setTag(null);
    this.lastEntry.setTag(null);
    this.middleEntry.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so mDirtyFlags starts from 0x2 rather than all ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 routes to setMyPresenter; any other id leaves the binding unchanged and returns false.
    if (8 == variableId) {
      setMyPresenter((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMyPresenter(@Nullable ClickListener MyPresenter) {
    this.mMyPresenter = MyPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told about id 8 before the rebind request.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    ClickListener myPresenter = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and zeroed atomically, so a presenter set mid-pass triggers its
      // own pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // myPresenter != null
    boolean myPresenterJavaLangObjectNull = false;
    myPresenter = mMyPresenter;
    myPresenterJavaLangObjectNull = (myPresenter) != (null);
    com.nornelor.me.databinding.FragmentMyBindingImpl.MyClickHandler myPresenterOnClickAndroidViewViewOnClickListener = null;
    // Example: after setMyPresenter(p) the flags are 0x1, so 0x1 & 0x3 is nonzero and p is
    // non-null, and one handler wrapping p is built or reused.
    if ((dirtyFlags & 0x3L) != 0 && myPresenterJavaLangObjectNull) {
      myPresenterOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new MyClickHandler()) : mClickListener).setValue(myPresenter));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All three views share one handler instance, and ClickListener.onClick receives whichever
      // view was clicked.
      this.setting.setOnClickListener(myPresenterOnClickAndroidViewViewOnClickListener);
      this.lastEntry.setOnClickListener(myPresenterOnClickAndroidViewViewOnClickListener);
      this.middleEntry.setOnClickListener(myPresenterOnClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): myPresenter
      flag 1 (0x2L): null
    flag mapping end*/
  public static class MyClickHandler implements android.view.View.OnClickListener {
    public ClickListener value;
    public MyClickHandler setValue(ClickListener value) {
      this.value = value;
      // A null value returns null, so the three views get a null listener instead of a handler
      // with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
