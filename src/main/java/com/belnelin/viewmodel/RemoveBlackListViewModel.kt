/*
 * Asks the server to take the user with touId off the blacklist, shows a toast with the result and
 * publishes it through isRemoveConfirm. Only onNext changes isRemoveConfirm: it sets true for a
 * success answer and false otherwise. A request error is only logged and leaves the value as it
 * was.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.belnelin.common.base.BaseActivity
import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.CommonResultStatusEntity
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.HttpApi

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RemoveBlackListViewModel(application: Application) : BaseViewModel<List<CommonResultStatusEntity>>(application), LifecycleObserver {

    private val TAG: String = RemoveBlackListViewModel::class.java.simpleName

    /** 是否移出黑名单 */
    val isRemoveConfirm: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /** 移出黑名单 */
    fun removeBlackList(touId: Int, mActivity: BaseActivity) {
        HttpRetrofitRequest.retrofit(HttpApi::class.java)
                .removeBlackList(touId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : Observer<CommonResultStatusEntity> {
                    override fun onComplete() {
                        LogCommon.d(TAG, "onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        LogCommon.d(TAG, "onSubscribe")
                    }

                    override fun onNext(t: CommonResultStatusEntity) {
                        LogCommon.d(TAG, "移出黑名单:$t")
                        // Compares info with "0" as strings (lexicographically), not as numbers.
                        // "1" and "10" count as success. "0", "", "-1" and no info count as failure.
                        if ((t.data?.info?.compareTo(0.toString()) ?: 0) > 0) {
                            Toast.makeText(getApplication<Application>(), "移出黑名单成功,您将正常接收对方信息!", Toast.LENGTH_SHORT).show()
                            isRemoveConfirm.value = true
                        } else {
                            Toast.makeText(getApplication<Application>(), "取消拉黑失败!!", Toast.LENGTH_SHORT).show()
                            isRemoveConfirm.value = false
                        }
                    }
                    // A failed request shows no toast and does not update isRemoveConfirm.
                    override fun onError(e: Throwable) {
                        LogCommon.e(TAG, "移出黑名单:" + e.message)
                    }
                })
    }

}
