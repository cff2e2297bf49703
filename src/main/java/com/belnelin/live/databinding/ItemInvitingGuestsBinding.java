/*
 * Holds the card and container views of one inviting-guests list item together with the
 * OtherUserInfoData entry shown in it, and offers inflate and bind entry points for
 * R.layout.item_inviting_guests. The subclass implements setEntityOthers and supplies the two
 * located views. getEntityOthers returns the last value the setter stored, or null before any
 * call.
 */
package com.belnelin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData;
import com.belnelin.live.R;

public abstract class ItemInvitingGuestsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewId;

  @NonNull
  public final LinearLayout judgeIsInviteId;

  /**
   * Backing field for the entityOthers variable; it is written only by the subclass setter.
   */
  @Bindable
  protected OtherUserInfoData mEntityOthers;

  /**
   * Receives the two views already located by the subclass and keeps them in final fields.
   */
  protected ItemInvitingGuestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewId, LinearLayout judgeIsInviteId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewId = cardViewId;
    this.judgeIsInviteId = judgeIsInviteId;
  }

  /**
   * Abstract so the subclass decides whether the new entry also marks the item's views for
   * rebinding.
   */
  public abstract void setEntityOthers(@Nullable OtherUserInfoData entityOthers);

  @Nullable
  public OtherUserInfoData getEntityOthers() {
    return mEntityOthers;
  }

  @NonNull
  public static ItemInvitingGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvitingGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside a list adapter, attachToRoot is normally false, so the parent only supplies layout
    // params.
    return ViewDataBinding.<ItemInvitingGuestsBinding>inflateInternal(inflater, R.layout.item_inviting_guests, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitingGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvitingGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root has no parent layout params.
    return ViewDataBinding.<ItemInvitingGuestsBinding>inflateInternal(inflater, R.layout.item_inviting_guests, null, false, component);
  }

  public static ItemInvitingGuestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitingGuestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_inviting_guests.
    return (ItemInvitingGuestsBinding)bind(component, view, R.layout.item_inviting_guests);
  }
}
