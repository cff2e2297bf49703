/*
 * Connects the views of activity_login to the click listener variable and keeps that connection
 * current. The constructor maps the tagged views into an 8-slot array, hands them to the base
 * class and then marks everything dirty. Each setter records a dirty bit and requests a rebind;
 * executeBindings later snapshots and clears the bits and writes the listener to the views. The
 * dirty word is read and written only under the object's own lock, so a setter that runs during a
 * pass just leaves a bit for the next one.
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
 * Sets one click listener on the four login entries. Dirty bits: 0x1 is the listener and 0x2 is a
 * full invalidation.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 5-7, after the bound views 0-4.
        sViewsWithIds = new SparseIntArray();
        // These ids must match the layout's view ids, or mapBindings leaves those slots null and
        // the base class receives null views.
        sViewsWithIds.put(R.id.ll_third_line, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.login_container, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 is the root, 1-4 are the four clickable views and 5-7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because the only variable is a plain listener, so
        // onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Drops the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.ivLoginPhone.setTag(null);
        this.ivLoginQq.setTag(null);
        this.ivLoginWx.setTag(null);
        this.llLoginPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on that view returns this object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings write
                // every view.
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
        // Any other variable id returns false and changes nothing. A value that is not an
        // OnClickListener fails on the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but the views change only when the requested
        // rebind runs.
        notifyPropertyChanged(BR.clickListener);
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
            // Snapshots and clears in one locked step. A setter that runs after this sets its bit
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // all four views receive the listener. With flags 0 nothing is written. A null listener is
        // passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // The activity tells the four entries apart by view id.
            this.ivLoginPhone.setOnClickListener(clickListener);
            this.ivLoginQq.setOnClickListener(clickListener);
            this.ivLoginWx.setOnClickListener(clickListener);
            this.llLoginPhone.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
