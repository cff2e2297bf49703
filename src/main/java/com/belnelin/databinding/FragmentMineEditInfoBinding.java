/*
 * Binds the profile-editing layout `fragment_mine_edit_info` to two variables: a `UserInfoData`
 * and one shared click listener. It keeps references to six cards, two album click areas, six
 * avatar images and three nested include bindings, all handed in by a subclass constructor that
 * has already located them. The subclass also implements both variable setters. The static
 * `inflate` and `bind` methods create an instance from the layout resource or from an already
 * inflated view. Callers then set the variables, and the view updates happen on the next binding
 * pass.
 */
package com.belnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.R;
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData;

public abstract class FragmentMineEditInfoBinding extends ViewDataBinding {

    /*<variable name="userInfo" type="com.belnelin.coremodel.datamodel.http.entities.UserInfoData" />*/
    @Bindable
    protected UserInfoData mUserInfo;

    /*<variable name="clickListener" type="android.view.View.OnClickListener" />*/
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final CardView cardView1;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final CardView cardView3;

    @NonNull
    public final CardView cardView4;
    @NonNull
    public final CardView cardView5;
    @NonNull
    public final CardView cardView6;

    @NonNull
    public final ConstraintLayout clickOpenAlbum;
    @NonNull
    public final ConstraintLayout clickOpenAlbum2;

    @NonNull
    public final AppCompatImageView imgAvatar1;
    @NonNull
    public final AppCompatImageView imgAvatar2;
    @NonNull
    public final AppCompatImageView imgAvatar3;
    @NonNull
    public final AppCompatImageView imgAvatar4;
    @NonNull
    public final AppCompatImageView imgAvatar5;
    @NonNull
    public final AppCompatImageView imgAvatar6;

    /**
     * Nested binding for an included layout; the constructor registers it as contained so its
     * rebinds run under this binding.
     */
    @NonNull
    public final MineDeitInfoBasisInfoBinding includeBasisInfo;
    @NonNull
    public final MineEditInfoSolicitationConditionsBinding includeSolicitationConditions;
    @NonNull
    public final IncludeTitleBarBinding includeTitle;

    /**
     * Receives views already resolved from the inflated tree; `_localFieldCount` tells the base
     * class how many observable slots to reserve for change listeners.
     */
    protected FragmentMineEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CardView cardView1, CardView cardView2, CardView cardView3,
                                          CardView cardView4, CardView cardView5, CardView cardView6,
                                          ConstraintLayout clickOpenAlbum, ConstraintLayout clickOpenAlbum2,
                                          AppCompatImageView imgAvatar1, AppCompatImageView imgAvatar2, AppCompatImageView imgAvatar3,
                                          AppCompatImageView imgAvatar4, AppCompatImageView imgAvatar5, AppCompatImageView imgAvatar6,
                                          MineDeitInfoBasisInfoBinding includeBasisInfo,
                                          MineEditInfoSolicitationConditionsBinding includeSolicitationConditions,
                                          IncludeTitleBarBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.clickOpenAlbum = clickOpenAlbum;
        this.clickOpenAlbum2 = clickOpenAlbum2;
        this.imgAvatar1 = imgAvatar1;
        this.imgAvatar2 = imgAvatar2;
        this.imgAvatar3 = imgAvatar3;
        this.imgAvatar4 = imgAvatar4;
        this.imgAvatar5 = imgAvatar5;
        this.imgAvatar6 = imgAvatar6;
        this.includeBasisInfo = includeBasisInfo;
        // Each nested binding is linked to this one right after assignment, so its pending work
        // runs through this binding's pass rather than a separate one.
        setContainedBinding(this.includeBasisInfo);
        this.includeSolicitationConditions = includeSolicitationConditions;
        setContainedBinding(this.includeSolicitationConditions);
        this.includeTitle = includeTitle;
        setContainedBinding(this.includeTitle);
    }

    /**
     * Implemented by the subclass, which also marks the value dirty and schedules a rebind.
     */
    public abstract void setUserInfo(@Nullable UserInfoData userInfo);

    @Nullable
    public UserInfoData getUserInfo() {
        return mUserInfo;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentMineEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the inflated view is added to `root` only
        // when `attachToRoot` is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // The cast holds only because `R.layout.fragment_mine_edit_info` maps to this binding
        // type.
        return (FragmentMineEditInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_edit_info,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineEditInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Null root with `false` means no layout params come from a parent.
        return (FragmentMineEditInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_edit_info,
                null, false, component);
    }

    /**
     * Wraps a view that was already inflated; it must be the root of `fragment_mine_edit_info`, or
     * the cast below fails.
     */
    public static FragmentMineEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the base `bind` with this layout id so the existing root view is matched to
        // this binding type.
        return (FragmentMineEditInfoBinding)bind(component, view, R.layout.fragment_mine_edit_info);
    }
}
