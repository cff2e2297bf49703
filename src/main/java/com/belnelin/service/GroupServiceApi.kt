package com.belnelin.service

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.CommonResultStatusEntity
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoResult
import com.belnelin.coremodel.datamodel.http.entities.MemberListData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *description:群组 相关业务接口
 */
interface GroupServiceApi {

    /**
     * 获取群组信息
     */

    @GET("appApi?service=Group.groupInfo")
    fun getGroupInfo(@Query("id") id: Int): Observable<CommonResultEntity<GroupInfoResult>>

    /**
     * 获取群组成员列表
     */
    @GET("appApi?service=Group.groupMemberList")
    fun getGroupMemberList(@Query("id") id: Int, @Query("p") p: Int): Observable<CommonResultEntity<MemberListData>>


    /**
     * 是否添加群组
     */
    @GET("appApi?service=Group.joinGroup")
    fun joinGroupChat(@Query("groupid") groupid: Int): Observable<CommonResultStatusEntity>


}
