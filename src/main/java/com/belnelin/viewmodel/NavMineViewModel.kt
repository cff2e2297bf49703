/*
 * Loads the signed-in user through HttpApi.loadUsrInfo, caches it with Hawk under
 * HawkConstant.USER_INFO and publishes it on liveDataUserInfo, wrapped in MineUserInfoEntity.
 * Every load ends with one value on liveDataUserInfo, either fresh or cached. Changing the avatar
 * runs in order: openAlbum starts the picker, the screen hands the returned Uri to getAlbumPath,
 * and a successful upload runs loadUserInfo again.
 */
package com.belnelin.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.belnelin.common.base.BaseActivity
import com.belnelin.common.util.HawkConstant
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.coremodel.datamodel.http.repository.ModifyUserInfoRepository
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.service.HttpApi
import com.belnelin.viewmodel.entities.MineUserInfoEntity
import com.orhanobut.hawk.Hawk

/**
 * The Mine tab: the user's profile and album (API User.getUserInfo), and a new avatar picked from
 * the phone's pictures.
 */
class NavMineViewModel(application: Application) : BaseViewModel<Any>(application), LifecycleObserver {
    private val TAG = NavMineViewModel::class.java.simpleName

    /**
     * Each value wraps the profile and its album, both taken from the same UserInfoData.
     */
    val liveDataUserInfo = MutableLiveData<MineUserInfoEntity>()

    /**
     * Loads the user and stores it under "user_info". When the request fails the stored user is
     * shown again, so the page still ends its refresh.
     */
    fun loadUserInfo() {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(HttpApi::class.java)
                .loadUsrInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe({
                    // Only the first entry of info is used. A successful answer with an empty list
                    // falls back to the cached copy, just as a refusal does.
                    val userInfo = it.data?.info?.firstOrNull()
                    if (it.isSuccess && userInfo != null) {
                        Hawk.put(HawkConstant.USER_INFO, userInfo)
                        showUserInfo(userInfo)
                    } else {
                        ToastUtils.showShortToast(it.message)
                        // showUserInfo accepts null, so a missing cached user still yields an
                        // entity, with a null profile and album.
                        showUserInfo(Hawk.get(HawkConstant.USER_INFO))
                    }
                }, {
                    LogCommon.e(TAG, "loadUserInfo: $it")
                    ToastUtils.showShortToast(it.message)
                    showUserInfo(Hawk.get(HawkConstant.USER_INFO))
                })
        )
    }

    private fun showUserInfo(userInfo: UserInfoData?) {
        liveDataUserInfo.value =
            MineUserInfoEntity(MineUserInfoEntity.TargetResult(userInfo, userInfo?.albumList))
    }

    /** Opens the phone's pictures; the one picked comes back to [fragment] under [requestCode]. */
    fun openAlbum(fragment: Fragment, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        fragment.startActivityForResult(intent, requestCode)
    }

    /** Makes the picture at [uri] the user's avatar (uploaded, then saved), then reloads the user. */
    fun getAlbumPath(uri: Uri, act: BaseActivity) {
        // A file Uri already carries its path. Any other Uri is queried for the MediaStore DATA
        // column, and a null cursor or an empty result leaves path null. use closes the cursor.
        val path = if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path
        else act.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
        if (path == null) {
            ToastUtils.showShortToast("无法读取该图片")
            return
        }
        // The second callback argument is ignored, and a failed upload reloads nothing.
        ModifyUserInfoRepository.modifyUserAvatar(path, act) { success, _ ->
            if (success) loadUserInfo()
        }
    }
}
