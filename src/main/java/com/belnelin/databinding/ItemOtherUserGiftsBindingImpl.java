/*
 * Binds a received-gift row: the gift's icon URL is loaded into ivUserGiftImage through
 * loadImageForUrl, and the click listener is set on that same image. Both setters mark their own
 * dirty bit and request a rebind. The gift is also registered as local field 0, so a whole-object
 * change event from it comes back through onFieldChange and marks bit 0x1 again. executeBindings
 * takes and clears the bits under the lock and writes only the views whose bits are set.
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
 * Shows the icon of one received gift (OtherUserGiftInfoData) and gives the icon the click
 * listener. Dirty bits: 0x1 gift, 0x2 listener, 0x4 full invalidate; the gift is observed for
 * whole-object changes only.
 */
public class ItemOtherUserGiftsBindingImpl extends ItemOtherUserGiftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id is bound, so no id-only map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOtherUserGiftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the gift image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOtherUserGiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setUsergift uses for the gift registration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivUserGiftImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so a full invalidation rewrites the
                // listener and reloads the image.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a wrong object type for a known id fails at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.usergift == variableId) {
            setUsergift((com.belnelin.coremodel.datamodel.http.entities.OtherUserGiftInfoData) variable);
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
    public void setUsergift(@Nullable com.belnelin.coremodel.datamodel.http.entities.OtherUserGiftInfoData Usergift) {
        // updateRegistration moves observation from the previous gift to this one before the field
        // changes. With null, it only drops the old registration.
        updateRegistration(0, Usergift);
        this.mUsergift = Usergift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usergift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsergift((com.belnelin.coremodel.datamodel.http.entities.OtherUserGiftInfoData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsergift(com.belnelin.coremodel.datamodel.http.entities.OtherUserGiftInfoData Usergift, int fieldId) {
        // Only a whole-object notification marks the gift dirty. A change event for a single field
        // returns false, and the icon is not reloaded.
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
            // Zeroing inside the same lock keeps a bit set during the writes below for the next
            // pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String usergiftGifticon = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.belnelin.coremodel.datamodel.http.entities.OtherUserGiftInfoData usergift = mUsergift;

        // Example: after only setClickListener the flags are 0x2. 0x2 & 0x5 is 0, so the icon is
        // neither read nor reloaded, while 0x2 & 0x6 is nonzero and the listener is reset.
        if ((dirtyFlags & 0x5L) != 0) {
                if (usergift != null) {
                    // read usergift.gifticon
                    usergiftGifticon = usergift.getGifticon();
                }
        }
        // A null listener is passed through as well, removing any earlier one from the image.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivUserGiftImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null gift leaves usergiftGifticon null, so loadImageForUrl is called with null.
            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.ivUserGiftImage, usergiftGifticon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usergift
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
