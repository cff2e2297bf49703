/*
 * Declares the view handles and the click-listener variable for the user-info input screen, with
 * static factories: inflate builds the layout and its binding, and bind attaches to a view tree
 * that is already inflated. Each overload without a component argument fetches DataBindingUtil's
 * default component and passes it to the deprecated overload, which calls ViewDataBinding with
 * this layout's id. The concrete subclass fills the final view fields through the constructor and
 * decides when a new listener reaches the register button.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;

/**
 * Base binding for fragment_input_user_info: nickname, sex and the register button, which takes the click
 * listener.
 */
public abstract class FragmentInputUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserNickname;

  @NonNull
  public final RadioButton rbUserSexMan;

  @NonNull
  public final RadioButton rbUserSexWoman;

  @NonNull
  public final RadioGroup rgUserSex;

  @NonNull
  public final TextView tvUserInfoRegister;

  /**
   * Holds the value last passed to setClickListener. The register button gets it only on the next
   * binding pass, so for a moment getClickListener can return a listener the button does not hold
   * yet.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected FragmentInputUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserNickname,
      RadioButton rbUserSexMan,
      RadioButton rbUserSexWoman,
      RadioGroup rgUserSex,
      TextView tvUserInfoRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserNickname = etUserNickname;
    this.rbUserSexMan = rbUserSexMan;
    this.rbUserSexWoman = rbUserSexWoman;
    this.rgUserSex = rgUserSex;
    this.tvUserInfoRegister = tvUserInfoRegister;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentInputUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputUserInfoBinding>inflateInternal(inflater, R.layout.fragment_input_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentInputUserInfoBinding>inflateInternal(inflater, R.layout.fragment_input_user_info, null, false, component);
  }

  public static FragmentInputUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInputUserInfoBinding)bind(component, view, R.layout.fragment_input_user_info);
  }
}
