/*
 * Gives typed access to activity_main: one final field per view the layout names, plus four
 * bindable variables (navConstant, navSelected, live and clickListener) whose setters the concrete
 * subclass supplies. An instance comes from inflate, which builds a fresh activity_main tree
 * through inflateInternal, or from bind on a root that already holds that layout. The getters only
 * return the protected fields the subclass setters fill, so each one stays null until its setter
 * has run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnelin.R;
import com.belnelin.common.NavConstant;
import com.belnelin.viewmodel.entities.LiveSubscriptEntity;
import com.belnelin.viewmodel.entities.NavSelected;
import com.belnelin.widget.CanMoveConstraintLayout;

/**
 * Binding for activity_main: the page container, the five bottom tabs (icon and text each), the
 * unread badge and the floating live card. navSelected picks the lit tab; navConstant is only
 * stored.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout anchorNav;

  /**
   * A CanMoveConstraintLayout, the app's own widget; its behaviour is not defined in this class.
   */
  @NonNull
  public final CanMoveConstraintLayout canMove;

  @NonNull
  public final LinearLayout clickToYouMayAlsoLikeId;

  @NonNull
  public final AppCompatImageView imgDynamic;

  @NonNull
  public final AppCompatImageView imgMine;

  @NonNull
  public final AppCompatImageView imgMsg;

  @NonNull
  public final AppCompatImageView imgQianYuan;

  @NonNull
  public final AppCompatImageView imgXiangQin;

  @NonNull
  public final ConstraintLayout mainFragmentContainer;

  @NonNull
  public final ConstraintLayout navDynamic;

  @NonNull
  public final ConstraintLayout navMine;

  @NonNull
  public final ConstraintLayout navMsg;

  @NonNull
  public final ConstraintLayout navQianYuan;

  @NonNull
  public final ConstraintLayout navXiangQin;

  @NonNull
  public final AppCompatTextView textDynamic;

  @NonNull
  public final AppCompatTextView textMine;

  @NonNull
  public final AppCompatTextView textMsg;

  @NonNull
  public final AppCompatTextView textQianYuan;

  @NonNull
  public final AppCompatTextView textUserName;

  @NonNull
  public final AppCompatTextView textXiangQin;

  @NonNull
  public final AppCompatTextView unreadNewsLogo;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Each bindable field is written by its subclass setter and read back unchanged by its getter.
   * Nothing here assigns them, so all start null.
   */
  @Bindable
  protected NavConstant mNavConstant;

  @Bindable
  protected NavSelected mNavSelected;

  @Bindable
  protected LiveSubscriptEntity mLive;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes the 22 views in alphabetical order of their field names. The subclass must cast each
   * slot of its bindings array to the parameter in the same position; two views of one type
   * swapped would still compile but would point at the wrong widgets.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anchorNav,
      CanMoveConstraintLayout canMove,
      LinearLayout clickToYouMayAlsoLikeId,
      AppCompatImageView imgDynamic,
      AppCompatImageView imgMine,
      AppCompatImageView imgMsg,
      AppCompatImageView imgQianYuan,
      AppCompatImageView imgXiangQin,
      ConstraintLayout mainFragmentContainer,
      ConstraintLayout navDynamic,
      ConstraintLayout navMine,
      ConstraintLayout navMsg,
      ConstraintLayout navQianYuan,
      ConstraintLayout navXiangQin,
      AppCompatTextView textDynamic,
      AppCompatTextView textMine,
      AppCompatTextView textMsg,
      AppCompatTextView textQianYuan,
      AppCompatTextView textUserName,
      AppCompatTextView textXiangQin,
      AppCompatTextView unreadNewsLogo,
      ViewPager2 viewPager2) {
    // _localFieldCount is how many observable fields the subclass tracks; it is passed through
    // untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorNav = anchorNav;
    this.canMove = canMove;
    this.clickToYouMayAlsoLikeId = clickToYouMayAlsoLikeId;
    this.imgDynamic = imgDynamic;
    this.imgMine = imgMine;
    this.imgMsg = imgMsg;
    this.imgQianYuan = imgQianYuan;
    this.imgXiangQin = imgXiangQin;
    this.mainFragmentContainer = mainFragmentContainer;
    this.navDynamic = navDynamic;
    this.navMine = navMine;
    this.navMsg = navMsg;
    this.navQianYuan = navQianYuan;
    this.navXiangQin = navXiangQin;
    this.textDynamic = textDynamic;
    this.textMine = textMine;
    this.textMsg = textMsg;
    this.textQianYuan = textQianYuan;
    this.textUserName = textUserName;
    this.textXiangQin = textXiangQin;
    this.unreadNewsLogo = unreadNewsLogo;
    this.viewPager2 = viewPager2;
  }

  /**
   * The subclass stores the value in mNavConstant; what it rebinds from it is decided there.
   */
  public abstract void setNavConstant(@Nullable NavConstant navConstant);

  @Nullable
  public NavConstant getNavConstant() {
    return mNavConstant;
  }

  /**
   * The subclass stores the value in mNavSelected before any rebind that reads it.
   */
  public abstract void setNavSelected(@Nullable NavSelected navSelected);

  @Nullable
  public NavSelected getNavSelected() {
    return mNavSelected;
  }

  /**
   * The subclass stores the value in mLive, which getLive then returns.
   */
  public abstract void setLive(@Nullable LiveSubscriptEntity live);

  @Nullable
  public LiveSubscriptEntity getLive() {
    return mLive;
  }

  /**
   * The subclass stores the value in mClickListener, which getClickListener then returns.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the root only supplies
    // layout params for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and returns the binding tied to its new root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no container layout params, and the result
    // is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, matching the two-argument overload.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Looks up the binding for a view that already holds activity_main, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout for this cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
