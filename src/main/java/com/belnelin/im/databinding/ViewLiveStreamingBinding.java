/*
 * Provides the typed handle for view_live_streaming, which has no view fields or variables, so the
 * handle mainly supplies getRoot(). The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call ViewDataBinding
 * and cast the result to this type.
 */
package com.belnelin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.im.R;

/**
 * Binding for view_live_streaming, the bar the chat screens show when the other side is live.
 * Callers use only its root view.
 */
public abstract class ViewLiveStreamingBinding extends ViewDataBinding {
  protected ViewLiveStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 for _localFieldCount, since no observable fields exist.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return (ViewLiveStreamingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_live_streaming, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached for the caller to add.
    return (ViewLiveStreamingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_live_streaming, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_live_streaming layout, or the cast does not hold.
   */
  public static ViewLiveStreamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewLiveStreamingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tagged on the view instead of making a second one.
    return (ViewLiveStreamingBinding)bind(component, view, R.layout.view_live_streaming);
  }
}
