/*
 * Gives typed access to dialog_title_more: four view fields and one listener variable whose setter
 * a subclass supplies. It is created by inflating the layout through inflateInternal or by binding
 * an existing root; every path goes through R.layout.dialog_title_more, so the layout and this
 * class stay paired.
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
 * Binding for dialog_title_more, the menu a profile's "more" button opens: report and put into the
 * blacklist, over a dimmed background that closes it.
 */
public abstract class DialogTitleMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTitleBar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatTextView putIntoBlacklist;

  @NonNull
  public final AppCompatTextView report;

  /**
   * The name is spelled clicklistener with a lower-case l, so its BR id is BR.clicklistener and
   * not the BR.clickListener the other layouts use. Callers of setVariable must pass that id.
   */
  @Bindable
  protected View.OnClickListener mClicklistener;

  /**
   * The views come in alphabetical order of their field names, and the subclass casts its array
   * slots to match this order.
   */
  protected DialogTitleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTitleBar,
      LinearLayout main,
      AppCompatTextView putIntoBlacklist,
      AppCompatTextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.main = main;
    this.putIntoBlacklist = putIntoBlacklist;
    this.report = report;
  }

  public abstract void setClicklistener(@Nullable View.OnClickListener clicklistener);

  @Nullable
  public View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  @NonNull
  public static DialogTitleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTitleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_title_more and returns the binding for its root.
    return ViewDataBinding.<DialogTitleMoreBinding>inflateInternal(inflater, R.layout.dialog_title_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the dialog tree is returned detached for the caller to place.
    return ViewDataBinding.<DialogTitleMoreBinding>inflateInternal(inflater, R.layout.dialog_title_more, null, false, component);
  }

  public static DialogTitleMoreBinding bind(@NonNull View view) {
    // Looks up the binding for a view that already holds dialog_title_more.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_title_more layout for this cast to hold.
    return (DialogTitleMoreBinding)bind(component, view, R.layout.dialog_title_more);
  }
}
