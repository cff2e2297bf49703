/*
 * Declares the views of the mine tab's layout and its two bindable variables, the user and the
 * click listener, together with the factories that inflate fragment_nav_mine or bind to an
 * existing view of it. The constructor only stores the fifteen views its subclass passes in.
 * Storing variables and writing views is left to the abstract setters, which
 * FragmentNavMineBindingImpl implements; the getters just return the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_nav_mine, the "mine" tab: the signed-in user's avatar and nickname, the
 * album list and the menu entries, all served by one click listener.
 */
public abstract class FragmentNavMineBinding extends ViewDataBinding {
  /**
   * The entry rows here, from clickModifyInfo to clickToWallet, all receive the same click
   * listener in FragmentNavMineBindingImpl.
   */
  @NonNull
  public final LinearLayout clickModifyInfo;

  @NonNull
  public final LinearLayout clickToBalance;

  @NonNull
  public final LinearLayout clickToCallServer;

  @NonNull
  public final LinearLayout clickToCertification;

  @NonNull
  public final LinearLayout clickToDynamic;

  @NonNull
  public final LinearLayout clickToFanGroup;

  @NonNull
  public final LinearLayout clickToInvite;

  @NonNull
  public final LinearLayout clickToJob;

  @NonNull
  public final LinearLayout clickToSetting;

  @NonNull
  public final LinearLayout clickToVip;

  @NonNull
  public final LinearLayout clickToWallet;

  /**
   * Album button; it shares the click listener with the entry rows.
   */
  @NonNull
  public final AppCompatImageView ivOpenAlbum;

  /**
   * The root LinearLayout, which comes from slot 0 of the view array.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * The subclass maps this list and the refresh layout by id only, so no binding expression sets
   * their content.
   */
  @NonNull
  public final RecyclerView rvMineAlbum;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written by the subclass's setUserInfo and returned by getUserInfo.
   */
  @Bindable
  protected UserInfoData mUserInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes the fifteen views in this fixed order, and the subclass passes them from its slot array
   * in the same order. Adding a view means changing both lists together.
   */
  protected FragmentNavMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickModifyInfo,
      LinearLayout clickToBalance,
      LinearLayout clickToCallServer,
      LinearLayout clickToCertification,
      LinearLayout clickToDynamic,
      LinearLayout clickToFanGroup,
      LinearLayout clickToInvite,
      LinearLayout clickToJob,
      LinearLayout clickToSetting,
      LinearLayout clickToVip,
      LinearLayout clickToWallet,
      AppCompatImageView ivOpenAlbum,
      LinearLayout layout,
      RecyclerView rvMineAlbum,
      SmartRefreshLayout smartRefreshLayout) {
    // _localFieldCount is how many observed fields the subclass keeps; FragmentNavMineBindingImpl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickModifyInfo = clickModifyInfo;
    this.clickToBalance = clickToBalance;
    this.clickToCallServer = clickToCallServer;
    this.clickToCertification = clickToCertification;
    this.clickToDynamic = clickToDynamic;
    this.clickToFanGroup = clickToFanGroup;
    this.clickToInvite = clickToInvite;
    this.clickToJob = clickToJob;
    this.clickToSetting = clickToSetting;
    this.clickToVip = clickToVip;
    this.clickToWallet = clickToWallet;
    this.ivOpenAlbum = ivOpenAlbum;
    this.layout = layout;
    this.rvMineAlbum = rvMineAlbum;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implemented in FragmentNavMineBindingImpl, where a null user leaves the avatar and nickname as
   * null.
   */
  public abstract void setUserInfo(@Nullable UserInfoData userInfo);

  @Nullable
  public UserInfoData getUserInfo() {
    return mUserInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentNavMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_nav_mine and returns its binding. With attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentNavMineBinding>inflateInternal(inflater, R.layout.fragment_nav_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentNavMineBinding>inflateInternal(inflater, R.layout.fragment_nav_mine, null, false, component);
  }

  public static FragmentNavMineBinding bind(@NonNull View view) {
    // Looks up the default component on each call instead of caching it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_nav_mine layout for this cast to hold.
    return (FragmentNavMineBinding)bind(component, view, R.layout.fragment_nav_mine);
  }
}
