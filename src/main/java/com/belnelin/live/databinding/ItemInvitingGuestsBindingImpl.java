/*
 * Maps one guest item's views: the root frame at index 0, the invite layout at index 1 and the
 * card at index 2. The entityOthers variable arrives through setEntityOthers or through
 * setVariable with its id, and is kept only as a field. As a result, the dirty mask only tracks
 * the initial pass, and executeBindings writes nothing.
 */
package com.belnelin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.live.BR;
import com.belnelin.live.R;

/**
 * Finds the card and the invite frame of one guest by id. RInvitingGuestsHolder sizes and
 * marks them itself; the entity is only stored.
 */
public class ItemInvitingGuestsBindingImpl extends ItemInvitingGuestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The invite layout goes to index 1 and the card to index 2; the constructor hands them to
        // the parent in card-then-layout order.
        sViewsWithIds.put(R.id.judgeIsInviteId, 1);
        sViewsWithIds.put(R.id.cardViewId, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // default Constructor
    public ItemInvitingGuestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the invite layout and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInvitingGuestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.entityOthers is accepted; any other id returns false. An object that is not an
        // OtherUserInfoData throws ClassCastException at the cast.
        if (BR.entityOthers == variableId) {
            setEntityOthers((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntityOthers(@Nullable com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData EntityOthers) {
        // Stored only. No view reads it, so no dirty bit is set and no rebind is requested.
        this.mEntityOthers = EntityOthers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change report is expected here;
        // returning false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
