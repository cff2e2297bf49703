/*
 * Holds typed references to the views of activity_login plus the click listener variable, and
 * offers the static ways to get an instance: inflate a fresh layout or bind a root that already
 * holds it. Every inflate overload ends in inflateInternal with R.layout.activity_login, so the
 * concrete subclass for that layout builds the object. setClickListener is left to that subclass,
 * which stores the value in mClickListener for getClickListener to return.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;

/**
 * Binding for activity_login: the one-click phone row, the third-party row and the bottom icons,
 * and the container the login fragments are added to. The click listener serves all four entries.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatImageView ivLoginPhone;

  @NonNull
  public final AppCompatImageView ivLoginQq;

  @NonNull
  public final AppCompatImageView ivLoginWx;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llThirdLine;

  @NonNull
  public final FrameLayout loginContainer;

  /**
   * Written only by the subclass setter and returned unchanged by the getter, so it stays null
   * until setClickListener has run.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views come in alphabetical order of their field names. The subclass casts each slot of its
   * bindings array to the parameter in the same position, so reordering parameters here means
   * reordering those casts too.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom,
      AppCompatImageView ivLoginPhone,
      AppCompatImageView ivLoginQq,
      AppCompatImageView ivLoginWx,
      LinearLayout llLoginPhone,
      LinearLayout llThirdLine,
      FrameLayout loginContainer) {
    // _localFieldCount is how many observable fields the subclass tracks; it is passed through
    // untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.ivLoginPhone = ivLoginPhone;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWx = ivLoginWx;
    this.llLoginPhone = llLoginPhone;
    this.llThirdLine = llThirdLine;
    this.loginContainer = loginContainer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the root only supplies
    // layout params and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login and returns the binding tied to its root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no layout params come from a container
    // and the result is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, matching the two-argument overload.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Looks up the binding for a view that already holds activity_login, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout for this cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
