/*
 * Declares two Retrofit calls on the appApi endpoint, told apart by the service query parameter;
 * each Observable is cold, so nothing is sent until it is subscribed.
 */
package com.belnelin.common.service

import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.UploadFileResult
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** Uploads and the profile changes that use them. */
interface UploadImageApi {

    /**
     * Sends the file as a single multipart part; the caller builds that part with its form name
     * and media type.
     */
    @Multipart
    @POST("appApi?service=Upload.file")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<CommonResultEntity<UploadFileResult>>

    /**
     * Each map entry becomes one form field of the request body.
     */
    @FormUrlEncoded
    @POST("appApi?service=User.modifyUserInfo")
    fun modifyUserInfo(@FieldMap params: HashMap<String, Any>): Observable<CommonResultEntity<UserInfoData>>
}
