/*
 * Wires the start button's click listener through the dirty-bit cycle. setClickListener or
 * setVariable store the listener, set bit 0x1 and request a rebind. executeBindings later clears
 * the bits under the lock and sets the current listener on clickStartLiveId. The tabs and pager
 * are found by id, and the button and root by their binding tags. Only the button receives a
 * value.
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
 * Puts the click listener on the start button. Dirty bits: 0x1 is the listener, 0x2 a full
 * invalidation.
 */
public class DialogBeforeInvitingBindingImpl extends DialogBeforeInvitingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are the id-mapped views. Slots 0 and 1, the root and the button, are found
        // by their binding tags.
        sViewsWithIds.put(R.id.tabLayoutId, 2);
        sViewsWithIds.put(R.id.viewPager2Id, 3);
    }

    // default Constructor
    public DialogBeforeInvitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each view passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBeforeInvitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The two tagged views have their binding tags cleared, and the id-mapped views are left
        // alone.
        this.clickStartLiveId.setTag(null);
        this.layoutId.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, since executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A value that is not an OnClickListener throws
        // ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // A null listener is stored too, and the next rebind then removes any listener from the
        // button.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // The button changes on the next executeBindings, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a listener set during the write below gets its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Either bit rewrites the listener. For example, setClickListener leaves 0x1, and 0x1 &
        // 0x3 = 1, so the button is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clickStartLiveId.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
