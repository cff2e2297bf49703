/*
 * Binds a user profile message screen's views to an OtherUserInfoData object and one click
 * listener, with 0x1 marking the data, 0x2 the listener and 0x4 a full refresh. Setters record the
 * value, set their bit under the lock and request a rebind. executeBindings snapshots and clears
 * the bits, then applies listener work under mask 0x6 and data work under mask 0x5. The data
 * object is observed in slot 0, so its own change notices reach onFieldChange and set bit 0x1.
 */
package com.belnelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.BR;
import com.belnelin.R;

public class FragmentUserInfoMessageBindingImpl extends FragmentUserInfoMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions get fixed slots 10 to 15, after the expression-bound views
     * in slots 0 to 9, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.b_xiangce, 11);
        sViewsWithIds.put(R.id.ll_user_guard, 12);
        sViewsWithIds.put(R.id.fl_user_info, 13);
        sViewsWithIds.put(R.id.rv_gifts_list, 14);
        sViewsWithIds.put(com.hz.baidu.R.id.text_title_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root in slot 0 and the signature text in slot 6 are bound by expressions but are not
     * exposed by the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings fills a 16-element array covering slots 0 to 15, which the private constructor
     * casts into view fields.
     */
    public FragmentUserInfoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, for the slot 0 that setUserData registers; each cast
        // must match the layout's view type at that slot.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[11]
            , (com.belnelin.common.widget.FlowLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each expression-bound view's lookup tag once the view is held in a field.
        this.imgClickTitleMore.setTag(null);
        this.imgTitleGoBack.setTag(null);
        this.ivUserSex.setTag(null);
        this.llUserThumbsUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvUserAge.setTag(null);
        this.tvUserCity.setTag(null);
        this.tvUserNickname.setTag(null);
        this.tvUserNo.setTag(null);
        // Links the binding to its root and schedules the first full bind, which shows nulls until
        // the variables are set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x4, which both masks 0x5 and 0x6 include, so the next bind
     * redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the all-ones starting value.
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
     * An unknown BR id returns false without side effects; a wrongly typed value for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clicklistener == variableId) {
            setClicklistener((android.view.View.OnClickListener) variable);
        }
        else if (BR.userData == variableId) {
            setUserData((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
     * Moves the slot-0 observer to the new data object, or removes it for null, before storing it
     * and setting bit 0x1.
     */
    @Override
    public void setUserData(@Nullable com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData UserData) {
        updateRegistration(0, UserData);
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userData);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserData((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other property ids return false and cause no
     * rebind from here.
     */
    private boolean onChangeUserData(com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData UserData, int fieldId) {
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
     * The bits are copied and cleared inside the lock, and the rest runs on that copy, so setters
     * called meanwhile queue a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataSignature = null;
        java.lang.String userDataCityNow = null;
        java.lang.String userDataUserNum = null;
        java.lang.String userDataAgeToString = null;
        java.lang.Integer userDataAge = null;
        android.view.View.OnClickListener clicklistener = mClicklistener;
        java.lang.String userDataUserNicename = null;
        com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData userData = mUserData;
        android.graphics.drawable.Drawable ivUserSexAndroidDrawableIconMaleAndroidDrawableIconFemale = null;
        java.lang.Integer userDataSex = null;
        int androidxDatabindingViewDataBindingSafeUnboxUserDataSex1 = 0;
        boolean userDataSexInt1Int1 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null data every value keeps its default, and the null sex later unboxes to
                // 0.
                if (userData != null) {
                    // read userData.signature
                    userDataSignature = userData.getSignature();
                    // read userData.city_now
                    userDataCityNow = userData.getCity_now();
                    // read userData.user_num
                    userDataUserNum = userData.getUser_num();
                    // read userData.age
                    userDataAge = userData.getAge();
                    // read userData.user_nicename
                    userDataUserNicename = userData.getUser_nicename();
                    // read userData.sex
                    userDataSex = userData.getSex();
                }


                if (userDataAge != null) {
                    // read userData.age.toString()
                    userDataAgeToString = userDataAge.toString();
                }
            // safeUnbox maps a null sex to 0, so only 1 chooses icon_sex_male_white; 0, 2 or null
            // choose icon_sex_female_white.
            if((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(userData.sex)
                androidxDatabindingViewDataBindingSafeUnboxUserDataSex1 = androidx.databinding.ViewDataBinding.safeUnbox(userDataSex);
                // read userData.sex == 1
                userDataSexInt1Int1 = (androidxDatabindingViewDataBindingSafeUnboxUserDataSex1) == (1);
                if(userDataSexInt1Int1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                ivUserSexAndroidDrawableIconMaleAndroidDrawableIconFemale = userDataSexInt1Int1 ? getDrawableFromResource(ivUserSex, R.drawable.icon_sex_male_white) : getDrawableFromResource(ivUserSex, R.drawable.icon_sex_female_white);
            }
        }
        // Listener work runs before data work here. The three click views share one listener, and
        // a null listener clears all three.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgClickTitleMore.setOnClickListener(clicklistener);
            this.imgTitleGoBack.setOnClickListener(clicklistener);
            this.llUserThumbsUp.setOnClickListener(clicklistener);
        }
        // The city, number, nickname and signature are passed through unchanged, including null or
        // empty values, and an age of 30 shows as "30".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivUserSex, ivUserSexAndroidDrawableIconMaleAndroidDrawableIconFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userDataSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAge, userDataAgeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCity, userDataCityNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickname, userDataUserNicename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNo, userDataUserNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): clicklistener
    flag mapping end*/
}
