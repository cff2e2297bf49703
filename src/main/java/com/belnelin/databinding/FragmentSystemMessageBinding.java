/*
 * Declares the system message page's binding: one included title bar and one bindable click
 * listener, plus factories that inflate fragment_system_message or bind to an existing view of it.
 * The constructor stores the title bar's binding and registers it as contained, so it rebinds
 * together with this binding. The listener's setter is abstract, so storing it and applying it to
 * views is left to the subclass.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;

/**
 * Binding for fragment_system_message, the system messages page: the title bar over an empty-state
 * text. The click listener goes to the included title bar.
 */
public abstract class FragmentSystemMessageBinding extends ViewDataBinding {
  /**
   * A binding for the included title layout, not a plain view.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  /**
   * Returned by getClickListener; only the subclass's setter writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is passed straight on to ViewDataBinding and sizes the observed-field slots.
   */
  protected FragmentSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
  }

  /**
   * Abstract: the binding created for this layout supplies the implementation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_system_message and returns its binding. With attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentSystemMessageBinding>inflateInternal(inflater, R.layout.fragment_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentSystemMessageBinding>inflateInternal(inflater, R.layout.fragment_system_message, null, false, component);
  }

  public static FragmentSystemMessageBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_system_message layout for this cast to hold.
    return (FragmentSystemMessageBinding)bind(component, view, R.layout.fragment_system_message);
  }
}
