/*
 * Declares the typed view fields of the item_group_chat_2 layout and the static factories that
 * build a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and bind ends in the base class bind with the same id. Each casts its result to
 * this type. Overloads that take no component use DataBindingUtil's default component.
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
 * Binding for item_group_chat_2, one row of the group chat list: the time label and the
 * container that RGroupChatHolder fills with a message bubble. It declares no variables.
 */
public abstract class ItemGroupChat2Binding extends ViewDataBinding {
  /**
   * Both fields are final and set once by the constructor, from the views the subclass mapped.
   */
  @NonNull
  public final LinearLayout msgLayoutContainer;

  @NonNull
  public final AppCompatTextView textLastMsgTime;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass shown passes
   * 0.
   */
  protected ItemGroupChat2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout msgLayoutContainer, AppCompatTextView textLastMsgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgLayoutContainer = msgLayoutContainer;
    this.textLastMsgTime = textLastMsgTime;
  }

  @NonNull
  public static ItemGroupChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGroupChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters, as with LayoutInflater.
    return (ItemGroupChat2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_chat_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGroupChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated unattached and without parent layout parameters.
    return (ItemGroupChat2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_chat_2, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_group_chat_2 layout, or the cast does not hold.
   */
  public static ItemGroupChat2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGroupChat2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for item_group_chat_2, then
    // casts the result to this type.
    return (ItemGroupChat2Binding)bind(component, view, R.layout.item_group_chat_2);
  }
}
