/*
 * Declares the thirty-two bound views of fragment_user_info and two bindable variables: the
 * OtherUserInfoData in mUserDate and the click listener in mClicklistener. Static inflate and bind
 * entry points create the generated subclass. The constructor only stores the views it is given;
 * no included layout is declared, so nothing is registered as contained. Both setters are
 * abstract, so turning the user or the listener into view state is the subclass's job, and the
 * getters return the fields as they stand.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import com.belnelin.R;
import com.belnelin.common.widget.CircleImageView;
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData;

/**
 * Base binding for fragment_user_info, another user's profile page: album banner, name, sex and
 * age badge, city, number, signature, the follow button, the guard/lover/level rows and the tabs
 * over the pager. The variables are the user (userDate) and one click listener (clicklistener,
 * lower-case l).
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A Banner, while bXiangceZw below is a LinearLayout; the two fields are distinct views of
   * different types.
   */
  @NonNull
  public final Banner bXiangce;

  @NonNull
  public final LinearLayout bXiangceZw;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final CircleImageView icLevel;

  @NonNull
  public final CircleImageView icLover;

  @NonNull
  public final CircleImageView icProtect;

  @NonNull
  public final AppCompatImageView imgClickTitleMore;

  @NonNull
  public final AppCompatImageView imgTitleGoBack;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout levelList;

  @NonNull
  public final LinearLayout llUserThumbsUp;

  @NonNull
  public final TextView lover;

  @NonNull
  public final LinearLayout loverList;

  @NonNull
  public final TextView loverType;

  /**
   * Three separate CircleImageViews, stored in the order protect1, protect2, protect3, inside
   * protectList.
   */
  @NonNull
  public final CircleImageView protect1;

  @NonNull
  public final CircleImageView protect2;

  @NonNull
  public final CircleImageView protect3;

  @NonNull
  public final LinearLayout protectList;

  @NonNull
  public final TextView protects;

  @NonNull
  public final TextView sendMsg;

  /**
   * Both tabLayout and topRow are TabLayout, while topRow1 is a LinearLayout; the names alone do
   * not tell them apart.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textTitleTitle;

  @NonNull
  public final TabLayout topRow;

  @NonNull
  public final LinearLayout topRow1;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserNo;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Its bindable property name is clicklistener with a lower-case l, so it differs from the
   * clickListener id that the coin, system message and heimingdan bindings accept.
   */
  @Bindable
  protected View.OnClickListener mClicklistener;

  /**
   * Null until the subclass setter assigns it; getUserDate returns it unchanged.
   */
  @Bindable
  protected OtherUserInfoData mUserDate;

  /**
   * The views come in the order FragmentUserInfoBindingImpl passes them (topRow before
   * textTitleTitle).
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Banner bXiangce, LinearLayout bXiangceZw, ImageView heart,
      CircleImageView icLevel, CircleImageView icLover, CircleImageView icProtect,
      AppCompatImageView imgClickTitleMore, AppCompatImageView imgTitleGoBack, ImageView ivUserSex,
      TextView level, LinearLayout levelList, LinearLayout llUserThumbsUp, TextView lover,
      LinearLayout loverList, TextView loverType, CircleImageView protect1,
      CircleImageView protect2, CircleImageView protect3, LinearLayout protectList,
      TextView protects, TextView sendMsg, TabLayout tabLayout, TabLayout topRow,
      AppCompatTextView textTitleTitle, LinearLayout topRow1, TextView tvUserAge,
      TextView tvUserCity, TextView tvUserNickname, TextView tvUserNo, TextView userLevel,
      ViewPager2 viewPager2) {
    // _localFieldCount sizes the observed-field table in ViewDataBinding; its value comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bXiangce = bXiangce;
    this.bXiangceZw = bXiangceZw;
    this.heart = heart;
    this.icLevel = icLevel;
    this.icLover = icLover;
    this.icProtect = icProtect;
    this.imgClickTitleMore = imgClickTitleMore;
    this.imgTitleGoBack = imgTitleGoBack;
    this.ivUserSex = ivUserSex;
    this.level = level;
    this.levelList = levelList;
    this.llUserThumbsUp = llUserThumbsUp;
    this.lover = lover;
    this.loverList = loverList;
    this.loverType = loverType;
    this.protect1 = protect1;
    this.protect2 = protect2;
    this.protect3 = protect3;
    this.protectList = protectList;
    this.protects = protects;
    this.sendMsg = sendMsg;
    this.tabLayout = tabLayout;
    // Assigned in parameter order, so topRow is set before textTitleTitle, as the constructor's
    // documentation says.
    this.topRow = topRow;
    this.textTitleTitle = textTitleTitle;
    this.topRow1 = topRow1;
    this.tvUserAge = tvUserAge;
    this.tvUserCity = tvUserCity;
    this.tvUserNickname = tvUserNickname;
    this.tvUserNo = tvUserNo;
    this.userLevel = userLevel;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract, so only the subclass decides which views receive this listener.
   */
  public abstract void setClicklistener(@Nullable View.OnClickListener clicklistener);

  @Nullable
  public View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  /**
   * Named userDate; fragment_user_info_message uses userData, so the two setters are not
   * interchangeable.
   */
  public abstract void setUserDate(@Nullable OtherUserInfoData userDate);

  @Nullable
  public OtherUserInfoData getUserDate() {
    return mUserDate;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_info through DataBindingUtil and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view returns unattached and its root's XML
    // layout params are not applied.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_info layout for this cast to hold.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
