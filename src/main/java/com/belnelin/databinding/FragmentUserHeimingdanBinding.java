/*
 * Declares the bound views of fragment_user_heimingdan (a title bar include, a RecyclerView and a
 * SmartRefreshLayout) and one bindable click listener. Static inflate and bind entry points create
 * the generated subclass. The constructor keeps each view it is given and registers the include as
 * contained. setClickListener is left to the subclass, which is where the listener reaches the
 * title bar.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.belnelin.R;

/**
 * Base binding for fragment_user_heimingdan, the blacklist: a refreshable list under the
 * included title bar, which gets the click listener.
 */
public abstract class FragmentUserHeimingdanBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Null until the subclass setter assigns it; getClickListener returns it as it stands.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentUserHeimingdanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleBarBinding includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Once the include field is set, registers it as a child binding so its rebinds go through
    // this one.
    setContainedBinding(this.includeTitle);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentUserHeimingdanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserHeimingdanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_heimingdan via DataBindingUtil and returns
    // the binding it creates.
    return ViewDataBinding.<FragmentUserHeimingdanBinding>inflateInternal(inflater, R.layout.fragment_user_heimingdan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserHeimingdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserHeimingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and its root's
    // XML layout params are not applied.
    return ViewDataBinding.<FragmentUserHeimingdanBinding>inflateInternal(inflater, R.layout.fragment_user_heimingdan, null, false, component);
  }

  public static FragmentUserHeimingdanBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserHeimingdanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_heimingdan layout for this cast to hold.
    return (FragmentUserHeimingdanBinding)bind(component, view, R.layout.fragment_user_heimingdan);
  }
}
