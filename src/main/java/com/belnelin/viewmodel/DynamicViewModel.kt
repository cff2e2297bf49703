/*
 * Pages through the dynamic feed with HttpApi.findDynamicList and loads topics with
 * findDynamicTopics. Pages go out through liveObservableData and topics through liveDataTopic.
 * curPage is the cursor shared by all calls: loadListData moves it forward before asking and steps
 * it back when nothing comes back. The SmartRefreshLayout passed in is told to finish both its
 * refresh and its load-more in every outcome, so the caller need not say which one started the
 * call.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.HttpApi
import com.belnelin.viewmodel.entities.DynamicEntity
import com.belnelin.viewmodel.entities.DynamicTopicEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 好友 / 推荐动态: pages of the feed (API Dynamic.list, classId 1 friends, 2 recommended), each answered page
 * (empty at the end) published as liveObservableData for the screen to append; and the topics
 * (API Dynamic.topics) as liveDataTopic, null when there are none.
 */
class DynamicViewModel(application: Application) : BaseViewModel<List<DynamicEntity>>(application) {
    private val TAG = DynamicViewModel::class.java.simpleName

    /** The last page asked for; 0 before the first, which is where a refresh puts it back. */
    var curPage: Int = 0

    /**
     * Created on first use. It holds null both when the server answers with no topics and when the
     * request fails, so observers cannot tell those cases apart.
     */
    val liveDataTopic: MutableLiveData<List<DynamicTopicEntity>?> by lazy { MutableLiveData<List<DynamicTopicEntity>?>() }

    /**
     * 查询动态列表: asks for the page after curPage; a failed or empty page is asked for again next time.
     */
    fun loadListData(classId: Int, smartRefreshLayout: SmartRefreshLayout) {
        // Example: from curPage 2 this asks for page 3. An empty, refused or failed answer puts
        // curPage back to 2.
        curPage += 1
        mDisposable.add(HttpRetrofitRequest.retrofit(HttpApi::class.java)
            .findDynamicList(classId, curPage)
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ result ->
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                LogCommon.d(TAG, "findDynamicList:${result.data?.code} ${result.data?.msg}")
                val page = if (result.isSuccess) result.data?.info ?: listOf() else listOf()
                if (!result.isSuccess) Toast.makeText(getApplication<Application>(), result.message, Toast.LENGTH_SHORT).show()
                if (page.isEmpty()) curPage -= 1
                // An empty page is still published, so the screen hears back even when nothing was
                // added.
                setLiveObservableData(page)
            }, { error ->
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                LogCommon.e(TAG, "findDynamicList:" + error.message)
                curPage -= 1
                Toast.makeText(getApplication<Application>(), "查询失败!!", Toast.LENGTH_SHORT).show()
            }))
    }

    /** 查询话题 */
    fun loadTopicData() {
        mDisposable.add(HttpRetrofitRequest.retrofit(HttpApi::class.java)
            .findDynamicTopics()
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ result ->
                liveDataTopic.value = result.data?.info?.takeIf { result.isSuccess && it.isNotEmpty() }
            }, { error ->
                LogCommon.e(TAG, "findDynamicTopics:" + error.message)
                liveDataTopic.value = null
            }))
    }
}
