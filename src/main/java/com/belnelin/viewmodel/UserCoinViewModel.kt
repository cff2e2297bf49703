/*
 * Fetches coin data and the balance for the uid stored in Hawk, using 1 when none is stored. The
 * coin data goes to the base class's observable data through setLiveObservableData, and the
 * balance goes to userCoinDataInfo. Errors are only printed, so observers see no update on
 * failure.
 */
package com.belnelin.viewmodel

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.belnelin.common.bean.CoinBean
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.UserCoinData
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.UserServiceApi
import com.orhanobut.hawk.Hawk

import io.reactivex.functions.Consumer

class UserCoinViewModel(application: Application)
    : BaseViewModel<List<CoinBean>>(application), LifecycleObserver {

    //用户余额
    var userCoinDataInfo = MutableLiveData<UserCoinData>()

    /**
     * Adds nothing to the base class's cleanup.
     */
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Runs when the screen loads or refreshes (the list is appended, so not again on resume). With
     * no stored "uid", uid 1 is queried.
     */
    fun getUserCoinDic() {
        // A null data or info field reaches setLiveObservableData as null.
        mDisposable.add(
            HttpRetrofitRequest.retrofit(UserServiceApi::class.java)
                .getUserCoinInfo(uid = Hawk.get("uid", 1))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(Consumer { entity ->
                    setLiveObservableData(entity.data?.info)
                }, Consumer<Throwable> { it.printStackTrace() })
        )
    }

    /**
     * Only the first element of info is published as the balance; if data or info is null, null is
     * published.
     */
    fun getUserBalance() {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(UserServiceApi::class.java)
                .getUserBalance(uid = Hawk.get("uid", 1))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(Consumer { entity ->
                    this.userCoinDataInfo.value = entity.data?.info?.get(0)
                }, Consumer<Throwable> { it.printStackTrace() })
        )
    }
}
