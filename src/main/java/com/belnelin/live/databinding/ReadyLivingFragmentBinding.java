/*
 * Abstract data-binding class for the ready_living_fragment layout. It holds the six views the
 * layout names as final fields, plus the bindable click listener; ReadyLivingFragmentBindingImpl
 * supplies setClickListener and applies the listener. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.ready_living_fragment, and the non-deprecated overloads pass
 * DataBindingUtil's default component.
 */
package com.belnelin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.live.R;

/**
 * Binding for ready_living_fragment, the panel the anchor fills in before going live: the room
 * title, the cover, the invite and share buttons, the start button and one bindable click
 * listener.
 */
public abstract class ReadyLivingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acetReadyRoomTitle;

  @NonNull
  public final ImageView ivReadyAddCover;

  @NonNull
  public final ImageView ivReadyAddFirend;

  @NonNull
  public final ImageView ivReadyQq;

  @NonNull
  public final ImageView ivReadyWx;

  @NonNull
  public final TextView tvReadyStartLiving;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A subclass calls this with the views already looked up; _localFieldCount is the number of
   * observables the binding watches, and the subclass passes 0.
   */
  protected ReadyLivingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText acetReadyRoomTitle, ImageView ivReadyAddCover, ImageView ivReadyAddFirend,
      ImageView ivReadyQq, ImageView ivReadyWx, TextView tvReadyStartLiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acetReadyRoomTitle = acetReadyRoomTitle;
    this.ivReadyAddCover = ivReadyAddCover;
    this.ivReadyAddFirend = ivReadyAddFirend;
    this.ivReadyQq = ivReadyQq;
    this.ivReadyWx = ivReadyWx;
    this.tvReadyStartLiving = tvReadyStartLiving;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever setClickListener last stored, and null before any call.
    return mClickListener;
  }

  @NonNull
  public static ReadyLivingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root; when attachToRoot is true, the layout's root view is also added to
    // root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadyLivingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadyLivingFragmentBinding>inflateInternal(inflater, R.layout.ready_living_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReadyLivingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated detached and its layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadyLivingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadyLivingFragmentBinding>inflateInternal(inflater, R.layout.ready_living_fragment, null, false, component);
  }

  /**
   * The view must be the root of a ready_living_fragment layout.
   */
  public static ReadyLivingFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of making new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadyLivingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReadyLivingFragmentBinding)bind(component, view, R.layout.ready_living_fragment);
  }
}
