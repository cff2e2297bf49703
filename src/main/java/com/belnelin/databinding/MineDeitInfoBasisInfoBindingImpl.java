/*
 * Binds eight profile rows to one UserInfoData and one shared click listener. The setters and the
 * observer callback onChangeUserInfo only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and redraws just the rows whose masks they
 * hit. Each row mask combines the invalidate-all bit 0x400, the user bit 0x1 and that row's own
 * property bit, while the listener mask 0x402 leaves the user bit out. So replacing the user never
 * re-sets the listeners, and changing the listener never rereads the user.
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
 * Shows the basic profile values of a UserInfoData in their rows and gives every row the click
 * listener. The user is observed: a setter's notification (BR.userNickname, BR.age, ...) marks
 * only that row dirty, a whole-object notification (BR._all) marks them all. Numbers are shown
 * with String.valueOf, so an unset age, height or weight shows "0".
 */
public class MineDeitInfoBasisInfoBindingImpl extends MineDeitInfoBasisInfoBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills its array purely from the views that carry binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each row is a clickable LinearLayout (odd slots) followed by
        // the TextView showing its value (the next even slot).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 through mboundView16 receive row text and stay private because only
     * executeBindings writes them, while the clickable rows are public fields of the base class.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;

    /**
     * mapBindings walks the root's tree into an array of 17 slots. The private constructor casts
     * each slot to a fixed view type, so a layout whose tagged views have other types throws
     * ClassCastException here.
     */
    public MineDeitInfoBasisInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The row views go to the base constructor by position, so each bindings index must stay in
     * the slot of the parameter it belongs to. All of them are LinearLayout, so a swap still
     * compiles but wires the wrong row.
     */
    private MineDeitInfoBasisInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes userInfo: a property notification redraws only its row.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again for other code.
        this.clickAge.setTag(null);
        this.clickHeight.setTag(null);
        this.clickHighestEducation.setTag(null);
        this.clickHometown.setTag(null);
        this.clickIndustry.setTag(null);
        this.clickNickname.setTag(null);
        this.clickSignature.setTag(null);
        this.clickWeight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag records this binding on the root view, so later lookups of the binding for
        // that root find this instance.
        setRootTag(root);
        // The field starts with every bit set, and this call replaces that with just 0x400 and
        // schedules the first pass. Until that pass runs, no row shows data and no row has a
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x400 appears in every mask in executeBindings,
                // so any other pending bit would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so only its own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so generic callers can tell the
        // value was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the flag is set under the lock. A pass that clears bit 0x2
        // therefore always reads the new listener. The listener is not observable, so it is stored
        // without a registration.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies observers of the binding itself that clickListener changed. The view
        // update comes separately from requestRebind.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.belnelin.coremodel.datamodel.http.entities.UserInfoData UserInfo) {
        // updateRegistration on slot 0 detaches from the previous user and attaches to the new
        // one, so only the current user's notifications reach onFieldChange. Passing null only
        // detaches.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in setUserInfo. Returning true makes the framework schedule
        // a rebind, and false drops the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.belnelin.coremodel.datamodel.http.entities.UserInfoData UserInfo, int fieldId) {
        // BR._all sets only the plain user bit 0x1, which every row mask contains, so all eight
        // rows are reread. The listener mask 0x402 lacks it, so the listeners are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userNickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.signature) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.age) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.height) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.weight) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.education) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.industry) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.cityHome) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Notifications for properties this layout does not show return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change arriving while the views
        // are updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals makes one pass use a single user and listener, even if a
        // setter runs on another thread meanwhile.
        com.belnelin.coremodel.datamodel.http.entities.UserInfoData userInfo = mUserInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String userInfoUserNickname = null;
        java.lang.String userInfoSignature = null;
        java.lang.String userInfoAge = null;
        java.lang.String userInfoHeight = null;
        java.lang.String userInfoWeight = null;
        java.lang.String userInfoEducation = null;
        java.lang.String userInfoIndustry = null;
        java.lang.String userInfoCityHome = null;

        // For example, a BR.age notification leaves only 0x10. Then 0x10 & 0x405 is 0, so the
        // nickname is not read, while 0x10 & 0x411 is 0x10, so the age branch runs.
        if ((dirtyFlags & 0x405L) != 0) {
                // With a null user the string stays null, and the later setText clears that row
                // instead of keeping the old user's value.
                if (userInfo != null) {
                    // read userInfo.userNickname
                    userInfoUserNickname = userInfo.getUserNickname();
                }
        }
        if ((dirtyFlags & 0x409L) != 0) {
                if (userInfo != null) {
                    // read userInfo.signature
                    userInfoSignature = userInfo.getSignature();
                }
        }
        if ((dirtyFlags & 0x411L) != 0) {
                if (userInfo != null) {
                    // read userInfo.age
                    userInfoAge = java.lang.String.valueOf(userInfo.getAge());
                }
        }
        if ((dirtyFlags & 0x421L) != 0) {
                if (userInfo != null) {
                    // read userInfo.height
                    userInfoHeight = java.lang.String.valueOf(userInfo.getHeight());
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {
                if (userInfo != null) {
                    // read userInfo.weight
                    userInfoWeight = java.lang.String.valueOf(userInfo.getWeight());
                }
        }
        if ((dirtyFlags & 0x481L) != 0) {
                if (userInfo != null) {
                    // read userInfo.education
                    userInfoEducation = userInfo.getEducation();
                }
        }
        if ((dirtyFlags & 0x501L) != 0) {
                if (userInfo != null) {
                    // read userInfo.industry
                    userInfoIndustry = userInfo.getIndustry();
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {
                if (userInfo != null) {
                    // read userInfo.cityHome
                    userInfoCityHome = userInfo.getCityHome();
                }
        }
        // 0x402L: the listener changed or everything is invalid.
        if ((dirtyFlags & 0x402L) != 0) {
            // A null listener is passed on too, which removes click handling from all eight rows.
            // Since one listener serves every row, it has to tell rows apart from the View it
            // receives.
            this.clickNickname.setOnClickListener(clickListener);
            this.clickSignature.setOnClickListener(clickListener);
            this.clickAge.setOnClickListener(clickListener);
            this.clickHeight.setOnClickListener(clickListener);
            this.clickWeight.setOnClickListener(clickListener);
            this.clickHighestEducation.setOnClickListener(clickListener);
            this.clickIndustry.setOnClickListener(clickListener);
            this.clickHometown.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // The text adapter skips the update when the new text equals what the view already
            // shows, so rebinding an unchanged row does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoUserNickname);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoSignature);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userInfoAge);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userInfoHeight);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userInfoWeight);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userInfoEducation);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userInfoIndustry);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, userInfoCityHome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): userInfo.userNickname
        flag 3 (0x8L): userInfo.signature
        flag 4 (0x10L): userInfo.age
        flag 5 (0x20L): userInfo.height
        flag 6 (0x40L): userInfo.weight
        flag 7 (0x80L): userInfo.education
        flag 8 (0x100L): userInfo.industry
        flag 9 (0x200L): userInfo.cityHome
        flag 10 (0x400L): null
    flag mapping end*/
}
