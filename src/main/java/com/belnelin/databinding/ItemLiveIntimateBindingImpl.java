/*
 * Fills one list row from an IntimateListEntity: the avatar image, the user name, a score text and
 * an age badge whose text, left icon and background depend on sex. setIntimate or setVariable
 * stores the entity, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the object lock and writes every view
 * when either bit is set. The entity is watched as observable slot 0, so a whole-object change
 * notice from it marks the row dirty again.
 */
package com.belnelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.BR;
import com.belnelin.R;

public class ItemLiveIntimateBindingImpl extends ItemLiveIntimateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 5 to 8 of the array that
        // mapBindings fills; slots 0 to 4 hold the tagged views that are written by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_ranking_digit, 5);
        sViewsWithIds.put(R.id.list_ranking, 6);
        sViewsWithIds.put(R.id.user_avatar, 7);
        sViewsWithIds.put(R.id.text_diamond, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set, so the row counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x2 alone is enough: executeBindings treats
                // 0x1 and 0x2 the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means executeBindings still has views to
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemLiveIntimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: five tagged views in slots 0 to 4 plus the four id-mapped views in
        // slots 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLiveIntimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setIntimate registers at
        // index 0; each cast takes a view from its slot in the mapped array.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the layout tags that mapBindings used to find these views, so the views keep no
        // leftover tag.
        this.imgAvatar.setTag(null);
        this.itemIntimatelist.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every view even before an entity is
        // set; with no entity the row shows age 0, score 0.0 and the ic_girl and bg_friend_gender
        // drawables.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, which tells the caller that this layout does
        // not declare that variable.
        if (BR.intimate == variableId) {
            setIntimate((com.belnelin.coremodel.datamodel.http.entities.IntimateListEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntimate(@Nullable com.belnelin.coremodel.datamodel.http.entities.IntimateListEntity Intimate) {
        // Moves observation slot 0 to the new entity before storing it, so change notices from the
        // previous entity no longer reach this binding.
        updateRegistration(0, Intimate);
        this.mIntimate = Intimate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself, then schedules a pass; the ORed bit stays set
        // until the next executeBindings consumes it.
        notifyPropertyChanged(BR.intimate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the entity, is registered, so notices for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIntimate((com.belnelin.coremodel.datamodel.http.entities.IntimateListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntimate(com.belnelin.coremodel.datamodel.http.entities.IntimateListEntity Intimate, int fieldId) {
        // Only a whole-object notice (BR._all) leads to a rebind; a notice for a single property
        // returns false and leaves the views as they are.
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
        // Copies and clears the flags under the lock, so a setter called while the views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer integerAge = null;
        int intAge = 0;
        android.graphics.drawable.Drawable valmboundView30 = null;
        android.graphics.drawable.Drawable valmboundView31 = null;
        java.lang.String valmboundView3String38String = null;
        java.lang.String valmboundView4StringLong = null;
        java.lang.String intimateAvator = null;
        java.lang.Double integerSocre = null;
        java.lang.Integer intimateSex = null;
        double intSocre = 0;
        int intimateSexFull = 0;
        com.belnelin.coremodel.datamodel.http.entities.IntimateListEntity intimate = mIntimate;
        java.lang.String intimateUserNicename = null;
        boolean intimateSexFull1 = false;

        // Either bit 0x1 (new or changed entity) or bit 0x2 (invalidateAll) leads to recomputing
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every field stays null, and safeUnbox below turns the null
                // numbers into 0 and 0.0.
                if (intimate != null) {
                    // read intimate.age
                    integerAge = intimate.getAge();
                    // read intimate.socre
                    integerSocre = intimate.getSocre();
                    // read intimate.avatar
                    intimateAvator = intimate.getAvatar();
                    // read intimate.sex
                    intimateSex = intimate.getSex();
                    // read intimate.user_nicename
                    intimateUserNicename = intimate.getUser_nicename();
                }


                // read safeUnbox(intimate.age)
                intAge = androidx.databinding.ViewDataBinding.safeUnbox(integerAge);
                // read safeUnbox(intimate.socre)
                intSocre = androidx.databinding.ViewDataBinding.safeUnbox(integerSocre);
                // read safeUnbox(intimate.sex)
                intimateSexFull = androidx.databinding.ViewDataBinding.safeUnbox(intimateSex);
                // read String.valueOf(safeUnbox(intimate.socre))
                valmboundView4StringLong = java.lang.String.valueOf(intSocre);
                // read safeUnbox(intimate.sex) == 1
                intimateSexFull1 = (intimateSexFull) == (1);
            // Records in the local copy of the flags which way the sex test went; the drawables
            // below are picked from intimateSexFull1 directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(intimateSexFull1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(safeUnbox(intimate.age))
                valmboundView3String38String = java.lang.String.valueOf(intAge);
            // Example: sex 1 gives the ic_boy icon and the bg_guard_man background; sex 2, 0 or
            // null (unboxed to 0) gives ic_girl and bg_friend_gender.
            if (intimateSexFull1) {
                    valmboundView30 = getDrawableFromResource(mboundView3, R.drawable.ic_boy);
            } else {
                    valmboundView30 = getDrawableFromResource(mboundView3, R.drawable.ic_girl);
            }
            if (intimateSexFull1) {
                    valmboundView31 = getDrawableFromResource(mboundView3, R.drawable.bg_guard_man);
            } else {
                    valmboundView31 = getDrawableFromResource(mboundView3, R.drawable.bg_friend_gender);
            }
        }
        // Uses the same mask as the computation above, so views are written only in a pass that
        // has just recomputed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.imgAvatar, intimateAvator);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, valmboundView31);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView3, valmboundView30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valmboundView3String38String);
            // The score text comes from String.valueOf(double): 12.5 shows as "12.5", 3 shows as
            // "3.0" and a null score shows as "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, valmboundView4StringLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, intimateUserNicename);
        }
    }
}
