/*
 * Binds a wallet entity and one click listener to a fragment layout that contains an included
 * title bar. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits, then pushes only the
 * affected text and listeners onto the views. The included title-bar binding gets the same
 * lifecycle owner and click listener, is invalidated together with this one, and runs its own pass
 * at the end of each of this binding's passes. Bit 0x8 means full refresh, and the starting value
 * with all bits set makes the first pass update everything.
 */
package com.belnelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.BR;
import com.belnelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMineWalletBindingImpl extends FragmentMineWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots in all: slot 0, the root, contains the include_title_bar layout, and
        // that layout's binding goes in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {7},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout has an id but no expressions, so it is only mapped to slot 8, from
        // where it is handed to the superclass constructor.
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * mapBindings walks the inflated root once and fills a 9-element array indexed by the slot
     * numbers above. The private constructor then casts each entry into its typed field.
     */
    public FragmentMineWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; field 0 is the included title bar, which
        // is watched through onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (com.belnelin.databinding.IncludeTitleBarBinding) bindings[7]
            , (SmartRefreshLayout) bindings[8]
            );
        // Tags on bound views are cleared after mapping, because they served only to locate those
        // views.
        this.clickWithdraw.setTag(null);
        this.clickZfbPay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are replaced by the single
                // full-refresh bit 0x8. Both masks in executeBindings (0xa and 0xc) include 0x8,
                // so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The child binding is invalidated on its own because its dirty bits live in its own
        // object.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title bar also counts as pending here, because
        // executeBindings runs the child's pass.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is checked against each declared variable. An unknown id returns false and leaves
        // state untouched, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.wallet == variableId) {
            setWallet((com.belnelin.viewmodel.entities.WalletEntity) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.belnelin.viewmodel.entities.WalletEntity Wallet) {
        // The field is written outside the lock and only the bit update is synchronized;
        // executeBindings reads the field into a local once per pass.
        this.mWallet = Wallet;
        synchronized(this) {
            // 0x2 marks the wallet; the 0xa mask tests it and then refreshes the four text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x4 marks the listener; the 0xc mask tests it and then reassigns the listener on
            // both click views and on the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included title bar, the only local field, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.belnelin.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.belnelin.databinding.IncludeTitleBarBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change; specific
        // property ids of the child are ignored. Bit 0x1 is in neither mask below, so it only
        // triggers a pass, and that pass always ends by running the child.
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
            // Reading and clearing happen in one locked step, so a bit set by a setter during the
            // pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // walletCoin
        java.lang.Double walletCoin = null;
        java.lang.String stringValueOfWalletCoin = null;
        com.belnelin.viewmodel.entities.WalletEntity wallet = mWallet;
        java.lang.String stringFormatWithString00X = null;
        // walletTx_money
        java.lang.Double walletTx_money = null;
        // walletTxing_money
        java.lang.Double walletTxing_money = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        // walletTxing_moneyToString
        java.lang.String walletTxing_moneyToString = null;
        // walletTx_moneyToString
        java.lang.String walletTx_moneyToString = null;
        java.lang.String stringFormatWithString0 = null;
        java.lang.String stringFormatWithString1 = null;

        // This runs when the wallet bit (0x2) or the full-refresh bit (0x8) is dirty. Example:
        // dirtyFlags 0x4 (listener only) & 0xa gives 0, so the text is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null wallet leaves all three amounts null.
                if (wallet != null) {
                    // read wallet.coin
                    walletCoin = wallet.getCoin();
                    // read wallet.tx_money
                    walletTx_money = wallet.getTx_money();
                    // read wallet.txing_money
                    walletTxing_money = wallet.getTxing_money();
                }


                // Each Double is turned into text with toString. Example: a coin of 12.5 shows as
                // "12.5" in mboundView1, and mboundView2 shows the fixed prefix, then 12.5, then
                // the suffix.
                if (walletCoin != null) {
                    // read wallet.coin.toString()
                    stringValueOfWalletCoin = walletCoin.toString();
                }
                if (walletTx_money != null) {
                    // read wallet.tx_money.toString()
                    walletTx_moneyToString = walletTx_money.toString();
                }
                if (walletTxing_money != null) {
                    // read wallet.txing_money.toString()
                    walletTxing_moneyToString = walletTxing_money.toString();
                }


                // read 可提现金额：{wallet.coin}
                stringFormatWithString00X = "可提现金额：" + stringValueOfWalletCoin;
                // read 累积提现金额(元)：{wallet.tx_money}
                stringFormatWithString0 = "累积提现金额(元)：" + walletTx_moneyToString;
                // read 处理中(元)：{wallet.txing_money}
                stringFormatWithString1 = "处理中(元)：" + walletTxing_moneyToString;


                // read @{ `可提现金额：${wallet.coin}元` }
                stringFormatWithString00X = stringFormatWithString00X + "元";
        }
        // Mask 0xc matches the listener bit (0x4) or full refresh (0x8). The same listener object
        // is shared by both click views and the title bar.
        if ((dirtyFlags & 0xcL) != 0) {
            this.clickWithdraw.setOnClickListener(clickListener);
            this.clickZfbPay.setOnClickListener(clickListener);
            this.includeTitle.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // mboundView1 shows the bare coin value; views 2 to 4 show the labelled strings built
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfWalletCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatWithString00X);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatWithString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatWithString1);
        }
        // This runs on every pass, whatever the flags, after this binding's own updates, so the
        // title bar's pass sees the listener just set on it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): wallet
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
