/*
 * Binds the message fragment layout, whose only bound value is one click listener shared by seven
 * clickable views. It has no included layouts and no observable local fields, so its state is just
 * mClickListener and two dirty bits: 0x1 for the listener and 0x2 for full refresh.
 * setClickListener sets 0x1 and requests a rebind. executeBindings takes and clears the bits, and
 * when either bit is set it reassigns the listener on all seven views.
 */
package com.belnelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.belnelin.BR;
import com.belnelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentNavMessageBindingImpl extends FragmentNavMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so sIncludes stays null; the four views with only an id
        // take slots 8 to 11, after the tagged views in slots 0 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_title, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    public FragmentNavMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one per view from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNavMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches the empty switch in onFieldChange. The root
        // ConstraintLayout in slot 0 is passed as layoutId.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (TabLayout) bindings[9]
            );
        // Tags on the bound views are cleared once mapping has found them.
        this.clickMsgClear.setTag(null);
        this.clickMsgContact.setTag(null);
        this.clickToFootnote.setTag(null);
        this.clickToILike.setTag(null);
        this.clickToLikeToMe.setTag(null);
        this.clickToSearch.setTag(null);
        this.clickToSysMsg.setTag(null);
        this.layoutId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All bits are replaced by the full-refresh bit 0x2, which the 0x3 mask includes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding, so only this binding's own bits decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is the only variable; any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x1 marks the listener; executeBindings tests it with the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field-change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps any bit set during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;


        // Example: with dirtyFlags 0x1 or 0x2, & 0x3 is non-zero and all seven views get the
        // current listener; a null listener removes the click handler from all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickMsgClear.setOnClickListener(clickListener);
            this.clickMsgContact.setOnClickListener(clickListener);
            this.clickToFootnote.setOnClickListener(clickListener);
            this.clickToILike.setOnClickListener(clickListener);
            this.clickToLikeToMe.setOnClickListener(clickListener);
            this.clickToSearch.setOnClickListener(clickListener);
            this.clickToSysMsg.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
