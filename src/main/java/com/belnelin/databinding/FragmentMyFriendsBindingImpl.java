/*
 * Binds one click listener into a friends fragment layout, and its only bound expression forwards
 * that listener to an included title bar. The title linear layout, tab layout and view pager are
 * found by id and passed to the superclass, but they get no values here. Setting the listener
 * marks bit 0x2 and requests a rebind. executeBindings takes the bits and, when 0x2 or the
 * full-refresh bit 0x4 is set, hands the listener to the title bar; it then always runs the title
 * bar's own pass.
 */
package com.belnelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belnelin.BR;
import com.belnelin.R;

public class FragmentMyFriendsBindingImpl extends FragmentMyFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root (slot 0) includes include_title_bar_1, whose binding is slot 1, and
        // slots 2 to 4 hold the views that have only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar_1"},
            new int[] {1},
            new int[] {R.layout.include_title_bar_1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_change_title, 2);
        sViewsWithIds.put(R.id.tabLayoutFriends, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array by slot number, and the private constructor casts
        // its entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the included title bar, with local id 0.
        super(bindingComponent, root, 1
            , (com.belnelin.databinding.IncludeTitleBar1Binding) bindings[1]
            , (LinearLayout) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The 0x6 mask in executeBindings includes it, so the
                // listener is pushed on the first pass even if it was never set.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty bits, so it has to be invalidated on its own.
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
        // Pending work in the included title bar also counts, because executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is the only variable; any other id returns false and changes nothing.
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
            // 0x2 marks the listener, and the 0x6 mask in executeBindings tests it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.belnelin.databinding.IncludeTitleBar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.belnelin.databinding.IncludeTitleBar1Binding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a whole-object change in the title bar
                    // only schedules a pass, and that pass ends by running the child's bindings.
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
            // Reading and clearing in one locked step keeps bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;


        // Example: dirtyFlags 0x1 & 0x6 gives 0, so the listener is not reassigned; 0x2 or 0x4
        // reassigns it, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setClickListener(clickListener);
        }
        // Always called, after the listener has been handed over, so the title bar's pass uses the
        // current value.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
