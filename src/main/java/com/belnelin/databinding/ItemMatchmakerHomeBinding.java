/*
 * Declares the views and the OtherUserInfoData variable of the item_matchmaker_home row, and
 * leaves setEntityOthersInfo to the implementing subclass. The inflate overloads build a binding
 * by inflating that layout, either under a parent or detached. bind attaches a binding to a view
 * tree already inflated from the layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ItemMatchmakerHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickInviteId;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatTextView textUserAge;

  @NonNull
  public final AppCompatTextView textUserCity;

  @NonNull
  public final AppCompatTextView textUserName;

  @NonNull
  public final AppCompatTextView textUserSignature;

  /**
   * Set only through setEntityOthersInfo in the subclass; getEntityOthersInfo returns it, and it
   * is null until a value is set.
   */
  @Bindable
  protected OtherUserInfoData mEntityOthersInfo;

  /**
   * Receives views that the subclass has already located, so each public view field is fixed once
   * construction ends.
   */
  protected ItemMatchmakerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickInviteId, AppCompatImageView imgAvatar, AppCompatTextView textUserAge,
      AppCompatTextView textUserCity, AppCompatTextView textUserName,
      AppCompatTextView textUserSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickInviteId = clickInviteId;
    this.imgAvatar = imgAvatar;
    this.textUserAge = textUserAge;
    this.textUserCity = textUserCity;
    this.textUserName = textUserName;
    this.textUserSignature = textUserSignature;
  }

  public abstract void setEntityOthersInfo(@Nullable OtherUserInfoData entityOthersInfo);

  @Nullable
  public OtherUserInfoData getEntityOthersInfo() {
    return mEntityOthersInfo;
  }

  @NonNull
  public static ItemMatchmakerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchmakerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchmakerHomeBinding>inflateInternal(inflater, R.layout.item_matchmaker_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchmakerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchmakerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned row's root view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemMatchmakerHomeBinding>inflateInternal(inflater, R.layout.item_matchmaker_home, null, false, component);
  }

  public static ItemMatchmakerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchmakerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_matchmaker_home layout, because the lookup goes by that
    // layout id.
    return (ItemMatchmakerHomeBinding)bind(component, view, R.layout.item_matchmaker_home);
  }
}
