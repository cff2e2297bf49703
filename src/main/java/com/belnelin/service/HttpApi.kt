package com.belnelin.service

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.LoginData
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.coremodel.datamodel.http.entities.CommonResultStatusEntity
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.viewmodel.entities.CertificationCommitEntity
import com.belnelin.viewmodel.entities.CertificationEntity
import com.belnelin.coremodel.datamodel.http.entities.HotGroupData
import com.belnelin.coremodel.datamodel.http.entities.JoinedGroupData
import com.belnelin.viewmodel.entities.DynamicEntity
import com.belnelin.viewmodel.entities.DynamicLikeResultEntity
import com.belnelin.viewmodel.entities.DynamicTopicEntity
import com.belnelin.viewmodel.entities.SignInEntity
import com.belnelin.viewmodel.entities.VerificationCodeEntity

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's API calls (the client adds the signed-in user's uid and token to each of them).
 */
interface HttpApi {
    /**
     * 接口：当前用户的个人信息
     */
    @GET("appApi?service=User.getUserInfo")
    fun loadUsrInfo(): Observable<CommonResultEntity<UserInfoData>>

    /**
     * 接口：获取短信验证码（服务端发送短信，并返回验证码供客户端比对）
     */
    @GET("appApi?service=Login.getCode")
    fun getVerificationCode(@Query("phone") phone: String): Observable<CommonResultEntity<VerificationCodeEntity>>

    /**
     * 接口：手机号注册；code 为空时不校验（本机号码一键登录）
     */
    @GET("appApi?service=Login.register")
    fun register(
        @Query("phone") phone: String,
        @Query("code") code: String?,
        @Query("userNickname") userNickname: String,
        @Query("sex") sex: Int
    ): Observable<CommonResultEntity<LoginData>>

    /**
     * 本周签到数据
     */
    @GET("appApi?service=User.signInInfo")
    fun findSignInData(): Observable<CommonResultEntity<SignInEntity>>

    /**
     * 签到（今日已签到时 data.code 为 1）
     */
    @GET("appApi?service=User.signIn")
    fun signIn(): Observable<CommonResultEntity<Any>>

    /**
     * 实体认证状态
     */
    @GET("appApi?service=User.authStatus")
    fun findCerStatus(): Observable<CommonResultEntity<CertificationEntity>>

    /**
     * 提交身份认证（frontView、backView、holdPhoto 为上传后的图片名）
     */
    @GET("appApi?service=User.setAuth")
    fun requestCommitCertificationInfo(@QueryMap map: HashMap<String, Any>): Observable<CommonResultEntity<CertificationCommitEntity>>

    /**
     * 拉黑
     */
    @GET("appApi?service=User.setBlack")
    fun putIntoBlackList(@Query("touid") touId: Int): Observable<CommonResultStatusEntity>

    /**
     * 移出黑名单
     */
    @GET("appApi?service=User.removeBlack")
    fun removeBlackList(@Query("touid") touId: Int): Observable<CommonResultStatusEntity>

    /**
     * 我的黑名单（第 p 页，从 1 起）
     */
    @GET("appApi?service=User.blackList")
    fun findBlackList(@Query("p") p: Int): Observable<CommonResultEntity<OtherUserInfoData>>

    /**
     * 举报
     */
    @GET("appApi?service=User.reportUser")
    fun reportUser(@Query("touid") touId: Int, @Query("content") content: String): Observable<CommonResultStatusEntity>

    /**
     * 我的动态（第 p 页，从 1 起）
     */
    @GET("appApi?service=Dynamic.myList")
    fun findMineDynamicList(@Query("p") p: Int): Observable<CommonResultEntity<DynamicEntity>>

    /**
     * 好友动态（type 1）或推荐动态（type 2），第 p 页
     */
    @GET("appApi?service=Dynamic.list")
    fun findDynamicList(@Query("type") type: Int, @Query("p") p: Int): Observable<CommonResultEntity<DynamicEntity>>

    /**
     * 动态话题
     */
    @GET("appApi?service=Dynamic.topics")
    fun findDynamicTopics(): Observable<CommonResultEntity<DynamicTopicEntity>>

    /**
     * 点赞 / 取消点赞（答复不是通用格式：msg 与 data.numOfLike）
     */
    @GET("appApi?service=Dynamic.addLike")
    fun addClickLikeToDynamic(@Query("id") id: Int): Observable<DynamicLikeResultEntity>

    /**
     * 删除自己的动态
     */
    @GET("appApi?service=Dynamic.delete")
    fun deleteDynamic(@Query("id") id: Int): Observable<CommonResultStatusEntity>

    /**
     * 发布动态：content、pic（已上传的文件名，逗号分隔）
     */
    @FormUrlEncoded
    @POST("appApi?service=Dynamic.release")
    fun releaseDynamic(@FieldMap params: HashMap<String, Any>): Observable<CommonResultEntity<DynamicEntity>>

    /**
     * 已加入的群组（第 p 页，从 1 起）
     */
    @GET("appApi?service=Group.joinedGroupList")
    fun findJoinedGroupList(@Query("p") p: Int): Observable<CommonResultEntity<JoinedGroupData>>

    /**
     * 推荐群组（第 pageCurrent 页，从 1 起）
     */
    @GET("appApi?service=Group.recommendGroupList")
    fun findRecommendGroupList(@Query("pageCurrent") pageCurrent: Int): Observable<CommonResultEntity<HotGroupData>>
}
