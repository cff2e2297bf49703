/*
 * Exposes the four views of dialog_before_inviting as final fields and holds one click listener
 * for the subclass to bind. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one. inflateInternal is called with an
 * explicit type argument, so no cast is written there. setClickListener is abstract: the subclass
 * stores the listener, marks it dirty and schedules the rebind that puts it on the start button.
 */
package com.belnelin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnelin.live.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for dialog_before_inviting, the sheet for inviting guests before going live: the
 * sheet itself (layoutId), its tabs and pages, the start button and one bindable click listener.
 */
public abstract class DialogBeforeInvitingBinding extends ViewDataBinding {
  /**
   * Receives mClickListener on every executeBindings in the subclass.
   */
  @NonNull
  public final AppCompatTextView clickStartLiveId;

  /**
   * The layout's root LinearLayout, which the subclass passes from bindings[0].
   */
  @NonNull
  public final LinearLayout layoutId;

  /**
   * Nothing is bound to the tabs or the pager, so their content and linking are left to the
   * caller.
   */
  @NonNull
  public final TabLayout tabLayoutId;

  @NonNull
  public final ViewPager2 viewPager2Id;

  /**
   * Starts null and is set through setClickListener, or through setVariable with BR.clickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected DialogBeforeInvitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clickStartLiveId, LinearLayout layoutId, TabLayout tabLayoutId,
      ViewPager2 viewPager2Id) {
    // The subclass passes 0 for _localFieldCount, as the listener is not observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickStartLiveId = clickStartLiveId;
    this.layoutId = layoutId;
    this.tabLayoutId = tabLayoutId;
    this.viewPager2Id = viewPager2Id;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last listener set, even before a rebind has applied it to the button.
    return mClickListener;
  }

  @NonNull
  public static DialogBeforeInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBeforeInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_before_inviting and returns the binding registered for that layout.
    return ViewDataBinding.<DialogBeforeInvitingBinding>inflateInternal(inflater, R.layout.dialog_before_inviting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBeforeInvitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBeforeInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached.
    return ViewDataBinding.<DialogBeforeInvitingBinding>inflateInternal(inflater, R.layout.dialog_before_inviting, null, false, component);
  }

  /**
   * The view must be the root of a dialog_before_inviting layout.
   */
  public static DialogBeforeInvitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeforeInvitingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tagged on the view rather than creating another.
    return (DialogBeforeInvitingBinding)bind(component, view, R.layout.dialog_before_inviting);
  }
}
