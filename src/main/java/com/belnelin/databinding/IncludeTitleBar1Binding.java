/*
 * Abstract binding base for include_title_bar_1. It exposes two LinearLayouts and a title text
 * view as final fields, plus a bindable click listener. Concrete subclasses decide where the
 * listener goes by implementing setClickListener; the getter returns whatever was last stored. The
 * inflate overloads resolve to ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads map an existing view. Both use the default component when the caller supplies none.
 */
package com.belnelin.databinding;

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

import com.belnelin.R;

/**
 * Base binding for include_title_bar_1, the plain title bar of the friends page: a back button
 * and a fixed title. The click listener goes to the back button.
 */
public abstract class IncludeTitleBar1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickTitleGoBack;

  @NonNull
  public final LinearLayout layoutTitleBar;

  @NonNull
  public final AppCompatTextView textTitleTitle;

  /**
   * Written by the subclass setter and protected, so the subclass can read it when binding the
   * views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected IncludeTitleBar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickTitleGoBack, LinearLayout layoutTitleBar,
      AppCompatTextView textTitleTitle) {
    // The local field count is passed through from the subclass, which gives the number of
    // observed fields it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTitleGoBack = clickTitleGoBack;
    this.layoutTitleBar = layoutTitleBar;
    this.textTitleTitle = textTitleTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static IncludeTitleBar1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBar1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class generated for this layout id; the cast to IncludeTitleBar1Binding
    // depends on that id matching.
    return ViewDataBinding.<IncludeTitleBar1Binding>inflateInternal(inflater, R.layout.include_title_bar_1, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree without layout params
    // from a parent.
    return ViewDataBinding.<IncludeTitleBar1Binding>inflateInternal(inflater, R.layout.include_title_bar_1, null, false, component);
  }

  public static IncludeTitleBar1Binding bind(@NonNull View view) {
    // Delegates with the default component; the view has to be the root of this layout for the
    // cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBar1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_title_bar_1 layout for this cast to hold.
    return (IncludeTitleBar1Binding)bind(component, view, R.layout.include_title_bar_1);
  }
}
