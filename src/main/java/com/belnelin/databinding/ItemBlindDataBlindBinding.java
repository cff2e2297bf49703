/*
 * Abstract binding base for item_blind_data_blind. It holds a CardView and an image view found by
 * id, plus a bindable LiveBlindEntity that the subclass turns into view contents. setEntity is
 * abstract; getEntity returns the stored entity, which is null before any has been set. The
 * inflate overloads call ViewDataBinding.inflateInternal with this layout's id, either with a
 * parent or fully detached. bind maps a view already inflated from the layout.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;
import com.belnelin.viewmodel.entities.LiveBlindEntity;

/**
 * Binding for item_blind_data_blind, one live room of the blind-date list: the room's photo in a
 * square card, its title and the host's name.
 */
public abstract class ItemBlindDataBlindBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView activityPho;

  @NonNull
  public final CardView cardViewImgContainer;

  /**
   * Protected, so the subclass can read it in executeBindings; it is written only through
   * setEntity.
   */
  @Bindable
  protected LiveBlindEntity mEntity;

  protected ItemBlindDataBlindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView activityPho,
      CardView cardViewImgContainer) {
    // The subclass passes the count of observed fields it registers; the base stores no further
    // state.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPho = activityPho;
    this.cardViewImgContainer = cardViewImgContainer;
  }

  public abstract void setEntity(@Nullable LiveBlindEntity entity);

  @Nullable
  public LiveBlindEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemBlindDataBlindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlindDataBlindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only sets layout params, so the caller adds the returned
    // root itself.
    return ViewDataBinding.<ItemBlindDataBlindBinding>inflateInternal(inflater, R.layout.item_blind_data_blind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlindDataBlindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlindDataBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root with no parent layout params.
    return ViewDataBinding.<ItemBlindDataBlindBinding>inflateInternal(inflater, R.layout.item_blind_data_blind, null, false, component);
  }

  public static ItemBlindDataBlindBinding bind(@NonNull View view) {
    // Uses the default component; the view must be this layout's root for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlindDataBlindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_blind_data_blind layout for this cast to hold.
    return (ItemBlindDataBlindBinding)bind(component, view, R.layout.item_blind_data_blind);
  }
}
