/*
 * Writes the anchor's avatar image and nickname text from a UserInfoData and keeps them current.
 * setUserInfoData registers the object in observed slot 0, sets bit 0x1 and requests a rebind.
 * Property changes on the object come back through onFieldChange and onChangeUserInfoData as bit
 * 0x1, 0x2 or 0x4, and invalidateAll sets 0x8. executeBindings takes and clears the mask under the
 * lock, reads only the properties whose views are dirty, and writes each view only when its own
 * bits are set.
 */
package com.belnelin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.live.BR;
import com.belnelin.live.R;

/**
 * Shows the anchor's avatar and nickname from userInfoData, following the object and its avatar
 * and userNickname properties. The click listener is only stored: the activities put their own
 * listeners on iv_living_close and ll_living_dharisma, and a bound one would replace them.
 */
public class LayoutLiveTopAnchorBindingImpl extends LayoutLiveTopAnchorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six views at indexes 3 to 8 come by id. Indexes 0 to 2, the root and the avatar and
        // nickname views, come from binding tags.
        sViewsWithIds.put(R.id.tv_living_person_count, 3);
        sViewsWithIds.put(R.id.ll_living_dharisma, 4);
        sViewsWithIds.put(R.id.civ_living_audience_head_first, 5);
        sViewsWithIds.put(R.id.civ_living_audience_head_second, 6);
        sViewsWithIds.put(R.id.civ_living_audience_head_third, 7);
        sViewsWithIds.put(R.id.iv_living_close, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    // default Constructor
    public LayoutLiveTopAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the avatar view, the nickname view and the six id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutLiveTopAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: userInfoData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 and mboundView2 are the only views executeBindings writes. They are not in
        // the id table, so they appear only as these private fields.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in. 0x8 lies inside both the avatar mask
                // 0xb and the nickname mask 0xd, so it alone redraws both views.
                mDirtyFlags = 0x8L;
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
        // Ids are checked in turn; only userInfoData and clickListener return true. A value of the
        // wrong type throws ClassCastException.
        if (BR.userInfoData == variableId) {
            setUserInfoData((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) variable);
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
    public void setUserInfoData(@Nullable com.belnelin.coremodel.datamodel.http.entities.UserInfoData UserInfoData) {
        // Observed in slot 0, so later changes inside the object reach onFieldChange case 0.
        updateRegistration(0, UserInfoData);
        this.mUserInfoData = UserInfoData;
        synchronized(this) {
            // 0x1 redraws both views, since a new object may change the avatar and the nickname
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfoData);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stored only. No view of this layout takes it, so no dirty bit is set and no rebind is
        // requested.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other slot returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoData((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoData(com.belnelin.coremodel.datamodel.http.entities.UserInfoData UserInfoData, int fieldId) {
        // A whole-object change marks both views; an avatar or nickname change marks its own view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userNickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property of the object returns false: it sets no bit, so no rebind is
        // scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a change reported after this point
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String userInfoDataAvatar = null;
        java.lang.String userInfoDataUserNickname = null;
        com.belnelin.coremodel.datamodel.http.entities.UserInfoData userInfoData = mUserInfoData;

        // 0xf is the union of all four bits; when it is zero, no property is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a userNickname change sets only 0x4. Since 0x4 & 0xb = 0, the avatar is
            // neither read nor reloaded, while 0x4 & 0xd = 4 lets the nickname through below.
            if ((dirtyFlags & 0xbL) != 0) {

                    // A null userInfoData leaves the avatar null, which shows the launcher icon.
                    if (userInfoData != null) {
                        // read userInfoData.avatar
                        userInfoDataAvatar = userInfoData.getAvatar();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null object the nickname stays null, and that null is what setText
                    // receives.
                    if (userInfoData != null) {
                        // read userInfoData.userNickname
                        userInfoDataUserNickname = userInfoData.getUserNickname();
                    }
            }
        }
        // Avatar: 0x1 object, 0x2 avatar property, 0x8 full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {

            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.mboundView1, userInfoDataAvatar);
        }
        // Nickname: 0x1 object, 0x4 userNickname property, 0x8 full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

            // The library's TextViewBindingAdapter.setText is used, which skips the write when the
            // text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoDataUserNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoData
        flag 1 (0x2L): userInfoData.avatar
        flag 2 (0x4L): userInfoData.userNickname
        flag 3 (0x8L): null
    flag mapping end*/
}
