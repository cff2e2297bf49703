/*
 * Binds a friend-list row to an OtherUserInfoData: avatar, name, signature and home city, plus the
 * age shown in two text views, each with a start icon picked from the sex value. The entity is
 * registered as observable field 0, so a change to all of its properties sets bit 0x1 and triggers
 * a rebind. Bit 0x4 marks a full refresh. The second variable, a View, is only stored: setView
 * sets no bit, requests no rebind, and executeBindings never reads it. executeBindings copies and
 * clears the bits under the lock, reads the entity, chooses the icons, then writes the views.
 */
package com.belnelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.BR;
import com.belnelin.R;

public class ItemMyfriendListBindingImpl extends ItemMyfriendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four id-only views take slots 7 to 10. Slot 0 is the root and slots 1 to 6 are bound
        // views, which gives the array size of 11.
        sViewsWithIds.put(R.id.send_message_button, 7);
        sViewsWithIds.put(R.id.text_online_status, 8);
        sViewsWithIds.put(R.id.img_is_like, 9);
        sViewsWithIds.put(R.id.text_is_live, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView textAgeSex;

    // default Constructor
    public ItemMyfriendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyfriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot that setEntity registers as id 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view.
        this.imgAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // textAgeSex lives in slot 4 and is kept as a private field of this class, unlike the
        // views passed to the superclass.
        this.textAgeSex = (AppCompatTextView) bindings[4];
        this.textAgeSex.setTag(null);
        this.textUserAge.setTag(null);
        this.textUserCity.setTag(null);
        this.textUserName.setTag(null);
        this.textUserSignature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 matches the 0x5 mask, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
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
            // An unknown variable id returns false and changes nothing.
            if (BR.entity == variableId) {
                setEntity((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) variable);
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
    public void setEntity(@Nullable com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData Entity) {
        // Moves the change listener from the old entity to the new one under local id 0 before the
        // field is stored.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view. No dirty bit or rebind follows, so no displayed value changes.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData Entity, int fieldId) {
        // Only a change to all properties sets bit 0x1 and returns true so a rebind is scheduled.
        // A change to a single property returns false.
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
        synchronized(this) {
            // The copy-then-clear happens under the lock, so bits set by a setter during this pass
            // remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityCityHome = null;
        java.lang.String entityAvatar = null;
        java.lang.String entitySignature = null;
        java.lang.Integer entityAge = null;
        java.lang.String entityUserNicename = null;
        android.graphics.drawable.Drawable drawableStartTextAgeSex = null;
        java.lang.String entityAgeToString = null;
        android.graphics.drawable.Drawable drawableStartTextUserAge = null;
        boolean intSexEntitySex2 = false;
        java.lang.Integer entitySex = null;
        com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData entity = mEntity;

        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null entity, every text value stays null and the sex value stays
                    // null.
                    if (entity != null) {
                        // read entity.city_home
                        entityCityHome = entity.getCity_home();
                        // read entity.avatar
                        entityAvatar = entity.getAvatar();
                        // read entity.signature
                        entitySignature = entity.getSignature();
                        // read entity.age
                        entityAge = entity.getAge();
                        // read entity.user_nicename
                        entityUserNicename = entity.getUser_nicename();
                        // read entity.sex
                        entitySex = entity.getSex();
                    }


                    // A null age leaves both age texts null. An age of 22 becomes "22".
                    if (entityAge != null) {
                        // read entity.age.toString()
                        entityAgeToString = entityAge.toString();
                    }
                    // read entity.sex == 2
                    intSexEntitySex2 = androidx.databinding.ViewDataBinding.safeUnbox(entitySex) == 2;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(intSexEntitySex2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // entity.sex == 2 ? girl icon : boy icon
                if(intSexEntitySex2) {
                    // When the flag is true, both text views get ic_girl; otherwise both get
                    // ic_boy. Each view gets its own drawable lookup against that view.
                    drawableStartTextAgeSex = getDrawableFromResource(textAgeSex, R.drawable.ic_girl);
                }
                else {
                    drawableStartTextAgeSex = getDrawableFromResource(textAgeSex, R.drawable.ic_boy);
                }
                if(intSexEntitySex2) {
                    drawableStartTextUserAge = getDrawableFromResource(textUserAge, R.drawable.ic_girl);
                }
                else {
                    drawableStartTextUserAge = getDrawableFromResource(textUserAge, R.drawable.ic_boy);
                }
        }
        // The same age string goes to both textAgeSex and textUserAge, each with its chosen start
        // icon.
        if ((dirtyFlags & 0x5L) != 0) {

            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.imgAvatar, entityAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAgeSex, entityAgeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textAgeSex, drawableStartTextAgeSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserAge, entityAgeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textUserAge, drawableStartTextUserAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserCity, entityCityHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, entityUserNicename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserSignature, entitySignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
