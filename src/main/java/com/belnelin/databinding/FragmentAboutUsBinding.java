/*
 * Gives typed access to fragment_about_us: the included title bar as its own binding, the version
 * text view and one listener variable. Instances come from inflateInternal for this layout or from
 * bind on an existing root. The constructor registers the include as a contained binding, so the
 * subclass can react to changes in the title bar and pass the listener down to it.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;

/**
 * Binding for fragment_about_us, the about page: the title bar, the app's icon and name, and the
 * version line the fragment writes. The click listener goes to the included title bar.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  /**
   * This is a whole binding for the included layout, not a view, so its own variables are set
   * through it.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final AppCompatTextView version;

  /**
   * Written by the subclass setter and returned by the getter; it is null until set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding includeTitle,
      AppCompatTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registering the include as a contained binding makes its changes come back to the subclass
    // as local field 0. It must follow the assignment, since it reads the field.
    setContainedBinding(this.includeTitle);
    this.version = version;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_about_us and returns the binding for its root.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    // Looks up the binding for a view that already holds fragment_about_us.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_about_us layout for this cast to hold.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
