/*
 * Abstract binding base for item_blind_data_exclusive. It has one view reference, the CardView
 * found by id, and a bindable LiveBlindEntity that the subclass must apply through setEntity.
 * getEntity returns the last stored entity, or null until one is set. The inflate overloads
 * delegate to ViewDataBinding.inflateInternal with this layout's id, either under a parent or
 * detached. bind maps a view already inflated from the same layout, using the default component
 * when none is given.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;
import com.belnelin.viewmodel.entities.LiveBlindEntity;

/**
 * Binding for item_blind_data_exclusive, one live room of the exclusive list: the room's photo in a
 * square card, its title and the host's name.
 */
public abstract class ItemBlindDataExclusiveBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewImgContainer;

  /**
   * Protected, so the subclass can read it when writing the views; setEntity is its only writer.
   */
  @Bindable
  protected LiveBlindEntity mEntity;

  protected ItemBlindDataExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewImgContainer) {
    // The local field count comes from the subclass and is the number of observed fields it
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImgContainer = cardViewImgContainer;
  }

  public abstract void setEntity(@Nullable LiveBlindEntity entity);

  @Nullable
  public LiveBlindEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemBlindDataExclusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlindDataExclusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ItemBlindDataExclusiveBinding>inflateInternal(inflater, R.layout.item_blind_data_exclusive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlindDataExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlindDataExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached root without parent layout params.
    return ViewDataBinding.<ItemBlindDataExclusiveBinding>inflateInternal(inflater, R.layout.item_blind_data_exclusive, null, false, component);
  }

  public static ItemBlindDataExclusiveBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlindDataExclusiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_blind_data_exclusive layout for this cast to hold.
    return (ItemBlindDataExclusiveBinding)bind(component, view, R.layout.item_blind_data_exclusive);
  }
}
