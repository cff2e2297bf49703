package com.belnelin.openfire.services

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoResult
import com.belnelin.coremodel.datamodel.http.entities.MemberListData
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoResult
import com.belnelin.openfire.entity.GiftEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Api 接口调用
 */
interface HttpApiService {
    /**
     * 获取用户信息
     * @param  id          |  int  |  必须  | 指定查询用户的ID 用户的ID
     * @return  other_user_info 用户数据
     */
    @GET("appApi?service=User.othersPage")
    fun getUserInfo(@Query("id") id: Int): Observable<CommonResultEntity<OtherUserInfoResult>>

    /**
     * 获取群聊信息
     * @param id   |  int  |  必须  | 群ID
     * @return  group 群聊信息
     */
    @GET("appApi?service=Group.groupInfo")
    fun getGroupInfo(@Query("id") id: Int): Observable<CommonResultEntity<GroupInfoResult>>

    /**
     * 一键申请好友
     * @param friendId   |  int  |  是
     */
    @GET("appApi?service=User.applyAddFriend")
    fun applyToAddFriends(@Query("friendid") friendId: Int): Observable<CommonResultEntity<MemberListData>>


    /**
     * 群聊成员列表
     * @param id          |  int  | 群ID
     * @param p           |  int  |  必须  | 页码
     * @return  列表数据
     */
    @GET("appApi?service=Group.groupMemberList")
    fun getGroupMemberList(@Query("id") id: Int, @Query("p") p: Int): Observable<CommonResultEntity<MemberListData>>



    /**
     * 礼物列表
     * @return  列表数据
     */
    @GET("appApi?service=Live.giftList")
    fun queryGiftList(): Observable<CommonResultEntity<GiftEntity>>

}
