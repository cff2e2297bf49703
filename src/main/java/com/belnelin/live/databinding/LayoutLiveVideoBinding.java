/*
 * Declares the view holder for the layout_live_video layout, with one final field per kept view,
 * four bindable variables (three JoinLiveUserInfo values and a click listener), and static
 * factories that inflate or bind that layout. Every inflate and bind path ends in ViewDataBinding,
 * which returns the concrete binding for the layout id. Callers push data through the abstract
 * setters, the subclass copies it into the views on its next binding pass, and the getters only
 * read back the stored variables.
 */
package com.belnelin.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.discussionavatarview.DiscussionAvatarView;
import com.belnelin.live.R;
import com.belnelin.live.entities.JoinLiveUserInfo;

/**
 * Callers reach the views through the public final fields, which are fixed once the constructor
 * returns, and change view content only through the setters.
 */
public abstract class LayoutLiveVideoBinding extends ViewDataBinding {
  /**
   * Both avatar image views receive an image URL from the matching user info during the subclass's
   * binding pass.
   */
  @NonNull
  public final AppCompatImageView acivUserAvatarMr;

  @NonNull
  public final AppCompatImageView acivUserAvatarMs;

  @NonNull
  public final ImageView anchorLevelIcon;

  @NonNull
  public final CardView cvUserAvatarMr;

  @NonNull
  public final CardView cvUserAvatarMs;

  @NonNull
  public final DiscussionAvatarView davClosePeopleAnchor;

  @NonNull
  public final DiscussionAvatarView davClosePeopleMr;

  @NonNull
  public final DiscussionAvatarView davClosePeopleMs;

  @NonNull
  public final FrameLayout flUserInfoAnchor;

  @NonNull
  public final FrameLayout flUserInfoMr;

  @NonNull
  public final FrameLayout flUserInfoMs;

  /**
   * These are TextViews despite the prefix; together with the ivLivingChange and ivSendCoinTo
   * views they all get the same click listener.
   */
  @NonNull
  public final TextView ivAddFriendAnchor;

  @NonNull
  public final TextView ivAddFriendMr;

  @NonNull
  public final TextView ivAddFriendMs;

  @NonNull
  public final ImageView ivAddLivingMr;

  @NonNull
  public final ImageView ivAddLivingMs;

  @NonNull
  public final ImageView ivLivingChangeMrToMs;

  @NonNull
  public final ImageView ivLivingChangeMsToMr;

  @NonNull
  public final ImageView ivSendCoinToAnchor;

  @NonNull
  public final ImageView ivSendCoinToMr;

  @NonNull
  public final ImageView ivSendCoinToMs;

  /**
   * Root view of the layout, held in slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout llLivingVideoLayout;

  /**
   * The three TextureViews are only held here; no binding pass writes to them, so callers must
   * attach any content themselves.
   */
  @NonNull
  public final TextureView previewMatchmaker;

  @NonNull
  public final TextureView previewMr;

  @NonNull
  public final TextureView previewMs;

  @NonNull
  public final RelativeLayout rlUserInfoMr;

  @NonNull
  public final RelativeLayout rlUserInfoMs;

  @NonNull
  public final AppCompatTextView tvUserAgeMr;

  @NonNull
  public final AppCompatTextView tvUserAgeMs;

  @NonNull
  public final AppCompatTextView tvUserNicknameMr;

  @NonNull
  public final AppCompatTextView tvUserNicknameMs;

  @NonNull
  public final AppCompatTextView tvUserProvinceMr;

  @NonNull
  public final AppCompatTextView tvUserProvinceMs;

  /**
   * The bindable variables are protected so the subclass setters can write them and
   * executeBindings can read them; each stays null until its setter is called.
   */
  @Bindable
  protected JoinLiveUserInfo mMsJoinLiveUserInfo;

  @Bindable
  protected JoinLiveUserInfo mMrJoinLiveUserInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected JoinLiveUserInfo mAnchorJoinLiveUserInfo;

