/*
 * Holds the public view fields for fragment_guardian_list and one bindable listener. It offers the
 * same inflate and bind factories as the other bindings, all ending in inflateInternal or
 * ViewDataBinding.bind with this layout id. The included title bar is kept as its own binding
 * object, not a view, and is registered as contained in the constructor. The three top entries are
 * parallel sets of container, avatar, name and text fields numbered 1 to 3.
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

/**
 * Base binding for fragment_guardian_list, a live anchor's guardian ranking: the top three
 * (avatar, name, coins; hidden until filled), the rest of the list, an empty-list note and the
 * included title bar, which gets the click listener.
 */
public abstract class FragmentGuardianListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView apptvInfo;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final AppCompatImageView imgAvatar1Id;

  @NonNull
  public final AppCompatImageView imgAvatar2Id;

  @NonNull
  public final AppCompatImageView imgAvatar3Id;

  /**
   * This is a binding, not a view. Its variables and dirty state live in IncludeTitleBarBinding,
   * and the impl only hands the listener down to it.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final AppCompatTextView textUserName1Id;

  @NonNull
  public final AppCompatTextView textUserName2Id;

  @NonNull
  public final AppCompatTextView textUserName3Id;

  @NonNull
  public final AppCompatTextView textYb1Id;

  @NonNull
  public final AppCompatTextView textYb2Id;

  @NonNull
  public final AppCompatTextView textYb3Id;

  @NonNull
  public final LinearLayout third;

  /**
   * This is the only variable. The impl forwards it to includeTitle, not to any view of this
   * layout.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order follows the field names and must match the subclass's casts. Many
   * parameters share a type, so a swap would compile and wire the wrong view.
   */
  protected FragmentGuardianListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView apptvInfo, LinearLayout first, AppCompatImageView imgAvatar1Id,
      AppCompatImageView imgAvatar2Id, AppCompatImageView imgAvatar3Id,
      IncludeTitleBarBinding includeTitle, RecyclerView recyclerView, LinearLayout second,
      AppCompatTextView textUserName1Id, AppCompatTextView textUserName2Id,
      AppCompatTextView textUserName3Id, AppCompatTextView textYb1Id, AppCompatTextView textYb2Id,
      AppCompatTextView textYb3Id, LinearLayout third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apptvInfo = apptvInfo;
    this.first = first;
    this.imgAvatar1Id = imgAvatar1Id;
    this.imgAvatar2Id = imgAvatar2Id;
    this.imgAvatar3Id = imgAvatar3Id;
    this.includeTitle = includeTitle;
    // This registers includeTitle as a child of this binding, so its rebind requests go through
    // this binding. It must follow the assignment above.
    setContainedBinding(this.includeTitle);
    this.recyclerView = recyclerView;
    this.second = second;
    this.textUserName1Id = textUserName1Id;
    this.textUserName2Id = textUserName2Id;
    this.textUserName3Id = textUserName3Id;
    this.textYb1Id = textYb1Id;
    this.textYb2Id = textYb2Id;
    this.textYb3Id = textYb3Id;
    this.third = third;
  }

  /**
   * The impl stores the listener, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentGuardianListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuardianListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentGuardianListBinding>inflateInternal(inflater, R.layout.fragment_guardian_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller adds the returned root to a view group later.
    return ViewDataBinding.<FragmentGuardianListBinding>inflateInternal(inflater, R.layout.fragment_guardian_list, null, false, component);
  }

  public static FragmentGuardianListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_guardian_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuardianListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_guardian_list layout for this cast to hold.
    return (FragmentGuardianListBinding)bind(component, view, R.layout.fragment_guardian_list);
  }
}
