/*
 * Uploads a new avatar or album images, then submits the user's profile changes to the server and
 * keeps the user record cached in Hawk under "user_info" in step with what the server accepted.
 * The avatar path shows a progress dialog while the image uploads, then commitModifyUserAvatar
 * rewrites the cached record's avatar and album and posts it. The profile path bulk-uploads any
 * selected images first, then commitInfo posts the parameter map. Both commit steps write the
 * cache only on a successful response and pass a throwable to the callback only when the request
 * itself errors.
 */
package com.belnelin.coremodel.datamodel.http.repository

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.belnelin.common.service.UploadImageApi
import com.belnelin.common.ui.UploadFileProgressDialog
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.orhanobut.hawk.Hawk
import io.reactivex.functions.Consumer

/**
 * 修改用户信息的网络请求和逻辑实现部分
 */
class ModifyUserInfoRepository {
    companion object {
        val TAG: String = ModifyUserInfoRepository::class.java.simpleName

        /**
         * 修改用户的头像
         *
         * @param path 需要上传的图片
         */
        fun modifyUserAvatar(
            path: String,
            mActivity: AppCompatActivity,
            callBack: (Boolean, Throwable?) -> Unit = { _, _ ->
                /* 上传头像匿名的回调方法 */
            }
        ) {
            val mProgressDialog = UploadFileProgressDialog()
            mProgressDialog.show(mActivity.supportFragmentManager, "mProgressDialog")
            // The dialog opened here is passed to the commit step on success, and that step closes
            // it; on upload failure the dialog is closed here and callBack is never invoked.
            UpLoadFileRepository.singleFileUpload(mActivity, path, onUploadSuccess = {
                commitModifyUserAvatar(
                    it.imgurl.toString(), mProgressDialog, callBack
                )
            }, onUploading = { progress, _, _, _ ->
                // 上传过程中..
                mActivity.runOnUiThread {
                    mProgressDialog.setProgress(progress.toString() + " %", "上传头像")
                }
            }, onFailed = {
                // 上传失败
                mActivity.runOnUiThread {
                    mProgressDialog.close()
                }
            })
        }


        private fun commitModifyUserAvatar(
            path: String,
            mProgressDialog: UploadFileProgressDialog,
            callBack: (Boolean, Throwable?) -> Unit
        ) {
            // Starts from the cached record so the request carries all existing fields, with only
            // the avatar and album changed.
            val userInfo = Hawk.get<UserInfoData>("user_info")
            userInfo.avatar = path
            // 同时，更新相册，若不为空且大于等于6张，则替换第一张，否则，插入到最前面
            val photoAlbum = userInfo.photoAlbum?.split(",")?.filter { it.isNotEmpty() }
            if (photoAlbum != null) {
                val albumList = photoAlbum.toMutableList()
                // Example: album "a,b," becomes [a,b] and then [new,a,b]; with six or more entries
                // the first is overwritten instead, so the count does not grow.
                if (albumList.size >= 6) albumList[0] = path
                else albumList.add(0, path)
                var result = ""
                // Every entry is followed by a comma, so the stored string ends with one, e.g.
                // "new,a,b,".
                albumList.forEach { result += "$it," }
                userInfo.photoAlbum = result
            }

            HttpRetrofitRequest.retrofit<UploadImageApi>(UploadImageApi::class.java)
                .modifyUserInfo(userInfo.getModifyUserInfoParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(Consumer {
                    if (it.isSuccess) {
                        mProgressDialog.setProgress("", "修改成功")
                        // The cache is written only after the server reports success, so a
                        // rejected or failed request does not store the new values.
                        Hawk.put("user_info", userInfo)
                        callBack(true, null)
                    } else {
                        mProgressDialog.setProgress("", it.message)
                        callBack(false, null)
                    }
                    mProgressDialog.close()
                }, Consumer {
                    mProgressDialog.close()
                    callBack(false, it)
                })
        }

        /**
         * 修改用户信息
         */
        fun modifyUserInfo(
            mUserInfo: UserInfoData,
            selectedImg: ArrayList<String>?,
            mActivity: AppCompatActivity,
            callBack: (Boolean, Throwable?) -> Unit = { _, _ ->
                /* 修改用户信息的匿名回调方法 */
            }
        ) {
            val params = mUserInfo.getModifyUserInfoParams()
            // With no images selected, the parameters are submitted directly and no upload
            // happens.
            if (selectedImg.isNullOrEmpty()) commitInfo(params, mUserInfo, mActivity, callBack)
            else UpLoadFileRepository.bulkFileUpload(selectedImg = selectedImg, mActivity) { uploaded, notUploaded ->
                if (notUploaded.isNotEmpty())
                    // If any file failed to upload, nothing is submitted and callBack is never
                    // invoked, so the caller gets no result.
                    Toast.makeText(
                        mActivity, "有文件未上传成功！$notUploaded" + "请重新选择", Toast.LENGTH_SHORT
                    ).show()
                else {
                    // 修改照片，传统的是成功后传递mUserInfo和相册的地址拼接而成的集合

                    val split = uploaded.split(",")
                    // The first uploaded address becomes the avatar and the whole list becomes the
                    // album. Both are set on the record for caching and in params for the request,
                    // because params was built before the upload.
                    if (split.isNotEmpty()) mUserInfo.avatar = split[0]
                    mUserInfo.photoAlbum = uploaded.toString()
                    params["photo_album"] = uploaded.toString()
                    params["avatar"] = split[0]
                    commitInfo(params, mUserInfo, mActivity, callBack)
                }
            }
        }

        /**
         * Opens its own progress dialog, so it works both for a direct submit and after a bulk
         * upload; the dialog is closed on every response and on error.
         */
        private fun commitInfo(
            params: HashMap<String, Any>,
            mUserInfo: UserInfoData,
            mActivity: AppCompatActivity,
            callBack: (Boolean, Throwable?) -> Unit
        ) {
            val mProgressDialog = UploadFileProgressDialog()
            mProgressDialog.show(mActivity.supportFragmentManager, "mProgressDialog")
            mProgressDialog.setProgress("...", "正在修改资料")
            Log.d(TAG, params.toString())
            HttpRetrofitRequest.retrofit<UploadImageApi>(UploadImageApi::class.java)
                .modifyUserInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(Consumer {
                    if (it.isSuccess) {
                        mProgressDialog.setProgress("", "修改成功")
                        Hawk.put("user_info", mUserInfo)
                        callBack(true, null)
                    } else {
                        mProgressDialog.setProgress("", it.message)
                        callBack(false, null)
                    }
                    mProgressDialog.close()
                }, Consumer {
                    callBack(false, it)
                    mProgressDialog.close()
                })
        }

    }
}
