/*
 * Turns the two variables into view state. Each setter stores its value, ORs in its dirty bit
 * under the lock and requests a rebind. executeBindings later copies out the pending bits, reads
 * the group's three values once, and writes listeners or texts only for the bits that are set.
 * setVariable routes BR ids to the same setters, so both entry points mark the same bits. Views
 * are resolved once in the constructor from a 13-slot array.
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
 * Binds a GroupInfoData (name, member count, description) and one click listener (back, members,
 * join, message) into the group page. Dirty bits: 0x1 listener, 0x2 group, 0x4 full invalidate.
 * The group is not observable: a new group object is shown when it is set again.
 */
public class FragmentGroupInfoBindingImpl extends FragmentGroupInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expression get slots 8 to 12 by id. Slots 0 to 7 hold the root and the
        // views that carry bindings, found by their tags.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.nested_scroll_view, 9);
        sViewsWithIds.put(R.id.b_xiangce, 10);
        sViewsWithIds.put(R.id.group_member_photo, 11);
        sViewsWithIds.put(R.id.layout_title_bar, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentGroupInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one past the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: slot 10 for bXiangce, 5 for
        // btContent, 0 for the root ConstraintLayout, and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        // Only bound views have their tags cleared. Views found by id keep their own tags.
        this.btContent.setTag(null);
        this.groupInfo1.setTag(null);
        this.imgTitleGoBack.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.memNext.setTag(null);
        this.sendMessageButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks used in executeBindings (0x6 and 0x5), so a full
                // invalidation rewrites both the listeners and the texts.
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
        // An unknown id returns false so the caller can tell the variable does not belong here. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.clicklistener == variableId) {
            setClicklistener((android.view.View.OnClickListener) variable);
        }
        else if (BR.groupInfo == variableId) {
            setGroupInfo((com.belnelin.coremodel.datamodel.http.entities.GroupInfoData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClicklistener(@Nullable android.view.View.OnClickListener Clicklistener) {
        // The setter stores the value first, then marks bit 0x1. notifyPropertyChanged informs
        // registered property callbacks, and requestRebind schedules the pass. Setting the same
        // listener again still causes a rebind.
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clicklistener);
        super.requestRebind();
    }
    @Override
    public void setGroupInfo(@Nullable com.belnelin.coremodel.datamodel.http.entities.GroupInfoData GroupInfo) {
        // These are the same steps with bit 0x2. The previous group is simply replaced, since
        // nothing was registered on it.
        this.mGroupInfo = GroupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for every field because the local field count is 0, so no change
        // callbacks arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits raised after this locked copy-and-clear stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter running concurrently is either
        // seen here or leaves its bit for the next pass.
        android.view.View.OnClickListener clicklistener = mClicklistener;
        com.belnelin.coremodel.datamodel.http.entities.GroupInfoData groupInfo = mGroupInfo;
        java.lang.String groupInfoSubject = null;
        java.lang.String groupInfoGroupTotalNumString = null;
        java.lang.String groupInfoDescription = null;

        // Mask 0x6 means a new group or a full invalidation. For example, after only setGroupInfo
        // the flags are 0x2: 0x2 & 0x6 = 0x2 recomputes the texts, while 0x2 & 0x5 = 0 leaves the
        // listeners alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null group (before the first answer) leaves the three texts empty.
                if (groupInfo != null) {
                    // read groupInfo.subject, the group's display name
                    groupInfoSubject = groupInfo.getSubject();
                    // read groupInfo.groupTotalNum + "人"
                    groupInfoGroupTotalNumString = groupInfo.getGroupTotalNum() + "人";
                    // read groupInfo.description
                    groupInfoDescription = groupInfo.getDescription();
                }
        }
        // Mask 0x5 means the listener bit or a full invalidation. A null listener is passed
        // through and removes the buttons' current listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener for the four buttons; it tells them apart by view id.
            this.btContent.setOnClickListener(clicklistener);
            this.imgTitleGoBack.setOnClickListener(clicklistener);
            this.memNext.setOnClickListener(clicklistener);
            this.sendMessageButton.setOnClickListener(clicklistener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text and skips unchanged
            // values, so rebinding the same group does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupInfoSubject);
            // The count is concatenated with the literal suffix, so a groupTotalNum of 12 shows as
            // 12 followed by that suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupInfoGroupTotalNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, groupInfoDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clicklistener
        flag 1 (0x2L): groupInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
