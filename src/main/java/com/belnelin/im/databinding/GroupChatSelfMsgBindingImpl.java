/*
 * Builds the binding for one group text message row sent by this user and fills it from a
 * MsgGroup. The flow matches the received-message row. The constructor gathers five tagged views
 * and invalidates, setEntityMsgGroup stores the message and sets bit 0x1, and executeBindings
 * takes and clears the flags under the lock before reading the content and sender info with null
 * checks. The views are in a different order, with the nickname, age and content texts first and
 * the avatar image last. So slots 1 to 3 receive text and slot 4 receives the image.
 */
package com.belnelin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.im.BR;

/**
 * Binds a group text message this user sent: the content, then the nickname, age and avatar that
 * RGroupChatHolder copies into its MsgUserInfoData from the cached profile. Dirty bits: 0x1 is the
 * message, 0x2 a full invalidation.
 */
public class GroupChatSelfMsgBindingImpl extends GroupChatSelfMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view of this layout has an id; all five slots are tagged.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView4;

    // default Constructor
    public GroupChatSelfMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all located by tag; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupChatSelfMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // MsgGroup is not observable, so no local field is tracked.
        super(bindingComponent, root, 0
            );
        // Slot 4 is the image view here, while in the received row slot 1 is. Each cast must match
        // the view at its slot, or construction throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. This is harmless, because 0x2 by itself makes the
                // next bind write all four views.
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
        // Returns false for any other id without changing the stored message.
        if (BR.entityMsgGroup == variableId) {
            // A non-MsgGroup value throws ClassCastException at this cast. Null is accepted, and
            // after the next bind the name, content and avatar are empty and the age is "0".
            setEntityMsgGroup((com.belnelin.openfire.entity.MsgGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntityMsgGroup(@Nullable com.belnelin.openfire.entity.MsgGroup EntityMsgGroup) {
        this.mEntityMsgGroup = EntityMsgGroup;
        synchronized(this) {
            // Uses the same lock as the read-and-clear in executeBindings, so the bit is not lost
            // to a bind in progress.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entityMsgGroup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setter that runs while the views are
        // written raises them again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityMsgGroupContent = null;
        com.belnelin.openfire.entity.MsgUserInfoData entityMsgGroupMsgUserInfoData = null;
        java.lang.String entityMsgGroupMsgUserInfoDataAvatar = null;
        java.lang.String entityMsgGroupMsgUserInfoDataUserNickname = null;
        // Stays 0 when the sender info is missing, and String.valueOf below turns it into "0". An
        // age of 31 becomes "31".
        int entityMsgGroupMsgUserInfoDataUserAge = 0;
        java.lang.String entityMsgGroupMsgUserInfoDataUserAgeString = null;
        // The message is read once, so every value below comes from the same object.
        com.belnelin.openfire.entity.MsgGroup entityMsgGroup = mEntityMsgGroup;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null message, or one without sender info, leaves the texts and the avatar
                // null and the age at 0.
                if (entityMsgGroup != null) {
                    // read entityMsgGroup.content
                    entityMsgGroupContent = entityMsgGroup.getContent();
                    // read entityMsgGroup.msgUserInfoData
                    entityMsgGroupMsgUserInfoData = entityMsgGroup.getMsgUserInfoData();
                }
                if (entityMsgGroupMsgUserInfoData != null) {
                    // read entityMsgGroup.msgUserInfoData.avatar
                    entityMsgGroupMsgUserInfoDataAvatar = entityMsgGroupMsgUserInfoData.getAvatar();
                    // read entityMsgGroup.msgUserInfoData.userNickname
                    entityMsgGroupMsgUserInfoDataUserNickname = entityMsgGroupMsgUserInfoData.getUserNickname();
                    // read entityMsgGroup.msgUserInfoData.userAge
                    entityMsgGroupMsgUserInfoDataUserAge = entityMsgGroupMsgUserInfoData.getUserAge();
                }


                // read String.valueOf(entityMsgGroup.msgUserInfoData.userAge)
                entityMsgGroupMsgUserInfoDataUserAgeString = java.lang.String.valueOf(entityMsgGroupMsgUserInfoDataUserAge);
        }
        // Uses the same mask as the block above, so every value computed there is written here,
        // and any bit rewrites all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityMsgGroupMsgUserInfoDataUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityMsgGroupMsgUserInfoDataUserAgeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityMsgGroupContent);
            // May receive a null URL when the message or its sender info is missing.
            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.mboundView4, entityMsgGroupMsgUserInfoDataAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityMsgGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
