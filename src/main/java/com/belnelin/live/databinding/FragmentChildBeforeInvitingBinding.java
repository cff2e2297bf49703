/*
 * Declares the two views of the fragment_child_before_inviting layout and the static ways to get a
 * binding for it. The inflate overloads build a new tree through inflateInternal, while bind wraps
 * a tree that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which take it explicitly. The concrete subclass fills
 * the two final view fields through the protected constructor.
 */
package com.belnelin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_child_before_inviting, one page of the invite sheet: a refreshable
 * grid of users. It declares no variables.
 */
public abstract class FragmentChildBeforeInvitingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewId;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutId;

  protected FragmentChildBeforeInvitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewId, SmartRefreshLayout smartRefreshLayoutId) {
    // _localFieldCount is the number of observed objects; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewId = recyclerViewId;
    this.smartRefreshLayoutId = smartRefreshLayoutId;
  }

  @NonNull
  public static FragmentChildBeforeInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildBeforeInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildBeforeInvitingBinding>inflateInternal(inflater, R.layout.fragment_child_before_inviting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildBeforeInvitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view's layout attributes that need a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildBeforeInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildBeforeInvitingBinding>inflateInternal(inflater, R.layout.fragment_child_before_inviting, null, false, component);
  }

  /**
   * The view must be the root of a fragment_child_before_inviting layout.
   */
  public static FragmentChildBeforeInvitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildBeforeInvitingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, which is the stated
    // precondition.
    return (FragmentChildBeforeInvitingBinding)bind(component, view, R.layout.fragment_child_before_inviting);
  }
}
