/*
 * Base binding for the group_chat_his_msg layout. It holds one bindable MsgGroup entity and
 * exposes no view fields. The factory methods inflate or bind that layout through ViewDataBinding,
 * using the default component unless one is supplied. setEntityMsgGroup is left to the concrete
 * subclass, which decides how the entity reaches the views.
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
import com.belnelin.openfire.entity.MsgGroup;

public abstract class GroupChatHisMsgBinding extends ViewDataBinding {
  /**
   * Null until setEntityMsgGroup stores an entity.
   */
  @Bindable
  protected MsgGroup mEntityMsgGroup;

  /**
   * Only forwards to ViewDataBinding. There are no view fields to assign.
   */
  protected GroupChatHisMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public @Nullable MsgGroup getEntityMsgGroup() {
    return mEntityMsgGroup;
  }

  public abstract void setEntityMsgGroup(@Nullable MsgGroup entityMsgGroup);

  @NonNull
  public static GroupChatHisMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupChatHisMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for group_chat_his_msg is a subclass of this
    // type.
    return (GroupChatHisMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_chat_his_msg, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatHisMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupChatHisMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and not attached, so the caller must add the returned view to a parent.
    return (GroupChatHisMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_chat_his_msg, null, false, component);
  }

  /**
   * Wraps an existing view tree and uses the default component.
   */
  public static GroupChatHisMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GroupChatHisMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupChatHisMsgBinding)bind(component, view, R.layout.group_chat_his_msg);
  }
}
