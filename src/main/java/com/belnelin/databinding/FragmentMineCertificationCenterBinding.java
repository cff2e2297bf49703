/*
 * Declares the certification center's view handles, the included title-bar binding and the
 * click-listener variable, with static factories that inflate the layout or bind to one already
 * inflated. Overloads without a component take DataBindingUtil's default one and hand off to the
 * deprecated overload, which calls ViewDataBinding with this layout's id. The constructor stores
 * the views and links the title bar as a contained binding. The concrete subclass decides when a
 * new listener reaches the rows and the title bar.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.belnelin.R;

/**
 * Base binding for fragment_mine_certification_center: the WeChat, QQ, phone and identity rows
 * with their status texts, under the included title bar. The click listener goes to the four
 * rows and the title bar.
 */
public abstract class FragmentMineCertificationCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickCertificationIdentity;

  @NonNull
  public final LinearLayout clickCertificationPhone;

  @NonNull
  public final LinearLayout clickCertificationQq;

  @NonNull
  public final LinearLayout clickCertificationWx;

  /**
   * This is the title bar's own binding, not a view. Its listener and its binding passes are
   * driven through this binding.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView textAuthStatus;

  @NonNull
  public final AppCompatTextView textPhoneStatus;

  @NonNull
  public final AppCompatTextView textWxStatus;

  /**
   * Holds the value last passed to setClickListener. The rows and the title bar receive it only on
   * the next binding pass, so the getter can be ahead of the views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes 1 for _localFieldCount, the single tracked field being the included title
   * bar.
   */
  protected FragmentMineCertificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clickCertificationIdentity,
      LinearLayout clickCertificationPhone, LinearLayout clickCertificationQq,
      LinearLayout clickCertificationWx, IncludeTitleBarBinding includeTitle,
      SmartRefreshLayout smartRefreshLayout, AppCompatTextView textAuthStatus,
      AppCompatTextView textPhoneStatus, AppCompatTextView textWxStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickCertificationIdentity = clickCertificationIdentity;
    this.clickCertificationPhone = clickCertificationPhone;
    this.clickCertificationQq = clickCertificationQq;
    this.clickCertificationWx = clickCertificationWx;
    this.includeTitle = includeTitle;
    // Links the title bar to this binding, so a rebind it requests is scheduled through this
    // binding. This binding's pass then runs the title bar's pending work.
    setContainedBinding(this.includeTitle);
    this.smartRefreshLayout = smartRefreshLayout;
    this.textAuthStatus = textAuthStatus;
    this.textPhoneStatus = textPhoneStatus;
    this.textWxStatus = textWxStatus;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMineCertificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineCertificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineCertificationCenterBinding>inflateInternal(inflater, R.layout.fragment_mine_certification_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineCertificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineCertificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentMineCertificationCenterBinding>inflateInternal(inflater, R.layout.fragment_mine_certification_center, null, false, component);
  }

  public static FragmentMineCertificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCertificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine_certification_center layout for this cast to hold.
    return (FragmentMineCertificationCenterBinding)bind(component, view, R.layout.fragment_mine_certification_center);
  }
}
