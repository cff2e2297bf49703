/*
 * Binds a suggested-user row: the avatar URL goes to imgAvatar through loadImageForUrl, the
 * nicename goes to the text view, and the click listener goes on imgAvatar. Each setter marks its
 * own bit in mDirtyFlags and requests a rebind. The user object is registered as local field 0, so
 * its whole-object change events arrive through onFieldChange and mark 0x1 again. executeBindings
 * takes and clears the bits, then writes only the views whose bits are set.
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
 * Shows the avatar and nickname of a suggested user (OtherUserInfoData) and gives the avatar the
 * click listener. Dirty bits: 0x1 user, 0x2 listener, 0x4 full invalidate; the user is observed
 * for whole-object changes only.
 */
public class ItemYouMayAlsoBindingImpl extends ItemYouMayAlsoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 follows the bound views 0 to 2, so activityPho is found by id only. It has no
        // expression, and its tag is left alone.
        sViewsWithIds.put(R.id.activity_pho, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemYouMayAlsoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, avatar 1, name text 2, badge image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemYouMayAlsoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] comes first because the base constructor takes activityPho before imgAvatar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so a full invalidation rewrites the
                // listener, the avatar and the name.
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
        // Unknown ids return false so the caller can see the variable is not part of this layout.
        if (BR.entityUserInfo == variableId) {
            setEntityUserInfo((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntityUserInfo(@Nullable com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData EntityUserInfo) {
        // Registration moves to the new user before the field changes. With null, the old
        // registration is only dropped.
        updateRegistration(0, EntityUserInfo);
        this.mEntityUserInfo = EntityUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entityUserInfo);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityUserInfo((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityUserInfo(com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData EntityUserInfo, int fieldId) {
        // Only a whole-object notification counts. A change event naming a single field returns
        // false, and neither avatar nor name is redrawn.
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
            // Zeroing inside the lock means a setter that runs during the writes below leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String entityUserInfoAvatar = null;
        java.lang.String entityUserInfoUserNicename = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData entityUserInfo = mEntityUserInfo;

        // Example: setEntityUserInfo gives flags 0x1. 0x1 & 0x5 is nonzero, so avatar and name are
        // reread and written, while 0x1 & 0x6 is 0 and the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entityUserInfo != null) {
                    // read entityUserInfo.avatar
                    entityUserInfoAvatar = entityUserInfo.getAvatar();
                    // read entityUserInfo.user_nicename
                    entityUserInfoUserNicename = entityUserInfo.getUser_nicename();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is passed on as well, clearing any earlier one from the avatar.
            this.imgAvatar.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.imgAvatar, entityUserInfoAvatar);
            // With a null user, both values stay null, so the image loader gets null and the text
            // view is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityUserInfoUserNicename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityUserInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
