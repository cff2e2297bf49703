/*
 * Gives typed access to the two views of the item_single_chat row, a LinearLayout container and an
 * AppCompatTextView time label. It also creates the binding for that layout, either by inflating
 * it or by attaching to a view that is already inflated. The inflate overloads without a component
 * add DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those hand
 * R.layout.item_single_chat to ViewDataBinding.inflateInternal and cast the result. Both fields
 * are final and set once in the constructor, so callers read the views and never replace them.
 */
package com.belnelin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.im.R;

/**
 * Binding for item_single_chat, one row of the single chat list: the time label and the
 * container that RSingleChatHolder fills with a message bubble. It declares no variables.
 */
public abstract class ItemSingleChatBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the bindings array, which the concrete binding fills with the view whose
   * id is msg_layout_container.
   */
  @NonNull
  public final LinearLayout msgLayoutContainer;

  /**
   * Taken from slot 1 of the bindings array, the view with id text_last_msg_time.
   */
  @NonNull
  public final AppCompatTextView textLastMsgTime;

  /**
   * _localFieldCount is the number of observed fields; the concrete binding passes 0 because this
   * layout declares no variables.
   */
  protected ItemSingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout msgLayoutContainer, AppCompatTextView textLastMsgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgLayoutContainer = msgLayoutContainer;
    this.textLastMsgTime = textLastMsgTime;
  }

  @NonNull
  public static ItemSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so the result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for the given layout id; with
    // attachToRoot false, root only supplies layout parameters.
    return (ItemSingleChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_single_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row gets no layout parameters
    // from a parent and is not attached anywhere.
    return (ItemSingleChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_single_chat, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_single_chat layout, or the cast does not hold.
   */
  public static ItemSingleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSingleChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleChatBinding)bind(component, view, R.layout.item_single_chat);
  }
}
