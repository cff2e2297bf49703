/*
 * Declares the view handles and bindable variables for the live-audience activity layout, plus the
 * static entry points that create a binding for it. Callers get an instance from one of the
 * inflate overloads, which inflate R.layout.activity_live_audience, or from bind on a view that is
 * already inflated. The concrete subclass supplies the located views through the constructor and
 * implements the abstract setters. The five protected m-fields hold whatever those setters stored,
 * and each getter returns its field unchanged.
 */
package com.belnelin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common.bean.UserBean;
import com.belnelin.live.R;
import com.belnelin.live.entities.GroupInfo;
import com.belnelin.live.entities.LiveInfo;
import com.belnelin.live.entities.SDKConfigInfo;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityLiveAudienceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLivingEnterRoom;

  @NonNull
  public final FrameLayout flLivingIconLayout;

  @NonNull
  public final FrameLayout flLivingMsgLayout;

  @NonNull
  public final TextView gifGiftTip;

  @NonNull
  public final LinearLayout gifGiftTipGroup;

  @NonNull
  public final GifImageView giftGif;

  @NonNull
  public final FrameLayout giftGroup1;

  @NonNull
  public final FrameLayout giftGroup2;

  @NonNull
  public final SVGAImageView giftSvga;

  /**
   * These three are bindings of included layouts, not views; the constructor registers each one as
   * a contained binding.
   */
  @NonNull
  public final LayoutLiveBottomAudienceBinding includeLivingBottomLayout;

  @NonNull
  public final LayoutLiveTopAnchorBinding includeLivingTopLayout;

  @NonNull
  public final LayoutLiveVideoBinding includeLivingVideoLayout;

  @NonNull
  public final ImageView ivLivingLinkMic;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final RecyclerView rvMsgLayout;

  /**
   * Backing field for the liveinfo variable, written by the subclass setter and read by
   * getLiveinfo; it is null until a setter assigns it.
   */
  @Bindable
  protected LiveInfo mLiveinfo;

  @Bindable
  protected GroupInfo mGroupInfo;

  @Bindable
  protected SDKConfigInfo mConfig;

  @Bindable
  protected UserBean mUserinfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores views that the subclass has already located; _localFieldCount tells the base class how
   * many observable local fields it tracks.
   */
  protected ActivityLiveAudienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLivingEnterRoom, FrameLayout flLivingIconLayout,
      FrameLayout flLivingMsgLayout, TextView gifGiftTip, LinearLayout gifGiftTipGroup,
      GifImageView giftGif, FrameLayout giftGroup1, FrameLayout giftGroup2, SVGAImageView giftSvga,
      LayoutLiveBottomAudienceBinding includeLivingBottomLayout,
      LayoutLiveTopAnchorBinding includeLivingTopLayout,
      LayoutLiveVideoBinding includeLivingVideoLayout, ImageView ivLivingLinkMic,
      FrameLayout mainFragmentContainer, RecyclerView rvMsgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLivingEnterRoom = flLivingEnterRoom;
    this.flLivingIconLayout = flLivingIconLayout;
    this.flLivingMsgLayout = flLivingMsgLayout;
    this.gifGiftTip = gifGiftTip;
    this.gifGiftTipGroup = gifGiftTipGroup;
    this.giftGif = giftGif;
    this.giftGroup1 = giftGroup1;
    this.giftGroup2 = giftGroup2;
    this.giftSvga = giftSvga;
    this.includeLivingBottomLayout = includeLivingBottomLayout;
    // Registering an include as contained means a rebind it requests is forwarded to this binding
    // instead of being handled as a standalone binding.
    setContainedBinding(this.includeLivingBottomLayout);
    this.includeLivingTopLayout = includeLivingTopLayout;
    setContainedBinding(this.includeLivingTopLayout);
    this.includeLivingVideoLayout = includeLivingVideoLayout;
    setContainedBinding(this.includeLivingVideoLayout);
    this.ivLivingLinkMic = ivLivingLinkMic;
    this.mainFragmentContainer = mainFragmentContainer;
    this.rvMsgLayout = rvMsgLayout;
  }

  /**
   * Abstract so the subclass decides whether a new value also marks views for rebinding; this
   * class only keeps the field.
   */
  public abstract void setLiveinfo(@Nullable LiveInfo Liveinfo);

  @Nullable
  public LiveInfo getLiveinfo() {
    return mLiveinfo;
  }

  public abstract void setGroupInfo(@Nullable GroupInfo GroupInfo);

  @Nullable
  public GroupInfo getGroupInfo() {
    return mGroupInfo;
  }

  public abstract void setConfig(@Nullable SDKConfigInfo Config);

  @Nullable
  public SDKConfigInfo getConfig() {
    return mConfig;
  }

  public abstract void setUserinfo(@Nullable UserBean Userinfo);

  @Nullable
  public UserBean getUserinfo() {
    return mUserinfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener opListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityLiveAudienceBinding>inflateInternal(inflater, R.layout.activity_live_audience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityLiveAudienceBinding>inflateInternal(inflater, R.layout.activity_live_audience, null, false, component);
  }

  public static ActivityLiveAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_live_audience; the cast assumes the
    // view came from that layout.
    return (ActivityLiveAudienceBinding)bind(component, view, R.layout.activity_live_audience);
  }
}
