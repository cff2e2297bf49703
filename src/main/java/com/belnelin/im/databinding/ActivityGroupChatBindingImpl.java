/*
 * Builds the view binding for the group-chat screen and keeps one click listener applied to the
 * eight views that receive it. The constructor has mapBindings gather the layout's views into a
 * 25-slot array, using the static id table for views found by id, and passes each slot to the base
 * class constructor as a typed field. setClickListener and invalidateAll record changes as bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits and, if a relevant one is set, puts the current listener on every one of those views.
 */
package com.belnelin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.im.BR;
import com.belnelin.im.R;

/**
 * Wires the group-chat layout's views and applies the shared click listener to the eight
 * clickable views whenever the listener changes.
 */
public class ActivityGroupChatBindingImpl extends ActivityGroupChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 9 to 24 are
        // found by id. Slots 0 to 8 are not listed here: they are the root and the tagged
        // clickable views. If two ids shared a slot, one view would go unbound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_tool_bar, 9);
        sViewsWithIds.put(R.id.anchor_title, 10);
        sViewsWithIds.put(R.id.progress_connecting, 11);
        sViewsWithIds.put(R.id.text_user_name_id, 12);
        sViewsWithIds.put(R.id.text_online_id, 13);
        sViewsWithIds.put(R.id.layout_container_id, 14);
        sViewsWithIds.put(R.id.smart_refresh_layout_id, 15);
        sViewsWithIds.put(R.id.recycler_view_msg_id, 16);
        sViewsWithIds.put(R.id.anchor_input_layout_id, 17);
        sViewsWithIds.put(R.id.layout_input_section, 18);
        sViewsWithIds.put(R.id.edit_text_input_msg_id, 19);
        sViewsWithIds.put(R.id.layout_expression_panel, 20);
        sViewsWithIds.put(R.id.visible_recording_voice, 21);
        sViewsWithIds.put(R.id.text_recording_time, 22);
        sViewsWithIds.put(R.id.text_recording, 23);
        sViewsWithIds.put(R.id.svgaImageViewId, 24);
    }

    public ActivityGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one past the highest index of 24. A new view needs a new slot and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked. Each bindings index must
        // match the parameter's position. For example, slot 17 is the input layout and slot 0 is
        // the root.
        super(bindingComponent, root, 0
            , (com.belnelin.common.widget.FitsSystemLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tags that were used to locate these views, which frees the tag slot for other
        // use. The root view keeps its own binding tag.
        this.clickGoBackId.setTag(null);
        this.clickGoMore.setTag(null);
        this.clickLongRecorderVoice.setTag(null);
        this.clickOpenEmojiId.setTag(null);
        this.clickOpenGiftId.setTag(null);
        this.clickOpenVoiceId.setTag(null);
        this.clickSelectImageId.setTag(null);
        this.clickSendMsgId.setTag(null);
        this.mainFragmentContainer.setTag(null);
        // Tags the root with this binding, so a later bind on the same root view can find this
        // instance instead of building another.
        setRootTag(root);
        // Schedules the first bind so that the listener, even a null one, is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops a pending 0x1. That loses nothing, because 0x2 alone
        // already makes executeBindings set the listener on every view.
        synchronized(this) {
                // Bit 0x2 marks a full rebind. executeBindings tests mask 0x3, so the first pass
                // sets the listeners even if setClickListener never ran.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // changes made together are merged into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false and changes nothing. Callers can use this to detect
        // an unsupported variable.
        if (BR.clickListener == variableId) {
            // The cast throws ClassCastException when the value is not an OnClickListener. Null
            // passes through, and the next bind then removes the listeners from all eight views.
            setClickListener((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 means the listener changed. Setting it under the lock keeps it from racing
            // the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that clickListener changed. The views
        // themselves are only updated by the rebind requested next.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during binding
        // sets them again and gets another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once into a local, so all eight views get the same object even if
        // the setter runs during this loop.
        android.view.View.OnClickListener clickListener = mClickListener;
        // For example, after setClickListener alone the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the listeners are set. With flags of 0 the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object goes on all eight views, so it has to tell them apart by
            // view id.
            this.clickGoBackId.setOnClickListener(clickListener);
            this.clickGoMore.setOnClickListener(clickListener);
            this.clickLongRecorderVoice.setOnClickListener(clickListener);
            this.clickOpenEmojiId.setOnClickListener(clickListener);
            this.clickOpenGiftId.setOnClickListener(clickListener);
            this.clickOpenVoiceId.setOnClickListener(clickListener);
            this.clickSelectImageId.setOnClickListener(clickListener);
            this.clickSendMsgId.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
