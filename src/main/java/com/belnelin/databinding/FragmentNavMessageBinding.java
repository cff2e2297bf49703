/*
 * Declares the typed view handles and the single bindable click listener for the message fragment
 * layout, plus static factories that inflate or bind that layout. The protected constructor
 * assigns the final view fields once, from views that the subclass finds. The subclass's
 * setClickListener writes mClickListener, and getClickListener reads it back. Every factory ends
 * in inflateInternal or ViewDataBinding's bind with R.layout.fragment_nav_message, so each returns
 * a binding for that one layout.
 */
package com.belnelin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;

public abstract class FragmentNavMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout anchorTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clickMsgClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clickMsgContact;
    @NonNull
    public final LinearLayout clickToFootnote;
    @NonNull
    public final LinearLayout clickToILike;
    @NonNull
    public final LinearLayout clickToLikeToMe;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView clickToSearch;
    @NonNull
    public final LinearLayout clickToSysMsg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutId;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The twelve views
     * are assigned in parameter order, so a wrong order would swap handles of the same type, such
     * as the five LinearLayouts.
     */
    protected FragmentNavMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout anchorTitle,
        androidx.appcompat.widget.AppCompatImageView clickMsgClear,
        androidx.appcompat.widget.AppCompatImageView clickMsgContact,
        LinearLayout clickToFootnote,
        LinearLayout clickToILike,
        LinearLayout clickToLikeToMe,
        androidx.appcompat.widget.AppCompatTextView clickToSearch,
        LinearLayout clickToSysMsg,
        androidx.constraintlayout.widget.ConstraintLayout layoutId,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
        com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorTitle = anchorTitle;
        this.clickMsgClear = clickMsgClear;
        this.clickMsgContact = clickMsgContact;
        this.clickToFootnote = clickToFootnote;
        this.clickToILike = clickToILike;
        this.clickToLikeToMe = clickToLikeToMe;
        this.clickToSearch = clickToSearch;
        this.clickToSysMsg = clickToSysMsg;
        this.layoutId = layoutId;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * There is no default body here; the subclass must store the listener and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns the last value passed to setClickListener, or null if none has been set.
        return mClickListener;
    }

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @NonNull
    public static FragmentNavMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNavMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null.
        return ViewDataBinding.<FragmentNavMessageBinding>inflateInternal(inflater, R.layout.fragment_nav_message, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNavMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload has no parent, so the layout is inflated detached, as the overload below
        // shows.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNavMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the result is never attached.
        return ViewDataBinding.<FragmentNavMessageBinding>inflateInternal(inflater, R.layout.fragment_nav_message, null, false, component);
    }
    public static FragmentNavMessageBinding bind(@NonNull android.view.View view) {
        // view must already hold the fragment_nav_message layout, because bind is looked up by
        // that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNavMessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is safe to make because bind is asked for this class's own layout id.
        return (FragmentNavMessageBinding)bind(component, view, R.layout.fragment_nav_message);
    }
}
