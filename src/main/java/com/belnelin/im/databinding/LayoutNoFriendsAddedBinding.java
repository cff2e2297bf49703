/*
 * Gives typed access to the add-friend text view of layout_no_friends_added. It creates the
 * binding either by inflating that layout or by attaching to a view that is already inflated. The
 * inflate and bind overloads without a component add DataBindingUtil.getDefaultComponent() and
 * call the deprecated overloads. Those pass R.layout.layout_no_friends_added to the library and
 * cast the result. The field is final and set once, so code that reacts to the view gets it here
 * and never replaces it.
 */
package com.belnelin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.im.R;

/**
 * Binding for layout_no_friends_added, the prompt a single chat shows above the messages when
 * the other user is not a friend yet. SingleChatActivity sets the click handling itself.
 */
public abstract class LayoutNoFriendsAddedBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the bindings array, the view with id click_add_friend; it is the only
   * view this binding exposes.
   */
  @NonNull
  public final AppCompatTextView clickAddFriend;

  /**
   * _localFieldCount is 0 from the concrete binding, because the layout has no variables to
   * observe.
   */
  protected LayoutNoFriendsAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clickAddFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickAddFriend = clickAddFriend;
  }

  @NonNull
  public static LayoutNoFriendsAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only by supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutNoFriendsAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for this layout id; with
    // attachToRoot false, root only supplies layout parameters.
    return (LayoutNoFriendsAddedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_friends_added, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoFriendsAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutNoFriendsAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the prompt is
    // added.
    return (LayoutNoFriendsAddedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_friends_added, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_no_friends_added layout, or the cast does not hold.
   */
  public static LayoutNoFriendsAddedBinding bind(@NonNull View view) {
    // Uses the default component; the returned binding wraps the same view tree as the argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutNoFriendsAddedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoFriendsAddedBinding)bind(component, view, R.layout.layout_no_friends_added);
  }
}