  /**
   * The subclass passes the views in exactly this parameter order, cast from its bindings array,
   * so reordering parameters here without matching its casts would put views in the wrong fields.
   */
  protected LayoutLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivUserAvatarMr, AppCompatImageView acivUserAvatarMs,
      ImageView anchorLevelIcon, CardView cvUserAvatarMr, CardView cvUserAvatarMs,
      DiscussionAvatarView davClosePeopleAnchor, DiscussionAvatarView davClosePeopleMr,
      DiscussionAvatarView davClosePeopleMs, FrameLayout flUserInfoAnchor, FrameLayout flUserInfoMr,
      FrameLayout flUserInfoMs, TextView ivAddFriendAnchor, TextView ivAddFriendMr,
      TextView ivAddFriendMs, ImageView ivAddLivingMr, ImageView ivAddLivingMs,
      ImageView ivLivingChangeMrToMs, ImageView ivLivingChangeMsToMr,
      ImageView ivSendCoinToAnchor, ImageView ivSendCoinToMr, ImageView ivSendCoinToMs,
      LinearLayout llLivingVideoLayout, TextureView previewMatchmaker, TextureView previewMr,
      TextureView previewMs, RelativeLayout rlUserInfoMr, RelativeLayout rlUserInfoMs,
      AppCompatTextView tvUserAgeMr, AppCompatTextView tvUserAgeMs,
      AppCompatTextView tvUserNicknameMr, AppCompatTextView tvUserNicknameMs,
      AppCompatTextView tvUserProvinceMr, AppCompatTextView tvUserProvinceMs) {
    // The base class must be set up before the fields are assigned; _localFieldCount is how many
    // observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.acivUserAvatarMr = acivUserAvatarMr;
    this.acivUserAvatarMs = acivUserAvatarMs;
    this.anchorLevelIcon = anchorLevelIcon;
    this.cvUserAvatarMr = cvUserAvatarMr;
    this.cvUserAvatarMs = cvUserAvatarMs;
    this.davClosePeopleAnchor = davClosePeopleAnchor;
    this.davClosePeopleMr = davClosePeopleMr;
    this.davClosePeopleMs = davClosePeopleMs;
    this.flUserInfoAnchor = flUserInfoAnchor;
    this.flUserInfoMr = flUserInfoMr;
    this.flUserInfoMs = flUserInfoMs;
    this.ivAddFriendAnchor = ivAddFriendAnchor;
    this.ivAddFriendMr = ivAddFriendMr;
    this.ivAddFriendMs = ivAddFriendMs;
    this.ivAddLivingMr = ivAddLivingMr;
    this.ivAddLivingMs = ivAddLivingMs;
    this.ivLivingChangeMrToMs = ivLivingChangeMrToMs;
    this.ivLivingChangeMsToMr = ivLivingChangeMsToMr;
    this.ivSendCoinToAnchor = ivSendCoinToAnchor;
    this.ivSendCoinToMr = ivSendCoinToMr;
    this.ivSendCoinToMs = ivSendCoinToMs;
    this.llLivingVideoLayout = llLivingVideoLayout;
    this.previewMatchmaker = previewMatchmaker;
    this.previewMr = previewMr;
    this.previewMs = previewMs;
    this.rlUserInfoMr = rlUserInfoMr;
    this.rlUserInfoMs = rlUserInfoMs;
    this.tvUserAgeMr = tvUserAgeMr;
    this.tvUserAgeMs = tvUserAgeMs;
    this.tvUserNicknameMr = tvUserNicknameMr;
    this.tvUserNicknameMs = tvUserNicknameMs;
    this.tvUserProvinceMr = tvUserProvinceMr;
    this.tvUserProvinceMs = tvUserProvinceMs;
  }

  /**
   * The subclass decides per setter whether to mark the value dirty and schedule a rebind; storing
   * the value alone does not refresh any view.
   */
  public abstract void setMsJoinLiveUserInfo(@Nullable JoinLiveUserInfo msJoinLiveUserInfo);

  public abstract void setMrJoinLiveUserInfo(@Nullable JoinLiveUserInfo mrJoinLiveUserInfo);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setAnchorJoinLiveUserInfo(@Nullable JoinLiveUserInfo anchorJoinLiveUserInfo);

  /**
   * Returns the listener most recently passed to setClickListener, or null before the first call.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public JoinLiveUserInfo getAnchorJoinLiveUserInfo() {
    return mAnchorJoinLiveUserInfo;
  }

  @Nullable
  public JoinLiveUserInfo getMrJoinLiveUserInfo() {
    return mMrJoinLiveUserInfo;
  }

  @Nullable
  public JoinLiveUserInfo getMsJoinLiveUserInfo() {
    return mMsJoinLiveUserInfo;
  }

  /**
   * Inflates a new layout_live_video tree with no parent view, using the process-wide default
   * binding component.
   */
  @NonNull
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root with attachToRoot false means the returned binding's root is not added to
   * any parent.
   */
  @Deprecated
  @NonNull
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveVideoBinding>inflateInternal(inflater, R.layout.layout_live_video, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, which must then be non-null.
   */
  @NonNull
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveVideoBinding>inflateInternal(inflater, R.layout.layout_live_video, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from layout_live_video instead of inflating a new one.
   */
  public static LayoutLiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returned a binding for this layout id; a view from another
    // layout does not yield a LayoutLiveVideoBinding.
    return (LayoutLiveVideoBinding)bind(component, view, R.layout.layout_live_video);
  }
}
