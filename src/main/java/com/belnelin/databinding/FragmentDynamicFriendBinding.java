/*
 * Gives typed access to fragment_dynamic_friend: a topic list, a main list inside a
 * SmartRefreshLayout, and a text view. The class declares no variables, so there are no setters or
 * getters; callers fill the lists and the text directly through the final fields. Instances come
 * from inflating the layout through inflateInternal or from bind on a root that already holds it.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_dynamic_friend, a feed of dynamics: the topic row, the empty-state text and
 * the refreshable list. The layout binds no variable.
 */
public abstract class FragmentDynamicFriendBinding extends ViewDataBinding {
  /**
   * A plain text view; nothing in this class writes to it.
   */
  @NonNull
  public final AppCompatTextView apptvDynamicInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  /**
   * SmartRefreshLayout from the com.scwang.smartrefresh library wraps the refreshable content. Its
   * callbacks are set by whoever holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The views come in alphabetical order of their field names, and the subclass casts its array
   * slots in this same order.
   */
  protected FragmentDynamicFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView apptvDynamicInfo,
      RecyclerView recyclerView,
      RecyclerView recyclerViewTopic,
      SmartRefreshLayout smartRefreshLayout) {
    // _localFieldCount comes from the subclass and is passed through untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.apptvDynamicInfo = apptvDynamicInfo;
    this.recyclerView = recyclerView;
    this.recyclerViewTopic = recyclerViewTopic;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentDynamicFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dynamic_friend and returns the binding tied to its root.
    return ViewDataBinding.<FragmentDynamicFriendBinding>inflateInternal(inflater, R.layout.fragment_dynamic_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the returned tree is detached and lacks container layout
    // params.
    return ViewDataBinding.<FragmentDynamicFriendBinding>inflateInternal(inflater, R.layout.fragment_dynamic_friend, null, false, component);
  }

  public static FragmentDynamicFriendBinding bind(@NonNull View view) {
    // Looks up the binding for a view that already holds fragment_dynamic_friend, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_dynamic_friend layout for this cast to hold.
    return (FragmentDynamicFriendBinding)bind(component, view, R.layout.fragment_dynamic_friend);
  }
}
