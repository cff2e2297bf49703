/*
 * Handles posting a dynamic: picking photos from the album, uploading them and sending the post.
 * selectPhotoForAlbum opens an EasyPhotos album, and its result comes back to the activity under
 * requestCode. uploadImage then uploads the chosen files in bulk. Only if none failed does it add
 * the uploaded list to params and call releaseDynamic. The outcome is published through
 * isReleaseConfirm.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.belnelin.common.base.BaseActivity
import com.belnelin.common.base.GlideEngine
import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.repository.UpLoadFileRepository
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.HttpApi
import com.belnelin.viewmodel.entities.TestEntity
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo

class ReleaseDynamicViewModel(application: Application) : BaseViewModel<List<TestEntity>>(application) {

    internal val TAG: String = ReleaseDynamicViewModel::class.java.simpleName

    /**
     * Stays unset until releaseDynamic answers, and observers learn from it whether the post went
     * through.
     */
    val isReleaseConfirm: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /** 选择照片 */
    fun selectPhotoForAlbum(context: AppCompatActivity, requestCode: Int, arr: ArrayList<Photo>) {
        // Allows at most 9 photos and marks those already in arr as selected, so reopening the
        // album keeps the earlier choice.
        EasyPhotos.createAlbum(context, true, GlideEngine.getInstance())
            .setFileProviderAuthority("com.belnelin.zhaixing.fileprovider")
            .setCount(9)
            .setSelectedPhotos(arr)
            .start(requestCode)
    }

    /** 上传图片 */
    fun uploadImage(arr: ArrayList<String>, mActivity: BaseActivity, params: HashMap<String, Any>) {
        // 批量上传文件
        UpLoadFileRepository.bulkFileUpload(arr, mActivity) { uploaded, failed ->
            // 上传成功的列表以及上传失败的列表
            if (failed.isNotEmpty()) {
                // On any failure nothing is posted and isReleaseConfirm is left as it was. The
                // toast lists the failed entries.
                Toast.makeText(mActivity, "有文件未上传成功！" + failed + "请重新选择", Toast.LENGTH_SHORT).show()
            } else {
                // 如果上传文件无失败,就照常发布
                params["pic"] = uploaded.toString()
                mDisposable.add(HttpRetrofitRequest.retrofit(HttpApi::class.java)
                        .releaseDynamic(params)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe({ result ->
                            LogCommon.d(TAG, "releaseDynamic:$result")
                            // True only when the server posted it; a refusal is told with its message.
                            // A request error is only logged and leaves the value unchanged.
                            if (!result.isSuccess) Toast.makeText(mActivity, result.message, Toast.LENGTH_SHORT).show()
                            isReleaseConfirm.value = result.isSuccess
                        }, { e ->
                            LogCommon.e(TAG, "releaseDynamic:" + e.message)
                        }))
            }
        }
    }
}
