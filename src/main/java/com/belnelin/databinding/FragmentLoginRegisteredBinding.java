/*
 * Declares the view handles and the click-listener variable for the registered-login screen, with
 * static factories that inflate the layout or bind to one already inflated. Overloads without a
 * component take DataBindingUtil's default one and delegate to the deprecated overload, which
 * passes this layout's id to ViewDataBinding. The concrete subclass supplies the phone field and
 * the button through the constructor and decides when a new listener reaches the button.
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
 * Base binding for fragment_login_registered: the phone number field and the "get code" button, which takes
 * the click listener.
 */
public abstract class FragmentLoginRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final TextView tvLoginGetCode;

  /**
   * Holds the listener last passed to setClickListener. The "get code" button receives it only in
   * the next binding pass, so the getter can be ahead of the button for a moment.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is tracked.
   */
  protected FragmentLoginRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginPhone,
      TextView tvLoginGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPhone = etLoginPhone;
    this.tvLoginGetCode = tvLoginGetCode;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentLoginRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginRegisteredBinding>inflateInternal(inflater, R.layout.fragment_login_registered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so adding the returned root to a container is left
    // to the caller.
    return ViewDataBinding.<FragmentLoginRegisteredBinding>inflateInternal(inflater, R.layout.fragment_login_registered, null, false, component);
  }

  public static FragmentLoginRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginRegisteredBinding)bind(component, view, R.layout.fragment_login_registered);
  }
}
