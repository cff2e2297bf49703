/*
 * Asks the IM server to create a group's related tables. It reports only success or failure
 * through a Boolean callback.
 */
package com.belnelin.ui.viewmodel.repository

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.ui.apis.HttpIMApi

object GroupChatRepository {
    private val TAG = javaClass.simpleName

    /**
     * 创建群聊天的相关数据表
     */
    fun createGroupRelatedTable(groupIdentifier: String, createCall: (Boolean) -> Unit = {}) {
        // createCall defaults to a no-op. It gets true on any success emission, whatever the body
        // holds, and false on any error, which is then logged.
        HttpRetrofitRequest.retrofit(HttpIMApi::class.java).createGroupRelatedTable(groupIdentifier).


            compose(RxSchedulers.applySchedulers()).

                subscribe( {
                success ->
                createCall(true)
            }, {
                error ->
                createCall(false)
                LogCommon.e("createGroupRelatedTable", "获取群信息${error.message}")
            }
            )
        }

    }
