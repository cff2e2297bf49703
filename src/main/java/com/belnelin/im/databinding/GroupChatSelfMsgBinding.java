/*
 * Base binding for the group_chat_self_msg_ layout. It holds one bindable MsgGroup entity and
 * exposes no view fields. The inflate and bind factories route through ViewDataBinding with that
 * layout id, substituting the default component when none is given. setEntityMsgGroup is abstract,
 * so a concrete subclass supplies how the entity is stored and shown.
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

public abstract class GroupChatSelfMsgBinding extends ViewDataBinding {
  /**
   * Null until setEntityMsgGroup stores an entity.
   */
  @Bindable
  protected MsgGroup mEntityMsgGroup;

  /**
   * Only forwards to ViewDataBinding. There are no view fields to assign.
   */
  protected GroupChatSelfMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public @Nullable MsgGroup getEntityMsgGroup() {
    return mEntityMsgGroup;
  }

  public abstract void setEntityMsgGroup(@Nullable MsgGroup entityMsgGroup);

  @NonNull
  public static GroupChatSelfMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupChatSelfMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for group_chat_self_msg_ is a subclass of this
    // type.
    return (GroupChatSelfMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_chat_self_msg_, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatSelfMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GroupChatSelfMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and not attached, so the caller must add the returned view to a parent.
    return (GroupChatSelfMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_chat_self_msg_, null, false, component);
  }

  /**
   * Wraps an existing view tree and uses the default component.
   */
  public static GroupChatSelfMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GroupChatSelfMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupChatSelfMsgBinding)bind(component, view, R.layout.group_chat_self_msg_);
  }
}
