/*
 * Anchor-side view model that sends live-room requests through LiveApi and a cover upload through
 * UpLoadFileRepository, then publishes each result into its own LiveData for the screen to
 * observe. Every network call follows one path: build the LiveApi service, apply RxSchedulers,
 * subscribe, and add the Disposable to mDisposable. Most success handlers publish only the first
 * element of the response's info list. The created room goes into the base view model's LiveInfo
 * data rather than a field here.
 */
package com.belnelin.live.viewmodel

import android.app.Application
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.belnelin.common.bean.UserBean
import com.belnelin.common.ui.UploadFileProgressDialog
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.coremodel.datamodel.http.repository.UpLoadFileRepository
import com.belnelin.coremodel.viewmodel.BaseViewModel
import com.belnelin.live.entities.LiveInfo
import com.belnelin.live.service.LiveApi
import com.belnelin.live.viewmodel.entities.FriendRelationShipBean
import com.belnelin.live.viewmodel.entities.GenderBean
import com.belnelin.live.viewmodel.entities.GroupActiveBean
import com.belnelin.live.viewmodel.entities.LiveFansBean
import com.belnelin.live.viewmodel.entities.LiveIntimateBean
import com.orhanobut.hawk.Hawk
import io.reactivex.functions.Consumer

class LiveAnchorViewModel(application: Application) : BaseViewModel<LiveInfo>(application),
    LifecycleObserver {
    /**
     * Full class name, used both as the log tag and as the prefix of error toasts.
     */
    private val TAG: String = LiveAnchorViewModel::class.java.name
    /**
     * All of these are written through value rather than postValue, so every callback that sets
     * them has to run on the main thread.
     */
    var userInfo: MutableLiveData<UserBean> = MutableLiveData()
    var imageUploadResUrl: MutableLiveData<String> = MutableLiveData()
    var fansList: MutableLiveData<List<LiveFansBean>> = MutableLiveData()
    var intimacyList: MutableLiveData<List<LiveIntimateBean>> = MutableLiveData()
    var groupActiveList: MutableLiveData<List<GroupActiveBean>> = MutableLiveData()
    var friendRelationShip: MutableLiveData<FriendRelationShipBean> = MutableLiveData()
    var genderChanged: MutableLiveData<GenderBean> = MutableLiveData()

    /**
     * The dialog made here goes to UploadCoverImageHandler, and the last callback closes that same
     * instance, so the handler and the error path share it. Only imgurl from the upload result is
     * published.
     */
    fun uploadCoverImage(mActivity: AppCompatActivity, path: String) {
        val mProgressDialog: UploadFileProgressDialog = UploadFileProgressDialog()
        UpLoadFileRepository.singleFileUpload(mActivity, path, {
            Log.d(TAG, "uploadImage:" + it)
            imageUploadResUrl.apply {
                value = it.imgurl
            }
        }, UploadCoverImageHandler(mActivity, mProgressDialog), {
            mProgressDialog.close()
            Log.d(TAG, "uploadImage:" + it.message)
        })
    }

    fun findUserInfo() {
        // "user_info" holds the UserInfoData; its sex goes into a fresh UserBean, which stays
        // empty when nothing is stored, so a bean is posted rather than null.
        val userBean = UserBean().apply { Hawk.get<UserInfoData?>("user_info", null)?.let { sex = it.sex } }
        userInfo.apply {
            value = userBean
        }
    }


    /**
     * On success the first info entry goes to setLiveObservableData. A failure only shows a toast
     * of TAG and the error message, and the live data is left as it was.
     */
    fun createRoom(roomId: String, anchorId: Long, title: String, livtype: Int, photo: String) {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(LiveApi::class.java)
                .createRoom(roomId, anchorId, title, livtype, photo)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                    Consumer {
                        // Needs data and info to be non-null and info to be non-empty, or this
                        // consumer throws.
                        setLiveObservableData(it.data!!.info!![0])

                    },
                    Consumer {
                        Toast.makeText(getApplication(), TAG + "-" + it.message, Toast.LENGTH_SHORT)
                            .show()
                    })
        )
    }


    /**
     * The second argument is always 1. On failure only a log line is written, and fansList keeps
     * its earlier value.
     */
    fun findFansList(anchorId: Long) {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(LiveApi::class.java)
                .findFansList(anchorId,1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                    Consumer {
                        fansList.value = it.data!!.info!![0]
                    },
                    Consumer {
                        Log.d(TAG, "粉丝群查询失败")

                    })
        )
    }

    /**
     * The published sex is worked out from the response code, not read back. With code 0, gender 1
     * gives 2 and any other gender gives 1. With a nonzero code, sex stays 1 whatever gender was
     * asked. Both cases post a GenderBean with the same uid, and only a request error skips it and
     * shows a toast.
     */
    fun changeGender(uid: Long, gender: Int) {

        mDisposable.add(
            HttpRetrofitRequest.retrofit(LiveApi::class.java)
                .changeGender(uid,gender)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                    Consumer {
                        var sex=1
                        if (it.data!!.code==0){
                            sex=if (gender==1) 2 else 1
                        }
                        genderChanged.value=GenderBean(uid,sex)
                    },
                    Consumer {
                        Toast.makeText(getApplication(), TAG + "-" + it.message, Toast.LENGTH_SHORT)
                            .show()
                    })
        )
    }
    /**
     * touid, showid and p pass through unchanged. Errors are ignored, so intimacyList changes only
     * on success.
     */
    fun findIntimacyList(touid: Long,showid:String,p:Int) {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(LiveApi::class.java)
                .findIntimacyList(touid,showid,p)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                    Consumer {
                        intimacyList.value = it.data!!.info!![0]

                    },
                    Consumer {

                    })
        )
    }
    /**
     * Follows the same pattern: the first info entry on success, and failures ignored.
     */
    fun findFriendRelationship(liveuid: Long) {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(LiveApi::class.java)
                .findFriendRelationship(liveuid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                    Consumer {
                        friendRelationShip.value = it.data!!.info!![0]

                    },
                    Consumer {

                    })
        )
    }

    /**
     * Follows the same pattern: the first info entry on success, and failures ignored.
     */
    fun findGroupActiveMember(liveuid: Long) {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(LiveApi::class.java)
                .findGroupActiveMember(liveuid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                    Consumer {
                        groupActiveList.value = it.data!!.info!![0]

                    },
                    Consumer {

                    })
        )
    }

    /**
     * Adds nothing beyond the base class cleanup.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
