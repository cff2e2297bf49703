/*
 * Gives typed access to the two id-bearing views of item_my_friends and holds its two variables, a
 * click listener and a RecentVisitorsEntity. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.item_my_friends. They return the subclass built for that layout,
 * which implements both abstract setters. A caller inflates or binds first and then sets the
 * variables; the getters only return what was stored.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;
import com.belnelin.viewmodel.entities.RecentVisitorsEntity;

/**
 * Base binding for item_my_friends, one user of the friends list: avatar, nickname, age and city
 * of a RecentVisitorsEntity (variable entityDynamic); the click listener goes to the avatar.
 */
public abstract class ItemMyFriendsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickModifyInfo;

  @NonNull
  public final AppCompatImageView imgAvatarId;

  /**
   * Kept as a bindable field so the layout's expressions can hand it to a view; it changes through
   * the subclass's setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected RecentVisitorsEntity mEntityDynamic;

  /**
   * Both views arrive already cast from the subclass's view array and are stored once in final
   * fields.
   */
  protected ItemMyFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickModifyInfo, AppCompatImageView imgAvatarId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickModifyInfo = clickModifyInfo;
    this.imgAvatarId = imgAvatarId;
  }

  /**
   * Abstract because marking the listener dirty and scheduling the rebind belong to the subclass
   * for this layout.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setEntityDynamic(@Nullable RecentVisitorsEntity entityDynamic);

  @Nullable
  public RecentVisitorsEntity getEntityDynamic() {
    // Returns the stored entity without starting a binding pass; it is null until setEntityDynamic
    // is called.
    return mEntityDynamic;
  }

  @NonNull
  public static ItemMyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyFriendsBinding>inflateInternal(inflater, R.layout.item_my_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied and the view comes back
    // detached.
    return ViewDataBinding.<ItemMyFriendsBinding>inflateInternal(inflater, R.layout.item_my_friends, null, false, component);
  }

  public static ItemMyFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_my_friends layout for this cast to hold.
    return (ItemMyFriendsBinding)bind(component, view, R.layout.item_my_friends);
  }
}
