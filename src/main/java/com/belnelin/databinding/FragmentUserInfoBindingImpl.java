/*
 * Binds a user profile screen's views to an OtherUserInfoData object and one click listener, using
 * the androidx data binding base class. Setters store a variable, set its dirty bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and pushes only the affected values into the views. Bit 0x1 tracks the user data, 0x2 the
 * listener and 0x4 a full refresh, so the masks 0x5 and 0x6 select the data work and the listener
 * work. Because setUserDate registers the data object in slot 0, change notices from it come back
 * through onFieldChange and mark the data dirty.
 */
package com.belnelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.BR;
import com.belnelin.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots 13 to 34 of the bindings array,
     * after the expression-bound views in slots 0 to 12, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.b_xiangce, 14);
        sViewsWithIds.put(R.id.protect_list, 15);
        sViewsWithIds.put(R.id.ic_protect, 16);
        sViewsWithIds.put(R.id.protects, 17);
        sViewsWithIds.put(R.id.protect_3, 18);
        sViewsWithIds.put(R.id.protect_2, 19);
        sViewsWithIds.put(R.id.protect_1, 20);
        sViewsWithIds.put(R.id.lover_list, 21);
        sViewsWithIds.put(R.id.ic_lover, 22);
        sViewsWithIds.put(R.id.lover_type, 23);
        sViewsWithIds.put(R.id.lover, 24);
        sViewsWithIds.put(R.id.level_list, 25);
        sViewsWithIds.put(R.id.ic_level, 26);
        sViewsWithIds.put(R.id.user_level, 27);
        sViewsWithIds.put(R.id.level, 28);
        sViewsWithIds.put(R.id.tab_layout, 29);
        sViewsWithIds.put(R.id.view_pager_2, 30);
        sViewsWithIds.put(R.id.top_row1, 31);
        sViewsWithIds.put(R.id.b_xiangce_zw, 32);
        // This id comes from another package's R class but is handled the same way: its view lands
        // in slot 33 and is passed to the superclass as the title text view.
        sViewsWithIds.put(com.hz.baidu.R.id.text_title_title, 33);
        sViewsWithIds.put(R.id.top_row, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views bound by expressions but not exposed by the superclass: the root in slot 0, the gender
     * background container in slot 2 and the signature text in slot 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root's hierarchy into a 35-element array covering slots 0 to 34, which
     * the private constructor then casts into view fields.
     */
    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single slot 0 that setUserDate
        // registers; each cast must agree with the view type at that slot in the layout, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.youth.banner.Banner) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (com.belnelin.common.widget.CircleImageView) bindings[26]
            , (com.belnelin.common.widget.CircleImageView) bindings[22]
            , (com.belnelin.common.widget.CircleImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.belnelin.common.widget.CircleImageView) bindings[20]
            , (com.belnelin.common.widget.CircleImageView) bindings[19]
            , (com.belnelin.common.widget.CircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            );
        // Clears the tag each expression-bound view carried for lookup, now that the view is held
        // in a field.
        this.heart.setTag(null);
        this.imgClickTitleMore.setTag(null);
        this.imgTitleGoBack.setTag(null);
        this.ivUserSex.setTag(null);
        this.llUserThumbsUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sendMsg.setTag(null);
        this.tvUserAge.setTag(null);
        this.tvUserCity.setTag(null);
        this.tvUserNickname.setTag(null);
        this.tvUserNo.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full bind, so the views show the variables' values, null until a setter is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4 rather than OR-ing it in; this is enough because both
     * masks 0x5 and 0x6 contain 0x4, so every binding reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which includes the all-ones starting value of mDirtyFlags
     * before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. An unknown id returns false and changes nothing, while a
     * value of the wrong type for a known id fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clicklistener == variableId) {
            setClicklistener((android.view.View.OnClickListener) variable);
        }
        else if (BR.userDate == variableId) {
            setUserDate((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before bit 0x2 is set under the lock, so a bind that sees the bit
     * reads the new listener; this bit touches only the three click views.
     */
    @Override
    public void setClicklistener(@Nullable android.view.View.OnClickListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clicklistener);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves the slot-0 observer from any previous data object to the
     * new one, or drops it for null, before the field and bit 0x1 are set.
     */
    @Override
    public void setUserDate(@Nullable com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData UserDate) {
        updateRegistration(0, UserDate);
        this.mUserDate = UserDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userDate);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Slot 0 is the only slot in use, so any
     * other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserDate((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the data dirty and returns true; any other property id returns false
     * and causes no rebind from here.
     */
    private boolean onChangeUserDate(com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData UserDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so setters called during the bind set
     * fresh bits for the next pass. The work then runs on the snapshot without holding the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDateAgeToString = null;
        java.lang.Integer userDateAge = null;
        android.graphics.drawable.Drawable heartAndroidDrawableIconHeartWhiteHeartAndroidDrawableSendMes = null;
        java.lang.String userDateCityNow = null;
        boolean userDateCityNowEquals = false;
        java.lang.String userDateUserNum = null;
        boolean userDateLikedInt0Int0 = false;
        java.lang.String userDateSignature = null;
        int userDateLiked = 0;
        java.lang.Integer userDateSex = null;
        boolean userDateSexInt1Int1Int0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxUserDateSex1 = 0;
        java.lang.String userDateUserNicename = null;
        // Listener and data are read once into locals, so every view in this pass sees the same
        // values.
        android.view.View.OnClickListener clicklistener = mClicklistener;
        java.lang.String userDateCityNowEqualsSecretUserDateCityNow = null;
        java.lang.String sendMsgAndroidStringValueThumbsUpMessageSendMsgAndroidStringSendMessage = null;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableBgFriendGenderBoyMboundView2AndroidDrawableBgFriendGender = null;
        android.graphics.drawable.Drawable ivUserSexAndroidDrawableIconSexMaleWhiteIvUserSexAndroidDrawableIconSexFemaleWhite = null;
        com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData userDate = mUserDate;

        // Data values are computed only when bit 0x1 or 0x4 is set. With a null userDate every
        // read keeps its default: strings and age null, liked 0 and sex null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userDate != null) {
                    // read userDate.age
                    userDateAge = userDate.getAge();
                    // read userDate.city_now
                    userDateCityNow = userDate.getCity_now();
                    // read userDate.user_num
                    userDateUserNum = userDate.getUser_num();
                    // read userDate.signature
                    userDateSignature = userDate.getSignature();
                    // read userDate.liked
                    userDateLiked = userDate.getLiked();
                    // read userDate.sex
                    userDateSex = userDate.getSex();
                    // read userDate.user_nicename
                    userDateUserNicename = userDate.getUser_nicename();
                }


                // A null age leaves the age text null.
                if (userDateAge != null) {
                    // read userDate.age.toString()
                    userDateAgeToString = userDateAge.toString();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userDateLiked == 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Only an exactly empty city counts as hidden. A null city keeps userDateCityNowEquals
            // false and is passed on as null, and a name such as "X" is shown unchanged.
            if((dirtyFlags & 0x5L) != 0) {
                if(userDateCityNow != null) {
                    // read userDate.city_now.equals("")
                    userDateCityNowEquals = userDateCityNow.equals("");
                }
                if(userDateCityNowEquals) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // liked == 0, which also holds when userDate is null, selects icon_heart_white and the
            // thumbs-up string resource; any other value, such as 3, selects send_mes and a fixed
            // literal.
            if((dirtyFlags & 0x5L) != 0) {
                // read userDate.liked == 0
                userDateLikedInt0Int0 = (userDateLiked) == (0);
                if(userDateLikedInt0Int0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // safeUnbox turns a null sex into 0, so only sex equal to 1 picks the boy background
            // and the male icon; 0, 2 or null all pick the other pair.
            if((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(userDate.sex)
                androidxDatabindingViewDataBindingSafeUnboxUserDateSex1 = androidx.databinding.ViewDataBinding.safeUnbox(userDateSex);
                // read userDate.sex == 1
                userDateSexInt1Int1Int0 = (androidxDatabindingViewDataBindingSafeUnboxUserDateSex1) == (1);
                if(userDateSexInt1Int1Int0) {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Drawables and the string resource are fetched through the target view's own
                // resources, so they follow that view's context.
                heartAndroidDrawableIconHeartWhiteHeartAndroidDrawableSendMes = userDateLikedInt0Int0 ? getDrawableFromResource(heart, R.drawable.icon_heart_white) : getDrawableFromResource(heart, R.drawable.send_mes);

                if (userDateLikedInt0Int0) {
                    // read @string/value_thumbs_up_message
                    sendMsgAndroidStringValueThumbsUpMessageSendMsgAndroidStringSendMessage = sendMsg.getResources().getString(R.string.value_thumbs_up_message);
                } else {
                    sendMsgAndroidStringValueThumbsUpMessageSendMsgAndroidStringSendMessage = "发消息";
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // an empty city is shown as "保密"
                userDateCityNowEqualsSecretUserDateCityNow = userDateCityNowEquals ? "保密" : userDateCityNow;
                mboundView2AndroidDrawableBgFriendGenderBoyMboundView2AndroidDrawableBgFriendGender = userDateSexInt1Int1Int0 ? getDrawableFromResource(mboundView2, R.drawable.bg_friend_gender_boy) : getDrawableFromResource(mboundView2, R.drawable.bg_friend_gender);
                ivUserSexAndroidDrawableIconSexMaleWhiteIvUserSexAndroidDrawableIconSexFemaleWhite = userDateSexInt1Int1Int0 ? getDrawableFromResource(ivUserSex, R.drawable.icon_sex_male_white) : getDrawableFromResource(ivUserSex, R.drawable.icon_sex_female_white);
            }
        }
        // Pushes every data-derived value together when bit 0x1 or 0x4 is set; an age of 25, for
        // example, appears as the text "25".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.heart, heartAndroidDrawableIconHeartWhiteHeartAndroidDrawableSendMes);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivUserSex, ivUserSexAndroidDrawableIconSexMaleWhiteIvUserSexAndroidDrawableIconSexFemaleWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2AndroidDrawableBgFriendGenderBoyMboundView2AndroidDrawableBgFriendGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userDateSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendMsg, sendMsgAndroidStringValueThumbsUpMessageSendMsgAndroidStringSendMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAge, userDateAgeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCity, userDateCityNowEqualsSecretUserDateCityNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickname, userDateUserNicename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNo, userDateUserNum);
        }
        // One listener receives clicks from the more button, the back button and the thumbs-up
        // area, and a null listener clears all three.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgClickTitleMore.setOnClickListener(clicklistener);
            this.imgTitleGoBack.setOnClickListener(clicklistener);
            this.llUserThumbsUp.setOnClickListener(clicklistener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDate
        flag 1 (0x2L): clicklistener
    flag mapping end*/
}
