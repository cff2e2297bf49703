/*
 * Gives typed access to the two id-bearing image views of item_you_may_also and holds its
 * variables, an OtherUserInfoData and a click listener. The static inflate and bind overloads all
 * end in ViewDataBinding with R.layout.item_you_may_also and return the subclass built for that
 * layout. That subclass is where the setters mark views dirty. Callers inflate or bind first, then
 * set the variables; the getters only return what was stored.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData;

/**
 * Base binding for item_you_may_also, one suggested user: avatar and nickname of an
 * OtherUserInfoData, and the animated badge the holder loads. The click listener goes to the
 * avatar.
 */
public abstract class ItemYouMayAlsoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView activityPho;

  @NonNull
  public final AppCompatImageView imgAvatar;

  /**
   * Changed only through setEntityUserInfo, whose subclass version also registers the object for
   * change events.
   */
  @Bindable
  protected OtherUserInfoData mEntityUserInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive cast in the order activityPho, imgAvatar; a subclass must pass them in that
   * order or the fields get swapped.
   */
  protected ItemYouMayAlsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView activityPho, AppCompatImageView imgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPho = activityPho;
    this.imgAvatar = imgAvatar;
  }

  public abstract void setEntityUserInfo(@Nullable OtherUserInfoData entityUserInfo);

  @Nullable
  public OtherUserInfoData getEntityUserInfo() {
    return mEntityUserInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored listener, null until setClickListener is called.
    return mClickListener;
  }

  @NonNull
  public static ItemYouMayAlsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYouMayAlsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemYouMayAlsoBinding>inflateInternal(inflater, R.layout.item_you_may_also, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYouMayAlsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYouMayAlsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied and the view comes back
    // detached.
    return ViewDataBinding.<ItemYouMayAlsoBinding>inflateInternal(inflater, R.layout.item_you_may_also, null, false, component);
  }

  public static ItemYouMayAlsoBinding bind(@NonNull View view) {
    // Binding a root that already carries a binding returns that binding rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYouMayAlsoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_you_may_also layout for this cast to hold.
    return (ItemYouMayAlsoBinding)bind(component, view, R.layout.item_you_may_also);
  }
}
