/*
 * Declares the live room top bar's six id-bearing views, the two bindable variables userInfoData
 * and clickListener, and the static inflate and bind entry points for layout_live_top_anchor. The
 * concrete subclass passes the views to the protected constructor and implements both setters,
 * which store into mUserInfoData and mClickListener. The getters only read those fields. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.belnelin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.belnelin.live.R;

/**
 * Binding for layout_live_top_anchor, the top bar of a live room: the anchor's avatar and
 * nickname (from userInfoData), the audience count, the charisma button, three audience
 * avatars and the close button.
 */
public abstract class LayoutLiveTopAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civLivingAudienceHeadFirst;

  @NonNull
  public final ImageView civLivingAudienceHeadSecond;

  @NonNull
  public final ImageView civLivingAudienceHeadThird;

  @NonNull
  public final ImageView ivLivingClose;

  @NonNull
  public final LinearLayout llLivingDharisma;

  @NonNull
  public final TextView tvLivingPersonCount;

  /**
   * Set only through setUserInfoData. The subclass also watches this object, so property changes
   * inside it reach the avatar and nickname views.
   */
  @Bindable
  protected UserInfoData mUserInfoData;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected LayoutLiveTopAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civLivingAudienceHeadFirst, ImageView civLivingAudienceHeadSecond,
      ImageView civLivingAudienceHeadThird, ImageView ivLivingClose, LinearLayout llLivingDharisma,
      TextView tvLivingPersonCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLivingAudienceHeadFirst = civLivingAudienceHeadFirst;
    this.civLivingAudienceHeadSecond = civLivingAudienceHeadSecond;
    this.civLivingAudienceHeadThird = civLivingAudienceHeadThird;
    this.ivLivingClose = ivLivingClose;
    this.llLivingDharisma = llLivingDharisma;
    this.tvLivingPersonCount = tvLivingPersonCount;
  }

  /**
   * The implementation in this package registers the object for change tracking, sets a dirty bit
   * and requests a rebind.
   */
  public abstract void setUserInfoData(@Nullable UserInfoData userInfoData);

  @Nullable
  public UserInfoData getUserInfoData() {
    return mUserInfoData;
  }

  /**
   * The concrete subclass keeps this value without touching any view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutLiveTopAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot false, root still supplies layout parameters to the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveTopAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveTopAnchorBinding>inflateInternal(inflater, R.layout.layout_live_top_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveTopAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveTopAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so layout attributes that need a parent are not applied.
    return ViewDataBinding.<LayoutLiveTopAnchorBinding>inflateInternal(inflater, R.layout.layout_live_top_anchor, null, false, component);
  }

  /**
   * The view must be the root of a layout_live_top_anchor layout.
   */
  public static LayoutLiveTopAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveTopAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a layout_live_top_anchor tree.
    return (LayoutLiveTopAnchorBinding)bind(component, view, R.layout.layout_live_top_anchor);
  }
}
