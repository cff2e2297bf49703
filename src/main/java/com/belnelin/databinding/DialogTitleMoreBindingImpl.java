/*
 * Wires the dialog's single listener variable to its three clickable views. The constructor maps
 * four slots, clears their tags and marks all bindings dirty. setClicklistener and invalidateAll
 * set dirty bits under the object's lock and request a rebind; executeBindings snapshots and
 * clears those bits, then writes the listener in one pass.
 */
package com.belnelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.BR;
import com.belnelin.R;

/**
 * Sets one click listener on the background and both menu entries. Dirty bits: 0x1 clicklistener,
 * 0x2 full invalidation.
 */
public class DialogTitleMoreBindingImpl extends DialogTitleMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar space has an id but no binding expression: slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 3);
    }

    public DialogTitleMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: bindings[0] is the root (main), 1 is report, 2 is putIntoBlacklist
        // and 3 is the title bar space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTitleMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // main is the root itself, so taps on the dim background reach the same listener as the
        // two entries.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Drops the tags mapBindings used to find these views, now that fields hold them.
        this.main.setTag(null);
        this.putIntoBlacklist.setTag(null);
        this.report.setTag(null);
        // Tags the root with this binding so bind on that view later returns this object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which covers every write, so earlier bits need not be kept.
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
        // Only BR.clicklistener is accepted; any other id returns false, and a value that is not
        // an OnClickListener fails on the cast.
        if (BR.clicklistener == variableId) {
            setClicklistener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicklistener(@Nullable android.view.View.OnClickListener clicklistener) {
        this.mClicklistener = clicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now, while the views update only when the requested rebind
        // runs.
        notifyPropertyChanged(BR.clicklistener);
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
            // Reads and clears in one locked step, so a setter that runs afterwards leaves its own
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clicklistener = mClicklistener;

        // Example: flags of 0x1 or 0x2 each give a nonzero result against 0x3, so all three views
        // get the current listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.main.setOnClickListener(clicklistener);
            this.putIntoBlacklist.setOnClickListener(clicklistener);
            this.report.setOnClickListener(clicklistener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clicklistener
        flag 1 (0x2L): null
    flag mapping end*/
}
