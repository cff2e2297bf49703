/*
 * Declares the anchor bottom bar's two button views and its bindable clickListener, with static
 * inflate and bind entry points for layout_live_bottom_anchor. The concrete subclass supplies the
 * views through the protected constructor and implements setClickListener, which stores into
 * mClickListener; getClickListener reads that field back. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.belnelin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.live.R;

/**
 * Binding for layout_live_bottom_anchor, the anchor's bottom bar: the private-message and
 * send-gift buttons and one bindable click listener.
 */
public abstract class LayoutLiveBottomAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civLiveSendGift;

  @NonNull
  public final ImageView sixin2;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected LayoutLiveBottomAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civLiveSendGift, ImageView sixin2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLiveSendGift = civLiveSendGift;
    this.sixin2 = sixin2;
  }

  /**
   * The implementation in this package stores the listener and sets a dirty bit, so the next
   * rebind puts it on both buttons.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutLiveBottomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveBottomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveBottomAnchorBinding>inflateInternal(inflater, R.layout.layout_live_bottom_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveBottomAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes that need a parent are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveBottomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveBottomAnchorBinding>inflateInternal(inflater, R.layout.layout_live_bottom_anchor, null, false, component);
  }

  /**
   * The view must be the root of a layout_live_bottom_anchor layout.
   */
  public static LayoutLiveBottomAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveBottomAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of layout_live_bottom_anchor.
    return (LayoutLiveBottomAnchorBinding)bind(component, view, R.layout.layout_live_bottom_anchor);
  }
}
