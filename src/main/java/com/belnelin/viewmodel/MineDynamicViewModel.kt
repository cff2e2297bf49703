/*
 * Pages through the signed-in user's own posts with HttpApi.findMineDynamicList, using curPage as
 * a cursor shared by all calls. Each call moves curPage forward before asking, and moves it back
 * when the answer is empty, refused or fails. The SmartRefreshLayout passed in is told to end both
 * refresh and load-more in every outcome, so the caller need not track which one is running.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.widget.Toast

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.HttpApi
import com.belnelin.viewmodel.entities.DynamicEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 我的动态: pages of the signed-in user's posts (API Dynamic.myList). Each answered page, empty at the end,
 * is published as liveObservableData for the screen to append.
 */
class MineDynamicViewModel(application: Application) : BaseViewModel<List<DynamicEntity>>(application) {
    private val TAG = MineDynamicViewModel::class.java.simpleName

    /** The last page asked for; 0 before the first, which is where a refresh puts it back. */
    var curPage: Int = 0

    /**
     * 查询我的动态: asks for the page after curPage; a failed or empty page is asked for again next time.
     */
    fun findMineDynamicDataList(smartRefreshLayout: SmartRefreshLayout) {
        // Example: with curPage reset to 0 this asks for page 1. If page 1 comes back empty,
        // curPage returns to 0.
        curPage += 1
        mDisposable.add(HttpRetrofitRequest.retrofit(HttpApi::class.java)
            .findMineDynamicList(curPage)
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ result ->
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                LogCommon.d(TAG, "findMineDynamicList:${result.data?.code} ${result.data?.msg}")
                val page = if (result.isSuccess) result.data?.info ?: listOf() else listOf()
                if (!result.isSuccess) Toast.makeText(getApplication<Application>(), result.message, Toast.LENGTH_SHORT).show()
                if (page.isEmpty()) curPage -= 1
                setLiveObservableData(page)
            }, { error ->
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                LogCommon.e(TAG, "findMineDynamicList:" + error.message)
                // The error path publishes nothing, so observers keep the list they already had.
                curPage -= 1
                Toast.makeText(getApplication<Application>(), "查询失败!!", Toast.LENGTH_SHORT).show()
            }))
    }
}
