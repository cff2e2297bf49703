/*
 * Declares the six clickable rows of mine_edit_info_solicitation_conditions and two bindable
 * values, a listener and a user, that a generated subclass turns into row text and click handlers.
 * The static inflate and bind methods go through ViewDataBinding, which creates that subclass for
 * this layout id. The getters only return what the subclass setters stored.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;

/**
 * Base binding for mine_edit_info_solicitation_conditions, the rows of the profile editor that
 * describe the partner sought (age, height, weight, education, income, city). Each row is
 * clickable and shows one UserInfoData value; the subclass observes the user.
 */
public abstract class MineEditInfoSolicitationConditionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickTaAge;

  @NonNull
  public final LinearLayout clickTaCity;

  @NonNull
  public final LinearLayout clickTaHeight;

  @NonNull
  public final LinearLayout clickTaHighestEducation;

  @NonNull
  public final LinearLayout clickTaMinimumIncome;

  @NonNull
  public final LinearLayout clickTaWeight;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stays null until setUserInfo runs, and while it is null the subclass leaves every row text
   * empty.
   */
  @Bindable
  protected UserInfoData mUserInfo;

  /**
   * The views arrive in parameter order, not layout order. All six are LinearLayout, so reordering
   * parameters or arguments still compiles but attaches a row to the wrong field.
   */
  protected MineEditInfoSolicitationConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clickTaAge, LinearLayout clickTaCity,
      LinearLayout clickTaHeight, LinearLayout clickTaHighestEducation,
      LinearLayout clickTaMinimumIncome, LinearLayout clickTaWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTaAge = clickTaAge;
    this.clickTaCity = clickTaCity;
    this.clickTaHeight = clickTaHeight;
    this.clickTaHighestEducation = clickTaHighestEducation;
    this.clickTaMinimumIncome = clickTaMinimumIncome;
    this.clickTaWeight = clickTaWeight;
  }

  /**
   * Abstract so the subclass can also set its dirty flag and request a rebind. Assigning
   * mClickListener directly would skip both, and the views would not change.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUserInfo(@Nullable UserInfoData userInfo);

  @Nullable
  public UserInfoData getUserInfo() {
    return mUserInfo;
  }

  /**
   * Uses the default component, which is null unless the app set one through DataBindingUtil.
   */
  @NonNull
  public static MineEditInfoSolicitationConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineEditInfoSolicitationConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineEditInfoSolicitationConditionsBinding>inflateInternal(inflater, R.layout.mine_edit_info_solicitation_conditions, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the returned root is detached and the caller
   * must add it to a parent.
   */
  @NonNull
  public static MineEditInfoSolicitationConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineEditInfoSolicitationConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineEditInfoSolicitationConditionsBinding>inflateInternal(inflater, R.layout.mine_edit_info_solicitation_conditions, null, false, component);
  }

  /**
   * Passes the default component on to the deprecated overload, whose cast requires a view of this
   * layout.
   */
  public static MineEditInfoSolicitationConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineEditInfoSolicitationConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_edit_info_solicitation_conditions layout for this cast to hold.
    return (MineEditInfoSolicitationConditionsBinding)bind(component, view, R.layout.mine_edit_info_solicitation_conditions);
  }
}
