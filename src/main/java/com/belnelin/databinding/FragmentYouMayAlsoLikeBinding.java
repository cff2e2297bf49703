/*
 * Abstract data-binding base for the fragment_you_may_also_like layout. It holds final references
 * to an included title-bar binding and a RecyclerView, plus a bindable click listener that a
 * subclass pushes into the views. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id, using the default component when none is
 * given. The bind overloads wrap an already inflated view through the same component path.
 * Subclasses must implement setClickListener; the getter only returns the stored field.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;

/**
 * Base binding for fragment_you_may_also_like, the users live now: a list under the included
 * title bar, which gets the click listener.
 */
public abstract class FragmentYouMayAlsoLikeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentYouMayAlsoLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleBarBinding includeTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the title bar as a child of this binding, so the child's rebinding is driven by
    // this one; it must come after the field is assigned, since it receives the field's value.
    setContainedBinding(this.includeTitle);
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentYouMayAlsoLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYouMayAlsoLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent is passed with attachToRoot false, the parent only supplies layout params and
    // the inflated view is not added to it.
    return ViewDataBinding.<FragmentYouMayAlsoLikeBinding>inflateInternal(inflater, R.layout.fragment_you_may_also_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYouMayAlsoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYouMayAlsoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentYouMayAlsoLikeBinding>inflateInternal(inflater, R.layout.fragment_you_may_also_like, null, false, component);
  }

  public static FragmentYouMayAlsoLikeBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout, or the cast in the overload
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYouMayAlsoLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_you_may_also_like layout for this cast to hold.
    return (FragmentYouMayAlsoLikeBinding)bind(component, view, R.layout.fragment_you_may_also_like);
  }
}
