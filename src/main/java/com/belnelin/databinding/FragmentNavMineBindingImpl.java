/*
 * Writes the mine tab's views from a UserInfoData and a single click listener. The setters and the
 * field-change callback only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes the bits under the lock, reads only the user fields those bits ask for, loads the avatar,
 * sets the nickname and, when the listener changed, puts it on the twelve clickable views. The
 * constructor has to map views, clear their tags and call invalidateAll, in that order, before the
 * first pass.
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
 * Binds the signed-in user and one click listener into the mine tab. Dirty bits: 0x1 userInfo, 0x2
 * clickListener, 0x4 full invalidation, 0x8 userInfo.userNickname, 0x10 userInfo.avatar.
 */
public class FragmentNavMineBindingImpl extends FragmentNavMineBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout and the album list have ids but no binding expression: slots 15 and
        // 16, after the bound views 0-14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 15);
        sViewsWithIds.put(R.id.rv_mine_album, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Nickname text. Slot 2 holds the avatar image, and neither is exposed as a public field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * Asks mapBindings for 17 slots, 0 to 16, which must reach the highest slot used in
     * sViewsWithIds.
     */
    public FragmentNavMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNavMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order. For example, clickModifyInfo is slot 1,
        // clickToBalance slot 11 and the root layout slot 0. These casts must agree with the view
        // types in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            );
        // Clears the tags that the layout put on the bound views, once mapping has used them.
        this.clickModifyInfo.setTag(null);
        this.clickToBalance.setTag(null);
        this.clickToCallServer.setTag(null);
        this.clickToCertification.setTag(null);
        this.clickToDynamic.setTag(null);
        this.clickToFanGroup.setTag(null);
        this.clickToInvite.setTag(null);
        this.clickToJob.setTag(null);
        this.clickToSetting.setTag(null);
        this.clickToVip.setTag(null);
        this.clickToWallet.setTag(null);
        this.ivOpenAlbum.setTag(null);
        this.layout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which is enough because every mask in
                // executeBindings (0x1d, 0x15, 0xd, 0x6) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, so a caller can tell nothing was set. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) variable);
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
    public void setUserInfo(@Nullable com.belnelin.coremodel.datamodel.http.entities.UserInfoData userInfo) {
        // Ties local field slot 0 to the new user object, so its property changes come back
        // through onFieldChange.
        updateRegistration(0, userInfo);
        this.mUserInfo = userInfo;
        synchronized(this) {
            // One bit, 0x1, covers both shown fields, because it is in both 0x15 (avatar) and 0xd
            // (nickname).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is held without observation; bit 0x2 is the only record of the change.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.belnelin.coremodel.datamodel.http.entities.UserInfoData UserInfo, int fieldId) {
        // 0 is a change of the whole object; 5 (userNickname) and 10 (avatar) are the two fields
        // shown, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userNickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property changes on the user return false, because no view depends on them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A change that arrives while views are
        // being written then sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoUserNickname = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.belnelin.coremodel.datamodel.http.entities.UserInfoData userInfo = mUserInfo;

        // Example: a new listener alone gives 0x2, which misses 0x1d, so neither getter runs and
        // only the listeners are set again. An avatar change gives 0x10, which passes 0x15 but not
        // 0xd, so only the image reloads.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // A null user leaves the avatar null, which shows the launcher icon.
                    if (userInfo != null) {
                        // read userInfo.avatar
                        userInfoAvatar = userInfo.getAvatar();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (userInfo != null) {
                        // read userInfo.userNickname
                        userInfoUserNickname = userInfo.getUserNickname();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the click listener or a full invalidation. One listener serves every entry,
            // which tells them apart by view id.
            this.clickModifyInfo.setOnClickListener(clickListener);
            this.clickToBalance.setOnClickListener(clickListener);
            this.clickToCallServer.setOnClickListener(clickListener);
            this.clickToCertification.setOnClickListener(clickListener);
            this.clickToDynamic.setOnClickListener(clickListener);
            this.clickToFanGroup.setOnClickListener(clickListener);
            this.clickToInvite.setOnClickListener(clickListener);
            this.clickToJob.setOnClickListener(clickListener);
            this.clickToSetting.setOnClickListener(clickListener);
            this.clickToVip.setOnClickListener(clickListener);
            this.clickToWallet.setOnClickListener(clickListener);
            // The album button gets the same listener as the rows, so that listener has to handle
            // clicks on the button too.
            this.ivOpenAlbum.setOnClickListener(clickListener);
        }
        // Runs for a new user, a full invalidation or an avatar change; otherwise the image keeps
        // what it shows.
        if ((dirtyFlags & 0x15L) != 0) {

            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.mboundView2, userInfoAvatar);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when the user is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoUserNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): userInfo.userNickname
        flag 4 (0x10L): userInfo.avatar
    flag mapping end*/
}
