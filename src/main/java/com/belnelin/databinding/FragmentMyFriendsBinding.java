/*
 * Declares the views of the friends page's layout and one bindable click listener, along with the
 * factory methods that inflate fragment_my_friends or bind to an existing view of it. The
 * constructor keeps the views handed over by its subclass and registers the included title bar as
 * a contained binding. setClickListener is abstract, so storing the listener and rebinding is left
 * to the subclass; getClickListener only returns the field.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.belnelin.R;

/**
 * Base binding for fragment_my_friends: the included title bar above a tab strip and the pager
 * of friend lists. The click listener is handed to the title bar.
 */
public abstract class FragmentMyFriendsBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, reached through this field rather than as a plain view.
   */
  @NonNull
  public final IncludeTitleBar1Binding includeTitle;

  @NonNull
  public final LinearLayout lvChangeTitle;

  @NonNull
  public final TabLayout tabLayoutFriends;

  /**
   * Pager of the page's content; this class only holds it and sets no adapter.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive in this fixed order from the subclass, which must pass them in the same
   * order.
   */
  protected FragmentMyFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBar1Binding includeTitle, LinearLayout lvChangeTitle, TabLayout tabLayoutFriends,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Makes this binding the container of the title bar's binding, so the title's bindings run
    // with this one's.
    setContainedBinding(this.includeTitle);
    this.lvChangeTitle = lvChangeTitle;
    this.tabLayoutFriends = tabLayoutFriends;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract: the binding created for the layout supplies the implementation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my_friends and returns its binding. With attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentMyFriendsBinding>inflateInternal(inflater, R.layout.fragment_my_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentMyFriendsBinding>inflateInternal(inflater, R.layout.fragment_my_friends, null, false, component);
  }

  public static FragmentMyFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_friends layout for this cast to hold.
    return (FragmentMyFriendsBinding)bind(component, view, R.layout.fragment_my_friends);
  }
}
