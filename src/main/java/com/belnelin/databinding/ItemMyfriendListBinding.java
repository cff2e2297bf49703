/*
 * Gives typed access to nine id-bearing views of item_myfriend_list and holds two variables: an
 * OtherUserInfoData entity and a View. The inflate and bind overloads all end in ViewDataBinding
 * with R.layout.item_myfriend_list and return the subclass built for that layout, which implements
 * the abstract setters. Callers inflate or bind, then set the entity so the bound views can be
 * filled. The getters return only what was stored and never start a binding pass.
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
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData;

/**
 * Base binding for item_myfriend_list, one row of a friend list: avatar, name, age, city and
 * signature of an OtherUserInfoData, with online, live and follow markers and a message button.
 * The view variable is only stored.
 */
public abstract class ItemMyfriendListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgIsLike;

  @NonNull
  public final LinearLayout sendMessageButton;

  @NonNull
  public final AppCompatTextView textIsLive;

  @NonNull
  public final AppCompatTextView textOnlineStatus;

  @NonNull
  public final AppCompatTextView textUserAge;

  @NonNull
  public final AppCompatTextView textUserCity;

  @NonNull
  public final AppCompatTextView textUserName;

  @NonNull
  public final AppCompatTextView textUserSignature;

  @Bindable
  protected OtherUserInfoData mEntity;

  /**
   * Typed as a plain View, so any view the caller passes is accepted; it changes through setView.
   */
  @Bindable
  protected View mView;

  /**
   * The nine views arrive already cast from the subclass's view array, in the order the fields are
   * declared, and each is stored once in a final field.
   */
  protected ItemMyfriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAvatar, AppCompatImageView imgIsLike, LinearLayout sendMessageButton,
      AppCompatTextView textIsLive, AppCompatTextView textOnlineStatus,
      AppCompatTextView textUserAge, AppCompatTextView textUserCity, AppCompatTextView textUserName,
      AppCompatTextView textUserSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgIsLike = imgIsLike;
    this.sendMessageButton = sendMessageButton;
    this.textIsLive = textIsLive;
    this.textOnlineStatus = textOnlineStatus;
    this.textUserAge = textUserAge;
    this.textUserCity = textUserCity;
    this.textUserName = textUserName;
    this.textUserSignature = textUserSignature;
  }

  /**
   * Abstract because storing the entity and scheduling the view writes belong to the subclass for
   * this layout; passing null is allowed by the annotation.
   */
  public abstract void setEntity(@Nullable OtherUserInfoData entity);

  @Nullable
  public OtherUserInfoData getEntity() {
    return mEntity;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns the stored View, which is null until setView is called.
    return mView;
  }

  @NonNull
  public static ItemMyfriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyfriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemMyfriendListBinding>inflateInternal(inflater, R.layout.item_myfriend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyfriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyfriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied.
    return ViewDataBinding.<ItemMyfriendListBinding>inflateInternal(inflater, R.layout.item_myfriend_list, null, false, component);
  }

  public static ItemMyfriendListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_myfriend_list; binding it again returns the
    // binding already tagged on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyfriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_myfriend_list layout for this cast to hold.
    return (ItemMyfriendListBinding)bind(component, view, R.layout.item_myfriend_list);
  }
}
