/*
 * Declares the views of the item_msg row and its two bound variables, a MsgUserInfoData and a
 * View.OnClickListener, and leaves both setters to the implementing subclass. The static inflate
 * and bind methods create the binding from R.layout.item_msg, either by inflating the layout fresh
 * or by attaching to a view tree that already exists. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones that take a component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;
import com.belnelin.openfire.entity.MsgUserInfoData;

public abstract class ItemMsgBinding extends ViewDataBinding {
  @NonNull
  public final CardView clickModifyAvatar;

  @NonNull
  public final LinearLayout clickModifyInfo;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatTextView textLastMsgContent;

  @NonNull
  public final AppCompatTextView textLastMsgTime;

  @NonNull
  public final AppCompatTextView textUsrGender;

  @NonNull
  public final AppCompatTextView unreadNewsLogo;

  /**
   * Written by the subclass's setEntityUserInfo; getEntityUserInfo returns the last value set,
   * which can be null.
   */
  @Bindable
  protected MsgUserInfoData mEntityUserInfo;

  /**
   * Stored by setClickListener and returned by getClickListener; it is null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes views that the subclass has already found in the layout; each public view field is
   * final, so the views cannot be swapped after construction.
   */
  protected ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clickModifyAvatar, LinearLayout clickModifyInfo, AppCompatImageView imgAvatar,
      AppCompatTextView textLastMsgContent, AppCompatTextView textLastMsgTime,
      AppCompatTextView textUsrGender, AppCompatTextView unreadNewsLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickModifyAvatar = clickModifyAvatar;
    this.clickModifyInfo = clickModifyInfo;
    this.imgAvatar = imgAvatar;
    this.textLastMsgContent = textLastMsgContent;
    this.textLastMsgTime = textLastMsgTime;
    this.textUsrGender = textUsrGender;
    this.unreadNewsLogo = unreadNewsLogo;
  }

  public abstract void setEntityUserInfo(@Nullable MsgUserInfoData entityUserInfo);

  @Nullable
  public MsgUserInfoData getEntityUserInfo() {
    return mEntityUserInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned row's root view is detached.
    return ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, null, false, component);
  }

  public static ItemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_msg layout, because the binding class is looked up by
    // that layout id.
    return (ItemMsgBinding)bind(component, view, R.layout.item_msg);
  }
}
