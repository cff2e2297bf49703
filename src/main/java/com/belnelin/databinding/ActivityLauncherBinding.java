/*
 * Abstract binding for the splash layout. The concrete subclass fills textCountDown and implements
 * setConfigData, while the static inflate and bind overloads build one from a LayoutInflater or an
 * existing view. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated forms.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;
import com.belnelin.coremodel.datamodel.http.entities.ConfigData;

/**
 * Binding for activity_launcher, the splash screen: the server config's splash image and app name,
 * and the countdown text the activity writes itself.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * textCountDown has no binding expression. It is final and set once in the constructor, so its
   * text can be written directly.
   */
  @NonNull
  public final AppCompatTextView textCountDown;

  /**
   * mConfigData is written by setConfigData in the subclass, so getConfigData returns null until a
   * config is set.
   */
  @Bindable
  protected ConfigData mConfigData;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCountDown = textCountDown;
  }

  public abstract void setConfigData(@Nullable ConfigData configData);

  @Nullable
  public ConfigData getConfigData() {
    return mConfigData;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; when root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the layout's root element have no parent to apply to.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_launcher layout for this cast to hold.
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
