/*
 * Gives typed access to the eight clickable rows of mine_deit_info_basis_info, from clickAge to
 * clickWeight, and holds two variables: a click listener and the UserInfoData shown. The static
 * inflate and bind overloads all go through ViewDataBinding with
 * R.layout.mine_deit_info_basis_info. They return the subclass built for that layout, which
 * implements setClickListener and setUserInfo. Callers inflate or bind first, then set both
 * variables; the getters return only the stored values and never start a binding pass.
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
 * Base binding for mine_deit_info_basis_info, the basic-information rows of the profile editor.
 * Each row is clickable and shows one UserInfoData value; the subclass observes the user so a
 * changed value redraws its row.
 */
public abstract class MineDeitInfoBasisInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickAge;

  @NonNull
  public final LinearLayout clickHeight;

  @NonNull
  public final LinearLayout clickHighestEducation;

  @NonNull
  public final LinearLayout clickHometown;

  @NonNull
  public final LinearLayout clickIndustry;

  @NonNull
  public final LinearLayout clickNickname;

  @NonNull
  public final LinearLayout clickSignature;

  @NonNull
  public final LinearLayout clickWeight;

  /**
   * One listener serves all eight rows, so a handler must tell the rows apart by the view it
   * receives.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected UserInfoData mUserInfo;

  /**
   * The eight rows arrive already cast from the subclass's view array in alphabetical parameter
   * order, and each is stored once in a final field.
   */
  protected MineDeitInfoBasisInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickAge, LinearLayout clickHeight, LinearLayout clickHighestEducation,
      LinearLayout clickHometown, LinearLayout clickIndustry, LinearLayout clickNickname,
      LinearLayout clickSignature, LinearLayout clickWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickAge = clickAge;
    this.clickHeight = clickHeight;
    this.clickHighestEducation = clickHighestEducation;
    this.clickHometown = clickHometown;
    this.clickIndustry = clickIndustry;
    this.clickNickname = clickNickname;
    this.clickSignature = clickSignature;
    this.clickWeight = clickWeight;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract because registering the user for change events and scheduling the row updates belong
   * to the subclass.
   */
  public abstract void setUserInfo(@Nullable UserInfoData userInfo);

  @Nullable
  public UserInfoData getUserInfo() {
    // Returns the stored user, null until setUserInfo is called.
    return mUserInfo;
  }

  @NonNull
  public static MineDeitInfoBasisInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDeitInfoBasisInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MineDeitInfoBasisInfoBinding>inflateInternal(inflater, R.layout.mine_deit_info_basis_info, root, attachToRoot, component);
  }

  @NonNull
  public static MineDeitInfoBasisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDeitInfoBasisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied and the view comes back
    // detached.
    return ViewDataBinding.<MineDeitInfoBasisInfoBinding>inflateInternal(inflater, R.layout.mine_deit_info_basis_info, null, false, component);
  }

  public static MineDeitInfoBasisInfoBinding bind(@NonNull View view) {
    // The view must be the root of this layout; if a binding is already tagged on it, that binding
    // is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDeitInfoBasisInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_deit_info_basis_info layout for this cast to hold.
    return (MineDeitInfoBasisInfoBinding)bind(component, view, R.layout.mine_deit_info_basis_info);
  }
}
