/*
 * Declares the bound views of fragment_user_info_message and two bindable variables: an
 * OtherUserInfoData kept in mUserData and a click listener in mClicklistener. Static inflate and
 * bind entry points create the generated subclass. The constructor stores each view it receives,
 * and no include is declared, so no binding is registered as contained. Both setters are abstract,
 * so pushing the user or the listener into views is the subclass's job, and the getters return the
 * fields unchanged.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import com.belnelin.R;
import com.belnelin.common.widget.FlowLayout;
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData;

/**
 * Base binding for fragment_user_info_message, the profile page with the information and gifts
 * sections: album banner, name, sex, age, city, number, signature, guard row, tag flow and gift
 * list. The variables are the user (userData) and one click listener (clicklistener).
 */
public abstract class FragmentUserInfoMessageBinding extends ViewDataBinding {
  @NonNull
  public final Banner bXiangce;

  /**
   * A FlowLayout from com.belnelin.common.widget, not a RecyclerView like rvGiftsList.
   */
  @NonNull
  public final FlowLayout flUserInfo;

  @NonNull
  public final AppCompatImageView imgClickTitleMore;

  @NonNull
  public final AppCompatImageView imgTitleGoBack;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final LinearLayout llUserGuard;

  @NonNull
  public final LinearLayout llUserThumbsUp;

  /**
   * Typed as SmartRefreshLayout despite its name, so it is used through that class's API.
   */
  @NonNull
  public final SmartRefreshLayout nestedScrollView;

  @NonNull
  public final RecyclerView rvGiftsList;

  @NonNull
  public final AppCompatTextView textTitleTitle;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserNo;

  /**
   * Its property name is clicklistener with a lower-case l, so the BR.clickListener id that the
   * other bindings accept does not reach it.
   */
  @Bindable
  protected View.OnClickListener mClicklistener;

  /**
   * Null until the subclass setter assigns it; getUserData returns it as it stands.
   */
  @Bindable
  protected OtherUserInfoData mUserData;

  /**
   * The views come in the order FragmentUserInfoMessageBindingImpl passes them (rvGiftsList before
   * nestedScrollView).
   */
  protected FragmentUserInfoMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bXiangce, FlowLayout flUserInfo,
      AppCompatImageView imgClickTitleMore, AppCompatImageView imgTitleGoBack, ImageView ivUserSex,
      LinearLayout llUserGuard, LinearLayout llUserThumbsUp, RecyclerView rvGiftsList,
      SmartRefreshLayout nestedScrollView, AppCompatTextView textTitleTitle, TextView tvUserAge,
      TextView tvUserCity, TextView tvUserNickname, TextView tvUserNo) {
    // _localFieldCount sizes the observed-field table in ViewDataBinding; the subclass supplies
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bXiangce = bXiangce;
    this.flUserInfo = flUserInfo;
    this.imgClickTitleMore = imgClickTitleMore;
    this.imgTitleGoBack = imgTitleGoBack;
    this.ivUserSex = ivUserSex;
    this.llUserGuard = llUserGuard;
    this.llUserThumbsUp = llUserThumbsUp;
    // Assigned in parameter order, so rvGiftsList is set before nestedScrollView.
    this.rvGiftsList = rvGiftsList;
    this.nestedScrollView = nestedScrollView;
    this.textTitleTitle = textTitleTitle;
    this.tvUserAge = tvUserAge;
    this.tvUserCity = tvUserCity;
    this.tvUserNickname = tvUserNickname;
    this.tvUserNo = tvUserNo;
  }

  public abstract void setClicklistener(@Nullable View.OnClickListener clicklistener);

  @Nullable
  public View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  /**
   * Named userData here, while fragment_user_info's setter is setUserDate; both take
   * OtherUserInfoData.
   */
  public abstract void setUserData(@Nullable OtherUserInfoData userData);

  @Nullable
  public OtherUserInfoData getUserData() {
    return mUserData;
  }

  @NonNull
  public static FragmentUserInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_info_message through DataBindingUtil and
    // returns the binding it creates; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentUserInfoMessageBinding>inflateInternal(inflater, R.layout.fragment_user_info_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached, without its
    // root's XML layout params.
    return ViewDataBinding.<FragmentUserInfoMessageBinding>inflateInternal(inflater, R.layout.fragment_user_info_message, null, false, component);
  }

  public static FragmentUserInfoMessageBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_info_message layout for this cast to hold.
    return (FragmentUserInfoMessageBinding)bind(component, view, R.layout.fragment_user_info_message);
  }
}
