/*
 * Declares the view handles and the click-listener variable for the one-click login screen, with
 * static factories: inflate builds the layout and its binding, and bind attaches to a tree that is
 * already inflated. Overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated overload, which calls ViewDataBinding with this layout's
 * id. The concrete subclass supplies the two views through the constructor and decides when a new
 * listener reaches the login button.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;

/**
 * Base binding for fragment_local_one_click_login: the phone's own number and the login button, which takes the
 * click listener.
 */
public abstract class FragmentLocalOneClickLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOneClickLogin;

  @NonNull
  public final TextView tvOneClickPhone;

  /**
   * Holds the last value given to setClickListener. The login button gets it only on the next
   * binding pass, so just after a set the getter may return a listener the button does not yet
   * hold.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes 0 here, since no observable field is tracked for this layout.
   */
  protected FragmentLocalOneClickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOneClickLogin,
      TextView tvOneClickPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOneClickLogin = tvOneClickLogin;
    this.tvOneClickPhone = tvOneClickPhone;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentLocalOneClickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocalOneClickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalOneClickLoginBinding>inflateInternal(inflater, R.layout.fragment_local_one_click_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocalOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentLocalOneClickLoginBinding>inflateInternal(inflater, R.layout.fragment_local_one_click_login, null, false, component);
  }

  public static FragmentLocalOneClickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalOneClickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocalOneClickLoginBinding)bind(component, view, R.layout.fragment_local_one_click_login);
  }
}
