/*
 * Maps the inflated audience screen into sixteen binding slots, keeps dirty bits for variables and
 * included layouts, and pushes values into views during executeBindings. Setters and field-change
 * callbacks set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings
 * then takes and clears those bits in one step and updates only the views whose masks match. Of
 * the variables, only userinfo and clickListener reach views: userinfo picks the link-mic
 * drawable, and clickListener goes to the bottom include. Lifecycle owner, invalidation and
 * pending checks are each forwarded to all three included bindings.
 */
package com.belnelin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.live.BR;
import com.belnelin.live.R;

public class ActivityLiveAudienceBindingImpl extends ActivityLiveAudienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the count given to mapBindings; the includes sit inside slot 1, the
        // RelativeLayout, and fill slots 3, 4 and 5 in the order top, video, bottom.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_live_top_anchor", "layout_live_video", "layout_live_bottom_audience"},
            new int[] {3, 4, 5},
            new int[] {com.belnelin.live.R.layout.layout_live_top_anchor,
                com.belnelin.live.R.layout.layout_live_video,
                com.belnelin.live.R.layout.layout_live_bottom_audience});
        // Views found by resource ID fill slots 6 to 15; slots 0, 1 and 2 (root container,
        // RelativeLayout, link-mic image) are located without an entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnelin.live.R.id.gift_group_1, 6);
        sViewsWithIds.put(com.belnelin.live.R.id.gift_group_2, 7);
        sViewsWithIds.put(com.belnelin.live.R.id.fl_living_msg_layout, 8);
        sViewsWithIds.put(com.belnelin.live.R.id.rv_msg_layout, 9);
        sViewsWithIds.put(com.belnelin.live.R.id.gif_gift_tip_group, 10);
        sViewsWithIds.put(com.belnelin.live.R.id.gif_gift_tip, 11);
        sViewsWithIds.put(com.belnelin.live.R.id.fl_living_icon_layout, 12);
        sViewsWithIds.put(com.belnelin.live.R.id.fl_living_enter_room, 13);
        sViewsWithIds.put(com.belnelin.live.R.id.gift_gif, 14);
        sViewsWithIds.put(com.belnelin.live.R.id.gift_svga, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityLiveAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of length 16 indexed by the slot numbers
        // above, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLiveAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the local field count, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (pl.droidsonroids.gif.GifImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (com.belnelin.live.databinding.LayoutLiveBottomAudienceBinding) bindings[5]
            , (com.belnelin.live.databinding.LayoutLiveTopAnchorBinding) bindings[3]
            , (com.belnelin.live.databinding.LayoutLiveVideoBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Resets the tag on each view that carries a binding, once the view has been captured in a
        // field.
        this.ivLivingLinkMic.setTag(null);
        this.mainFragmentContainer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later bind on the same root view returns this
        // instance.
        setRootTag(root);
        // Seeds the flags with 0x100, so the first pass applies every expression even though no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit; the 0x140 and 0x180 masks in executeBindings
                // both include it, so both bound views refresh.
                mDirtyFlags = 0x100L;
        }
        // The includes keep their own flags, so each one is invalidated separately.
        includeLivingTopLayout.invalidateAll();
        includeLivingVideoLayout.invalidateAll();
        includeLivingBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the includes are checked after that, and the check
            // stops at the first include that reports pending work.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type fails with ClassCastException, and an
        // id this layout does not declare returns false so the caller knows it was ignored.
        if (BR.liveinfo == variableId) {
            setLiveinfo((com.belnelin.live.entities.LiveInfo) variable);
        }
        else if (BR.groupInfo == variableId) {
            setGroupInfo((com.belnelin.live.entities.GroupInfo) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.belnelin.live.entities.SDKConfigInfo) variable);
        }
        else if (BR.userinfo == variableId) {
            setUserinfo((com.belnelin.common.bean.UserBean) variable);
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
    public void setLiveinfo(@Nullable com.belnelin.live.entities.LiveInfo Liveinfo) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field.
        this.mLiveinfo = Liveinfo;
    }

    @Override
    public void setGroupInfo(@Nullable com.belnelin.live.entities.GroupInfo GroupInfo) {
        // Same as setLiveinfo: the value is stored but nothing is refreshed.
        this.mGroupInfo = GroupInfo;
    }

    @Override
    public void setConfig(@Nullable com.belnelin.live.entities.SDKConfigInfo Config) {
        // Stores only; changes reported through onFieldChange use bit 0x4 instead.
        this.mConfig = Config;
    }

    @Override
    public void setUserinfo(@Nullable com.belnelin.common.bean.UserBean Userinfo) {
        this.mUserinfo = Userinfo;
        synchronized(this) {
            // 0x40 is the userinfo bit, which executeBindings tests through the 0x140 mask.
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks registered for BR.userinfo, then schedules a later binding pass
        // instead of binding inline.
        notifyPropertyChanged(BR.userinfo);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x80 is the click-listener bit, tested through the 0x180 mask.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so its observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeLivingTopLayout.setLifecycleOwner(lifecycleOwner);
        includeLivingVideoLayout.setLifecycleOwner(lifecycleOwner);
        includeLivingBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to the video include, top include, config and bottom include; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLivingVideoLayout((com.belnelin.live.databinding.LayoutLiveVideoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLivingTopLayout((com.belnelin.live.databinding.LayoutLiveTopAnchorBinding) object, fieldId);
            case 2 :
                return onChangeConfig((com.belnelin.live.entities.SDKConfigInfo) object, fieldId);
            case 3 :
                return onChangeIncludeLivingBottomLayout((com.belnelin.live.databinding.LayoutLiveBottomAudienceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLivingVideoLayout(com.belnelin.live.databinding.LayoutLiveVideoBinding IncludeLivingVideoLayout, int fieldId) {
        // Only a whole-object change (BR._all) is recorded, here as 0x1. Returning true lets the
        // base class request a rebind, while a single-property change returns false and is
        // dropped.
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
                    // Records 0x2 for the top include, under the same BR._all-only rule.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfig(com.belnelin.live.entities.SDKConfigInfo Config, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Records 0x4 for config, under the same rule.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLivingBottomLayout(com.belnelin.live.databinding.LayoutLiveBottomAudienceBinding IncludeLivingBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Records 0x8 for the bottom include, under the same rule.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null userinfo: the sex value stays 0, which selects the ms drawable.
        int userinfoSex = 0;
        android.graphics.drawable.Drawable userinfoSexInt1IvLivingLinkMicAndroidDrawableBtnLinkmicRoomMrIvLivingLinkMicAndroidDrawableBtnLinkmicRoomMs = null;
        com.belnelin.common.bean.UserBean userinfo = mUserinfo;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Runs when userinfo changed or everything was invalidated. For example, getSex()
        // returning 1 picks btn_linkmic_room_mr, while 2, or a null userinfo leaving 0, picks
        // btn_linkmic_room_ms.
        if ((dirtyFlags & 0x140L) != 0) {



                if (userinfo != null) {
                    // read userinfo.sex
                    userinfoSex = userinfo.getSex();
                }
                // read userinfo.sex == 1
                boolean userinfoSexInt1 = userinfoSex == 1;
            if((dirtyFlags & 0x140L) != 0) {
                if(userinfoSexInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read userinfo.sex == 1 ? @drawable/btn_linkmic_room_mr : @drawable/btn_linkmic_room_ms
                userinfoSexInt1IvLivingLinkMicAndroidDrawableBtnLinkmicRoomMrIvLivingLinkMicAndroidDrawableBtnLinkmicRoomMs = userinfoSexInt1 ? getDrawableFromResource(ivLivingLinkMic, R.drawable.btn_linkmic_room_mr) : getDrawableFromResource(ivLivingLinkMic, R.drawable.btn_linkmic_room_ms);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Forwards the listener, which may be null, to the bottom include; that include's own
            // setter decides which views receive it.
            this.includeLivingBottomLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Applies the chosen drawable through the standard ImageView binding adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLivingLinkMic, userinfoSexInt1IvLivingLinkMicAndroidDrawableBtnLinkmicRoomMrIvLivingLinkMicAndroidDrawableBtnLinkmicRoomMs);
        }
        // The included layouts are bound after this binding's own views, in top, video, bottom
        // order.
        executeBindingsOn(includeLivingTopLayout);
        executeBindingsOn(includeLivingVideoLayout);
        executeBindingsOn(includeLivingBottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
