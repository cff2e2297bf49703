/*
 * Concrete binding for the anchor live layout. Static tables map view ids and include tags to
 * fixed slots; the constructor resolves them into the parent's typed fields. A bitmask of dirty
 * flags records what changed. Setters, included-layout change callbacks and invalidateAll set bits
 * and request a rebind. executeBindings then takes and clears the mask, pushes the click listener
 * into the four included bindings when its bit or the full-invalidate bit is set, and runs each
 * child's pending bindings.
 */
package com.belnelin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.live.BR;
import com.belnelin.live.R;

public class ActivityLiveAnchorBindingImpl extends ActivityLiveAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 18 binding slots in all. Slot 1 (the RelativeLayout) holds the top, video and bottom
        // includes in slots 3, 4 and 5, resolved to their layouts in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
                new String[]{"layout_live_top_anchor", "layout_live_video", "layout_live_bottom_anchor"},
                new int[]{3, 4, 5},
                new int[]{R.layout.layout_live_top_anchor, R.layout.layout_live_video, R.layout.layout_live_bottom_anchor});
        // The view in slot 2 (flLivingReady) hosts ready_living_fragment, whose binding goes to
        // slot 6.
        sIncludes.setIncludes(2,
                new String[]{"ready_living_fragment"},
                new int[]{6},
                new int[]{R.layout.ready_living_fragment});
        // Views found by id fill slots 7 to 17; slot 0 is the root, which the constructor casts to
        // mainFragmentContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_group_1, 7);
        sViewsWithIds.put(R.id.gift_group_2, 8);
        sViewsWithIds.put(R.id.fl_living_msg_layout, 9);
        sViewsWithIds.put(R.id.rv_msg_layout, 10);
        sViewsWithIds.put(R.id.gif_gift_tip_group, 11);
        sViewsWithIds.put(R.id.gif_gift_tip, 12);
        sViewsWithIds.put(R.id.fl_living_icon_layout, 13);
        sViewsWithIds.put(R.id.fl_living_enter_room, 14);
        sViewsWithIds.put(R.id.gift_gif, 15);
        sViewsWithIds.put(R.id.gift_svga, 16);
        sViewsWithIds.put(R.id.preview_big, 17);
    }

    /**
     * Bits: 0x1 video, 0x2 top, 0x4 config, 0x8 bottom, 0x10 ready-fragment include, 0x80 click
     * listener, 0x100 full invalidate. The constructor's invalidateAll replaces the initial
     * all-ones value with 0x100.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityLiveAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLiveAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot assigned by the tables above, for example bindings[14] is the
        // view with id fl_living_enter_room.
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (pl.droidsonroids.gif.GifImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
                , (com.belnelin.live.databinding.LayoutLiveBottomAnchorBinding) bindings[5]
                , (com.belnelin.live.databinding.LayoutLiveTopAnchorBinding) bindings[3]
                , (com.belnelin.live.databinding.LayoutLiveVideoBinding) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (android.view.TextureView) bindings[17]
                , (com.belnelin.live.databinding.ReadyLivingFragmentBinding) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                );
        // Clears the layout tags used to locate these views, once the views are held in fields.
        this.flLivingReady.setTag(null);
        this.mainFragmentContainer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it, and
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, replacing any pending bits with the single
                // full-invalidate bit, which executeBindings treats as covering the listener.
                mDirtyFlags = 0x100L;
        }
        includeLivingTopLayout.invalidateAll();
        includeLivingVideoLayout.invalidateAll();
        includeLivingBottomLayout.invalidateAll();
        readyLivingFragmentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or any of the four included bindings still has
            // dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLivingTopLayout.hasPendingBindings()) {
            return true;
        }
        if (includeLivingVideoLayout.hasPendingBindings()) {
            return true;
        }
        if (includeLivingBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (readyLivingFragmentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveinfo == variableId) {
            setLiveinfo((com.belnelin.live.entities.LiveInfo) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.belnelin.common.bean.UserBean) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.belnelin.live.entities.SDKConfigInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveinfo(@Nullable com.belnelin.live.entities.LiveInfo Liveinfo) {
        // Only stores the value; no dirty bit is set and executeBindings never reads it.
        this.mLiveinfo = Liveinfo;
    }

    public void setUserInfo(@Nullable com.belnelin.common.bean.UserBean UserInfo) {
        this.mUserInfo = UserInfo;
    }

    public void setConfig(@Nullable com.belnelin.live.entities.SDKConfigInfo Config) {
        this.mConfig = Config;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks the listener bit so the next executeBindings pushes it to the includes;
            // notifyPropertyChanged then informs observers of this binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so their observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeLivingTopLayout.setLifecycleOwner(lifecycleOwner);
        includeLivingVideoLayout.setLifecycleOwner(lifecycleOwner);
        includeLivingBottomLayout.setLifecycleOwner(lifecycleOwner);
        readyLivingFragmentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot registered for the object (0 video, 1 top, 2 config,
        // 3 bottom, 4 ready-fragment). Returning true tells the base class the change was handled
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLivingVideoLayout((com.belnelin.live.databinding.LayoutLiveVideoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLivingTopLayout((com.belnelin.live.databinding.LayoutLiveTopAnchorBinding) object, fieldId);
            case 2 :
                return onChangeConfig((com.belnelin.live.entities.SDKConfigInfo) object, fieldId);
            case 3 :
                return onChangeIncludeLivingBottomLayout((com.belnelin.live.databinding.LayoutLiveBottomAnchorBinding) object, fieldId);
            case 4 :
                return onChangeReadyLivingFragmentLayout((com.belnelin.live.databinding.ReadyLivingFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLivingVideoLayout(com.belnelin.live.databinding.LayoutLiveVideoBinding IncludeLivingVideoLayout, int fieldId) {
        // Only a whole-object change (BR._all) is handled; a change to a single property returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLivingTopLayout(com.belnelin.live.databinding.LayoutLiveTopAnchorBinding IncludeLivingTopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfig(com.belnelin.live.entities.SDKConfigInfo Config, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLivingBottomLayout(com.belnelin.live.databinding.LayoutLiveBottomAnchorBinding IncludeLivingBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadyLivingFragmentLayout(com.belnelin.live.databinding.ReadyLivingFragmentBinding ReadyLivingFragmentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x180 is the listener bit 0x80 or the full-invalidate bit 0x100. For example, after
        // construction the flags are 0x100, so the first pass sets the listener on all four
        // includes, even if it is still null.
        if ((dirtyFlags & 0x180L) != 0) {
                this.includeLivingBottomLayout.setClickListener(clickListener);
                this.includeLivingTopLayout.setClickListener(clickListener);
                this.includeLivingVideoLayout.setClickListener(clickListener);
                this.readyLivingFragmentLayout.setClickListener(clickListener);
        }
        // Runs each child's pending bindings in this same pass, so included views update together
        // with this binding.
        executeBindingsOn(includeLivingTopLayout);
        executeBindingsOn(includeLivingVideoLayout);
        executeBindingsOn(includeLivingBottomLayout);
        executeBindingsOn(readyLivingFragmentLayout);
    }
}
