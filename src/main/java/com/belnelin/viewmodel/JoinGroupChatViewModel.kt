/*
 * Sends a join request for a group and reports the outcome by toast. The request is subscribed
 * through a full RxJava Observer, which logs each lifecycle callback.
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
import com.belnelin.service.GroupServiceApi

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The request here is not added to mDisposable, unlike the other view models.
 */
class JoinGroupChatViewModel(application: Application) : BaseViewModel<List<CommonResultStatusEntity>>(application), LifecycleObserver {

    private val TAG = JoinGroupChatViewModel::class.java.simpleName

    fun joinGroupChat(groupId: Int) {

        HttpRetrofitRequest.retrofit(GroupServiceApi::class.java).joinGroupChat(groupId).
            compose(RxSchedulers.applySchedulers()).
                subscribe(object : Observer<CommonResultStatusEntity> {
            override fun onComplete() {
                LogCommon.d(TAG, "onComplete")
            }

            override fun onSubscribe(d: Disposable) {
                LogCommon.d(TAG, "onSubscribe:$d")
            }

            override fun onNext(t: CommonResultStatusEntity) {
                // info is compared as the string "1". A null data, or any other value, shows the
                // failure toast.
                if ( t.data?.info == "1") {

                    Toast.makeText(getApplication(), "加入成功!!", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(getApplication(), "加入失败!!", Toast.LENGTH_SHORT).show()
                }
                LogCommon.d(TAG, "onNext:$t")
            }

            // Network errors are only logged at debug level, so the user sees no toast.
            override fun onError(e: Throwable) {
                LogCommon.d(TAG, "onError:${e.message}")
            }

        })

    }
}
