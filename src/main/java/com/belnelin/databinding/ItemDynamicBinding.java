/*
 * Declares the typed holder for the item_dynamic layout: it keeps final references to the layout's
 * views and three bindable variables, and offers static inflate and bind entry points. The inflate
 * overloads build a new view tree from R.layout.item_dynamic, and the bind overloads wrap a tree
 * that is already inflated; both hand the work to ViewDataBinding, which picks the concrete
 * subclass for that layout id. The setters are abstract, so the subclass decides how a new value
 * marks work for the next binding pass, while the getters return the protected fields that
 * subclass writes.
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
import com.belnelin.viewmodel.entities.DynamicEntity;

/**
 * The view references are fixed once the constructor runs; only the three variables below change
 * over the binding's life.
 */
public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bianqian;

  @NonNull
  public final AppCompatImageView clickGoMore;

  @NonNull
  public final LinearLayout clickInputCommentId;

  @NonNull
  public final LinearLayout clickInputCommentIds;

  @NonNull
  public final LinearLayout clickInputLikeId;

  @NonNull
  public final AppCompatImageView clickInputLikeId2;

  @NonNull
  public final LinearLayout clickModifyInfo;

  @NonNull
  public final LinearLayout clickSayHello;

  @NonNull
  public final LinearLayout clickSayHello2;

  @NonNull
  public final LinearLayout clickTitleGoBack;

  @NonNull
  public final AppCompatImageView imgAvatarId;

  @NonNull
  public final AppCompatImageView imgIsLikeId;

  @NonNull
  public final AppCompatImageView imgTitleGoBack;

  @NonNull
  public final LinearLayout layoutWhole;

  @NonNull
  public final RecyclerView recyclerViewNinePic;

  @NonNull
  public final AppCompatTextView textGender;

  @NonNull
  public final AppCompatTextView textIsLikeId;

  /**
   * Set only through the subclass's setEntityDynamic; getEntityDynamic returns whatever that
   * setter last stored, including null.
   */
  @Bindable
  protected DynamicEntity mEntityDynamic;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View mView;

  /**
   * Each view argument is stored as given, after the subclass has resolved it from the root.
   * _localFieldCount is the number of observable objects the subclass may register for change
   * callbacks.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bianqian, AppCompatImageView clickGoMore,
      LinearLayout clickInputCommentId, LinearLayout clickInputCommentIds,
      LinearLayout clickInputLikeId, AppCompatImageView clickInputLikeId2,
      LinearLayout clickModifyInfo, LinearLayout clickSayHello, LinearLayout clickSayHello2,
      LinearLayout clickTitleGoBack, AppCompatImageView imgAvatarId, AppCompatImageView imgIsLikeId,
      AppCompatImageView imgTitleGoBack, LinearLayout layoutWhole,
      RecyclerView recyclerViewNinePic, AppCompatTextView textGender,
      AppCompatTextView textIsLikeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bianqian = bianqian;
    this.clickGoMore = clickGoMore;
    this.clickInputCommentId = clickInputCommentId;
    this.clickInputCommentIds = clickInputCommentIds;
    this.clickInputLikeId = clickInputLikeId;
    this.clickInputLikeId2 = clickInputLikeId2;
    this.clickModifyInfo = clickModifyInfo;
    this.clickSayHello = clickSayHello;
    this.clickSayHello2 = clickSayHello2;
    this.clickTitleGoBack = clickTitleGoBack;
    this.imgAvatarId = imgAvatarId;
    this.imgIsLikeId = imgIsLikeId;
    this.imgTitleGoBack = imgTitleGoBack;
    this.layoutWhole = layoutWhole;
    this.recyclerViewNinePic = recyclerViewNinePic;
    this.textGender = textGender;
    this.textIsLikeId = textIsLikeId;
  }

  /**
   * The subclass stores the entity and flags it dirty, so the views refresh on the next binding
   * pass rather than immediately.
   */
  public abstract void setEntityDynamic(@Nullable DynamicEntity EntityDynamic);

  @Nullable
  public DynamicEntity getEntityDynamic() {
    return mEntityDynamic;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Unlike the other two setters, the subclass implementation of this one is free to do nothing
   * beyond storing the value.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  /**
   * The layout id passed along selects which binding class wraps the view, so the view must come
   * from item_dynamic.
   */
  public static ItemDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
