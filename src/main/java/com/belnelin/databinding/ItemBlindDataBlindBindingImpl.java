/*
 * Concrete binding that turns a LiveBlindEntity into a row: an image loaded from its photo, its
 * title and its user_nicename in two text views. setEntity, or setVariable with BR.entity, stores
 * the entity, sets bit 0x1 and asks for a rebind. executeBindings snapshots and clears the flags,
 * reads the three getters once and then writes all three views. mDirtyFlags is the only state
 * shared between setters and executeBindings, and every access to it is made under the object's
 * lock.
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
 * Binds one LiveBlindEntity. The entity is not observed; the holder sets it again for every row.
 * Dirty bits: 0x1 entity, 0x2 full invalidation.
 */
public class ItemBlindDataBlindBindingImpl extends ItemBlindDataBlindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression come after the bound views 0-3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_img_container, 4);
        sViewsWithIds.put(R.id.activity_pho, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemBlindDataBlindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the image, 2 the title and 3 the user name, then the card and
        // the photo view found by id at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBlindDataBlindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets slots 5 and 4 for activityPho and cardViewImgContainer, the views
        // found by id only.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on slots 0 to 3 removes the binding markers from the views once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves the entity alone and reports false.
        if (BR.entity == variableId) {
            setEntity((com.belnelin.viewmodel.entities.LiveBlindEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.belnelin.viewmodel.entities.LiveBlindEntity entity) {
        // The field is written before the flag is set under the lock, so a pass that takes bit 0x1
        // under the same lock also sees this entity.
        this.mEntity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a change made inside the same entity object is not
        // seen until setEntity or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPhoto = null;
        java.lang.String entityTitle = null;
        java.lang.String entityUserNicename = null;
        com.belnelin.viewmodel.entities.LiveBlindEntity entity = mEntity;

        // Mask 0x3: a new entity (0x1) or a full invalidate (0x2) both re-read all three values.
        // Example: setEntity gives 0x1, and 0x1 & 0x3 = 1, so the getters run; with flags of 0
        // nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves all three strings null, and those nulls are still passed to
                // the views below.
                if (entity != null) {
                    // read entity.photo
                    entityPhoto = entity.getPhoto();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.user_nicename
                    entityUserNicename = entity.getUser_nicename();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written on every dirty pass, even when only one value changed,
            // since a single bit covers the whole entity.
            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.mboundView1, entityPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityUserNicename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
