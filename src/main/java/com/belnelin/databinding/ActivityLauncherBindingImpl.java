/*
 * Concrete splash binding. It looks up the layout's views once and records changes in mDirtyFlags
 * under a lock on itself. executeBindings reads splashImg and appName from the ConfigData and
 * writes them to the image and the text view. setConfigData and invalidateAll only set bits and
 * request a rebind; the view writes happen later in executeBindings.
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
 * Binds the splash screen to a ConfigData. Dirty bits: 0x1 is the config and 0x2 is a full
 * invalidation.
 */
public class ActivityLauncherBindingImpl extends ActivityLauncherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The countdown has an id but no binding expression; it takes slot 3, after the bound views
        // 0-2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_count_down, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 4 slots: the bound views 0-2 are
        // found by their tags, and text_count_down by its id in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. ConfigData is held as a plain variable,
        // so nothing is watched and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find each view are cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by the
                // full-invalidation bit, which executeBindings treats like a config change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.configData is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.configData == variableId) {
            setConfigData((com.belnelin.coremodel.datamodel.http.entities.ConfigData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigData(@Nullable com.belnelin.coremodel.datamodel.http.entities.ConfigData configData) {
        this.mConfigData = configData;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that configData changed.
        // requestRebind then schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.configData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the view writes sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configDataSplashImg = null;
        java.lang.String configDataAppName = null;
        com.belnelin.coremodel.datamodel.http.entities.ConfigData configData = mConfigData;

        // The mask 0x3 covers both bits, so either a config change or a full invalidation rereads
        // the config and rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {

                // Until the config arrives both stay null: the image shows the launcher icon and
                // the name is empty.
                if (configData != null) {
                    // read configData.splashImg
                    configDataSplashImg = configData.getSplashImg();
                    // read configData.appName
                    configDataAppName = configData.getAppName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.belnelin.common.extension.DataBindingAdapterKt.loadImageForUrl(this.mboundView1, configDataSplashImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, configDataAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configData
        flag 1 (0x2L): null
    flag mapping end*/
}
