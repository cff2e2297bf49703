/*
 * Declares the views and bindable variables of the wallet page's layout, plus the factory methods
 * that create or attach a binding for it. The setters are abstract and the getters only return the
 * protected fields. Every inflate and bind overload ends in the matching ViewDataBinding call for
 * fragment_mine_wallet; overloads without a component use DataBindingUtil's default one. The
 * constructor stores the views handed over by its subclass and registers the included title bar as
 * a contained binding.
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
import com.belnelin.viewmodel.entities.WalletEntity;

/**
 * Base binding for fragment_mine_wallet: the withdrawable, withdrawn and pending amounts of a
 * WalletEntity, the withdraw and Alipay buttons and the included title bar.
 */
public abstract class FragmentMineWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clickWithdraw;

  @NonNull
  public final LinearLayout clickZfbPay;

  /**
   * A binding of the included title layout, not a plain view.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Returned by getWallet; nothing in this class writes it.
   */
  @Bindable
  protected WalletEntity mWallet;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is how many observed fields the subclass keeps; it is passed straight on to
   * ViewDataBinding.
   */
  protected FragmentMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clickWithdraw, LinearLayout clickZfbPay,
      IncludeTitleBarBinding includeTitle, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickWithdraw = clickWithdraw;
    this.clickZfbPay = clickZfbPay;
    this.includeTitle = includeTitle;
    // Makes this binding the container of the title bar's binding, so the two are bound together.
    setContainedBinding(this.includeTitle);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setWallet(@Nullable WalletEntity wallet);

  @Nullable
  public WalletEntity getWallet() {
    return mWallet;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine_wallet and returns its binding. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMineWalletBinding>inflateInternal(inflater, R.layout.fragment_mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMineWalletBinding>inflateInternal(inflater, R.layout.fragment_mine_wallet, null, false, component);
  }

  public static FragmentMineWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine_wallet layout for this cast to hold.
    return (FragmentMineWalletBinding)bind(component, view, R.layout.fragment_mine_wallet);
  }
}
