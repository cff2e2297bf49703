/*
 * Runs the host side of a live room. It reads the logged-in user from Hawk, logs into a Zego room
 * named after the user id, previews the camera in the big slot and, when the start button is
 * pressed, publishes the host stream, registers the room through the view model and plays guest
 * streams into per-role slots. The room, publisher, player and IM callbacks set in onCreate keep
 * three things in step as streams come and go: the guest slots, the joined-user record in
 * ZGJoinLiveHelper and the gift recipient list. They also turn big-room messages into chat lines
 * or gift animations. Chat and gift sends leave as JSON big-room messages, and each gift first
 * passes a server call. Both finishLiving and onDestroy stop the preview, free the slots, leave
 * the room and clear the callbacks.
 */
package com.belnelin.live.ui.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.DialogUitl
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.live.R
import com.belnelin.live.adapter.LiveChatAdapter
import com.belnelin.live.databinding.ActivityLiveAnchorBinding
import com.belnelin.live.entities.JoinLiveUserInfo
import com.belnelin.live.entities.LiveInfo
import com.belnelin.live.entities.LiveUserInfo
import com.belnelin.live.entities.SDKConfigInfo
import com.belnelin.live.interfaces.KeyBoardHeightChangeListener
import com.belnelin.live.service.LiveApi
import com.belnelin.live.ui.dialog.CustomDialog
import com.belnelin.live.ui.dialog.BeforeInvitingGuestsDialogFragment
import com.belnelin.live.ui.dialog.GiftDialogFragments
import com.belnelin.live.ui.dialog.LiveInputDialogFragment
import com.belnelin.live.ui.fragments.EndLivingFragment
import com.belnelin.live.util.KeyBoardHeightUtil
import com.belnelin.live.util.LiveConstant
import com.belnelin.live.util.LiveGiftAnimPresenter
import com.belnelin.live.util.WordUtil
import com.belnelin.live.util.ZGJoinLiveHelper
import com.belnelin.live.util.ZegoUtil
import com.belnelin.live.viewmodel.LiveAnchorViewModel
import com.belnelin.live.viewmodel.entities.LiveChatBean
import com.belnelin.live.viewmodel.entities.LiveChatMessageBean
import com.belnelin.live.viewmodel.entities.LiveReceiveGiftBean
import com.belnelin.live.widget.JoinLiveView
import com.belnelin.live.widget.TopGradual
import com.linchaolong.android.imagepicker.ImagePicker
import com.linchaolong.android.imagepicker.cropper.CropImage
import com.linchaolong.android.imagepicker.cropper.CropImageView
import com.orhanobut.hawk.Hawk
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback
import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.callback.im.IZegoBigRoomMessageCallback
import com.zego.zegoliveroom.callback.im.IZegoIMCallback
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import com.zego.zegoliveroom.entity.ZegoRoomMessage
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import com.zego.zegoliveroom.entity.ZegoUserState

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import org.apache.log4j.Logger

/**
 * Acts as the click listener for every view in the data-bound layout and as the keyboard-height
 * listener handed to KeyBoardHeightUtil when the chat input opens.
 */
class LiveAnchorUIActivity : BaseActivity(), View.OnClickListener, KeyBoardHeightChangeListener {
    /**
     * Latest chat input dialog created by openChatWindow. Each call replaces it with a new
     * instance.
     */
    private var fragment: LiveInputDialogFragment? = null
    private var mContentView: View? = null
    /**
     * Full-screen slot. It shows the camera preview after login, and startPush marks it as the
     * publish view for mAnchorStreamID.
     */
    private var mBigView: JoinLiveView? = null
    /**
     * Slot in the video layout tagged with role 0, the same role as mBigView. Starting the live
     * exchanges it with mBigView.
     */
    private var mViewMatchmaker: JoinLiveView? = null

    /**
     * Slots tagged with roles 1 and 2. A guest stream whose extra info carries role 1 or 2 is
     * played into the matching free slot, and the panel beside it shows that guest.
     */
    private var mViewMr: JoinLiveView? = null
    private var mViewMs: JoinLiveView? = null
    /**
     * User profile read from Hawk under "user_info". It can be null, so startPush and
     * setUserInfoJSONObject read it again from Hawk when it is missing.
     */
    var mUserInfo: UserInfoData? = null

    private var mBinding: ActivityLiveAnchorBinding? = null
    private var mTitle: String? = null
    /**
     * Read from Hawk "uid" with a default of 0L. initData treats 0 as having no valid login.
     */
    private var mUserID: Long? = null
    /**
     * Room name built from a fixed prefix plus the uid. It is used for loginRoom, for filtering
     * onStreamUpdated by room and as the argument passed to EndLivingFragment.
     */
    private var mRoomID: String? = null
    /**
     * Cover sent with createRoom. It starts as the avatar URL and is replaced whenever
     * imageUploadResUrl emits an uploaded URL.
     */
    private var mCoverUrl: String? = null
    internal var logger = Logger.getLogger(mTag)
    /**
     * Streams already present when loginRoom succeeded. It stays an empty array until then, so
     * startPush replays nothing if login never succeeded.
     */
    private var mZegoStreamInfos: Array<ZegoStreamInfo>? = emptyArray()
    private val mSdkConfigInfo = SDKConfigInfo()
    /**
     * Computed once when the activity is constructed. The same id is passed to startPublishing and
     * stored on mBigView, so both refer to one stream.
     */
    private val mAnchorStreamID = ZegoUtil.getPublishStreamID()
    /**
     * Local path of the last cropped cover image, which is loaded into the preview and uploaded.
     */
    private var mCoverPath: String? = null
    private val mImagePicker = ImagePicker()
    /**
     * Live type from the LIVE_TYPE intent extra, defaulting to LIVE_TYPE_NORMAL. It is forwarded
     * to createRoom unchanged.
     */
    private var mLiveType = 1
    /**
     * Share choice. It is 0 for none, 1 after iv_ready_wx and 2 after iv_ready_qq; tapping the
     * selected one again returns it to 0.
     */
    private var mShareType: Int? = 0
    /**
     * Created on first use and added as a lifecycle observer in onCreate, so every later access
     * returns the same instance.
     */
    private val viewModel: LiveAnchorViewModel by lazy {
        ViewModelProviders.of(this).get(LiveAnchorViewModel::class.java)
    }

    private var mOnlineCount:String ="0"

