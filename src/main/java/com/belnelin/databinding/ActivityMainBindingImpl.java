/*
 * Binds the main screen's layout to three inputs. A NavSelected observable decides which of five
 * bottom tabs shows its selected icon and text colour. A LiveSubscriptEntity observable fills a
 * photo image and a name text. One click listener is shared by all five tab containers. Setters
 * and observable callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind; executeBindings later takes and clears those bits and writes only to the views whose
 * bits are set.
 */
package com.belnelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnelin.BR;
import com.belnelin.R;
import com.belnelin.common.NavConstant;
import com.belnelin.viewmodel.entities.LiveSubscriptEntity;
import com.belnelin.viewmodel.entities.NavSelected;
import com.belnelin.widget.CanMoveConstraintLayout;

/**
 * Bits of mDirtyFlags used here: 0x1 navSelected replaced or fully changed, 0x2 live replaced or
 * fully changed, 0x8 click listener replaced, 0x10 navSelected's selectedNav property changed,
 * 0x20 everything invalidated.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have ids but no bound expression to fixed slots 18 to 22 of the bindings
     * array, so mapBindings can place them next to the tagged views in slots 0 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager_2, 18);
        sViewsWithIds.put(R.id.anchor_nav, 19);
        sViewsWithIds.put(R.id.unread_news_logo, 20);
        sViewsWithIds.put(R.id.can_move, 21);
        sViewsWithIds.put(R.id.clickToYouMayAlsoLikeId, 22);
    }

    /**
     * Slot 16 is held only by this class rather than by the base binding; executeBindings loads
     * the live room photo into it.
     */
    @NonNull
    private final AppCompatImageView mboundView16;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot per index 0 through 22 used by the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class tracks, matching
        // INDEX_MNAVSELECTED and INDEX_MLIVE; each array slot is cast to the exact view type the
        // layout puts at that index, so a layout change that moves a view breaks these casts.
        super(bindingComponent,
                root,
                2,
                (LinearLayout) bindings[19],
                (CanMoveConstraintLayout) bindings[21],
                (LinearLayout) bindings[22],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[20],// unread_news_logo
                (ViewPager2) bindings[18]// view_pager_2
        );
        // Clears the binding tag that mapBindings used to find each bound view, so the tags do not
        // stay on the views after setup.
        this.imgDynamic.setTag(null);
        this.imgMine.setTag(null);
        this.imgMsg.setTag(null);
        this.imgQianYuan.setTag(null);
        this.imgXiangQin.setTag(null);
        this.mainFragmentContainer.setTag(null);
        // Assigned after super() because the base class has no field for this view.
        this.mboundView16 = (AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.navDynamic.setTag(null);
        this.navMine.setTag(null);
        this.navMsg.setTag(null);
        this.navQianYuan.setTag(null);
        this.navXiangQin.setTag(null);
        this.textDynamic.setTag(null);
        this.textMine.setTag(null);
        this.textMsg.setTag(null);
        this.textQianYuan.setTag(null);
        this.textUserName.setTag(null);
        this.textXiangQin.setTag(null);

        // Links the root view to this binding before the first full invalidation schedules the
        // initial executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20, which every mask in executeBindings (0x31, 0x22, 0x28)
     * includes, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones start value that exists
     * before the constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches the generic variable id to the typed setter; an id this layout does not declare
     * returns false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.navConstant == variableId) {
            setNavConstant((com.belnelin.common.NavConstant) variable);
        } else if (BR.navSelected == variableId) {
            setNavSelected((com.belnelin.viewmodel.entities.NavSelected) variable);
        } else if (BR.live == variableId) {
            setLive((com.belnelin.viewmodel.entities.LiveSubscriptEntity) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot numbers passed to updateRegistration and matched again in onFieldChange; they must stay
     * below the count of 2 given to the base constructor.
     */
    private static final int INDEX_MNAVSELECTED = 0;
    private static final int INDEX_MLIVE = 1;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Setting this neither marks a dirty bit nor requests a rebind, so changing it alone never
     * refreshes any view.
     */
    @Override
    public void setNavConstant(@Nullable NavConstant navConstant) {
        // not binding value mNavConstant
        this.mNavConstant = navConstant;
    }

    @Override
    public void setNavSelected(@Nullable NavSelected navSelected) {
        // Moves the change listener from the previous NavSelected to this one, so later property
        // changes on the new object reach onFieldChange through slot 0.
        updateRegistration(INDEX_MNAVSELECTED, navSelected);
        mNavSelected = navSelected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.navSelected);
        super.requestRebind();
    }

    /**
     * Same pattern as setNavSelected, using slot 1 and dirty bit 0x2.
     */
    @Override
    public void setLive(@Nullable LiveSubscriptEntity live) {
        updateRegistration(INDEX_MLIVE, live);
        mLive = live;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.live);
        super.requestRebind();
    }

    /**
     * The listener is not an observable, so nothing is registered; only bit 0x8 is set.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires; a true return makes the base
     * class schedule a rebind, false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_MNAVSELECTED:
                return onChangeNavSelected((NavSelected) object, fieldId);
            case INDEX_MLIVE:
                return onChangeLive((LiveSubscriptEntity) object, fieldId);
        }
        return false;
    }

    /**
     * A full-object change sets 0x1 and a selectedNav change sets 0x10; both fall inside the 0x31
     * mask, so either one refreshes every tab icon and colour. Changes to any other property
     * return false and cause no rebind.
     */
    private boolean onChangeNavSelected(NavSelected mNavSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.selectedNav) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a full-object change of the live entity is acted on; individual property events return
     * false, so the photo and name refresh only on BR._all or when setLive is called.
     */
    private boolean onChangeLive(LiveSubscriptEntity mLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnelin.viewmodel.entities.NavSelected navSelected = mNavSelected;
        com.belnelin.viewmodel.entities.LiveSubscriptEntity live = mLive;
        android.view.View.OnClickListener clickListener = mClickListener;
        String liveroomPhotoLiveLiveroomPhoto = null;
        android.graphics.drawable.Drawable imgXiangQinAndroidDrawableNavXiangQinSelImgXiangQinAndroidDrawableNavXiangQinUnSel = null;
        int textMsgAndroidColorCNavSelTextMsgTextMsgAndroidColorCNavUnselText = 0;
        android.graphics.drawable.Drawable imgMsgAndroidDrawableNavMsgSelImgMsgAndroidDrawableNavMsgUnSel = null;
        int textMineAndroidColorCNavSelTextMineTextMineAndroidColorCNavUnselText = 0;
        android.graphics.drawable.Drawable imgDynamicAndroidDrawableNavDynamicSelImgDynamicAndroidDrawableNavDynamicUnSel = null;
        android.graphics.drawable.Drawable imgMineAndroidDrawableNavMineSelImgMineAndroidDrawableNavMineUnSel = null;
        java.lang.String navSelectedSelectedNav = null;
        int textQianYuanAndroidColorCNavSelTextQianYuanTextQianYuanAndroidColorCNavUnselText = 0;
        android.graphics.drawable.Drawable imgQianYuanAndroidDrawableNavQianYuanSelImgQianYuanAndroidDrawableNavQianYuanUnSel = null;
        java.lang.String liveroomPhotoLiveLiveroomNames = null;
        int textDynamicAndroidColorCNavSelTextDynamicTextDynamicAndroidColorCNavUnselText = 0;
        int textXiangQinAndroidColorCNavSelTextXiangQinTextXiangQinAndroidColorCNavUnselText = 0;

        // Runs when the whole binding was invalidated, navSelected was replaced, or its
        // selectedNav changed.
        if ((dirtyFlags & 0x31L) != 0) {


            // With a null navSelected the string stays null, every equals check below is false,
            // and all five tabs get their unselected icon and colour.
            if (navSelected != null) {
                // read navSelected.selectedNav
                navSelectedSelectedNav = navSelected.getSelectedNav();
            }


            // read "nav_qian_yuan".equals(navSelected.selectedNav)
            boolean selectedNavequalsNavConstantNavQianYuan = "nav_qian_yuan".equals(navSelectedSelectedNav);
            // read "nav_msg".equals(navSelected.selectedNav)
            boolean selectedNavequalsNavConstantNavMsg = "nav_msg".equals(navSelectedSelectedNav);
            // read "nav_xiang_qin".equals(navSelected.selectedNav)
            boolean selectedNavequalsNavConstantNavXiangQin = "nav_xiang_qin".equals(navSelectedSelectedNav);
            // read "none".equals(navSelected.selectedNav)
            boolean selectedNavequalsNavConstantNone = "none".equals(navSelectedSelectedNav);
            // read "nav_mine".equals(navSelected.selectedNav)
            boolean selectedNavequalsNavConstantNavMine = "nav_mine".equals(navSelectedSelectedNav);
            // These branch bits are ORed only into the local copy, never into mDirtyFlags, so they
            // last only for this pass.
            if ((dirtyFlags & 0x31L) != 0) {
                if (selectedNavequalsNavConstantNavQianYuan) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (selectedNavequalsNavConstantNavMsg) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (selectedNavequalsNavConstantNavXiangQin) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x40000L;
                }
            }
            // The "none" value selects the dynamic tab, giving it the dynamic icon and colour.
            // Example: selectedNav "nav_msg" makes only the msg check true, so the msg tab gets
            // nav_msg_sel and c_nav_sel_text_msg, and the other four tabs get their unselected
            // icons and c_nav_unsel_text.
            if ((dirtyFlags & 0x31L) != 0) {
                if (selectedNavequalsNavConstantNone) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (selectedNavequalsNavConstantNavMine) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
            }


            // read selectedNavequalsNavConstantNavQianYuan ? @drawable/nav_qian_yuan_sel : @drawable/nav_qian_yuan_un_sel
            imgQianYuanAndroidDrawableNavQianYuanSelImgQianYuanAndroidDrawableNavQianYuanUnSel = selectedNavequalsNavConstantNavQianYuan ? getDrawableFromResource(imgQianYuan, R.drawable.nav_qian_yuan_sel) : getDrawableFromResource(imgQianYuan, R.drawable.nav_qian_yuan_un_sel);
            // read selectedNavequalsNavConstantNavQianYuan ? @color/c_nav_sel_text_qian_yuan : @color/c_nav_unsel_text
            textQianYuanAndroidColorCNavSelTextQianYuanTextQianYuanAndroidColorCNavUnselText = selectedNavequalsNavConstantNavQianYuan ? getColorFromResource(textQianYuan, R.color.c_nav_sel_text_qian_yuan) : getColorFromResource(textQianYuan, R.color.c_nav_unsel_text);
            // read selectedNavequalsNavConstantNavMsg ? @color/c_nav_sel_text_msg : @color/c_nav_unsel_text
            textMsgAndroidColorCNavSelTextMsgTextMsgAndroidColorCNavUnselText = selectedNavequalsNavConstantNavMsg ? getColorFromResource(textMsg, R.color.c_nav_sel_text_msg) : getColorFromResource(textMsg, R.color.c_nav_unsel_text);
            // read selectedNavequalsNavConstantNavMsg ? @drawable/nav_msg_sel : @drawable/nav_msg_un_sel
            imgMsgAndroidDrawableNavMsgSelImgMsgAndroidDrawableNavMsgUnSel = selectedNavequalsNavConstantNavMsg ? getDrawableFromResource(imgMsg, R.drawable.nav_msg_sel) : getDrawableFromResource(imgMsg, R.drawable.nav_msg_un_sel);
            // read selectedNavequalsNavConstantNavXiangQin ? @drawable/nav_xiang_qin_sel : @drawable/nav_xiang_qin_un_sel
            imgXiangQinAndroidDrawableNavXiangQinSelImgXiangQinAndroidDrawableNavXiangQinUnSel = selectedNavequalsNavConstantNavXiangQin ? getDrawableFromResource(imgXiangQin, R.drawable.nav_xiang_qin_sel) : getDrawableFromResource(imgXiangQin, R.drawable.nav_xiang_qin_un_sel);
            // read selectedNavequalsNavConstantNavXiangQin ? @color/c_nav_sel_text_xiang_qin : @color/c_nav_unsel_text
            textXiangQinAndroidColorCNavSelTextXiangQinTextXiangQinAndroidColorCNavUnselText = selectedNavequalsNavConstantNavXiangQin ? getColorFromResource(textXiangQin, R.color.c_nav_sel_text_xiang_qin) : getColorFromResource(textXiangQin, R.color.c_nav_unsel_text);
            // read selectedNavequalsNavConstantNone ? @color/c_nav_sel_text_dynamic : @color/c_nav_unsel_text
            textDynamicAndroidColorCNavSelTextDynamicTextDynamicAndroidColorCNavUnselText = selectedNavequalsNavConstantNone ? getColorFromResource(textDynamic, R.color.c_nav_sel_text_dynamic) : getColorFromResource(textDynamic, R.color.c_nav_unsel_text);
            // read selectedNavequalsNavConstantNone ? @drawable/nav_dynamic_sel : @drawable/nav_dynamic_un_sel
            imgDynamicAndroidDrawableNavDynamicSelImgDynamicAndroidDrawableNavDynamicUnSel = selectedNavequalsNavConstantNone ? getDrawableFromResource(imgDynamic, R.drawable.nav_dynamic_sel) : getDrawableFromResource(imgDynamic, R.drawable.nav_dynamic_un_sel);
            // read selectedNavequalsNavConstantNavMine ? @color/c_nav_sel_text_mine : @color/c_nav_unsel_text
            textMineAndroidColorCNavSelTextMineTextMineAndroidColorCNavUnselText = selectedNavequalsNavConstantNavMine ? getColorFromResource(textMine, R.color.c_nav_sel_text_mine) : getColorFromResource(textMine, R.color.c_nav_unsel_text);
            // read selectedNavequalsNavConstantNavMine ? @drawable/nav_mine_sel : @drawable/nav_mine_un_sel
            imgMineAndroidDrawableNavMineSelImgMineAndroidDrawableNavMineUnSel = selectedNavequalsNavConstantNavMine ? getDrawableFromResource(imgMine, R.drawable.nav_mine_sel) : getDrawableFromResource(imgMine, R.drawable.nav_mine_un_sel);
        }
        // Runs on full invalidation (0x20) or a live change (0x2); a null live leaves both photo
        // and name null.
        if ((dirtyFlags & 0x22L) != 0) {


            if (live != null) {
                // read live.liveroom_photo
                liveroomPhotoLiveLiveroomPhoto = live.getLiveroom_photo();
                // read live.liveroom_names
                liveroomPhotoLiveLiveroomNames = live.getLiveroom_names();
            }
        }
        // Applies the resolved icons and colours together, so at most one tab appears selected,
        // since the five compared strings are distinct.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDynamic, imgDynamicAndroidDrawableNavDynamicSelImgDynamicAndroidDrawableNavDynamicUnSel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgMine, imgMineAndroidDrawableNavMineSelImgMineAndroidDrawableNavMineUnSel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgMsg, imgMsgAndroidDrawableNavMsgSelImgMsgAndroidDrawableNavMsgUnSel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgQianYuan, imgQianYuanAndroidDrawableNavQianYuanSelImgQianYuanAndroidDrawableNavQianYuanUnSel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgXiangQin, imgXiangQinAndroidDrawableNavXiangQinSelImgXiangQinAndroidDrawableNavXiangQinUnSel);
            this.textDynamic.setTextColor(textDynamicAndroidColorCNavSelTextDynamicTextDynamicAndroidColorCNavUnselText);
            this.textMine.setTextColor(textMineAndroidColorCNavSelTextMineTextMineAndroidColorCNavUnselText);
            this.textMsg.setTextColor(textMsgAndroidColorCNavSelTextMsgTextMsgAndroidColorCNavUnselText);
            this.textQianYuan.setTextColor(textQianYuanAndroidColorCNavSelTextQianYuanTextQianYuanAndroidColorCNavUnselText);
            this.textXiangQin.setTextColor(textXiangQinAndroidColorCNavSelTextXiangQinTextXiangQinAndroidColorCNavUnselText);
        }
        // A null live passes null to both adapters, so the name text is set to null and the image
        // loader receives a null URL.
        if ((dirtyFlags & 0x22L) != 0) {

            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.mboundView16, liveroomPhotoLiveLiveroomPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, liveroomPhotoLiveLiveroomNames);
        }
        // Runs on full invalidation or a new listener; one listener serves all five tab
        // containers, so it must tell the tabs apart by the clicked view.
        if ((dirtyFlags & 0x28L) != 0) {

            this.navDynamic.setOnClickListener(clickListener);
            this.navMine.setOnClickListener(clickListener);
            this.navMsg.setOnClickListener(clickListener);
            this.navQianYuan.setOnClickListener(clickListener);
            this.navXiangQin.setOnClickListener(clickListener);
        }
    }
}
