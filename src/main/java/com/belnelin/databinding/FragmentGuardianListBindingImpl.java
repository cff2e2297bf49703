/*
 * Wires one listener into the included title bar and relays lifecycle, invalidation and
 * pending-state queries to that child. The constructor maps a 16-slot array: slot 0 is the root, 1
 * the include, and 2 to 15 come by id. executeBindings copies and clears the dirty bits and passes
 * the listener down when its bit or a full invalidation is set. It always finishes by running the
 * child's bindings, so a parent pass also settles the title bar.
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
 * Hands the click listener to the included title bar; every other view is filled by the
 * fragment. Bits: 0x1 include, 0x2 listener, 0x4 full invalidate.
 */
public class FragmentGuardianListBindingImpl extends FragmentGuardianListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the title bar included under it; the rest are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include under slot 0 gives its tag name, its target slot 1 and the layout resource,
        // and mapBindings puts the child binding into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 15 come by id. The highest slot is 15, which gives the array size of 16 used
        // below.
        sViewsWithIds.put(R.id.apptv_info, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.first, 4);
        sViewsWithIds.put(R.id.imgAvatar1Id, 5);
        sViewsWithIds.put(R.id.textUserName1Id, 6);
        sViewsWithIds.put(R.id.textYb1Id, 7);
        sViewsWithIds.put(R.id.second, 8);
        sViewsWithIds.put(R.id.imgAvatar2Id, 9);
        sViewsWithIds.put(R.id.textUserName2Id, 10);
        sViewsWithIds.put(R.id.textYb2Id, 11);
        sViewsWithIds.put(R.id.third, 12);
        sViewsWithIds.put(R.id.imgAvatar3Id, 13);
        sViewsWithIds.put(R.id.textUserName3Id, 14);
        sViewsWithIds.put(R.id.textYb3Id, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuardianListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGuardianListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for includeTitle, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.belnelin.databinding.IncludeTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated too, so both rebuild on the next pass. Bit 0x4 falls
                // inside the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no bits still reports pending work when only the title bar is dirty.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This checks BR.clickListener, a different BR field from the group page's clicklistener,
        // so setVariable must use this spelling.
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
        // Bit 0x2 lies in mask 0x6, so executeBindings passes the new listener down.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.belnelin.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.belnelin.databinding.IncludeTitleBarBinding IncludeTitle, int fieldId) {
        // Only a whole-binding change (BR._all) from the child sets bit 0x1. Because 0x1 & 0x6 =
        // 0, that pass skips the listener and only reruns the child. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x6L) != 0) {
            // The child's own setter stores the listener, and executeBindingsOn below lets the
            // child apply it in this same pass.
            this.includeTitle.setClickListener(clickListener);
        }
        // This runs every pass and after the listener is handed down, so the child binds the
        // listener it was just given.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