    /**
     * Created and started on the first openChatWindow and released in onDestroy. While it is null,
     * isSoftInputShowed answers false.
     */
    protected var mKeyBoardHeightUtil: KeyBoardHeightUtil? = null
    private var mLiveChatAdapter: LiveChatAdapter? = null
    /**
     * Latest value of liveObservableData. sendGift reads its stream field and falls back to an
     * empty string while no value has arrived.
     */
    var mLiveInfo: LiveInfo? = null
    /**
     * Every gift request subscription is collected here and disposed in onDestroy, so no request
     * result is delivered to a destroyed activity.
     */
    private val mDisposable = ArrayList<Disposable>()
    private var mLiveChatRoomDialogFragment: LiveInputDialogFragment? = null
    private var mChatRoomOpened: Boolean = false
    /**
     * Built on the first gift and reused for every later one, so all gift animations share one
     * presenter.
     */
    private var mLiveGiftAnimPresenter: LiveGiftAnimPresenter? = null
    /**
     * Gift recipients passed to GiftDialogFragments. startPush adds the host and the streams
     * present at login, and onStreamUpdated drops and re-adds users as streams change.
     */
    private  var list = java.util.ArrayList<LiveUserInfo>()

    /**
     * The order of steps matters. The binding must exist before initViewList wraps its texture
     * views, mBigView must exist before startPublish puts the preview on it, and the callbacks are
     * set before login so stream and message notifications for the session reach this activity.
     */
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding the click listener routes every layout click declared in XML to onClick.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_anchor)
        mBinding!!.config = mSdkConfigInfo
        mBinding!!.clickListener = this
        lifecycle.addObserver(viewModel)
        mBinding?.let { binding ->
            initData()
            binding.includeLivingTopLayout.userInfoData = mUserInfo
            // An uploaded cover replaces mCoverUrl, so a cover chosen before pressing start is the
            // one sent with createRoom.
            viewModel.imageUploadResUrl.observe(this, Observer { s -> mCoverUrl = s })
            viewModel.userInfo.observe(this, LiveAnchorUserInfoObserver(binding))
            viewModel.liveObservableData.observe(this, Observer { mLiveInfo = it })


            viewModel.let {
                it.fansList.observe(this, LiveAnchorFansObserver(binding,this))
                it.friendRelationShip.observe(this, FriendRelationShipObserver)
                it.groupActiveList.observe(this, LiveAnchorGroupActiveObserver)
                it.intimacyList.observe(this, IntimacyListObserver)
                it.genderChanged.observe(this, LiveAnchorJoinLiveObserver)
            }

            // Vertical chat list with fixed size and a TopGradual decoration. The adapter is
            // created inside apply and attached on the next line, and insertChat then feeds it.
            mBinding!!.rvMsgLayout.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                addItemDecoration(TopGradual())
                mLiveChatAdapter = LiveChatAdapter(mContext)
            }
            mBinding!!.rvMsgLayout.adapter = mLiveChatAdapter


            // Opens the fragment at the router path "/app/BlindDataCharismaFragment" in
            // main_fragment_container with open and close animations. It is added to the back
            // stack under its name, so Back removes it.
            mBinding!!.includeLivingTopLayout.llLivingDharisma.setOnClickListener {
                val charismaFragment = ARouter.getInstance().build("/app/BlindDataCharismaFragment").navigation() as BaseFragment
                val fragmentName = "BlindDataCharismaFragment"
                val bundle = Bundle()
                supportFragmentManager.beginTransaction().remove(charismaFragment).commitAllowingStateLoss()
                charismaFragment.arguments = bundle
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(com.belnelin.common.R.anim.activity_open_enter,
                        com.belnelin.common.R.anim.activity_open_exit,
                        com.belnelin.common.R.anim.activity_close_enter,
                        com.belnelin.common.R.anim.activity_close_exit)
                transaction.add(com.belnelin.common.R.id.main_fragment_container, charismaFragment, fragmentName)
                        .addToBackStack(fragmentName)
                        .commitAllowingStateLoss()
            }

        }
        // initEvents, initViewList, initSDKCallback and startPublish run after the binding block
        // because each reads mBinding views or the slots built there.
        initEvents()
        initViewList()

        initSDKCallback()
        startPublish()
    }
    /**
     * Used both for incoming chat in onRecvBigRoomMessage and for the host's own message in the
     * send callback.
     */
    fun insertChat(bean: LiveChatBean) {
        mLiveChatAdapter?.insertItem(bean)
    }

    /**
     * Reads the live type, the user and the uid, then starts four view model lookups keyed by the
     * uid, whose results reach the observers registered in onCreate. A uid of 0 shows a toast and
     * asks the activity to finish.
     */
    private fun initData() {

        mLiveType =  intent.getIntExtra(LiveConstant.LIVE_TYPE, LiveConstant.LIVE_TYPE_NORMAL)
        mUserInfo = Hawk.get("user_info", null)
        mCoverUrl = mUserInfo?.avatar
        mTitle = mUserInfo?.userNickname
        mUserID = Hawk.get("uid", 0L)
        viewModel.findFansList(mUserID!!)
        viewModel.findIntimacyList(mUserID!!, "", 1)
        viewModel.findFriendRelationship(mUserID!!)
        viewModel.findGroupActiveMember(mUserID!!)
        if (0L == mUserID) {
            ToastUtils.showLongToast("当前登录用户信息无效，请重新登录后再试")
            finish()
        }

        // For example, uid 42 gives the prefix followed by 42. Each host therefore gets one room
        // name derived only from the uid.
        mRoomID = "ZhaiXingLive-"+mUserID!!
    }

    /**
     * The close icon goes straight to finishLiving without any confirmation.
     */
    private fun initEvents() {
        mBinding!!.includeLivingTopLayout.ivLivingClose.setOnClickListener { finishLiving() }
    }

    /**
     * Stops publishing and preview, frees all join-live slots, clears the joined-audience list,
     * leaves the room and clears the SDK callbacks. After this no room, publisher, player or IM
     * callback reaches the activity. EndLivingFragment then receives mRoomID under ROOMID and
     * slides in.
     */
    private fun finishLiving() {
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPublishing()
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPreview()
        ZGJoinLiveHelper.sharedInstance().freeAllJoinLiveView()
        ZGJoinLiveHelper.sharedInstance().resetJoinLiveAudienceList()
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.logoutRoom()
        releaseSDKCallback()
        val bundle = Bundle()
        bundle.putString(EndLivingFragment.ROOMID, mRoomID)
        showKtFragmentByAnim<EndLivingFragment>(com.belnelin.live.R.id.main_fragment_container,
                enter = R.anim.activity_up_in,
                exit = R.anim.activity_down_out,
                popEnter = R.anim.activity_down_in,
                popExit = R.anim.activity_up_out,bundle = bundle)
    }

    /**
     * Shows one fragment of type T using the class name as both tag and back-stack name. An
     * instance already found by that tag is removed and added again; otherwise a new one comes
     * from the no-argument constructor. The function is inline with a reified T because
     * T::class.java is needed at runtime. commitAllowingStateLoss lets the commit go through even
     * after the activity state has been saved.
     */
    inline fun <reified T : BaseFragment> showKtFragmentByAnim(
            container: Int = com.belnelin.common.R.id.main_fragment_container,
            @AnimatorRes @AnimRes enter: Int,
            @AnimatorRes @AnimRes exit: Int,
            @AnimatorRes @AnimRes popEnter: Int,
            @AnimatorRes @AnimRes popExit: Int,
            bundle: Bundle = Bundle()): T {
        val fragmentName = T::class.java.name

        var fragment = mActivity.supportFragmentManager.findFragmentByTag(fragmentName)
        fragment = if (fragment == null) {
            T::class.java.newInstance()
        } else {
            mActivity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            fragment
        }
        // The given bundle replaces any earlier arguments, so a reused fragment does not keep the
        // arguments from its last showing.
        fragment!!.arguments = bundle
        val transaction = mActivity.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)
        transaction.add(container, fragment, fragmentName)
                .addToBackStack(fragmentName)
                .commitAllowingStateLoss()
        return fragment as T
    }

    /**
     * Back or the system may close the screen without finishLiving: the room is left here too
     * (which ends publishing), the slots freed, the callbacks cleared, and the requests and the
     * keyboard watcher released.
     */
    override fun onDestroy() {
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPreview()
        ZGJoinLiveHelper.sharedInstance().freeAllJoinLiveView()
        ZGJoinLiveHelper.sharedInstance().resetJoinLiveAudienceList()
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.logoutRoom()
        releaseSDKCallback()
        // Any gift request still in flight is cancelled, so its Consumer does not post toasts or
        // messages after destroy.
        mDisposable.forEach { it.dispose() }
        mKeyBoardHeightUtil?.release()
        super.onDestroy()
    }

    /**
     * Init view list.
     */
    protected fun initViewList() {


        // Each JoinLiveView wraps a texture view from the binding, starts with an empty stream id
        // and not publishing, and carries a role number. That number is 0 for mBigView and
        // mViewMatchmaker, 1 for mViewMr and 2 for mViewMs. Every slot gets the shared room object
        // from ZGJoinLiveHelper.
        mBigView = JoinLiveView(mBinding!!.previewBig, false, "", 0)
        mBigView!!.zegoLiveRoom = ZGJoinLiveHelper.sharedInstance().zegoLiveRoom
        val viewList = ArrayList<JoinLiveView>()
        mViewMatchmaker = JoinLiveView(mBinding!!.includeLivingVideoLayout.previewMatchmaker, false, "", 0)
        mViewMatchmaker!!.zegoLiveRoom = ZGJoinLiveHelper.sharedInstance().zegoLiveRoom

        mViewMr = JoinLiveView(mBinding!!.includeLivingVideoLayout.previewMr, false, "", 1)
        mViewMr!!.zegoLiveRoom = ZGJoinLiveHelper.sharedInstance().zegoLiveRoom

        mViewMs = JoinLiveView(mBinding!!.includeLivingVideoLayout.previewMs, false, "", 2)
        mViewMs!!.zegoLiveRoom = ZGJoinLiveHelper.sharedInstance().zegoLiveRoom

        // Registers the four slots with the helper. getFreeTextureView(role),
        // modifyTextureViewInfo and setJoinLiveViewFree later act on the helper's registered
        // views.
        ZGJoinLiveHelper.sharedInstance().addTextureViewPrewer(mBigView)
        ZGJoinLiveHelper.sharedInstance().addTextureViewAnchor(mViewMatchmaker)
        ZGJoinLiveHelper.sharedInstance().addTextureViewMr(mViewMr)
        ZGJoinLiveHelper.sharedInstance().addTextureViewMs(mViewMs)

    }

    /**
     * Applies the room config, shows a progress dialog and logs into mRoomID with role value 1. On
     * errorCode 0 the preview, with view mode 1, is put on mBigView's texture view and started,
     * and the streams already in the room are kept for startPush. Any other code only shows a
     * toast, so the host stays out of the room with no retry.
     */
    fun startPublish() {
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setRoomConfig(true, true)
        CustomDialog.createDialog("登录房间中...", this).show()
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.loginRoom(mRoomID, 1,
                IZegoLoginCompletionCallback { errorCode, zegoStreamInfos ->
                    CustomDialog.createDialog(this).cancel()
                    if (errorCode == 0) {
                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setPreviewViewMode(1)
                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setPreviewView(mBigView!!.textureView)
                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPreview()
                        mZegoStreamInfos = zegoStreamInfos
                    } else {
                        Toast.makeText(this, getString(R.string.tx_login_room_failure), Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Publishes the host stream and registers the room with the server. It then adds the host and
     * every stream seen at login to the recipient list and plays those streams into free slots. It
     * is called from the start button after startPublish, and expects mRoomID, mUserID, mTitle and
     * mCoverUrl to be non-null.
     */
    private fun startPush() {
        mTitle = mBinding!!.readyLivingFragmentLayout.acetReadyRoomTitle.text!!.toString()
        // An empty title field falls back to the nickname. For example, a blank field with the
        // nickname "Ann" publishes and creates the room titled "Ann".
        if (mTitle == "") {
            mTitle = mUserInfo!!.userNickname
        }

        //配置流额外信息,更新流属性
        val jsonObject = setUserInfoJSONObject()
        // The extra info is set before startPublishing and carries role 1 plus age, avatar,
        // province and city. These are the same keys this class parses from other streams' extra
        // info.
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.updateStreamExtraInfo(jsonObject.toJSONString())
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPublishing(mAnchorStreamID, mTitle, 0)

        /**提交服务器开播 */
        // createRoom needs all four values non-null. mCoverUrl starts as the avatar and is
        // replaced by the uploaded cover URL once imageUploadResUrl emits.
        viewModel.createRoom(mRoomID!!, mUserID!!, mTitle!!, mLiveType, mCoverUrl!!)
        // Marks mBigView as carrying the host's own stream and reports the change to the helper
        // with role -1.
        mBigView!!.streamID = mAnchorStreamID
        mBigView!!.isPublishView = true

        ZGJoinLiveHelper.sharedInstance().modifyTextureViewInfo(mBigView, -1)
        // The host entry is flagged isAchor true and always goes first in the recipient list built
        // here.
        if (null == mUserInfo) mUserInfo = Hawk.get("user_info", null)
        val userInfo = LiveUserInfo()
        userInfo.userHead = mUserInfo?.avatar
        userInfo.userID = mUserInfo?.id.toString()
        userInfo.userNickname = mUserInfo?.userNickname
        userInfo.isAchor = true
        list.add(userInfo)

        // Streams already in the room at login are replayed here. mZegoStreamInfos is only filled
        // by a successful loginRoom callback; before one it is empty.
        for (streamInfo in mZegoStreamInfos!!) {
            // Missing or empty extra info becomes an empty object, so every field takes its
            // default. For example, {"role":2,"age":"25"} gives role 2, age "25" and empty avatar,
            // province and city, while "" gives role 1 and age "18".
            var extraInfoJsonObject: JSONObject? = null
            if (streamInfo.extraInfo != null && "" != streamInfo.extraInfo) {
                extraInfoJsonObject = JSONObject.parseObject(streamInfo.extraInfo)
            }
            Log.e("Anchor::::", streamInfo.extraInfo.orEmpty())
            if (extraInfoJsonObject == null)
                extraInfoJsonObject = JSONObject()
            val role = if (extraInfoJsonObject.containsKey("role")) extraInfoJsonObject.getIntValue("role") else 1
            val age = if (extraInfoJsonObject.containsKey("age")) extraInfoJsonObject.getString("age") else "18"
            val avatar = if (extraInfoJsonObject.containsKey("avatar")) extraInfoJsonObject.getString("avatar") else ""
            val province = if (extraInfoJsonObject.containsKey("province")) extraInfoJsonObject.getString("province") else ""
            val city = if (extraInfoJsonObject.containsKey("city")) extraInfoJsonObject.getString("city") else ""


            val userInfo = LiveUserInfo()
            userInfo.userHead = avatar
            userInfo.userID=  streamInfo.userID.toString()
            userInfo.userNickname = streamInfo.userName

            // The host's own stream, recognised by comparing its userID with the uid as a string,
            // is flagged isAchor like the entry added above.
            if (userInfo.userID.equals(mUserID.toString())){
                userInfo.isAchor = true
            } else {
                userInfo.isAchor = false
            }
            // The user is added to the recipient list before the slot checks, so a guest refused
            // for lack of a slot still appears as a gift recipient.
            list.add(userInfo)
            if (streamInfo != null) {
                // At most two joined users per role. With two role-1 guests already recorded, a
                // third role-1 stream gets the overflow toast and is not played.
                if (ZGJoinLiveHelper.sharedInstance().getHasJoinedUsers(role).size < 2) {
                    val joinLiveView = ZGJoinLiveHelper.sharedInstance().getFreeTextureView(role)
                    if (joinLiveView != null) {
                        // Plays the stream into the free slot with view mode 1 and records the
                        // guest with the helper. Only roles 1 and 2 show a user panel; any other
                        // role is played and recorded without one.
                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPlayingStream(streamInfo.streamID, joinLiveView.textureView)
                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setViewMode(1, streamInfo.streamID)
                        val joinLiveUserInfo = JoinLiveUserInfo(streamInfo.userID, streamInfo.userName, avatar, role, age, province, city, streamInfo.streamID)
                        ZGJoinLiveHelper.sharedInstance().addJoinLiveAudience(joinLiveUserInfo)
                        if (role == 1){
                            mBinding!!.includeLivingVideoLayout.rlUserInfoMr.visibility = View.VISIBLE
                            mBinding!!.includeLivingVideoLayout.setMrJoinLiveUserInfo(joinLiveUserInfo)
                        } else if (role == 2){
                            mBinding!!.includeLivingVideoLayout.rlUserInfoMs.visibility = View.VISIBLE
                            mBinding!!.includeLivingVideoLayout.setMsJoinLiveUserInfo(joinLiveUserInfo)
                        }

                        // Ties the slot to this stream id, which is the id the delete and failure
                        // paths later pass to setJoinLiveViewFree.
                        joinLiveView.streamID = streamInfo.streamID
                        ZGJoinLiveHelper.sharedInstance().modifyTextureViewInfo(joinLiveView, role)
                    } else {
                        Toast.makeText(this, getString(R.string.has_no_textureView), Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(this, R.string.join_live_count_overflow, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Init sdk callback.
     */
    fun initSDKCallback() {
        // Four anonymous callbacks are installed on the shared room object, and each captures this
        // activity. releaseSDKCallback sets all four back to null.
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoRoomCallback(object : IZegoRoomCallback {
            // The disconnect, kick-out, reconnect and extra-info handlers here only log and do not
            // change slots or lists.
            override fun onDisconnect(errorcode: Int, roomID: String) {
                logger.error("onKickOut")
            }

            override fun onKickOut(reason: Int, roomID: String, customReason: String) {
                logger.error("onKickOut")
            }

            override fun onReconnect(errorcode: Int, roomID: String) {
                logger.error("onReconnect")
            }

            override fun onStreamExtraInfoUpdated(zegoStreamInfos: Array<ZegoStreamInfo>, roomID: String) {
                Log.e(mTag, "流的额外信息更新onStreamExtraInfoUpdated")
            }


            /**
             * onRecvCustomCommand
             *
             * @param userID 用户ID
             * @param userName 用户名
             * @param content 指令内容
             * @param roomID 房间ID
             */
            override fun onRecvCustomCommand(userID: String, userName: String, content: String, roomID: String) {
                Log.e(mTag, "收到自定义信息onRecvCustomCommand:userID->" + userID + " userName->" + userName + " content->" + content + " roomID:" + roomID)
            }

            override fun onTempBroken(errorcode: Int, roomID: String) {
                logger.error("onTempBroken")
            }

            // Only notifications for mRoomID are handled. Each stream's extra info is parsed with
            // the same defaults as in startPush. Type 2001 repeats startPush's play-and-record
            // steps, and type 2002 undoes them for the matching joined user.
            override fun onStreamUpdated(type: Int, streamList: Array<ZegoStreamInfo>, roomID: String) {
                Log.e(mTag, "有人连麦或断开需要更新视图onStreamUpdated")
                if (roomID == mRoomID){
                    for (streamInfo in streamList) {

                        var extraInfoJsonObject: JSONObject? = null
                        if (streamInfo.extraInfo != null && "" != streamInfo.extraInfo) {
                            extraInfoJsonObject = JSONObject.parseObject(streamInfo.extraInfo)
                        }

                        Log.e(mTag, "extraInfo:" + streamInfo.extraInfo)

                        if (extraInfoJsonObject == null)
                            extraInfoJsonObject = JSONObject()

                        val role = if (extraInfoJsonObject.containsKey("role")) extraInfoJsonObject.getIntValue("role") else 1
                        val age = if (extraInfoJsonObject.containsKey("age")) extraInfoJsonObject.getString("age") else "18"
                        val avatar = if (extraInfoJsonObject.containsKey("avatar")) extraInfoJsonObject.getString("avatar") else ""
                        val province = if (extraInfoJsonObject.containsKey("province")) extraInfoJsonObject.getString("province") else ""
                        val city = if (extraInfoJsonObject.containsKey("city")) extraInfoJsonObject.getString("city") else ""

                        // 2001: stream added
                        if (type == 2001) {

                            logger.info("房间: " + roomID + " 内收到流新增通知. streamID : " + streamInfo.streamID +
                                    ", userName : " + streamInfo.userName + ", extraInfo : " + streamInfo.extraInfo)
                            // The same per-role limit of two as in startPush applies to streams
                            // arriving after login.
                            if (ZGJoinLiveHelper.sharedInstance().getHasJoinedUsers(role).size < 2) {
                                val joinLiveView = ZGJoinLiveHelper.sharedInstance().getFreeTextureView(role)
                                if (joinLiveView != null) {
                                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPlayingStream(streamInfo.streamID, joinLiveView.textureView)
                                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setViewMode(1, streamInfo.streamID)
                                    val joinLiveUserInfo = JoinLiveUserInfo(streamInfo.userID, streamInfo.userName, avatar, role, age, province, city, streamInfo.streamID)
                                    ZGJoinLiveHelper.sharedInstance().addJoinLiveAudience(joinLiveUserInfo)

                                    if (role == 1){
                                        mBinding!!.includeLivingVideoLayout.rlUserInfoMr.visibility = View.VISIBLE
                                        mBinding!!.includeLivingVideoLayout.setMrJoinLiveUserInfo(joinLiveUserInfo)
                                    } else if (role == 2){
                                        mBinding!!.includeLivingVideoLayout.rlUserInfoMs.visibility = View.VISIBLE
                                        mBinding!!.includeLivingVideoLayout.setMsJoinLiveUserInfo(joinLiveUserInfo)
                                    }

                                    joinLiveView.streamID = streamInfo.streamID
                                    ZGJoinLiveHelper.sharedInstance().modifyTextureViewInfo(joinLiveView, role)
                                } else {
                                    Toast.makeText(this@LiveAnchorUIActivity, getString(R.string.has_no_textureView), Toast.LENGTH_LONG).show()
                                }
                            } else {
                                Toast.makeText(this@LiveAnchorUIActivity, R.string.join_live_count_overflow, Toast.LENGTH_LONG).show()
                            }
                        // 2002: stream deleted
                        } else if (type == 2002) {
                            logger.info("房间：" + roomID + " 内收到流删除通知. streamID : " + streamInfo.streamID +
                                    ", userName : " + streamInfo.userName + ", extraInfo : " + streamInfo.extraInfo)
                            // The joined user is looked up under the role parsed from this
                            // notification's extra info. If that role differs from the one the
                            // user was added under, nothing is found, and the stream keeps playing
                            // and its slot stays taken.
                            val joinLiveUserInfo = ZGJoinLiveHelper.sharedInstance().getHasJoinedUsers(role).firstOrNull { it.userID == streamInfo.userID }
                            if (joinLiveUserInfo != null) {
                                ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPlayingStream(streamInfo.streamID)
                                ZGJoinLiveHelper.sharedInstance().removeJoinLiveAudience(joinLiveUserInfo)
                                // Frees the slot by stream id and hides only that role's panel.
                                // The other role's panel and guest stay as they are.
                                ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamInfo.streamID)
                                if (role == 1){
                                    mBinding!!.includeLivingVideoLayout.rlUserInfoMr.visibility = View.GONE
                                } else if (role == 2){
                                    mBinding!!.includeLivingVideoLayout.rlUserInfoMs.visibility = View.GONE
                                }

                            }
                        }
                    }
                    // The gift recipient list drops this notification's users and, on 2001, adds them.
                    list.removeAll { u -> streamList.any { it.userID == u.userID } }
                    for (streamInfo in streamList) {
                        var extraInfoJsonObject: JSONObject? = null
                        if (streamInfo.extraInfo != null && "" != streamInfo.extraInfo) {
                            extraInfoJsonObject = JSONObject.parseObject(streamInfo.extraInfo)
                        }
                        Log.e("Anchor::::", streamInfo.extraInfo.orEmpty())
                        if (extraInfoJsonObject == null)
                            extraInfoJsonObject = JSONObject()
                        val avatar = if (extraInfoJsonObject.containsKey("avatar")) extraInfoJsonObject.getString("avatar") else ""
                        val userInfo = LiveUserInfo()
                        userInfo.userHead = avatar
                        userInfo.userID=  streamInfo.userID.toString()
                        userInfo.userNickname = streamInfo.userName

                        if (userInfo.userID.equals(mUserID.toString())){
                            userInfo.isAchor = true
                        } else {
                            userInfo.isAchor = false
                        }
                        // Only additions put the rebuilt entry back. For a deletion it is built
                        // and then discarded.
                        if (type == 2001) list.add(userInfo)

                        Log.e("list111",avatar)
                        Log.e("list111",list.toString())
                        Log.e("list111",list.size.toString())
                    }



                }
            }
        })
        // Publish results for the host stream. Success shows a toast; failure shows a toast and
        // frees the slot holding that stream id.
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoLivePublisherCallback(object : IZegoLivePublisherCallback {
            override fun onPublishStateUpdate(errorCode: Int, streamID: String, hashMap: HashMap<String, Any>) {
                if (errorCode == 0) {
                    logger.info("推流成功, streamID : $streamID")
                    Toast.makeText(this@LiveAnchorUIActivity, getString(R.string.tx_publish_success), Toast.LENGTH_SHORT).show()
                } else {
                    logger.info("推流失败, streamID : " + streamID + ", errorCode : " + errorCode)
                    Toast.makeText(this@LiveAnchorUIActivity, getString(R.string.tx_publish_fail), Toast.LENGTH_SHORT).show()
                    ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamID)
                }
            }

            override fun onJoinLiveRequest(seq: Int, fromUserID: String, fromUserName: String, roomID: String) {
                Log.e(mTag, "房间内有人申请加入连麦 onJoinLiveRequest:" + fromUserID + "  fromUserName:" + fromUserName)
                // Every join request is answered with 0 at once and without any prompt to the
                // host.
                ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.respondJoinLiveReq(seq, 0)
            }

            override fun onPublishQualityUpdate(streamID: String, zegoPublishStreamQuality: ZegoPublishStreamQuality) {
                logger.error("onPublishQualityUpdate")
            }

            /**
             * @param width 视频宽度
             * @param height 视频高度
             */
            override fun onCaptureVideoSizeChangedTo(width: Int, height: Int) {
                logger.error("onCaptureVideoSizeChangedTo")
            }

            override fun onCaptureVideoFirstFrame() {
                logger.error("onCaptureVideoFirstFrame")
            }

            override fun onCaptureAudioFirstFrame() {
                logger.error("onCaptureAudioFirstFrame")
            }
        })

        // A failed play frees the slot by stream id and removes the joined user with that stream
        // id. That user's panel visibility is left as it was.
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoLivePlayerCallback(object : IZegoLivePlayerCallback {
            override fun onPlayStateUpdate(stateCode: Int, streamID: String) {
                if (stateCode == 0) {
                    logger.info("拉流成功, streamID : $streamID")
                    Toast.makeText(this@LiveAnchorUIActivity, getString(R.string.tx_play_success), Toast.LENGTH_SHORT).show()
                } else {
                    logger.info("拉流失败, streamID : " + streamID + ", errorCode : " + stateCode)
                    Toast.makeText(this@LiveAnchorUIActivity, getString(R.string.tx_play_fail), Toast.LENGTH_SHORT).show()
                    ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamID)
                    val joinLiveUserInfo = ZGJoinLiveHelper.sharedInstance().hasJoinedUsersAll.firstOrNull { it.streamID == streamID }
                    if (joinLiveUserInfo != null)
                        ZGJoinLiveHelper.sharedInstance().removeJoinLiveAudience(joinLiveUserInfo)
                }
            }

            override fun onPlayQualityUpdate(streamID: String, zegoPlayStreamQuality: ZegoPlayStreamQuality) {
                logger.error("onPlayQualityUpdate")
            }

            override fun onInviteJoinLiveRequest(seq: Int, fromUserID: String, fromUserName: String, roomID: String) {
                Log.e(mTag, "邀请加入实时请求onInviteJoinLiveRequest")
            }

            override fun onRecvEndJoinLiveCommand(fromUserID: String, fromUserName: String, roomID: String) {
                Log.e(mTag, "onRecvEndJoinLiveCommand")
            }

            override fun onVideoSizeChangedTo(streamID: String, width: Int, height: Int) {
                logger.error("onVideoSizeChangedTo")
            }
        })

        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoIMCallback(object : IZegoIMCallback {
            override fun onUserUpdate(listUser: Array<ZegoUserState>, updateType: Int) {
                logger.info("收到房间成员更新通知")
                for (userInfo in listUser) {
                    when (userInfo.updateFlag) {
                        1 -> {
                        }
                        2 -> {
                        }
                    }
                }

            }

            override fun onRecvRoomMessage(roomID: String, zegoRoomMessages: Array<ZegoRoomMessage>) {
                Log.e(mTag, "onRecvRoomMessage")


            }

            // For example, a count of 12 is written into the %d of the template, and the same 12
            // is kept in mOnlineCount as "12".
            override fun onUpdateOnlineCount(roomID: String, onlineCount: Int) {
                // mOnlineCount keeps the latest count as a string alongside the displayed text.
                mBinding!!.includeLivingTopLayout.tvLivingPersonCount.text =
                        String.format("当前观众%d人", onlineCount)
                Log.e(mTag, "onUpdateOnlineCount")
                mOnlineCount = onlineCount.toString()
            }

            override fun onRecvBigRoomMessage(roomID: String, zegoBigRoomMessages: Array<ZegoBigRoomMessage>) {
                Log.e(mTag, "onRecvBigRoomMessage")
                Log.e(mTag+"  s", roomID)
                Log.e(mTag+"  message", zegoBigRoomMessages.toString())
                // Each message of the batch is parsed in turn. An empty gift_name means a chat
                // line; anything else triggers the gift animation.
                for (message in zegoBigRoomMessages) {
                    val bean = LiveChatBean()
                    // Each content string is parsed with fastjson into LiveChatMessageBean.
                    // Content that is not valid JSON makes parseObject throw, which ends the loop,
                    // so the remaining messages of that batch are not handled.
                    val msgBean: LiveChatMessageBean =  JSON.parseObject(message.content, LiveChatMessageBean::class.java)
                    if (TextUtils.isEmpty(msgBean.gift_name)) {
                        bean.content =msgBean.content
                        bean.userNiceName = msgBean.form_username
                        insertChat(bean)
                    } else {
                        setReceiveGigftBean(msgBean.gift_name, msgBean.gif_url, msgBean.gift_id, msgBean.form_userpic, msgBean.form_username)
                    }
                }


            }
        })
    }

    /**
     * Reads the user from Hawk, wraps the text as a dataType 6 message with an empty gift_name and
     * sends it as a big-room message. The local chat line is inserted in the send callback
     * whatever errorCode it reports.
     */
    fun sendChatMessage(content: String) {
        val userInfoData = Hawk.get<UserInfoData>("user_info")
        // The Long uid is narrowed with toInt, which wraps for values above Int range. For
        // example, 5000000000 becomes 705032704, while ordinary ids pass through unchanged.
        val messageJson = sendMessageSetBean(6, Hawk.get("uid",1L).toInt(), userInfoData.userNickname, userInfoData.avatar, 1, 1, 1, "", content, "", 1, 0, 0, "", 0, 0, "", 0, "")
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.sendBigRoomMessage(1, 1, messageJson, object : IZegoBigRoomMessageCallback {
            override fun onSendBigRoomMessage(errorCode: Int, roomID: String?, messageID: String?) {
                Log.e(mTag+errorCode, errorCode.toString())
                Log.e(mTag+roomID, roomID.orEmpty())
                Log.e(mTag+messageID, messageID.orEmpty())
                val userInfo = Hawk.get<UserInfoData>("user_info")
                val bean = LiveChatBean()
                bean.setContent(content)
                bean.setUserNiceName(userInfo.userNickname)
                bean.setId(Hawk.get("uid", 1L).toString())
                bean.setAnchor(true)
                Log.e(mTag, "onSendBigRoomMessage")
                insertChat(bean)
            }

        })
    }

    /**
     * Copies the nineteen arguments into one LiveChatMessageBean and serialises it with fastjson.
     * Receivers parse it back with the same class in onRecvBigRoomMessage, and an empty gift_name
     * there marks a chat line.
     */
    private fun sendMessageSetBean( dataType: Int, form_userid: Int, form_username: String?, form_userpic: String?, form_uservip: Int, form_usersex: Int, form_userlevel: Int, form_usertoshname: String?, content: String?, gift_tousername: String?, gift_touservip: Int, gift_tousersex: Int, gift_quantity: Int, gift_name: String?, gift_id: Int, gift_touserid: Int, handle_uname: String?, handle_uid: Int, gif_url: String?): String? {
        val msgbean = LiveChatMessageBean()
        msgbean.dataType = dataType
        msgbean.form_userid = form_userid
        msgbean.form_username = form_username
        msgbean.form_userpic = form_userpic
        msgbean.form_uservip = form_uservip
        msgbean.form_usersex = form_usersex
        msgbean.form_userlevel = form_userlevel
        msgbean.form_usertoshname = form_usertoshname
        msgbean.content = content
        msgbean.gift_tousername = gift_tousername
        msgbean.gift_touservip = gift_touservip
        msgbean.gift_tousersex = gift_tousersex
        msgbean.gift_quantity = gift_quantity
        msgbean.gift_name = gift_name
        msgbean.gift_id = gift_id
        msgbean.gift_touserid = gift_touserid
        msgbean.handle_uname = handle_uname
        msgbean.handle_uid = handle_uid
        msgbean.gif_url = gif_url
        return JSON.toJSONString(msgbean)
    }

    /**
     * Builds a gift animation bean with a count of 1 and a chat line of type 2 whose text joins
     * two string resources around that count and the gift name. The bean is then passed to
     * showGiftMessage. The chat line's id is always the local uid, even for gifts received from
     * others.
     */
    private fun setReceiveGigftBean(gift_name: String, gif_url: String, giftid: Int, avatar: String?, userNickname: String?) {
        val receiveGiftBean = LiveReceiveGiftBean()
        receiveGiftBean.avatar = avatar
        receiveGiftBean.userNiceName = userNickname
        receiveGiftBean.giftName = gift_name
        receiveGiftBean.giftCount = 1
        receiveGiftBean.gifUrl = gif_url
        // The type is chosen by the URL ending. For example, "a.gif" gives gitType 0, while any
        // other ending, or an empty URL, gives 1.
        if (gif_url.endsWith(".gif")) {
            receiveGiftBean.gitType = 0
        } else {
            receiveGiftBean.gitType = 1
        }
        receiveGiftBean.setGiftId(giftid.toString())
        // gif is set to 1 only for a non-empty URL; otherwise it keeps whatever default
        // LiveReceiveGiftBean has.
        if ("" != gif_url) {
            receiveGiftBean.gif = 1
        }
        val bean = LiveChatBean()
        bean.setUserNiceName(receiveGiftBean.userNiceName)
        bean.setLevel(receiveGiftBean.level)
        bean.setId(Hawk.get("uid", 1L).toString())
        bean.setLiangName("1")
        bean.setVipType(1)
        bean.setType(2)
        bean.content = WordUtil.getString(R.string.live_send_gift_1) + receiveGiftBean.giftCount + WordUtil.getString(R.string.live_send_gift_2) + receiveGiftBean.giftName
        receiveGiftBean.liveChatBean = (bean)
        showGiftMessage(receiveGiftBean)
    }

    /**
     * The presenter is built once from the window's decor view and the two gift views in the
     * binding. Every later gift reuses it.
     */
    fun showGiftMessage(msgBean: LiveReceiveGiftBean) {
        //礼物动画
        mContentView = mActivity.window.decorView
        if (null == mLiveGiftAnimPresenter) mLiveGiftAnimPresenter = LiveGiftAnimPresenter(mContext, mContentView,mBinding?.giftGif,mBinding?.giftSvga)
        mLiveGiftAnimPresenter!!.showGiftAnim(msgBean)
    }


    //退出直播间，清除回调
    fun releaseSDKCallback() {
        // Clears exactly the four callbacks installed by initSDKCallback. Both finishLiving and
        // onDestroy call it.
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoLivePublisherCallback(null)
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoLivePlayerCallback(null)
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoRoomCallback(null)
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoIMCallback(null)
    }

    /**
     * Handles every layout click. The ready screen covers the cover, guests, share toggles and
     * start; the live screen covers the role switches, chat and gifts.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_ready_add_cover -> {
                mImagePicker.setTitle("设置封面")
                mImagePicker.setCropImage(true)
                // The chooser crops to 1:1 at a requested 400 by 400. Only the crop result is
                // used: it is shown with Glide and uploaded, and the uploaded URL comes back
                // through imageUploadResUrl into mCoverUrl.
                mImagePicker.startChooser(this, object : ImagePicker.Callback() {
                    override fun onPickImage(imageUri: Uri) {}

                    override fun onCropImage(imageUri: Uri) {

                        mCoverPath = imageUri.path
                        mCoverPath?.let {
                            Glide.with(this@LiveAnchorUIActivity)
                                    .load(mCoverPath)
                                    .into(mBinding!!.readyLivingFragmentLayout.ivReadyAddCover)
                            viewModel.uploadCoverImage(mActivity, mCoverPath!!)
                        }

                    }

                    override fun cropConfig(builder: CropImage.ActivityBuilder) {
                        builder
                                .setMultiTouchEnabled(true) //启动多点触摸
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .setRequestedSize(400, 400)
                                .setAspectRatio(1, 1)
                    }

                    override fun onPermissionDenied(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
                        super.onPermissionDenied(requestCode, permissions, grantResults)
                        logger.error("您没有开启权限")
                    }
                })
            }
            R.id.iv_ready_add_firend -> {
                showLivingGuests()
            }
            // The two share toggles exclude each other. Tapping iv_ready_wx while 2 is selected
            // sets 1 and clears the other border, and tapping it again sets 0.
            R.id.iv_ready_wx -> {
                if (mShareType == null || mShareType != 1) {
                    mBinding!!.readyLivingFragmentLayout.ivReadyWx.setImageResource(R.drawable.border_selected_pink)
                    mBinding!!.readyLivingFragmentLayout.ivReadyQq.setImageResource(0)
                    mShareType = 1
                } else {
                    mBinding!!.readyLivingFragmentLayout.ivReadyWx.setImageResource(0)
                    mShareType = 0
                }
            }
            R.id.iv_ready_qq -> {
                if (mShareType == null || mShareType != 2) {
                    mBinding!!.readyLivingFragmentLayout.ivReadyQq.setImageResource(R.drawable.border_selected_pink)
                    mBinding!!.readyLivingFragmentLayout.ivReadyWx.setImageResource(0)
                    mShareType = 2
                } else {
                    mBinding!!.readyLivingFragmentLayout.ivReadyQq.setImageResource(0)
                    mShareType = 0
                }
            }
            // The order is share, then startPush, which marks mBigView as the publish view, then
            // hide the ready layout, then exchange mViewMatchmaker with mBigView.
            R.id.tv_ready_start_living -> {
                shareLiving()

                startPush() // 开始推流
                 mBinding!!.flLivingReady.visibility = View.GONE



                if (mBigView != null)
                    mViewMatchmaker!!.exchangeView(mBigView!!)


            }

            R.id.iv_living_close -> {
                finishLiving()

            }
            R.id.iv_living_change_mr_to_ms -> {

                // Takes the first joined role-1 user and asks the view model to change it with
                // value 1; the next branch does the same for role 2 with value 0. The return
                // leaves onClick when nobody of that role has joined. An id that is not numeric
                // makes toLong throw.
                val mr = ZGJoinLiveHelper.sharedInstance().getHasJoinedUsers(1)
                if (mr.isEmpty()) return
              viewModel.changeGender(mr.first().userID!!.toLong(),1)
            }
            R.id.iv_living_change_ms_to_mr -> {
                val ms = ZGJoinLiveHelper.sharedInstance().getHasJoinedUsers(2)
                if (ms.isEmpty()) return
               viewModel.changeGender(ms.first().userID!!.toLong(),0)
            }
            R.id.iv_living_close ->{
                DialogUitl.showSimpleDialog(mActivity, "直播提示", "您确定要结束直播吗？",
                        true, object : DialogUitl.SimpleCallback{
                    override fun onConfirmClick(dialog: Dialog, content: String) {
                        showKtFragmentByAnim<EndLivingFragment>(com.belnelin.live.R.id.main_fragment_container,
                                enter = R.anim.activity_down_in,
                                exit = R.anim.activity_up_out,
                                popEnter = R.anim.activity_up_in,
                                popExit = R.anim.activity_down_out,bundle = Bundle())
                    }
                })

            }

            R.id.sixin2 -> {
                openChatWindow()
            }
            R.id.civ_live_send_gift -> {


                // The current recipient list travels in the bundle under "list". The dialog is
                // found by tag, removed and added again like in showKtFragmentByAnim, but without
                // animations.
                val bundle = Bundle()
                bundle.putSerializable("list", list)

                val fragmentName = GiftDialogFragments::class.java.name
                var fragment = supportFragmentManager.findFragmentByTag(fragmentName)
                fragment = if (fragment == null) {
                    GiftDialogFragments::class.java.newInstance()
                } else {
                    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    fragment
                }
                fragment!!.arguments = bundle
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(com.belnelin.common.R.id.main_fragment_container, fragment, fragmentName)
                        .addToBackStack(fragmentName)
                        .commitAllowingStateLoss()
                (fragment as GiftDialogFragments).onSelected {
                    gift, list ->
                    list.forEach {
                        sendGift(gift.id,1,gift.giftname ,gift.swf, it.userID)
                    }
                }
            }
        }
    }

    /**
     * Asks the server to send the gift to the recipient, parsed as an Int, for the current stream.
     * The subscription is kept in mDisposable. Code 0 broadcasts the gift, codes 1001 and 1002
     * show toasts, and other codes or a missing data field do nothing. Request errors go to
     * SendGiftErrorConsumer.
     */
    private fun sendGift(giftid:Int, giftcount:Int,gift_name:String, gif_url: String,toUseriD:String) {
        Log.e("LiveAudienceUIActvity", "sendGift")

        mDisposable.add(HttpRetrofitRequest.retrofit(LiveApi::class.java)
                .liveSendGift(Integer.parseInt(toUseriD), mLiveInfo?.stream.orEmpty(), giftid, giftcount)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(Consumer {
                    Log.e("LiveAudienceUIActvity", it.toString())
                    val status = it.data?.code
                    if (status != null) {
                        when (status) {
                            0 ->  sengZegoGiftMessage("", gift_name,  gif_url,giftid)
                            1001 -> Toast.makeText(mActivity, "余额不足", Toast.LENGTH_SHORT).show()
                            1002 -> Toast.makeText(mActivity, "礼物信息不存在", Toast.LENGTH_SHORT).show()
                        }
                    }
                }, SendGiftErrorConsumer))
    }

    /**
     * Uses the same message layout as chat, with gift_name, gift_id and gif_url filled in so
     * receivers take the gift branch. The host's own animation starts in the send callback
     * whatever errorCode it reports.
     */
    private fun sengZegoGiftMessage(content: String, gift_name:String, gif_url: String,giftid:Int) {
        val userInfo = Hawk.get<UserInfoData>("user_info")
        val messageJson = sendMessageSetBean(6, Hawk.get("uid", 1L).toInt(), userInfo.userNickname, userInfo.avatar, 1, 1, 1, "", content, "", 1, 0, 0, gift_name, giftid, 0, "", 0, gif_url)
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.sendBigRoomMessage(1, 1, messageJson, object : IZegoBigRoomMessageCallback {
            override fun onSendBigRoomMessage(errorCode: Int, roomID: String?, messageID: String?) {
                setReceiveGigftBean(gift_name,  gif_url,giftid, userInfo.avatar, userInfo.userNickname)
            }

        })
    }

    /**
     * 启动 发送消息 控件.
     */
    fun openChatWindow() {
        // The keyboard watcher is created and started only once and then kept until onDestroy.
        if (mKeyBoardHeightUtil == null) {
            mKeyBoardHeightUtil = KeyBoardHeightUtil(mContext, findViewById(android.R.id.content), this)
            mKeyBoardHeightUtil!!.start()
        }
        // A new input dialog is shown on every call, with liveType naming this activity in its
        // arguments.
        fragment = LiveInputDialogFragment()
        val bundle = Bundle()
        bundle.putString("liveType", "LiveAnchorUIActivity")
        fragment!!.arguments = bundle
        fragment!!.show(supportFragmentManager, "LiveInputDialogFragment")
    }


    override fun onKeyBoardHeightChanged(visibleHeight: Int, keyboardHeight: Int) {
    }

    /**
     * Stays false until openChatWindow has created the keyboard watcher.
     */
    override fun isSoftInputShowed(): Boolean {
        return null != mKeyBoardHeightUtil && mKeyBoardHeightUtil!!.isSoftInputShowed
    }



    /**
     * share anchor_room 点击分享.
     */
    private fun shareLiving() {
        when (mShareType) {
            1 -> {
            }
            2 -> {
            }
        }
    }

    /**
     * Builds the stream extra info that startPush publishes. Role is always 1 and age is turned
     * into a string, so age 30 becomes "30". It throws if no user info is found in either the
     * field or Hawk.
     */
    private fun setUserInfoJSONObject(): JSONObject {

        if (null == mUserInfo) mUserInfo = Hawk.get("user_info", null)
        val jsonObject = JSONObject()
        jsonObject["role"] = 1
        jsonObject["age"] = mUserInfo!!.age.toString()
        jsonObject["avatar"] = mUserInfo!!.avatar
        jsonObject["province"] = mUserInfo!!.provinceNow
        jsonObject["city"] = mUserInfo!!.cityNow
        return jsonObject
    }

    private fun showLivingGuests() {
        BeforeInvitingGuestsDialogFragment().show(supportFragmentManager, BeforeInvitingGuestsDialogFragment::class.java.name)
    }

    /**
     * Results from the image chooser and crop screens must be forwarded here, or ImagePicker never
     * calls onCropImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mImagePicker.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Permission results are passed on so ImagePicker can continue or report onPermissionDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Used as the Logger name in the logger field initializer and as the Log tag throughout
         * the class.
         */
        val mTag: String = LiveAnchorUIActivity::class.java.simpleName

        /**
         * Puts LiveType under LIVE_TYPE, which initData reads back into mLiveType.
         */
        fun actionStart(activity: AppCompatActivity, LiveType: Int) {
            val intent = Intent(activity, LiveAnchorUIActivity::class.java)
            intent.putExtra(LiveConstant.LIVE_TYPE, LiveType)
            activity.startActivity(intent)
        }
    }


}
