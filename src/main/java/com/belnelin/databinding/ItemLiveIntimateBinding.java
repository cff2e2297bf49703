/*
 * Holds typed references to the id-bearing views of item_live_intimate and the IntimateListEntity
 * variable, and provides the inflate and bind entry points that return this type. Every static
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.item_live_intimate. The
 * library then builds the concrete subclass for that layout, which supplies the view array and
 * implements setIntimate. Callers inflate or bind first, then set the entity; getIntimate reads
 * back what was stored.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;
import com.belnelin.coremodel.datamodel.http.entities.IntimateListEntity;

/**
 * Base binding for item_live_intimate, one row of a live room's intimacy ranking: rank, avatar,
 * name, age badge and score of an IntimateListEntity.
 */
public abstract class ItemLiveIntimateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final RelativeLayout itemIntimatelist;

  @NonNull
  public final AppCompatImageView listRanking;

  @NonNull
  public final AppCompatTextView listRankingDigit;

  @NonNull
  public final TextView textDiamond;

  @NonNull
  public final CardView userAvatar;

  @NonNull
  public final TextView userName;

  @Bindable
  protected IntimateListEntity mIntimate;

  /**
   * Each view arrives already cast from the subclass's view array and is stored once in a final
   * field. _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected ItemLiveIntimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAvatar, RelativeLayout itemIntimatelist, AppCompatImageView listRanking,
      AppCompatTextView listRankingDigit, TextView textDiamond, CardView userAvatar,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.itemIntimatelist = itemIntimatelist;
    this.listRanking = listRanking;
    this.listRankingDigit = listRankingDigit;
    this.textDiamond = textDiamond;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  /**
   * Abstract because storing the value, marking it dirty and scheduling the view writes belong to
   * the subclass built for this layout.
   */
  public abstract void setIntimate(@Nullable IntimateListEntity intimate);

  @Nullable
  public IntimateListEntity getIntimate() {
    // Returns the stored object without starting a binding pass; it is null until setIntimate is
    // called.
    return mIntimate;
  }

  @NonNull
  public static ItemLiveIntimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveIntimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveIntimateBinding>inflateInternal(inflater, R.layout.item_live_intimate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveIntimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached. The root element's
    // layout parameters are not applied, so the caller must add the view to a parent itself.
    return ViewDataBinding.<ItemLiveIntimateBinding>inflateInternal(inflater, R.layout.item_live_intimate, null, false, component);
  }

  public static ItemLiveIntimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveIntimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_live_intimate layout for this cast to hold.
    return (ItemLiveIntimateBinding)bind(component, view, R.layout.item_live_intimate);
  }
}
