/*
 * Fills one item_dynamic row from a DynamicEntity and a shared click listener, using a set of
 * dirty bits to schedule and limit the work. The constructor gathers 21 views into an array, hands
 * 17 of them to the base class and keeps four text views of its own, then calls invalidateAll so
 * the first pass binds everything. setEntityDynamic and setClickListener store the new value, set
 * their own bit and request a rebind. onFieldChange sets the entity bit again when the observed
 * entity reports a change to all its properties. executeBindings later takes and clears the bits
 * under the object's lock, then either rewires click listeners or rereads the entity and pushes
 * texts, visibility, the avatar and the gender icon to the views.
 */
package com.belnelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.BR;
import com.hz.baidu.R;

public class ItemDynamicBindingImpl extends ItemDynamicBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views found by resource id rather than by a binding tag, each paired with its slot in
        // the bindings array: slots 17 to 20 of the 21 that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_title_go_back, 17);
        sViewsWithIds.put(com.belnelin.R.id.click_modify_info, 18);
        sViewsWithIds.put(com.belnelin.R.id.recycler_view_nine_pic, 19);
        sViewsWithIds.put(com.belnelin.R.id.imgIsLikeId, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * Collects the views into an array of 21 whose indexes must match the casts in the private
     * constructor. A wrong index would bind the wrong view or throw ClassCastException here.
     */
    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields: only the entity, registered as field 0 in
        // setEntityDynamic. Slots 10, 14, 3 and 5 are not passed up and stay here as private text
        // views.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the marker tags that mapBindings used to locate these views. The four views found
        // by id (clickModifyInfo, imgIsLikeId, imgTitleGoBack, recyclerViewNinePic) keep their
        // tags, and executeBindings never touches them.
        this.bianqian.setTag(null);
        this.clickGoMore.setTag(null);
        this.clickInputCommentId.setTag(null);
        this.clickInputCommentIds.setTag(null);
        this.clickInputLikeId.setTag(null);
        this.clickInputLikeId2.setTag(null);
        this.clickSayHello.setTag(null);
        this.clickSayHello2.setTag(null);
        this.clickTitleGoBack.setTag(null);
        this.imgAvatarId.setTag(null);
        this.layoutWhole.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textGender.setTag(null);
        this.textIsLikeId.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding for the same view
        // returns this object.
        setRootTag(root);
        // Forces a full first pass, whatever the field initializer left in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 sits in both masks used in executeBindings
                // (0x9 and 0xa), so this one bit reruns every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, even one whose block would change nothing on screen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by BR id. An id this layout does not declare changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entityDynamic == variableId) {
            setEntityDynamic((com.belnelin.viewmodel.entities.DynamicEntity) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntityDynamic(@Nullable com.belnelin.viewmodel.entities.DynamicEntity EntityDynamic) {
        // Moves change observation from the previous entity to this one under local field id 0, so
        // onFieldChange hears only from the current object. Passing null leaves no entity
        // observed.
        updateRegistration(0, EntityDynamic);
        this.mEntityDynamic = EntityDynamic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then only schedules executeBindings. Several setter
        // calls in a row therefore share one pass.
        notifyPropertyChanged(BR.entityDynamic);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is checked only by the click-listener block, so changing the listener never
     * recomputes the entity texts.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Only stores the view: no bit is set, no rebind is requested, and executeBindings never reads
     * mView.
     */
    @Override
    public void setView(@Nullable android.view.View view) {
        this.mView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the entity registered in setEntityDynamic. No other field is observed,
        // so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityDynamic((com.belnelin.viewmodel.entities.DynamicEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityDynamic(com.belnelin.viewmodel.entities.DynamicEntity EntityDynamic, int fieldId) {
        // Only a change reported for all properties (BR._all) marks the entity dirty and returns
        // true. A change to one named property returns false, and the row is not rebound for it.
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
        // Copies and clears the bits inside one lock. A setter that runs during this pass sets
        // fresh bits and schedules the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer entityDynamicAge = null;
        java.lang.Integer entityDynamicCommentCounts = null;
        java.lang.String entityDynamicContent = null;
        java.lang.String entityDynamicTitle = null;
        int entityDynamicContentViewGONEViewVISIBLE = 0;
        java.lang.String entityDynamicAvatar = null;
        java.lang.String entityDynamicPraiseCountsToString = null;
        java.lang.String entityDynamicAgeToString = null;
        int androidxDatabindingViewDataBindingSafeUnboxEntityDynamicSex = 0;
        // Both variables are read once into locals, so the whole pass uses one consistent value
        // even if a setter replaces the field meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Integer entityDynamicPraiseCounts = null;
        java.lang.String entityDynamicUserNicename = null;
        java.lang.String entityDynamicCommentCountsToString = null;
        java.lang.String entityDynamicCityHome = null;
        com.belnelin.viewmodel.entities.DynamicEntity entityDynamic = mEntityDynamic;
        int entityDynamicTitleViewGONEViewVISIBLE = 0;
        java.lang.Integer entityDynamicSex = null;
        android.graphics.drawable.Drawable entityDynamicSexInt2TextGenderAndroidDrawableIcGirlTextGenderAndroidDrawableIcBoy = null;
        boolean entityDynamicSexInt2 = false;
        boolean javaLangStringEqualsEntityDynamicTitle = false;
        boolean javaLangStringEqualsEntityDynamicContent = false;

        // 0x9 is the entity bit 0x1 or the full-rebind bit 0x8. A listener change alone (0x2)
        // skips every entity read below.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null entity every getter is skipped. Texts are then set to null, the
                // title and content views stay VISIBLE because "".equals(null) is false, and the
                // sex reads as 0, which gives the boy icon.
                if (entityDynamic != null) {
                    // read EntityDynamic.age
                    entityDynamicAge = entityDynamic.getAge();
                    // read EntityDynamic.commentCounts
                    entityDynamicCommentCounts = entityDynamic.getCommentCounts();
                    // read EntityDynamic.content
                    entityDynamicContent = entityDynamic.getContent();
                    // read EntityDynamic.title
                    entityDynamicTitle = entityDynamic.getTitle();
                    // read EntityDynamic.avatar
                    entityDynamicAvatar = entityDynamic.getAvatar();
                    // read EntityDynamic.praiseCounts
                    entityDynamicPraiseCounts = entityDynamic.getPraiseCounts();
                    // read EntityDynamic.user_nicename
                    entityDynamicUserNicename = entityDynamic.getUser_nicename();
                    // read EntityDynamic.city_home
                    entityDynamicCityHome = entityDynamic.getCity_home();
                    // read EntityDynamic.sex
                    entityDynamicSex = entityDynamic.getSex();
                }


                // Age and both counts are Integers that may be null. Each becomes text only when
                // present, so a missing value shows as null text instead of throwing.
                if (entityDynamicAge != null) {
                    // read EntityDynamic.age.toString()
                    entityDynamicAgeToString = entityDynamicAge.toString();
                }
                if (entityDynamicCommentCounts != null) {
                    // read EntityDynamic.commentCounts.toString()
                    entityDynamicCommentCountsToString = entityDynamicCommentCounts.toString();
                }
                if (entityDynamicPraiseCounts != null) {
                    // read EntityDynamic.praiseCounts.toString()
                    entityDynamicPraiseCountsToString = entityDynamicPraiseCounts.toString();
                }


                // read "".equals(EntityDynamic.content)
                javaLangStringEqualsEntityDynamicContent = "".equals(entityDynamicContent);
                // read "".equals(EntityDynamic.title)
                javaLangStringEqualsEntityDynamicTitle = "".equals(entityDynamicTitle);
                // read ViewDataBinding.safeUnbox(EntityDynamic.sex)
                androidxDatabindingViewDataBindingSafeUnboxEntityDynamicSex = androidx.databinding.ViewDataBinding.safeUnbox(entityDynamicSex);
            // Records in the local copy which branch each test took, using the bit pairs named in
            // the flag mapping. The visibility values are computed from the same booleans.
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangStringEqualsEntityDynamicContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Only an exactly empty title hides the view: "" gives GONE, while null or " " gives
            // VISIBLE. The content text follows the same rule.
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangStringEqualsEntityDynamicTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read "".equals(EntityDynamic.content)? View.GONE : View.VISIBLE
                entityDynamicContentViewGONEViewVISIBLE = ((javaLangStringEqualsEntityDynamicContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "".equals(EntityDynamic.title)? View.GONE : View.VISIBLE
                entityDynamicTitleViewGONEViewVISIBLE = ((javaLangStringEqualsEntityDynamicTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read (EntityDynamic.sex) == (2)
                entityDynamicSexInt2 = (androidxDatabindingViewDataBindingSafeUnboxEntityDynamicSex) == (2);
            // safeUnbox turns a null sex into 0, so only a stored 2 picks ic_girl, and 1, 0 or
            // null all pick ic_boy. Both drawables load through textGender's context.
            if((dirtyFlags & 0x9L) != 0) {
                if(entityDynamicSexInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (EntityDynamic.sex) == (2)? @drawable/ic_girl : @drawable/ic_boy
                entityDynamicSexInt2TextGenderAndroidDrawableIcGirlTextGenderAndroidDrawableIcBoy = (entityDynamicSexInt2) ? getDrawableFromResource(textGender, com.belnelin.R.drawable.ic_girl) : getDrawableFromResource(textGender, com.belnelin.R.drawable.ic_boy);
        }
        // 0xa is the listener bit 0x2 or full rebind 0x8. The same listener goes on eleven views,
        // so it receives whichever view was clicked and must tell them apart itself; a null
        // listener removes the handlers from all eleven.
        if ((dirtyFlags & 0xaL) != 0) {

            this.bianqian.setOnClickListener(clickListener);
            this.clickGoMore.setOnClickListener(clickListener);
            this.clickInputCommentId.setOnClickListener(clickListener);
            this.clickInputCommentIds.setOnClickListener(clickListener);
            this.clickInputLikeId.setOnClickListener(clickListener);
            this.clickInputLikeId2.setOnClickListener(clickListener);
            this.clickSayHello.setOnClickListener(clickListener);
            this.clickSayHello2.setOnClickListener(clickListener);
            this.clickTitleGoBack.setOnClickListener(clickListener);
            this.imgAvatarId.setOnClickListener(clickListener);
            this.layoutWhole.setOnClickListener(clickListener);
        }
        // Runs on the same 0x9 test as the reads above, so every local it uses has been computed
        // in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.bianqian.setVisibility(entityDynamicTitleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bianqian, entityDynamicTitle);
            // loadImageForUrl receives null whenever the entity or its avatar is null.
            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.imgAvatarId, entityDynamicAvatar);
            this.mboundView10.setVisibility(entityDynamicContentViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, entityDynamicContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, entityDynamicCommentCountsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityDynamicUserNicename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entityDynamicCityHome);
            // textGender carries both values: the chosen icon at its start and the age as its
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textGender, entityDynamicSexInt2TextGenderAndroidDrawableIcGirlTextGenderAndroidDrawableIcBoy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGender, entityDynamicAgeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIsLikeId, entityDynamicPraiseCountsToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: EntityDynamic
        0x2L: clickListener
        0x8L: full rebind
        0x10L / 0x20L: title not empty / empty
        0x40L / 0x80L: content not empty / empty
        0x100L / 0x200L: sex != 2 / sex == 2
    flag mapping end*/
}
