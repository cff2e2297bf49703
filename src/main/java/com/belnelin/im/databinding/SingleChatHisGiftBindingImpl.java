/*
 * Fills a received-gift row from one Msg. setEntityMsg stores the message and sets bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings takes and clears the bits
 * under a lock and, if either bit was set, reads the gift icon, the gift name and the sender
 * avatar with null checks at each step. It then writes all three views. The four views are kept
 * from the bindings array made once in the constructor, and only executeBindings writes to them.
 */
package com.belnelin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.im.BR;

/**
 * Binds a received gift: the sender's avatar and the gift's icon and name. Dirty bits: 0x1 is the message, 0x2 a full invalidation.
 */
public class SingleChatHisGiftBindingImpl extends SingleChatHisGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed; mapBindings finds the views that carry binding expressions through
        // their tags and places them in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    // default Constructor
    public SingleChatHisGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the avatar image, the gift icon image and the gift name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleChatHisGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Msg is not observable, so no local field is tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1 so a full invalidation is kept apart from a new
                // message, though executeBindings treats both alike through the mask 0x3.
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
        if (BR.entityMsg == variableId) {
            // The cast is unchecked at this point, so a value for BR.entityMsg that is not a Msg
            // throws ClassCastException here.
            setEntityMsg((com.belnelin.openfire.entity.Msg) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that this id belongs to no variable of this layout.
            return variableSet;
    }

    @Override
    public void setEntityMsg(@Nullable com.belnelin.openfire.entity.Msg EntityMsg) {
        // The field is written before the bit is set, and executeBindings reads the bits before it
        // reads mEntityMsg, so a pass that sees the bit also sees this message.
        this.mEntityMsg = EntityMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.entityMsg are told first; requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.entityMsg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setEntityMsg that arrives
            // during this pass sets 0x1 again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String entityMsgGiftIcon = null;
        java.lang.String entityMsgGiftName = null;
        com.belnelin.openfire.entity.MsgUserInfoData entityMsgMsgUserInfoData = null;
        java.lang.String entityMsgMsgUserInfoDataAvatar = null;
        // Read once into a local, so the reads and writes below all use the same message even if
        // the field changes.
        com.belnelin.openfire.entity.Msg entityMsg = mEntityMsg;

        // 0x3 covers the message bit and the invalidation bit; with neither set, nothing is read
        // or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null message leaves icon, name and avatar null. For example,
                // setEntityMsg(null) sets 0x1, and the pass then hands null to both image loads
                // and to setText.
                if (entityMsg != null) {
                    // read entityMsg.giftIcon
                    entityMsgGiftIcon = entityMsg.getGiftIcon();
                    // read entityMsg.giftName
                    entityMsgGiftName = entityMsg.getGiftName();
                    // read entityMsg.msgUserInfoData
                    entityMsgMsgUserInfoData = entityMsg.getMsgUserInfoData();
                }
                // A separate check, so a message without user info still shows its gift icon and
                // name and passes a null avatar.
                if (entityMsgMsgUserInfoData != null) {
                    // read entityMsg.msgUserInfoData.avatar
                    entityMsgMsgUserInfoDataAvatar = entityMsgMsgUserInfoData.getAvatar();
                }
        }
        // The same test as above, so the views are written exactly when their values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 is slot 1, the avatar; the gift icon goes to slot 2 and the name to slot
            // 3.
            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.mboundView1, entityMsgMsgUserInfoDataAvatar);
            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.mboundView2, entityMsgGiftIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityMsgGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
