/*
 * Builds the main screen's list of tab fragments and loads the daily sign-in data. Once the view
 * model is registered as a lifecycle observer, loadFragments runs on ON_CREATE and publishes five
 * fragments through setLiveObservableData. The third of these depends on a Hawk value and on
 * judgeIsMatchmaker. findSignInData is called on its own with a BaseActivity. It fetches the
 * sign-in entries over HTTP, pushes the first entry into liveDataInfo, and opens the check-in
 * dialog for an entry that is current and unsigned. Both methods read the Hawk key "1.0", and the
 * value "1.0.1" changes the path each one takes.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.belnelin.common.EnterMainActivity
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.base.BaseDialogFragment
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.HttpApi
import com.belnelin.ui.dialog.DailyCheckInDiaolgFragmentKt
import com.belnelin.ui.fragments.BlindDateFragmentKt
import com.belnelin.ui.fragments.FateFragmentKt
import com.belnelin.ui.fragments.FirstScreenFragmentKt
import com.belnelin.ui.fragments.FourthScreenFragmentKt
import com.belnelin.ui.fragments.MatchmakerFragmentKt
import com.belnelin.ui.fragments.NavDynamicFragmentKt
import com.belnelin.ui.fragments.NavMineFragment
import com.belnelin.viewmodel.entities.SignInEntity
import com.orhanobut.hawk.Hawk

class MainViewModel(application: Application) : BaseViewModel<List<BaseFragment>>(application), LifecycleObserver{
    // 懒加载初始化
    val liveDataInfo: MutableLiveData<SignInEntity> by lazy { MutableLiveData<SignInEntity>() }

    val TAG: String = MainViewModel::class.java.simpleName

    // Init 中需要初始化进行的坐标观察者代码块
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadFragments() {
        // 存放FragmentList
        val fragmentList = arrayListOf<BaseFragment>()
        // Tab order follows the order of the adds: the dynamic and blind-date fragments come
        // first, then the third slot, then the fourth-screen and mine fragments.
        fragmentList.add(NavDynamicFragmentKt())
        fragmentList.add(BlindDateFragmentKt())
        // The third slot is FirstScreenFragmentKt only when the Hawk value under "1.0" (default
        // "1.0") equals "1.0.1". Otherwise judgeIsMatchmaker's answer picks it: MatchmakerFragmentKt
        // or FateFragmentKt.
        if (Hawk.get("1.0", "1.0") == "1.0.1") {
            fragmentList.add(FirstScreenFragmentKt())
        } else {
            // 判断是否是红娘 ----- 第三个
            EnterMainActivity.judgeIsMatchmaker { fragmentList.add(if (it) MatchmakerFragmentKt() else FateFragmentKt()) }
        }
        fragmentList.add(FourthScreenFragmentKt())
        fragmentList.add(NavMineFragment())
        // The list is published once per ON_CREATE, and each creation builds fresh fragment
        // instances.
        setLiveObservableData(fragmentList)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume(owner: LifecycleOwner) { }

    /** 初始化并查询签到数据  */
    fun findSignInData(mActivity: BaseActivity) {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(HttpApi::class.java)
                    .findSignInData()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe({
                LogCommon.d(TAG, "findSignInData:$it")
                it?.data?.info?.get(0)?.let { info -> liveDataInfo.value = info }
                val arrList = arrayListOf<SignInEntity>()
                it.data?.info?.forEach { sig ->
                    arrList.add(sig)
                    if (Hawk.get("1.0", "1.0") == "1.0.1") {
                        // With the "1.0.1" value every entry is marked "2", so the isNow == "1"
                        // check below never matches and no check-in dialog opens.
                        sig.isNow = "2"
                    }
                    if (sig.isNow == "1") {
                        if (sig.isSign == "0") {
                            // 签到数据
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("signInKey", arrList)
                            // 跳出签到Dialog
                            val fragmentTag = DailyCheckInDiaolgFragmentKt::class.java.name
                            val baseFragment: BaseDialogFragment = DailyCheckInDiaolgFragmentKt::class.java.newInstance()
                            baseFragment.arguments = bundle
                            baseFragment.show(mActivity.supportFragmentManager, fragmentTag)
                        }
                    }
                }
            }, { it.printStackTrace() }))
    }
}
