/*
 * The fields are filled in onCreate, and a back press is offered to the topmost fragment before
 * the activity's own handling.
 */
package com.belnelin.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * Base of the app's activities: itself as mActivity and mContext, and ARouter's injected extras. Back goes to
 * the page on top first (BaseFragment.onBackPressed).
 */
public class BaseActivity extends AppCompatActivity {

    public BaseActivity mActivity;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so they are non-null for anything that runs during it.
        mActivity = this;
        mContext = this;
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only the last fragment the manager lists is asked. An empty list, a fragment that is not
        // a BaseFragment, or one that answers false all fall through to the default back.
        Fragment top = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
        if (top instanceof BaseFragment && ((BaseFragment) top).onBackPressed()) return;
        super.onBackPressed();
    }
}
