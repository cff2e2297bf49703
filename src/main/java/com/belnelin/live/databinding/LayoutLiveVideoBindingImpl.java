/*
 * Concrete binding for layout_live_video that locates the views, tracks which bindable variables
 * changed in a bit set, and on each binding pass copies only the changed values into the views.
 * Each of the Ms, Mr and click-listener setters stores its value, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears the bits,
 * reads name, age, province and avatar from the Mr and Ms user infos, and gives the shared
 * listener to eight clickable views. Bit 0x10 marks a full refresh and is part of every test, and
 * setAnchorJoinLiveUserInfo only stores its value.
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
 * All reads and writes of mDirtyFlags happen inside synchronized(this), so setters called from any
 * thread and the binding pass never lose each other's bits.
 */
public class LayoutLiveVideoBindingImpl extends LayoutLiveVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.preview_matchmaker, 17);
    sViewsWithIds.put(R.id.fl_user_info_anchor, 18);
    sViewsWithIds.put(R.id.dav_close_people_anchor, 19);
    sViewsWithIds.put(R.id.anchor_level_icon, 20);
    sViewsWithIds.put(R.id.iv_add_living_mr, 21);
    sViewsWithIds.put(R.id.preview_mr, 22);
    sViewsWithIds.put(R.id.fl_user_info_mr, 23);
    sViewsWithIds.put(R.id.dav_close_people_mr, 24);
    sViewsWithIds.put(R.id.rl_user_info_mr, 25);
    sViewsWithIds.put(R.id.cv_user_avatar_mr, 26);
    sViewsWithIds.put(R.id.iv_add_living_ms, 27);
    sViewsWithIds.put(R.id.preview_ms, 28);
    sViewsWithIds.put(R.id.fl_user_info_ms, 29);
    sViewsWithIds.put(R.id.dav_close_people_ms, 30);
    sViewsWithIds.put(R.id.rl_user_info_ms, 31);
    sViewsWithIds.put(R.id.cv_user_avatar_ms, 32);
  }

  /**
   * mapBindings walks the tree under root and fills a 33-slot array, 17 tagged views plus the 16
   * ids registered above.
   */
  public LayoutLiveVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  /**
   * Local field count 0 means no observable object is watched, matching onFieldChange, which never
   * reports a change.
   */
  private LayoutLiveVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.ImageView) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[26]
        , (androidx.cardview.widget.CardView) bindings[32]
        , (com.discussionavatarview.DiscussionAvatarView) bindings[19]
        , (com.discussionavatarview.DiscussionAvatarView) bindings[24]
        , (com.discussionavatarview.DiscussionAvatarView) bindings[30]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[23]
        , (android.widget.FrameLayout) bindings[29]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.TextureView) bindings[17]
        , (android.view.TextureView) bindings[22]
        , (android.view.TextureView) bindings[28]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
    // mapBindings used these tags to find the views; clearing them leaves each view's tag null for
    // other use.
    this.acivUserAvatarMr.setTag(null);
    this.acivUserAvatarMs.setTag(null);
    this.ivAddFriendAnchor.setTag(null);
    this.ivAddFriendMr.setTag(null);
    this.ivAddFriendMs.setTag(null);
    this.ivLivingChangeMrToMs.setTag(null);
    this.ivLivingChangeMsToMr.setTag(null);
    this.ivSendCoinToAnchor.setTag(null);
    this.ivSendCoinToMr.setTag(null);
    this.ivSendCoinToMs.setTag(null);
    this.llLivingVideoLayout.setTag(null);
    this.tvUserAgeMr.setTag(null);
    this.tvUserAgeMs.setTag(null);
    this.tvUserNicknameMr.setTag(null);
    this.tvUserNicknameMs.setTag(null);
    this.tvUserProvinceMr.setTag(null);
    this.tvUserProvinceMs.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can return it.
    setRootTag(root);
    // Runs after every field is assigned, so the first pass sees 0x10 and writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    if (BR.msJoinLiveUserInfo == variableId) {
      setMsJoinLiveUserInfo((com.belnelin.live.entities.JoinLiveUserInfo) variable);
    }
    else if (BR.mrJoinLiveUserInfo == variableId) {
      setMrJoinLiveUserInfo((com.belnelin.live.entities.JoinLiveUserInfo) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.anchorJoinLiveUserInfo == variableId) {
      setAnchorJoinLiveUserInfo((com.belnelin.live.entities.JoinLiveUserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMsJoinLiveUserInfo(@Nullable com.belnelin.live.entities.JoinLiveUserInfo MsJoinLiveUserInfo) {
    this.mMsJoinLiveUserInfo = MsJoinLiveUserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told before the rebind is scheduled; requestRebind schedules executeBindings
    // and does not run it here.
    notifyPropertyChanged(BR.msJoinLiveUserInfo);
    super.requestRebind();
  }
  @Override
  public void setMrJoinLiveUserInfo(@Nullable com.belnelin.live.entities.JoinLiveUserInfo MrJoinLiveUserInfo) {
    this.mMrJoinLiveUserInfo = MrJoinLiveUserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mrJoinLiveUserInfo);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setAnchorJoinLiveUserInfo(@Nullable com.belnelin.live.entities.JoinLiveUserInfo AnchorJoinLiveUserInfo) {
    this.mAnchorJoinLiveUserInfo = AnchorJoinLiveUserInfo;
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
      mDirtyFlags = 0;
    }
    // All locals start null, so a null user info leaves null values that are still written to the
    // views by the later blocks.
    java.lang.String msJoinLiveUserInfoAgeToString = null;
    com.belnelin.live.entities.JoinLiveUserInfo msJoinLiveUserInfo = mMsJoinLiveUserInfo;
    java.lang.String msJoinLiveUserInfoAge = null;
    java.lang.String msJoinLiveUserInfoUserName = null;
    java.lang.String msJoinLiveUserInfoProvince = null;
    java.lang.String mrJoinLiveUserInfoUserAvatar = null;
    java.lang.String mrJoinLiveUserInfoAge = null;
    com.belnelin.live.entities.JoinLiveUserInfo mrJoinLiveUserInfo = mMrJoinLiveUserInfo;
    java.lang.String mrJoinLiveUserInfoAgeToString = null;
    java.lang.String msJoinLiveUserInfoUserAvatar = null;
    java.lang.String mrJoinLiveUserInfoUserName = null;
    java.lang.String mrJoinLiveUserInfoProvince = null;
    android.view.View.OnClickListener clickListener = mClickListener;

    // Mask 0x11 is the Ms bit or the full-refresh bit; after setMrJoinLiveUserInfo alone the flags
    // are 0x2, and 0x2 & 0x11 is 0, so this block is skipped.
    if ((dirtyFlags & 0x11L) != 0) {



        if (msJoinLiveUserInfo != null) {
          // read msJoinLiveUserInfo.age
          msJoinLiveUserInfoAge = msJoinLiveUserInfo.getAge();
          // read msJoinLiveUserInfo.UserName
          msJoinLiveUserInfoUserName = msJoinLiveUserInfo.getUserName();
          // read msJoinLiveUserInfo.province
          msJoinLiveUserInfoProvince = msJoinLiveUserInfo.getProvince();
          // read msJoinLiveUserInfo.UserAvatar
          msJoinLiveUserInfoUserAvatar = msJoinLiveUserInfo.getUserAvatar();
        }


        // A null age yields null text instead of calling toString on null.
        if (msJoinLiveUserInfoAge != null) {
          // read msJoinLiveUserInfo.age.toString()
          msJoinLiveUserInfoAgeToString = msJoinLiveUserInfoAge.toString();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {



        if (mrJoinLiveUserInfo != null) {
          // read mrJoinLiveUserInfo.age
          mrJoinLiveUserInfoAge = mrJoinLiveUserInfo.getAge();
          // read mrJoinLiveUserInfo.UserAvatar
          mrJoinLiveUserInfoUserAvatar = mrJoinLiveUserInfo.getUserAvatar();
          // read mrJoinLiveUserInfo.UserName
          mrJoinLiveUserInfoUserName = mrJoinLiveUserInfo.getUserName();
          // read mrJoinLiveUserInfo.province
          mrJoinLiveUserInfoProvince = mrJoinLiveUserInfo.getProvince();
        }


        if (mrJoinLiveUserInfoAge != null) {
          // read mrJoinLiveUserInfo.age.toString()
          mrJoinLiveUserInfoAgeToString = mrJoinLiveUserInfoAge.toString();
        }
    }
    // Same mask as the read block above, so views are written exactly when their values were
    // recomputed.
    if ((dirtyFlags & 0x12L) != 0) {

      com.belnelin.common.util.BindingUtils.loadImage(this.acivUserAvatarMr, mrJoinLiveUserInfoUserAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAgeMr, mrJoinLiveUserInfoAgeToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNicknameMr, mrJoinLiveUserInfoUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserProvinceMr, mrJoinLiveUserInfoProvince);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      com.belnelin.common.util.BindingUtils.loadImage(this.acivUserAvatarMs, msJoinLiveUserInfoUserAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAgeMs, msJoinLiveUserInfoAgeToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNicknameMs, msJoinLiveUserInfoUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserProvinceMs, msJoinLiveUserInfoProvince);
    }
    // Mask 0x14 is the listener bit or the full-refresh bit; a setClickListener(null) also passes
    // it and sets null on all eight views.
    if ((dirtyFlags & 0x14L) != 0) {

      this.ivAddFriendAnchor.setOnClickListener(clickListener);
      this.ivAddFriendMr.setOnClickListener(clickListener);
      this.ivAddFriendMs.setOnClickListener(clickListener);
      this.ivLivingChangeMrToMs.setOnClickListener(clickListener);
      this.ivLivingChangeMsToMr.setOnClickListener(clickListener);
      this.ivSendCoinToAnchor.setOnClickListener(clickListener);
      this.ivSendCoinToMr.setOnClickListener(clickListener);
      this.ivSendCoinToMs.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): msJoinLiveUserInfo
      flag 1 (0x2L): mrJoinLiveUserInfo
      flag 2 (0x4L): clickListener
      flag 4 (0x10L): null
    flag mapping end*/
}
