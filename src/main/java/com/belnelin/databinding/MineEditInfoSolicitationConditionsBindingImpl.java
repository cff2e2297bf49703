/*
 * Shows the six hope* values of a UserInfoData in their rows and gives each row the shared click
 * listener. setClickListener, setUserInfo and the observer callback onChangeUserInfo only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and updates
 * only the rows whose masks they hit. Each row mask combines the invalidate-all bit 0x100, the
 * user bit 0x1 and that row's property bit. The listener mask 0x102 omits the user bit, so the two
 * inputs redraw independently.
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
 * Shows what the user looks for (the hope* values of a UserInfoData) in their rows and gives every
 * row the click listener. The user is observed: a setter's notification (BR.hopeAge, ...) marks
 * only that row dirty, a whole-object notification (BR._all) marks them all.
 */
public class MineEditInfoSolicitationConditionsBindingImpl extends MineEditInfoSolicitationConditionsBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds every slot from the bound views alone.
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
     * The text views are private because only executeBindings writes them, while the clickable
     * rows are public in the base class.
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

    /**
     * mapBindings returns 13 slots for the root and its bound views. A tagged view of another type
     * makes a cast in the private constructor throw ClassCastException.
     */
    public MineEditInfoSolicitationConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Row views follow the base constructor's parameter order: age 1, city 11, height 3, education
     * 7, income 9, weight 5, each followed by its text view. executeBindings relies on that
     * pairing, for example writing hopeIncome into mboundView10 and hopeCity into mboundView12.
     */
    private MineEditInfoSolicitationConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes userInfo: a property notification redraws only its row.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, leaving each
        // tag free for other code.
        this.clickTaAge.setTag(null);
        this.clickTaCity.setTag(null);
        this.clickTaHeight.setTag(null);
        this.clickTaHighestEducation.setTag(null);
        this.clickTaMinimumIncome.setTag(null);
        this.clickTaWeight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root so later lookups for that view return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x100 and schedules the first pass. Until it
        // runs, rows are blank and have no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough: 0x100 is in every mask, so any other pending bit would
                // change nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so the own flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so generic callers can tell the value was not used. A wrong
        // type throws ClassCastException at the cast.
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
        // The field is written before the flag is set under the lock, so a pass that clears 0x2
        // reads the new listener. No observer registration is needed for a plain listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies observers of this binding that clickListener changed. The views change
        // separately, through requestRebind.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.belnelin.coremodel.datamodel.http.entities.UserInfoData UserInfo) {
        // Slot 0 moves its observer from the previous user to this one, so a replaced user can no
        // longer mark rows dirty. Null only detaches.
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
        // Slot 0 is the user registration. Returning true lets the framework schedule a rebind,
        // and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.belnelin.coremodel.datamodel.http.entities.UserInfoData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.belnelin.coremodel.datamodel.http.entities.UserInfoData UserInfo, int fieldId) {
        // BR._all sets only the user bit 0x1, which every row mask contains, so all six rows are
        // reread but the listeners are not reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hopeAge) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hopeHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.hopeWeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hopeEducation) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hopeIncome) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.hopeCity) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Properties this layout does not show return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means changes made while the views are
        // updated set new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep one consistent user and listener for the whole pass even if a setter runs
        // concurrently.
        com.belnelin.coremodel.datamodel.http.entities.UserInfoData userInfo = mUserInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String userInfoHopeAge = null;
        java.lang.String userInfoHopeHeight = null;
        java.lang.String userInfoHopeWeight = null;
        java.lang.String userInfoHopeEducation = null;
        java.lang.String userInfoHopeIncome = null;
        java.lang.String userInfoHopeCity = null;

        // For example, a BR.hopeIncome notification leaves only 0x40. Then 0x40 & 0x105 is 0, so
        // hopeAge is not read, while 0x40 & 0x141 is 0x40, so the income branch runs.
        if ((dirtyFlags & 0x105L) != 0) {
                // The hope values are strings set as they are. A null user, or a null value,
                // leaves the string null, and the later setText clears that row.
                if (userInfo != null) {
                    // read userInfo.hopeAge
                    userInfoHopeAge = userInfo.getHopeAge();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {
                if (userInfo != null) {
                    // read userInfo.hopeHeight
                    userInfoHopeHeight = userInfo.getHopeHeight();
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {
                if (userInfo != null) {
                    // read userInfo.hopeWeight
                    userInfoHopeWeight = userInfo.getHopeWeight();
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {
                if (userInfo != null) {
                    // read userInfo.hopeEducation
                    userInfoHopeEducation = userInfo.getHopeEducation();
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {
                if (userInfo != null) {
                    // read userInfo.hopeIncome
                    userInfoHopeIncome = userInfo.getHopeIncome();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {
                if (userInfo != null) {
                    // read userInfo.hopeCity
                    userInfoHopeCity = userInfo.getHopeCity();
                }
        }
        // 0x102L: the listener changed or everything is invalid.
        if ((dirtyFlags & 0x102L) != 0) {
            // The same listener, possibly null, goes to all six rows. A null one removes their
            // click handling, and a non-null one must tell rows apart from the View passed to it.
            this.clickTaAge.setOnClickListener(clickListener);
            this.clickTaHeight.setOnClickListener(clickListener);
            this.clickTaWeight.setOnClickListener(clickListener);
            this.clickTaHighestEducation.setOnClickListener(clickListener);
            this.clickTaMinimumIncome.setOnClickListener(clickListener);
            this.clickTaCity.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The text adapter skips the update when the text equals what the view already shows,
            // so an unchanged row is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoHopeAge);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoHopeHeight);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userInfoHopeWeight);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userInfoHopeEducation);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userInfoHopeIncome);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userInfoHopeCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): userInfo.hopeAge
        flag 3 (0x8L): userInfo.hopeHeight
        flag 4 (0x10L): userInfo.hopeWeight
        flag 5 (0x20L): userInfo.hopeEducation
        flag 6 (0x40L): userInfo.hopeIncome
        flag 7 (0x80L): userInfo.hopeCity
        flag 8 (0x100L): null
    flag mapping end*/
}
