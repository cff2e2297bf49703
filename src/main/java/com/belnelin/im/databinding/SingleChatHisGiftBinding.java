/*
 * Declares the binding for single_chat_his_gift, which shows one received gift from a single Msg
 * variable. Callers create it with inflate or bind, then pass the message through setEntityMsg.
 * The concrete binding's later pass reads the icon, name and sender avatar from that message. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones, which pass the layout id to the library and cast the result.
 */
package com.belnelin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.im.R;
import com.belnelin.openfire.entity.Msg;

/**
 * Binding for single_chat_his_gift. A gift received: the sender's avatar, the gift's icon and name.
 */
public abstract class SingleChatHisGiftBinding extends ViewDataBinding {
  @Bindable
  protected Msg mEntityMsg;

  protected SingleChatHisGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stays null until setEntityMsg is called.
   */
  public @Nullable Msg getEntityMsg() {
    return mEntityMsg;
  }

  /**
   * The concrete binding stores the message, marks it dirty and requests a rebind; the views
   * change only when that pass runs.
   */
  public abstract void setEntityMsg(@Nullable Msg entityMsg);

  @NonNull
  public static SingleChatHisGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SingleChatHisGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for R.layout.single_chat_his_gift;
    // with attachToRoot false, root only lends layout parameters.
    return (SingleChatHisGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_chat_his_gift, root, attachToRoot, component);
  }

  @NonNull
  public static SingleChatHisGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SingleChatHisGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the gift row itself.
    return (SingleChatHisGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_chat_his_gift, null, false, component);
  }

  /**
   * The view must be the root of an inflated single_chat_his_gift layout, or the cast in the
   * overload below fails.
   */
  public static SingleChatHisGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SingleChatHisGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleChatHisGiftBinding)bind(component, view, R.layout.single_chat_his_gift);
  }
}
