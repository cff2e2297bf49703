/*
 * Declares a field for each id'd view of activity_group_chat and one bindable click listener,
 * leaving to a subclass how that listener reaches the views. The static inflate and bind methods
 * resolve the binding through ViewDataBinding for this layout id and cast it to this type. The
 * constructor fills every view field once, and getClickListener reflects whatever the subclass
 * setter last stored.
 */
package com.belnelin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common.widget.FitsSystemLinearLayout;
import com.belnelin.im.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the activity_group_chat layout. It holds each view that has an id plus one
 * bindable click listener. A subclass decides how the listener reaches the views.
 */
public abstract class ActivityGroupChatBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once from the constructor. It keeps pointing at the
   * view found at inflation, so a view swapped into the tree later is not reflected here.
   */
  @NonNull
  public final FitsSystemLinearLayout anchorInputLayoutId;

  @NonNull
  public final LinearLayout anchorTitle;

  @NonNull
  public final Toolbar anchorToolBar;

  @NonNull
  public final LinearLayout clickGoBackId;

  @NonNull
  public final LinearLayout clickGoMore;

  @NonNull
  public final AppCompatTextView clickLongRecorderVoice;

  @NonNull
  public final AppCompatImageView clickOpenEmojiId;

  @NonNull
  public final AppCompatImageView clickOpenGiftId;

  @NonNull
  public final AppCompatImageView clickOpenVoiceId;

  @NonNull
  public final AppCompatImageView clickSelectImageId;

  @NonNull
  public final AppCompatTextView clickSendMsgId;

  @NonNull
  public final AppCompatEditText editTextInputMsgId;

  @NonNull
  public final LinearLayout layoutContainerId;

  @NonNull
  public final FrameLayout layoutExpressionPanel;

  @NonNull
  public final LinearLayout layoutInputSection;

  @NonNull
  public final ConstraintLayout mainFragmentContainer;

  @NonNull
  public final ProgressBar progressConnecting;

  @NonNull
  public final RecyclerView recyclerViewMsgId;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutId;

  @NonNull
  public final SVGAImageView svgaImageViewId;

  @NonNull
  public final AppCompatTextView textOnlineId;

  @NonNull
  public final AppCompatTextView textRecording;

  @NonNull
  public final AppCompatTextView textRecordingTime;

  @NonNull
  public final AppCompatTextView textUserNameId;

  @NonNull
  public final LinearLayout visibleRecordingVoice;

  /**
   * One listener serves every clickable view. It stays null until setClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes views by position, so the arguments must keep this field order. Many
   * neighbours share a type (LinearLayout, AppCompatImageView, AppCompatTextView), so swapping two
   * of them still compiles but wires the wrong view to the field.
   */
  protected ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitsSystemLinearLayout anchorInputLayoutId, LinearLayout anchorTitle, Toolbar anchorToolBar,
      LinearLayout clickGoBackId, LinearLayout clickGoMore, AppCompatTextView clickLongRecorderVoice,
      AppCompatImageView clickOpenEmojiId, AppCompatImageView clickOpenGiftId,
      AppCompatImageView clickOpenVoiceId, AppCompatImageView clickSelectImageId,
      AppCompatTextView clickSendMsgId, AppCompatEditText editTextInputMsgId,
      LinearLayout layoutContainerId, FrameLayout layoutExpressionPanel,
      LinearLayout layoutInputSection, ConstraintLayout mainFragmentContainer,
      ProgressBar progressConnecting, RecyclerView recyclerViewMsgId,
      SmartRefreshLayout smartRefreshLayoutId, SVGAImageView svgaImageViewId,
      AppCompatTextView textOnlineId, AppCompatTextView textRecording,
      AppCompatTextView textRecordingTime, AppCompatTextView textUserNameId,
      LinearLayout visibleRecordingVoice) {
    // The local field count tells ViewDataBinding how many observable slots the subclass will
    // register. It must be passed before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the parameter of the same name, so the field matches whichever view
    // the subclass passed in that position.
    this.anchorInputLayoutId = anchorInputLayoutId;
    this.anchorTitle = anchorTitle;
    this.anchorToolBar = anchorToolBar;
    this.clickGoBackId = clickGoBackId;
    this.clickGoMore = clickGoMore;
    this.clickLongRecorderVoice = clickLongRecorderVoice;
    this.clickOpenEmojiId = clickOpenEmojiId;
    this.clickOpenGiftId = clickOpenGiftId;
    this.clickOpenVoiceId = clickOpenVoiceId;
    this.clickSelectImageId = clickSelectImageId;
    this.clickSendMsgId = clickSendMsgId;
    this.editTextInputMsgId = editTextInputMsgId;
    this.layoutContainerId = layoutContainerId;
    this.layoutExpressionPanel = layoutExpressionPanel;
    this.layoutInputSection = layoutInputSection;
    this.mainFragmentContainer = mainFragmentContainer;
    this.progressConnecting = progressConnecting;
    this.recyclerViewMsgId = recyclerViewMsgId;
    this.smartRefreshLayoutId = smartRefreshLayoutId;
    this.svgaImageViewId = svgaImageViewId;
    this.textOnlineId = textOnlineId;
    this.textRecording = textRecording;
    this.textRecordingTime = textRecordingTime;
    this.textUserNameId = textUserNameId;
    this.visibleRecordingVoice = visibleRecordingVoice;
  }

  /**
   * Returns the last listener set, or null if none has been set yet.
   */
  public @Nullable View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations store the listener and schedule a rebind. Passing null removes the click
   * handling from those views on the next bind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * When root is non-null it supplies the layout params for the inflated root view. attachToRoot
   * true also adds the tree to root.
   */
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and the cast type must stay paired. Pointing to another layout makes the
    // cast fail at runtime.
    return (ActivityGroupChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout attributes have nothing to be resolved
   * against until it is added to one.
   */
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because attachToRoot is false and no parent is given, the returned binding's root is
    // detached and the caller must place it in a window or parent.
    return (ActivityGroupChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_chat, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_group_chat layout. The cast assumes the
   * binding found for it belongs to this layout.
   */
  public static ActivityGroupChatBinding bind(@NonNull View view) {
    // Passes the default component on to the deprecated overload, which performs the lookup and
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must be the same one used when inflating. A view of another layout yields a
    // binding of another type, and the cast throws.
    return (ActivityGroupChatBinding)bind(component, view, R.layout.activity_group_chat);
  }
}
