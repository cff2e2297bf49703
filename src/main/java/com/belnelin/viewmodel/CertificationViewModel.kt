/*
 * Drives identity certification. findCerStatus fetches the current status into liveDataCerStatus.
 * commitAuthentication first uploads three photo files. It then swaps the local paths in the map
 * for the returned upload results and submits the map through commitCerInfo, which sets
 * liveCommitCerResult to true only on success. Failures along the way show toasts.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.repository.UpLoadFileRepository
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.HttpApi
import com.belnelin.viewmodel.entities.CertificationEntity

/**
 * Both requests are added to mDisposable. The two LiveData fields are created lazily on first
 * access.
 */
class CertificationViewModel(application: Application) : BaseViewModel<Any>(application) {

    private val TAG = CertificationViewModel::class.java.simpleName

    /**
     * 实体认证状态
     */
    val liveDataCerStatus: MutableLiveData<CertificationEntity> by lazy { MutableLiveData<CertificationEntity>() }

    /**
     * 提交认证结果
     */
    val liveCommitCerResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }



    /**
     *
     * 查询实体认证状态
     *
     */
    fun findCerStatus() {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(HttpApi::class.java).findCerStatus()
                .compose(RxSchedulers.applySchedulers())
                .subscribe({ result ->
                    LogCommon.d(TAG, "查询认证状态:$result")
                    // Only the first info entry is used; a null data or info shows the failure
                    // toast, while an empty list makes get(0) throw inside the success handler.
                    val entity = result.data?.info?.get(0)
                    if (entity != null) {
                        liveDataCerStatus.value = entity
                    } else {
                        Toast.makeText(getApplication(), "认证状态查询失败", Toast.LENGTH_SHORT).show()
                    }
                }, { error: Throwable ->
                    LogCommon.e(TAG, "查询认证状态:${error.message}")
                    Toast.makeText(getApplication(), "认证状态查询失败", Toast.LENGTH_SHORT).show()
                })
        )
    }

    /**
     * 提交身份认证
     */
    fun commitAuthentication(map: HashMap<String, Any>, mActivity: AppCompatActivity) {
        // The order here matters: upload results are mapped back by position as front, back and
        // hold. A missing key becomes the string "null".
        var fileList = java.util.ArrayList<String>()
        fileList.add(map["frontView"].toString())
        fileList.add(map["backView"].toString())
        fileList.add(map["holdPhoto"].toString())

        UpLoadFileRepository.bulkFileUpload(fileList, mActivity) { result: StringBuilder, failed: StringBuilder ->
            when {
                // Any failed upload stops the submission; the user is told which files failed and
                // asked to choose again.
                failed.isNotEmpty() -> {
                    Toast.makeText(mActivity, "有文件未上传成功！$failed" + "请重新选择", Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {
                    // For example, "u1,u2,u3" sets frontView to u1, backView to u2 and holdPhoto
                    // to u3.
                    var resultList = result.split(",")
                    // With fewer than three parts, nothing is submitted and no message is shown.
                    if (resultList.size >= 3) {
                        map["frontView"] = resultList[0]
                        map["backView"] = resultList[1]
                        map["holdPhoto"] = resultList[2]
                        commitCerInfo(map)
                    }
                }
            }
        }
    }

    /**
     * The map now holds the upload results in place of local paths.
     */
    private fun commitCerInfo(map: HashMap<String, Any>){
        LogCommon.d(TAG, "commitCerInfo:$map")
        mDisposable.add(
            HttpRetrofitRequest.retrofit(HttpApi::class.java).requestCommitCertificationInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe({ result ->
                    LogCommon.d(TAG, "提交身份认证:$result")
                    // Only the first info entry's result decides the outcome; 1 means success.
                    if (result.data != null && result.data!!.info != null) {
                        if(result.data!!.info!![0].result == 1){
                            Toast.makeText(getApplication(), "认证成功", Toast.LENGTH_SHORT).show()
                            // This is only ever set to true; failures are reported by toast alone.
                            liveCommitCerResult.value = true
                        }else{
                            Toast.makeText(getApplication(), "认证失败", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(getApplication(), "认证失败", Toast.LENGTH_SHORT).show()
                    }
                }, { error: Throwable ->
                    LogCommon.e(TAG, "提交身份认证:${error.message}")
                })
        )
    }
}
