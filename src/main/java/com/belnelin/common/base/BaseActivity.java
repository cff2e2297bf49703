package com.belnelin.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/** Base of the app's activities: itself as mActivity and mContext, and ARouter's injected extras. */
public class BaseActivity extends AppCompatActivity {

    protected BaseActivity mActivity;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mActivity = this;
        mContext = this;
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }
}
