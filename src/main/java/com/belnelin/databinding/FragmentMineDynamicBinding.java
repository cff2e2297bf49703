/*
 * Declares the view handles and two bindable variables, the user info and the click listener, for
 * the user's dynamics screen, with static factories that inflate the layout or bind to one already
 * inflated. Overloads without a component fetch DataBindingUtil's default component and delegate
 * to the deprecated overload, which passes this layout's id to ViewDataBinding. The constructor
 * only stores the five views. Both setters are abstract, so the concrete binding decides when a
 * new value reaches the views.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_mine_dynamic, the signed-in user's own dynamics: a title bar with back and
 * release buttons, the user's avatar and nickname, and the refreshable list.
 */
public abstract class FragmentMineDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clickGoBackId;

  @NonNull
  public final AppCompatTextView clickReleaseDynamicId;

  @NonNull
  public final RecyclerView recyclerViewDynamicId;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutId;

  @NonNull
  public final LinearLayout titleId;

  @Bindable
  protected UserInfoData mEntityUserInfo;

  /**
   * Holds the listener last set. Like the user info, it reaches the views only when the concrete
   * binding runs its pass, so the getter can be ahead of them.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields the
   * concrete binding tracks. No included layout is linked here.
   */
  protected FragmentMineDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clickGoBackId,
      AppCompatTextView clickReleaseDynamicId,
      RecyclerView recyclerViewDynamicId,
      SmartRefreshLayout smartRefreshLayoutId,
      LinearLayout titleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickGoBackId = clickGoBackId;
    this.clickReleaseDynamicId = clickReleaseDynamicId;
    this.recyclerViewDynamicId = recyclerViewDynamicId;
    this.smartRefreshLayoutId = smartRefreshLayoutId;
    this.titleId = titleId;
  }

  /**
   * Null is accepted, per the annotation. Storing the value and scheduling the views' update is
   * left to the concrete binding.
   */
  public abstract void setEntityUserInfo(@Nullable UserInfoData entityUserInfo);

  @Nullable
  public UserInfoData getEntityUserInfo() {
    return mEntityUserInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMineDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added into root. Either way, the returned binding is
    // for the inflated layout.
    return ViewDataBinding.<FragmentMineDynamicBinding>inflateInternal(inflater, R.layout.fragment_mine_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentMineDynamicBinding>inflateInternal(inflater, R.layout.fragment_mine_dynamic, null, false, component);
  }

  public static FragmentMineDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine_dynamic layout for this cast to hold.
    return (FragmentMineDynamicBinding)bind(component, view, R.layout.fragment_mine_dynamic);
  }
}
