package com.belnelin.service

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.CommonResultStatusEntity
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.viewmodel.entities.CertificationCommitEntity
import com.belnelin.viewmodel.entities.CertificationEntity
import com.belnelin.viewmodel.entities.SignInEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 *description:用户 相关业务接口
 */
interface HttpApi_01218 {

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
}
