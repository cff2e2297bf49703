/*
 * Fills a matchmaker list row from an OtherUserInfoData: the avatar, name and signature, a city
 * text with a fixed fallback for an empty value, and an age badge whose background and start icon
 * follow sex. setEntityOthersInfo watches the object as observable slot 0, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those
 * flags under the object lock and writes the views when either bit is set. A whole-object change
 * notice from the entity marks the row dirty again.
 */
package com.belnelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.BR;
import com.belnelin.R;

public class ItemMatchmakerHomeBindingImpl extends ItemMatchmakerHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // clickInviteId has no binding expression, so it gets fixed slot 6 of the 7-entry array;
        // slots 0 to 5 hold the root and the tagged views.
        sViewsWithIds.put(R.id.clickInviteId, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass clears
     * the flags.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which is enough because executeBindings treats any
                // bit in the 0x3 mask as a reason to recompute everything.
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

    public ItemMatchmakerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0, five tagged views in slots 1 to 5, and
        // clickInviteId in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMatchmakerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object; the slots map as 2 name, 3 age,
        // 4 city and 5 signature, in the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.imgAvatar.setTag(null);
        // The root layout in slot 0 has no public field, so it is kept here and only has its tag
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textUserAge.setTag(null);
        this.textUserCity.setTag(null);
        this.textUserName.setTag(null);
        this.textUserSignature.setTag(null);
        setRootTag(root);
        // Forces a first pass so that every view is written even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so a caller can tell this layout does not use that
        // variable.
        if (BR.entityOthersInfo == variableId) {
            setEntityOthersInfo((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntityOthersInfo(@Nullable com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData EntityOthersInfo) {
        // Moves slot 0 to the new object before storing it, so notices from the previous object
        // stop reaching this binding.
        updateRegistration(0, EntityOthersInfo);
        this.mEntityOthersInfo = EntityOthersInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entityOthersInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; notices for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityOthersInfo((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityOthersInfo(com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData EntityOthersInfo, int fieldId) {
        // Only a whole-object notice (BR._all) marks the row dirty; single-property notices return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so a change made during the view writes sets
        // new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer entityOthersInfoAge = null;
        android.graphics.drawable.Drawable valtextUserAge35 = null;
        android.graphics.drawable.Drawable valtextUserAge25 = null;
        int entityOthersInfoSexInt2 = 0;
        com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData entityOthersInfo = mEntityOthersInfo;
        java.lang.String valtextUserCity50 = null;
        java.lang.Integer entityOthersInfoSex = null;
        java.lang.String entityOthersInfoCityNow = null;
        boolean entityOthersInfoCityNowEmpty = false;
        boolean entityOthersInfoSex2 = false;
        java.lang.String valtextUserAgeString32 = null;
        java.lang.String entityOthersInfoAvatar = null;
        java.lang.String entityOthersInfoUserNicename = null;
        java.lang.String entityOthersInfoSignature = null;



        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every read value stays null and sex unboxes to 0, which gives
                // the fallback drawables below.
                if (entityOthersInfo != null) {
                    // read entityOthersInfo.user_nicename
                    entityOthersInfoUserNicename = entityOthersInfo.getUser_nicename();
                    // read entityOthersInfo.city_now
                    entityOthersInfoCityNow = entityOthersInfo.getCity_now();
                    // read entityOthersInfo.avatar
                    entityOthersInfoAvatar = entityOthersInfo.getAvatar();
                    // read entityOthersInfo.age
                    entityOthersInfoAge = entityOthersInfo.getAge();
                    // read entityOthersInfo.signature
                    entityOthersInfoSignature = entityOthersInfo.getSignature();
                    // read entityOthersInfo.sex
                    entityOthersInfoSex = entityOthersInfo.getSex();
                }


                // read entityOthersInfo.city_now.equals("")
                if (entityOthersInfoCityNow != null) {
                    // Only an exact empty string selects the fixed fallback text below; a null
                    // city leaves the flag false, so null itself becomes the text, and a blank
                    // such as a single space is shown as it is.
                    entityOthersInfoCityNowEmpty = (entityOthersInfoCityNow).equals("");
                }
                // read (entityOthersInfo.city_now).equals("") ? "\u4fdd\u5bc6" : entityOthersInfo.city_now
                valtextUserCity50 = entityOthersInfoCityNowEmpty ? "\u4fdd\u5bc6" : entityOthersInfoCityNow;
            if((dirtyFlags & 0x3L) != 0) {
                if(entityOthersInfoCityNowEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read entityOthersInfo.age.toString()
                if (entityOthersInfoAge != null) {
                    // A null age leaves the text null rather than turning it into 0; age 24
                    // becomes "24".
                    valtextUserAgeString32 = (entityOthersInfoAge).toString();
                }


                // read safeUnbox(entityOthersInfo.sex)
                entityOthersInfoSexInt2 = androidx.databinding.ViewDataBinding.safeUnbox(entityOthersInfoSex);
                // read safeUnbox(entityOthersInfo.sex) == 2
                entityOthersInfoSex2 = (entityOthersInfoSexInt2) == (2);
            // Records the branch of the sex test in the local flags only; the drawables below are
            // chosen from entityOthersInfoSex2 directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityOthersInfoSex2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: sex 2 gives bg_friend_gender and ic_girl; 1, 0 or null (unboxed to 0) gives
            // bg_friend_gender_boy and ic_boy.
            if (entityOthersInfoSex2) {
                    valtextUserAge35 = getDrawableFromResource(textUserAge, R.drawable.bg_friend_gender);
            } else {
                    valtextUserAge35 = getDrawableFromResource(textUserAge, R.drawable.bg_friend_gender_boy);
            }
            if (entityOthersInfoSex2) {
                    valtextUserAge25 = getDrawableFromResource(textUserAge, R.drawable.ic_girl);
            } else {
                    valtextUserAge25 = getDrawableFromResource(textUserAge, R.drawable.ic_boy);
            }
        }
        // Writes all views only in a pass that has just recomputed their values under the same 0x3
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {

            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.imgAvatar, entityOthersInfoAvatar);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textUserAge, valtextUserAge35);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserAge, valtextUserAgeString32);
            // The icon is placed at the start edge of the age text, which follows the layout
            // direction instead of being fixed to the left.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textUserAge, valtextUserAge25);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserCity, valtextUserCity50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, entityOthersInfoUserNicename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserSignature, entityOthersInfoSignature);
        }
    }
}
