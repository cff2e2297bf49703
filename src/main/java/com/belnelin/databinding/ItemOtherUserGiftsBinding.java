/*
 * Defines the row binding for the other-user gifts layout: it holds the one image view and the two
 * bindable variables, a click listener and an OtherUserGiftInfoData. It leaves their setters to a
 * subclass and offers static factories that inflate the layout or bind an existing view. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one.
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
import com.belnelin.coremodel.datamodel.http.entities.OtherUserGiftInfoData;

public abstract class ItemOtherUserGiftsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUserGiftImage;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OtherUserGiftInfoData mUsergift;

  protected ItemOtherUserGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUserGiftImage) {
    // _localFieldCount sets how many observable objects the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserGiftImage = ivUserGiftImage;
  }

  /**
   * The subclass decides how a new listener is stored and when the views are refreshed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUsergift(@Nullable OtherUserGiftInfoData usergift);

  @Nullable
  public OtherUserGiftInfoData getUsergift() {
    return mUsergift;
  }

  @NonNull
  public static ItemOtherUserGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent the new row's layout params come from. attachToRoot decides whether the
    // row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherUserGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherUserGiftsBinding>inflateInternal(inflater, R.layout.item_other_user_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherUserGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherUserGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row's root-level layout params from
    // the XML are not applied.
    return ViewDataBinding.<ItemOtherUserGiftsBinding>inflateInternal(inflater, R.layout.item_other_user_gifts, null, false, component);
  }

  public static ItemOtherUserGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherUserGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The result is cast to
    // this type.
    return (ItemOtherUserGiftsBinding)bind(component, view, R.layout.item_other_user_gifts);
  }
}
