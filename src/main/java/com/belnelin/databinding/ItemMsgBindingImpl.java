/*
 * Binds one message-list row to two variables, a click listener and a MsgUserInfoData, and writes
 * the avatar URL, nickname and age into the row's views. Each setter stores its value, sets its
 * own bit in mDirtyFlags (0x1 listener, 0x2 user info) and asks for a rebind. invalidateAll sets
 * 0x4, which means a full refresh. executeBindings later takes and clears the bits under the
 * object lock and updates only the views whose inputs changed. The user info is never registered
 * for change events, so edits made inside that object show up only after setEntityUserInfo is
 * called again.
 */
package com.belnelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.BR;
import com.belnelin.R;

public class ItemMsgBindingImpl extends ItemMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 5 to 8. Slot 0 is the root and
        // slots 1 to 4 are the four bound views, which gives the array size of 9 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_modify_info, 5);
        sViewsWithIds.put(R.id.text_last_msg_time, 6);
        sViewsWithIds.put(R.id.text_last_msg_content, 7);
        sViewsWithIds.put(R.id.unread_news_logo, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView textNickname;

    // default Constructor
    public ItemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are registered here. Each cast
        // takes its view from a fixed slot, so the argument order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the tag that let mapBindings find this view, so the view's tag is free again.
        this.clickModifyAvatar.setTag(null);
        this.imgAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textNickname = (AppCompatTextView) bindings[3];
        this.textNickname.setTag(null);
        this.textUsrGender.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first bind, so every view gets filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed, because a full refresh already covers any
                // pending bits. Both masks in executeBindings (0x5 and 0x6) include 0x4, so every
                // view is refreshed.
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
        // Returns false for a variable id this layout does not declare, letting the caller tell a
        // handled variable from an unknown one.
        boolean variableSet = true;
            if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.entityUserInfo == variableId) {
                setEntityUserInfo((com.belnelin.openfire.entity.MsgUserInfoData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is assigned before the bit is set, so the binding pass that the bit triggers
        // reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // are merged into one pass.
        super.requestRebind();
    }
    @Override
    public void setEntityUserInfo(@Nullable com.belnelin.openfire.entity.MsgUserInfoData EntityUserInfo) {
        this.mEntityUserInfo = EntityUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entityUserInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then leaves its bit for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityUserInfoUserAgeString = null;
        int entityUserInfoUserAge = 0;
        java.lang.String entityUserInfoUserNickname = null;
        java.lang.String entityUserInfoAvatar = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.belnelin.openfire.entity.MsgUserInfoData entityUserInfo = mEntityUserInfo;

        // 0x6 matches a user-info change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null entity, the nickname and avatar stay null and the age stays 0.
                if (entityUserInfo != null) {
                    // read entityUserInfo.userNickname
                    entityUserInfoUserNickname = entityUserInfo.getUserNickname();
                    // read entityUserInfo.userAge
                    entityUserInfoUserAge = entityUserInfo.getUserAge();
                    // read entityUserInfo.avatar
                    entityUserInfoAvatar = entityUserInfo.getAvatar();
                }


                // read String.valueOf(entityUserInfo.userAge)
                entityUserInfoUserAgeString = java.lang.String.valueOf(entityUserInfoUserAge);
        }
        // 0x5 matches a listener change (0x1) or a full refresh. The listener is attached to
        // clickModifyAvatar, not to the root.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clickModifyAvatar.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The age string is written into textUsrGender.
            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.imgAvatar, entityUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNickname, entityUserInfoUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsrGender, entityUserInfoUserAgeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
