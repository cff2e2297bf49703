/*
 * Declares the three views of fragment_input_code and a click-listener variable, and provides
 * inflate and bind factories that pass this layout id to inflateInternal or ViewDataBinding.bind.
 * The abstract setter lets the impl mark its dirty bit, and the getter only returns the stored
 * field.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;

/**
 * Base binding for fragment_input_code: where the code was sent, the code field and the login button, which
 * takes the click listener.
 */
public abstract class FragmentInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final TextView tvInputCodeLogin;

  @NonNull
  public final TextView tvInputCodePhone;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order etInputCode, tvInputCodeLogin, tvInputCodePhone matches slots 3, 1 and 2
   * in the impl's casts.
   */
  protected FragmentInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputCode,
      TextView tvInputCodeLogin,
      TextView tvInputCodePhone) {
    // The impl passes 0 local fields, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputCode = etInputCode;
    this.tvInputCodeLogin = tvInputCodeLogin;
    this.tvInputCodePhone = tvInputCodePhone;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the root later.
    return ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, null, false, component);
  }

  public static FragmentInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_input_code layout.
    return (FragmentInputCodeBinding)bind(component, view, R.layout.fragment_input_code);
  }
}
