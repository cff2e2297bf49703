/*
 * Loads another user's profile and the gifts they have received, keyed by the uid the caller
 * passes. The profile's first info element goes to the base class's observable data, and the gift
 * list goes to giftlist. Failures are reported as toasts, and profile failures are also logged.
 * Both subscriptions are held in mDisposable.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.OtherUserGiftInfoData
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoResult
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.UserServiceApi

import io.reactivex.functions.Consumer

class UserInfoViewModel(application: Application)
    : BaseViewModel<OtherUserInfoResult>(application), LifecycleObserver {
    /**
     * Log tag used by LogCommon when a profile request fails.
     */
    val TAG = UserInfoViewModel::class.java.simpleName//获取类名

    //获取礼物列表
    var giftlist = MutableLiveData<List<OtherUserGiftInfoData>>()

    /**
     * Adds nothing to the base class's cleanup.
     */
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * 查询单个用户信息
     */
    fun findUserInfo(uid: Int) {
        // Only the first info element is published; a null data or info field publishes null.
        mDisposable.add(
            HttpRetrofitRequest.retrofit(UserServiceApi::class.java)
                .getUserInfo(id = uid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(Consumer { result ->
                    setLiveObservableData(result.data?.info?.get(0))

                }, Consumer {
                    // The error text is shown to the user and also written to the log.
                    ToastUtils.showShortToast("用户加载信息出错：${it.message}")
                    LogCommon.e(TAG, "${it.message}")
                })
        )
    }

    /**
     * 获取用户收到的礼物列表
     */
    fun findUserGiftsRecv(uid: Int) {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(UserServiceApi::class.java)
                .loadGiftReceivedByUsersData(id = uid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(Consumer { entity ->
                    val infolist: List<OtherUserGiftInfoData>? = entity.data?.info
                    // A null or empty gift list leaves giftlist unchanged, so observers keep
                    // whatever value it held before, possibly another uid's gifts.
                    if (null != infolist && infolist.size > 0) {
                        giftlist.value = infolist
                    }
                }, Consumer { error ->
                    Toast.makeText(getApplication<Application>(), "findUserGiftsRecv:"+error.message, Toast.LENGTH_SHORT).show()
                })
        )
    }
}
