/*
 * Sends a request to put the user with touId on the blacklist and reports the result with a toast.
 * The subscription's Disposable goes into mDisposable in onSubscribe. The call callback runs only
 * when the server answers with info equal to "1".
 */
package com.belnelin.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.LifecycleObserver

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.CommonResultStatusEntity
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.HttpApi

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PutIntoBlackListViewModel(application: Application) : BaseViewModel<List<CommonResultStatusEntity>>(application), LifecycleObserver {

    private val TAG: String = PutIntoBlackListViewModel::class.java.simpleName

    /** 拉黑 */
    fun putIntoBlackList(touId: Int, call: () -> Unit) {
        HttpRetrofitRequest.retrofit(HttpApi::class.java)
            .putIntoBlackList(touId)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : Observer<CommonResultStatusEntity> {
                override fun onComplete() {
                    LogCommon.d(TAG, "onComplete:}")
                }
                override fun onSubscribe(d: Disposable) {
                    // Registering the Disposable here lets the view model dispose of the request
                    // through mDisposable.
                    mDisposable.add(d)
                    LogCommon.d(TAG, "onSubscribe:")
                }
                override fun onNext(t: CommonResultStatusEntity) {
                    // A missing data or info gives null, which never equals "1", so that case
                    // falls through to the failure toast.
                    if (t.data?.info.equals("1")) {
                        Toast.makeText(getApplication<Application>(), "拉黑成功!!", Toast.LENGTH_SHORT).show()
                        call.invoke()
                    } else {
                        Toast.makeText(getApplication<Application>(), "拉黑失败!!", Toast.LENGTH_SHORT).show()
                    }
                    LogCommon.d(TAG, "onNext:$t")
                }
                // A request error shows no toast and never runs the call callback; it is only
                // logged.
                override fun onError(e: Throwable) {
                    LogCommon.e(TAG, "onError:" + e.message)
                }
            })
    }


}
