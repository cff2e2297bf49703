/*
 * Binds a recent-visitor row to a click listener and a RecentVisitorsEntity, filling in the
 * avatar, nickname, age and city. The entity is registered as observable field 0. When it reports
 * a change to all properties, onChangeEntityDynamic sets bit 0x1 and the row rebinds without a new
 * setter call. The dirty bits are 0x1 for the entity, 0x2 for the listener and 0x4 for a full
 * refresh. executeBindings copies and clears them under the lock, then touches only the views
 * whose inputs changed.
 */
package com.belnelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.BR;
import com.belnelin.R;

public class ItemMyFriendsBindingImpl extends ItemMyFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id-only view gets slot 5, after the root at 0 and the bound views at 1 to 4,
        // which gives the array size of 6.
        sViewsWithIds.put(R.id.click_modify_info, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView textNickname;
    @NonNull
    private final AppCompatTextView textAge;
    @NonNull
    private final AppCompatTextView textCity;

    // default Constructor
    public ItemMyFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setEntityDynamic uses
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.imgAvatarId.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textNickname = (AppCompatTextView) bindings[2];
        this.textNickname.setTag(null);
        this.textAge = (AppCompatTextView) bindings[3];
        this.textAge.setTag(null);
        this.textCity = (AppCompatTextView) bindings[4];
        this.textCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both the 0x5 and 0x6 masks, so setting only this bit
                // refreshes every view.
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
            // Returns false for an unknown variable id, with no side effect.
            if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.entityDynamic == variableId) {
                setEntityDynamic((com.belnelin.viewmodel.entities.RecentVisitorsEntity) variable);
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
            // The listener uses bit 0x2 in this class, so the 0x6 mask below selects it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setEntityDynamic(@Nullable com.belnelin.viewmodel.entities.RecentVisitorsEntity EntityDynamic) {
        // Stops listening to the previous entity and starts listening to the new one under local
        // id 0 before the field is replaced. A null argument just drops the old listener.
        updateRegistration(0, EntityDynamic);
        this.mEntityDynamic = EntityDynamic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entityDynamic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registration, namely the entity.
                return onChangeEntityDynamic((com.belnelin.viewmodel.entities.RecentVisitorsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityDynamic(com.belnelin.viewmodel.entities.RecentVisitorsEntity EntityDynamic, int fieldId) {
        // Only a change to all properties (BR._all) marks the row dirty. Returning true lets the
        // base class schedule a rebind. A change to a single property returns false and changes
        // nothing.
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityDynamicAvatar = null;
        java.lang.String entityDynamicUserNicename = null;
        java.lang.String entityDynamicCityNow = null;
        java.lang.String entityDynamicAgeToString = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.belnelin.viewmodel.entities.RecentVisitorsEntity entityDynamic = mEntityDynamic;
        java.lang.Integer entityDynamicAge = null;

        // 0x7 matches any bit. The inner 0x5 check then reads the entity only when the entity
        // changed or a full refresh is pending.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null entity, all four values stay null, so every text view and the
                    // avatar get null.
                    if (entityDynamic != null) {
                        // read entityDynamic.avatar
                        entityDynamicAvatar = entityDynamic.getAvatar();
                        // read entityDynamic.user_nicename
                        entityDynamicUserNicename = entityDynamic.getUser_nicename();
                        // read entityDynamic.city_now
                        entityDynamicCityNow = entityDynamic.getCity_now();
                        // read entityDynamic.age
                        entityDynamicAge = entityDynamic.getAge();
                    }


                    // The age is an Integer. A null age leaves the text null instead of "null" or
                    // "0", and an age of 30 becomes "30".
                    if (entityDynamicAge != null) {
                        // read entityDynamic.age.toString()
                        entityDynamicAgeToString = entityDynamicAge.toString();
                    }
            }
        }
        // 0x6 matches a listener change or a full refresh. The listener goes onto the avatar
        // image.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgAvatarId.setOnClickListener(clickListener);
        }
        // 0x5 matches an entity change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.imgAvatarId, entityDynamicAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNickname, entityDynamicUserNicename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAge, entityDynamicAgeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, entityDynamicCityNow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
