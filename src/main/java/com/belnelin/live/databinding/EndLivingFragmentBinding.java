/*
 * Exposes the four views of the end-of-live layout and a single bindable click listener, and
 * provides the inflate and bind entry points for R.layout.end_living_fragment. The subclass
 * supplies the located views through the constructor and implements setClickListener.
 * getClickListener returns whatever that setter stored, or null before it has run.
 */
package com.belnelin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.live.R;

public abstract class EndLivingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgLivingEnd;

  @NonNull
  public final RecyclerView rvEndLiveRecommendLivingRoom;

  @NonNull
  public final TextView tvEndLiveClose;

  @NonNull
  public final TextView tvEndLiveTips;

  /**
   * Backing field for the clickListener variable; only the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores views the subclass has already located; this layout has no included bindings to
   * register.
   */
  protected EndLivingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgLivingEnd, RecyclerView rvEndLiveRecommendLivingRoom, TextView tvEndLiveClose,
      TextView tvEndLiveTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLivingEnd = bgLivingEnd;
    this.rvEndLiveRecommendLivingRoom = rvEndLiveRecommendLivingRoom;
    this.tvEndLiveClose = tvEndLiveClose;
    this.tvEndLiveTips = tvEndLiveTips;
  }

  /**
   * Abstract so the subclass decides how the listener is marked for rebinding and which views
   * receive it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener opListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static EndLivingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EndLivingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<EndLivingFragmentBinding>inflateInternal(inflater, R.layout.end_living_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EndLivingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EndLivingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view has no parent layout params.
    return ViewDataBinding.<EndLivingFragmentBinding>inflateInternal(inflater, R.layout.end_living_fragment, null, false, component);
  }

  public static EndLivingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndLivingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from end_living_fragment.
    return (EndLivingFragmentBinding)bind(component, view, R.layout.end_living_fragment);
  }
}
