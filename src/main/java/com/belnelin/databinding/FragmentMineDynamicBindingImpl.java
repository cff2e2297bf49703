/*
 * Keeps the views of the dynamic page in step with a UserInfoData and a click listener. The
 * setters and onFieldChange never touch views: they only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads just the user
 * fields it needs, and rewrites only the views whose bits are set. The constructor maps the views
 * and then calls invalidateAll, so the first pass writes every bound view.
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
 * Binds the signed-in user and one click listener. Dirty bits: 0x1 entityUserInfo, 0x2
 * clickListener, 0x4 full invalidation, 0x8 entityUserInfo.userNickname, 0x10
 * entityUserInfo.avatar.
 */
public class FragmentMineDynamicBindingImpl extends FragmentMineDynamicBinding  {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 5-7, after the bound views 0-4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_id, 5);
        sViewsWithIds.put(R.id.smartRefreshLayoutId, 6);
        sViewsWithIds.put(R.id.recyclerViewDynamicId, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Avatar image, filled by loadImageForUrl from the user's avatar.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Nickname text, set from the user's userNickname.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * mapBindings walks the root's view tree into an array of 8 slots, 0 to 7, so the size must
     * cover the highest slot number used in sViewsWithIds.
     */
    public FragmentMineDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the user object is observed, in slot 0. Each
        // cast must match the view type found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags that the layout put on bound views, so no binding markers stay on them
        // after mapping.
        this.clickGoBackId.setTag(null);
        this.clickReleaseDynamicId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough, because every mask tested in
                // executeBindings (0x1d, 0x15, 0xd, 0x6) includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to write; it uses the same lock as
            // the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not applied. A value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (BR.entityUserInfo == variableId) {
            setEntityUserInfo((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) variable);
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
    public void setEntityUserInfo(@Nullable com.belnelin.coremodel.datamodel.http.entities.UserInfoData entityUserInfo) {
        // Ties local field slot 0 to the new object, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, entityUserInfo);
        this.mEntityUserInfo = entityUserInfo;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings read both avatar and nickname, because 0x1 is in
            // both 0x15 and 0xd.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entityUserInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is not observed, so there is no registration; bit 0x2 is the only record of
        // the change.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityUserInfo((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityUserInfo(com.belnelin.coremodel.datamodel.http.entities.UserInfoData EntityUserInfo, int fieldId) {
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
        // Changes to user fields that are not shown return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. Bits set while the views are being
        // written then stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityUserInfoAvatar = null;
        java.lang.String entityUserInfoUserNickname = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.belnelin.coremodel.datamodel.http.entities.UserInfoData entityUserInfo = mEntityUserInfo;

        // 0x1d is every bit that concerns the user (0x1, 0x4, 0x8, 0x10), so a listener-only
        // change (0x2) skips both getters. Example: a nickname change sets 0x8, which passes 0xd
        // but not 0x15, so only the text view is rewritten.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // A null user leaves the avatar null, which shows the launcher icon.
                    if (entityUserInfo != null) {
                        // read entityUserInfo.avatar
                        entityUserInfoAvatar = entityUserInfo.getAvatar();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (entityUserInfo != null) {
                        // read entityUserInfo.userNickname
                        entityUserInfoUserNickname = entityUserInfo.getUserNickname();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the click listener or a full invalidation. One listener serves every entry,
            // which tells them apart by view id.
            this.clickGoBackId.setOnClickListener(clickListener);
            this.clickReleaseDynamicId.setOnClickListener(clickListener);
        }
        // Runs for a new user, a full invalidation or an avatar change; otherwise the image view
        // keeps what it shows.
        if ((dirtyFlags & 0x15L) != 0) {

            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.mboundView3, entityUserInfoAvatar);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the nickname read above, which is null when there is no user.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityUserInfoUserNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityUserInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): entityUserInfo.userNickname
        flag 4 (0x10L): entityUserInfo.avatar
    flag mapping end*/
}
