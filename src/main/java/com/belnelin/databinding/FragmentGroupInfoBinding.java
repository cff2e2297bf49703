/*
 * Declares the public view fields and the two bindable variables that FragmentGroupInfoBindingImpl
 * fills, plus static factories that inflate or bind the layout. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_group_info, and the forms without a parent pass null and
 * false for attach. Each bind form ends in ViewDataBinding.bind with the same layout id. The
 * getters return the protected fields as they are, so they give null until a setter has stored a
 * value.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.R;
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoData;

/**
 * Base binding for fragment_group_info, a group's page: cover, name, member count, description,
 * the first member avatars, join and message buttons, and a title bar that fades in on scroll.
 * The variables are the group (groupInfo) and one click listener (clicklistener, lower-case l).
 */
public abstract class FragmentGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btContent;

  @NonNull
  public final AppCompatImageView bXiangce;

  @NonNull
  public final ConstraintLayout groupInfo1;

  @NonNull
  public final RecyclerView groupMemberPhoto;

  @NonNull
  public final AppCompatImageView imgTitleGoBack;

  @NonNull
  public final LinearLayout layoutTitleBar;

  @NonNull
  public final LinearLayout memNext;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView sendMessageButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is written through setClicklistener, and the impl sets it on four views.
   */
  @Bindable
  protected View.OnClickListener mClicklistener;

  /**
   * The impl reads subject, groupTotalNum and description from it in executeBindings.
   */
  @Bindable
  protected GroupInfoData mGroupInfo;

  /**
   * The parameter order (bXiangce before btContent, and so on) must match the cast order in the
   * subclass's super call. Many parameters share a type, so swapping two of them would still
   * compile but wire the wrong view.
   */
  protected FragmentGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bXiangce, AppCompatTextView btContent, ConstraintLayout groupInfo1,
      RecyclerView groupMemberPhoto, AppCompatImageView imgTitleGoBack, LinearLayout layoutTitleBar,
      LinearLayout memNext, NestedScrollView nestedScrollView, AppCompatTextView sendMessageButton,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observables the subclass tracks, and the group impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bXiangce = bXiangce;
    this.btContent = btContent;
    this.groupInfo1 = groupInfo1;
    this.groupMemberPhoto = groupMemberPhoto;
    this.imgTitleGoBack = imgTitleGoBack;
    this.layoutTitleBar = layoutTitleBar;
    this.memNext = memNext;
    this.nestedScrollView = nestedScrollView;
    this.sendMessageButton = sendMessageButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The setter is abstract so the subclass can also set its dirty bit and request a rebind when it
   * stores the value.
   */
  public abstract void setClicklistener(@Nullable View.OnClickListener clicklistener);

  @Nullable
  public View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  /**
   * Like setClicklistener, the subclass stores the value, marks bit 0x2 and requests a rebind.
   */
  public abstract void setGroupInfo(@Nullable GroupInfoData groupInfo);

  @Nullable
  public GroupInfoData getGroupInfo() {
    return mGroupInfo;
  }

  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the default component kept by DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result. With
    // attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentGroupInfoBinding>inflateInternal(inflater, R.layout.fragment_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout params until the caller adds it to a view
    // group.
    return ViewDataBinding.<FragmentGroupInfoBinding>inflateInternal(inflater, R.layout.fragment_group_info, null, false, component);
  }

  public static FragmentGroupInfoBinding bind(@NonNull View view) {
    // This uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_group_info layout for this cast to hold.
    return (FragmentGroupInfoBinding)bind(component, view, R.layout.fragment_group_info);
  }
}
