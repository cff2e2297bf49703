/*
 * Connects the edit-info layout's views and nested bindings to its variables, tracking changes in
 * a bit mask. Bit `0x1` marks the user data, `0x10` the click listener and `0x20` a full refresh.
 * Bits `0x2`–`0x8` come from change notices sent by the three nested bindings. Static tables
 * assign every view and include a slot in a 19-entry array filled by `mapBindings`, and the
 * constructor reads fields out of those slots. Setters and change callbacks set bits and request a
 * rebind. `executeBindings` then takes and clears the mask, pushes the listener and user data into
 * views and nested bindings, and runs the nested bindings' passes.
 */
package com.belnelin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.belnelin.BR;
import com.belnelin.R;

public class FragmentMineEditInfoBindingImpl extends FragmentMineEditInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 19 slots are used as follows: 0–9 for views in this layout, 10–12 for included
        // layouts and 13–18 for the six cards.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The title bar include sits under root slot 0 and its binding lands in slot 10.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{10}, new int[]{R.layout.include_title_bar});
        // Both content includes sit under the `LinearLayout` in slot 1, landing in slots 11 and 12
        // in the order given.
        sIncludes.setIncludes(1, new String[]{"mine_deit_info_basis_info", "mine_edit_info_solicitation_conditions"},
                new int[]{11, 12}, new int[]{R.layout.mine_deit_info_basis_info, R.layout.mine_edit_info_solicitation_conditions});
        sViewsWithIds = new android.util.SparseIntArray();
        // The cards are found by their view ids alone, because no expression in the layout binds
        // them.
        sViewsWithIds.put(R.id.card_view_1, 13);
        sViewsWithIds.put(R.id.card_view_2, 14);
        sViewsWithIds.put(R.id.card_view_3, 15);
        sViewsWithIds.put(R.id.card_view_4, 16);
        sViewsWithIds.put(R.id.card_view_5, 17);
        sViewsWithIds.put(R.id.card_view_6, 18);
    }

    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    /**
     * Starts with every bit set; the constructor's `invalidateAll` then replaces this with just
     * the full-refresh bit.
     */
    private long mDirtyFlags = -1;

    public FragmentMineEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree and fills the array by slot number before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentMineEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 covers observable slot 0 for the user data and slots 1–3 for the nested
        // bindings, matching the cases in `onFieldChange`.
        super(bindingComponent, root, 4,
                (CardView) bindings[13], (CardView) bindings[14], (CardView) bindings[15],
                (CardView) bindings[16], (CardView) bindings[17], (CardView) bindings[18],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9],
                (MineDeitInfoBasisInfoBinding) bindings[11], (MineEditInfoSolicitationConditionsBinding) bindings[12],
                (IncludeTitleBarBinding) bindings[10]);
        // Clears tags that `mapBindings` used to find these views, so the tags are free for other
        // use.
        this.clickOpenAlbum.setTag(null);
        this.clickOpenAlbum2.setTag(null);
        this.imgAvatar1.setTag(null);
        this.imgAvatar2.setTag(null);
        this.imgAvatar3.setTag(null);
        this.imgAvatar4.setTag(null);
        this.imgAvatar5.setTag(null);
        this.imgAvatar6.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        // Stores this binding on the root view so a later `bind` or lookup on the same view finds
        // it.
        setRootTag(root);
        // Forces the first pass to apply both variables even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any earlier bits are dropped. `0x20` alone passes both masks
            // in `executeBindings` (`0x30` and `0x21`), so every block runs.
            mDirtyFlags = 0x20L;
        }
        // Nested bindings get refreshed in full too, because they are run from this binding's
        // pass.
        includeTitle.invalidateAll();
        includeBasisInfo.invalidateAll();
        includeSolicitationConditions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has dirty bits or any nested binding does,
            // checking them in order and stopping at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeBasisInfo.hasPendingBindings()) {
            return true;
        }
        if (includeSolicitationConditions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for any other id. A value of the wrong type for a
        // known id throws `ClassCastException` at the cast.
        if (BR.userInfo == variableId) {
            setUserInfo((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.belnelin.coremodel.datamodel.http.entities.UserInfoData UserInfo) {
        // Moves observable slot 0 from the old user data to the new one, so the new object's
        // change notices reach `onFieldChange` case 0.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the variable changed, separate from the view
        // rebind requested next.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is not registered as observable; only this setter changes its dirty bit.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all three nested bindings so they follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeBasisInfo.setLifecycleOwner(lifecycleOwner);
        includeSolicitationConditions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot from `updateRegistration`; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) object, fieldId);
            case 1:
                return onChangeIncludeTitle((com.belnelin.databinding.IncludeTitleBarBinding) object, fieldId);
            case 2:
                return onChangeIncludeSolicitationConditions((com.belnelin.databinding.MineEditInfoSolicitationConditionsBinding) object, fieldId);
            case 3:
                return onChangeIncludeBasisInfo((com.belnelin.databinding.MineDeitInfoBasisInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserInfo(com.belnelin.coremodel.datamodel.http.entities.UserInfoData UserInfo, int fieldId) {
        // Only a notice for `BR._all` marks the data dirty. A notice for a single property id
        // returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeTitle(com.belnelin.databinding.IncludeTitleBarBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeSolicitationConditions(com.belnelin.databinding.MineEditInfoSolicitationConditionsBinding IncludeSolicitationConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeBasisInfo(com.belnelin.databinding.MineDeitInfoBasisInfoBinding IncludeBasisInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a setter running during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnelin.coremodel.datamodel.http.entities.UserInfoData userInfo = mUserInfo;
        android.view.View.OnClickListener clickListener = mClickListener;

        // `0x30` covers the listener bit and the full-refresh bit. For example, after only
        // `setClickListener` the mask is `0x10`, so this block runs and the `0x21` block is
        // skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            this.clickOpenAlbum.setOnClickListener(clickListener);
            this.clickOpenAlbum2.setOnClickListener(clickListener);
            this.imgAvatar1.setOnClickListener(clickListener);
            this.imgAvatar2.setOnClickListener(clickListener);
            this.imgAvatar3.setOnClickListener(clickListener);
            this.imgAvatar4.setOnClickListener(clickListener);
            this.imgAvatar5.setOnClickListener(clickListener);
            this.imgAvatar6.setOnClickListener(clickListener);
            // The nested bindings only get their variables set here; their own views update when
            // their passes run below.
            this.includeBasisInfo.setClickListener(clickListener);
            this.includeSolicitationConditions.setClickListener(clickListener);
            this.includeTitle.setClickListener(clickListener);
        }
        // `0x21` covers the user-data bit and the full-refresh bit. Only the two content includes
        // take the user data; the title bar does not.
        if ((dirtyFlags & 0x21L) != 0) {
            this.includeBasisInfo.setUserInfo(userInfo);
            this.includeSolicitationConditions.setUserInfo(userInfo);
        }
        // Runs each nested binding's pending pass now, after the setters above have marked them
        // dirty, so they update in the same frame.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBasisInfo);
        executeBindingsOn(includeSolicitationConditions);
    }
}
