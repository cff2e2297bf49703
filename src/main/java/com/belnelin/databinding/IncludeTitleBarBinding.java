/*
 * Abstract binding base for include_title_bar. It keeps final references to the back-button
 * layout, its arrow image, the bar itself, a right-hand text and the title text, plus one bindable
 * click listener. How the listener reaches the views is left to the subclass's setClickListener,
 * and getClickListener returns the stored value. Calling inflate with a parent and an attach flag,
 * or with the inflater only, goes to ViewDataBinding.inflateInternal for this layout id. bind maps
 * a view already inflated from it, using the default component when none is passed.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;

/**
 * Base binding for include_title_bar, the title bar the profile, wallet, coin and list pages
 * include: a back button, the title and a text action on the right. The one variable is the
 * click listener, given to the back button and the action.
 */
public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickTitleGoBack;

  @NonNull
  public final AppCompatImageView imgTitleGoBack;

  @NonNull
  public final LinearLayout layoutTitleBar;

  @NonNull
  public final AppCompatTextView textClickTitleMore;

  @NonNull
  public final AppCompatTextView textTitleTitle;

  /**
   * Protected, so the subclass setter can store it and its executeBindings can read it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickTitleGoBack, AppCompatImageView imgTitleGoBack, LinearLayout layoutTitleBar,
      AppCompatTextView textClickTitleMore, AppCompatTextView textTitleTitle) {
    // The local field count is forwarded unchanged; the subclass passes the number of observed
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTitleGoBack = clickTitleGoBack;
    this.imgTitleGoBack = imgTitleGoBack;
    this.layoutTitleBar = layoutTitleBar;
    this.textClickTitleMore = textClickTitleMore;
    this.textTitleTitle = textTitleTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates include_title_bar for the given parent; when attachToRoot is false, the parent only
    // supplies layout params.
    return ViewDataBinding.<IncludeTitleBarBinding>inflateInternal(inflater, R.layout.include_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the returned root is not added anywhere.
    return ViewDataBinding.<IncludeTitleBarBinding>inflateInternal(inflater, R.layout.include_title_bar, null, false, component);
  }

  public static IncludeTitleBarBinding bind(@NonNull View view) {
    // The view must be the root of include_title_bar, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_title_bar layout for this cast to hold.
    return (IncludeTitleBarBinding)bind(component, view, R.layout.include_title_bar);
  }
}
