/*
 * Gives typed access to the two text views of view_chat_others. It builds the binding either by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to those that take one, which call
 * ViewDataBinding and cast the result. Both view fields are final and are set once in the
 * constructor from the views the subclass found by id.
 */
package com.belnelin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.im.R;

/**
 * Binding for view_chat_others, a notice row in the single chat (a recalled message): the notice
 * and, for the user's own recalled text, the re-edit link (text_chat_others). No variables.
 */
public abstract class ViewChatOthersBinding extends ViewDataBinding {
  /**
   * Set once from the view with id text_chat_notice, which the subclass puts in slot 1.
   */
  @NonNull
  public final AppCompatTextView textChatNotice;

  /**
   * Set once from the view with id text_chat_others. The layout binds nothing to it, so its text
   * and clicks are left to the caller.
   */
  @NonNull
  public final AppCompatTextView textChatOthers;

  protected ViewChatOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textChatNotice, AppCompatTextView textChatOthers) {
    // _localFieldCount counts the observable fields the subclass tracks, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.textChatNotice = textChatNotice;
    this.textChatOthers = textChatOthers;
  }

  @NonNull
  public static ViewChatOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewChatOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return (ViewChatOthersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_others, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewChatOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return (ViewChatOthersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_others, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_chat_others layout, or the cast does not hold.
   */
  public static ViewChatOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewChatOthersBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tagged on the view rather than making a second one.
    return (ViewChatOthersBinding)bind(component, view, R.layout.view_chat_others);
  }
}
