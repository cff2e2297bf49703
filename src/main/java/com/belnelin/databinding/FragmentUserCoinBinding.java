/*
 * Declares the bound views of fragment_user_coin and one bindable click listener, plus static
 * entry points that inflate the layout or bind an existing view into the generated subclass. The
 * constructor stores each view it is handed and registers the included title bar as a contained
 * binding. The listener is kept in mClickListener, but only a subclass implements
 * setClickListener, so this class never turns it into view state itself.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.belnelin.R;

/**
 * Base binding for fragment_user_coin, the balance page: the balance, the recharge options, the
 * WeChat and Alipay choices and the agreement line, under the included title bar. The click
 * listener goes to the two pay choices, the agreement and the title bar.
 */
public abstract class FragmentUserCoinBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout llPayTypeAli;

  @NonNull
  public final LinearLayout llPayTypeWx;

  @NonNull
  public final RecyclerView rvCoinDic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvRechargeAgreement;

  /**
   * getClickListener reads this field; it stays null until the subclass setter assigns it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentUserCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding includeTitle, LinearLayout llPayTypeAli, LinearLayout llPayTypeWx,
      RecyclerView rvCoinDic, SmartRefreshLayout smartRefreshLayout, AppCompatTextView tvBalance,
      AppCompatTextView tvRechargeAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the include as contained by this binding, so its rebind requests are routed
    // through this one. It needs includeTitle assigned first, or it would pass null.
    setContainedBinding(this.includeTitle);
    this.llPayTypeAli = llPayTypeAli;
    this.llPayTypeWx = llPayTypeWx;
    this.rvCoinDic = rvCoinDic;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBalance = tvBalance;
    this.tvRechargeAgreement = tvRechargeAgreement;
  }

  /**
   * FragmentUserCoinBindingImpl stores the value, sets dirty bit 0x2 and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentUserCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_coin through DataBindingUtil and returns the
    // binding made for it. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentUserCoinBinding>inflateInternal(inflater, R.layout.fragment_user_coin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached and its root
    // layout params from XML are not applied.
    return ViewDataBinding.<FragmentUserCoinBinding>inflateInternal(inflater, R.layout.fragment_user_coin, null, false, component);
  }

  public static FragmentUserCoinBinding bind(@NonNull View view) {
    // Uses the same default component as inflate; the overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user_coin layout for this cast to hold.
    return (FragmentUserCoinBinding)bind(component, view, R.layout.fragment_user_coin);
  }
}
