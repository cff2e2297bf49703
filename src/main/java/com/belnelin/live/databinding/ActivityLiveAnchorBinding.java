/*
 * Declares the typed binding for the activity_live_anchor layout. It exposes final references to
 * that layout's views and to four included layout bindings, plus four bindable variables (live
 * info, user, SDK config, click listener) whose setters a concrete subclass supplies. The static
 * inflate and bind factories all go through ViewDataBinding, which creates the subclass instance
 * that matches the layout. Included bindings are registered as contained bindings so they rebind
 * under this one.
 */
package com.belnelin.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.belnelin.live.entities.LiveInfo;
import com.belnelin.live.entities.SDKConfigInfo;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityLiveAnchorBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected LiveInfo mLiveinfo;

  @Bindable
  protected UserBean mUserInfo;

  @Bindable
  protected SDKConfigInfo mConfig;

  /**
   * The implementation passes this listener on to every included layout binding, so one listener
   * serves their clickable views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final FrameLayout flLivingEnterRoom;

  @NonNull
  public final FrameLayout flLivingIconLayout;

  @NonNull
  public final FrameLayout flLivingMsgLayout;

  @NonNull
  public final FrameLayout flLivingReady;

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
   * Child bindings for included layouts; their views are reached through these rather than as
   * direct fields.
   */
  @NonNull
  public final LayoutLiveBottomAnchorBinding includeLivingBottomLayout;

  @NonNull
  public final LayoutLiveTopAnchorBinding includeLivingTopLayout;

  @NonNull
  public final LayoutLiveVideoBinding includeLivingVideoLayout;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final TextureView previewBig;

  @NonNull
  public final ReadyLivingFragmentBinding readyLivingFragmentLayout;

  @NonNull
  public final RecyclerView rvMsgLayout;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks;
   * the subclass passes 5.
   */
  protected ActivityLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLivingEnterRoom, FrameLayout flLivingIconLayout,
      FrameLayout flLivingMsgLayout, FrameLayout flLivingReady, TextView gifGiftTip,
      LinearLayout gifGiftTipGroup, GifImageView giftGif, FrameLayout giftGroup1,
      FrameLayout giftGroup2, SVGAImageView giftSvga,
      LayoutLiveBottomAnchorBinding includeLivingBottomLayout,
      LayoutLiveTopAnchorBinding includeLivingTopLayout,
      LayoutLiveVideoBinding includeLivingVideoLayout, FrameLayout mainFragmentContainer,
      TextureView previewBig, ReadyLivingFragmentBinding readyLivingFragmentLayout,
      RecyclerView rvMsgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLivingEnterRoom = flLivingEnterRoom;
    this.flLivingIconLayout = flLivingIconLayout;
    this.flLivingMsgLayout = flLivingMsgLayout;
    this.flLivingReady = flLivingReady;
    this.gifGiftTip = gifGiftTip;
    this.gifGiftTipGroup = gifGiftTipGroup;
    this.giftGif = giftGif;
    this.giftGroup1 = giftGroup1;
    this.giftGroup2 = giftGroup2;
    this.giftSvga = giftSvga;
    this.includeLivingBottomLayout = includeLivingBottomLayout;
    // Makes this binding the container of the included binding, so a rebind requested by the child
    // is routed through this parent.
    setContainedBinding(this.includeLivingBottomLayout);
    this.includeLivingTopLayout = includeLivingTopLayout;
    setContainedBinding(this.includeLivingTopLayout);
    this.includeLivingVideoLayout = includeLivingVideoLayout;
    setContainedBinding(this.includeLivingVideoLayout);
    this.mainFragmentContainer = mainFragmentContainer;
    this.previewBig = previewBig;
    this.readyLivingFragmentLayout = readyLivingFragmentLayout;
    setContainedBinding(this.readyLivingFragmentLayout);
    this.rvMsgLayout = rvMsgLayout;
  }

  /**
   * Declared abstract so the subclass decides whether setting the value marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setLiveinfo(@Nullable LiveInfo liveinfo);

  @Nullable
  public LiveInfo getLiveinfo() {
    return mLiveinfo;
  }

  public abstract void setUserInfo(@Nullable UserBean userInfo);

  @Nullable
  public UserBean getUserInfo() {
    return mUserInfo;
  }

  public abstract void setConfig(@Nullable SDKConfigInfo config);

  @Nullable
  public SDKConfigInfo getConfig() {
    return mConfig;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_live_anchor and returns the binding created for that
    // layout, which is why the cast holds.
    return (ActivityLiveAnchorBinding)ViewDataBinding.<ActivityLiveAnchorBinding>inflateInternal(inflater, R.layout.activity_live_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (ActivityLiveAnchorBinding)ViewDataBinding.<ActivityLiveAnchorBinding>inflateInternal(inflater, R.layout.activity_live_anchor, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_live_anchor layout, because the
   * binding is looked up by that layout id.
   */
  public static ActivityLiveAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveAnchorBinding)bind(component, view, R.layout.activity_live_anchor);
  }
}
