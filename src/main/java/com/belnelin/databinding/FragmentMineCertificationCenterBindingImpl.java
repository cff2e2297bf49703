/*
 * Wires the certification center layout: one click listener is fanned out to the four rows and to
 * the included title bar, and the title bar's own binding is driven from here. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to includeTitle, so the two bindings
 * act together. Setting the listener marks bit 0x2 and asks for a rebind. executeBindings takes
 * and clears the bits under the lock, reapplies the listener when bit 0x2 or 0x4 is set, and then
 * lets the title bar run its own pending work.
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
 * Gives the click listener to the four certification rows and the included title bar; the status
 * texts are set by the fragment. Bits: 0x1 include, 0x2 listener, 0x4 full invalidate.
 */
public class FragmentMineCertificationCenterBindingImpl extends FragmentMineCertificationCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1-4 are the clickable rows, 5 the title bar included under the root (slot 0),
        // 6-9 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {5},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.text_wx_status, 7);
        sViewsWithIds.put(R.id.text_phone_status, 8);
        sViewsWithIds.put(R.id.text_auth_status, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineCertificationCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots, 0 to 9, match the size given to IncludedLayouts. Slot 5 holds the title
        // bar's binding object rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMineCertificationCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the title bar. Slot numbers do not follow the parameter order:
        // identity is 4, phone 3, QQ 2 and WeChat 1, and the auth, phone and WeChat status texts
        // are 9, 8 and 7.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belnelin.databinding.IncludeTitleBarBinding) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.clickCertificationIdentity.setTag(null);
        this.clickCertificationPhone.setTag(null);
        this.clickCertificationQq.setTag(null);
        this.clickCertificationWx.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone reapplies every binding. The title
                // bar is invalidated as well, so its next pass also reapplies everything.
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
        // Pending work in the title bar counts as pending here, since this binding's pass is what
        // runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar's bindings follow the same lifecycle as this
        // binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar. Any other id falls through and returns false.
                return onChangeIncludeTitle((com.belnelin.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.belnelin.databinding.IncludeTitleBarBinding IncludeTitle, int fieldId) {
        // Only a change reported for BR._all marks bit 0x1 and returns true. A change to a single
        // property of the title bar sets nothing and returns false.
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

        // Mask 0x6 combines the listener bit and the full-invalidate bit. Bit 0x1 alone, from the
        // title bar, gives 0x1 & 0x6 = 0, so the listeners stay as they are and only the title
        // bar's pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clickCertificationWx.setOnClickListener(clickListener);
            this.clickCertificationQq.setOnClickListener(clickListener);
            this.clickCertificationPhone.setOnClickListener(clickListener);
            this.clickCertificationIdentity.setOnClickListener(clickListener);
            this.includeTitle.setClickListener(clickListener);
        }
        // Runs outside the mask check, so the title bar's pending bindings are executed on every
        // pass of this binding.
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
