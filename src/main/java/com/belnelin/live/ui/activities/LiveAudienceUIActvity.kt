/*
 * Audience side of a live room. It reads the room, anchor and stream IDs from the intent, sets up
 * three video views, registers the SDK's room, player, publisher and IM callbacks, and only then
 * logs into the room. Stream-add and stream-remove updates route the anchor's stream into the
 * fixed anchor view and guest streams into free views chosen by role. Per-role stream-ID lists
 * track what is playing and enforce one guest of each sex. A viewer can co-host by publishing a
 * camera stream. Chat and gifts travel as JSON big-room messages built by sendMessageSetBean, and
 * gifts are charged over HTTP before they are broadcast. finish tears everything down in a fixed
 * order.
 */
package com.belnelin.live.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.StatusEntity
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.live.R
import com.belnelin.live.adapter.LiveChatAdapter
import com.belnelin.live.databinding.ActivityLiveAudienceBinding
import com.belnelin.live.entities.LiveUserInfo
import com.belnelin.live.entities.SDKConfigInfo
import com.belnelin.live.interfaces.KeyBoardHeightChangeListener
import com.belnelin.live.service.LiveApi
import com.belnelin.live.ui.dialog.CustomDialog
import com.belnelin.live.ui.dialog.GiftDialogFragments
import com.belnelin.live.ui.dialog.LiveInputDialogFragment
import com.belnelin.live.ui.fragments.EndLivingFragment
import com.belnelin.live.util.KeyBoardHeightUtil
import com.belnelin.live.util.LiveGiftAnimPresenter
import com.belnelin.live.util.WordUtil
import com.belnelin.live.util.ZGJoinLiveHelper
import com.belnelin.live.util.ZegoUtil
import com.belnelin.live.viewmodel.LiveAudienceViewModel
import com.belnelin.live.viewmodel.entities.LiveChatBean
import com.belnelin.live.viewmodel.entities.LiveChatMessageBean
import com.belnelin.live.viewmodel.entities.LiveReceiveGiftBean
import com.belnelin.live.widget.JoinLiveView
import com.belnelin.live.widget.MyViewPager
import com.belnelin.live.widget.TopGradual
import com.opensource.svgaplayer.SVGAImageView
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

import org.apache.log4j.Logger

import pl.droidsonroids.gif.GifImageView

/**
 * Data binding sends layout clicks to onClick. The keyboard-listener interface reports soft-input
 * state for the chat input dialog.
 */
class LiveAudienceUIActvity : BaseActivity(), View.OnClickListener, KeyBoardHeightChangeListener {

    /**
     * Set once in onCreate from the "roomID" extra. startPlay dereferences it with !!, and
     * onStreamUpdated ignores every update whose room ID differs from it.
     */
    internal var mRoomID: String? = null
    /**
     * Compared with each stream's userID to decide whether that stream belongs to the anchor and
     * goes into viewMatchmaker.
     */
    internal var mAnchorID: String? = null
    /**
     * The "stream" extra; sendGift sends it, or an empty string when it is null.
     */
    private var mStream: String? = null

    /**
     * Tagged with the companion's mTag, so log lines carry the activity's simple class name.
     */
    internal var logger = Logger.getLogger(mTag)

    /**
     * Created on first access, which is the lifecycle.addObserver call in onCreate; from then on
     * the view model follows this activity's lifecycle.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(LiveAudienceViewModel::class.java)
    }

    /**
     * 用户信息
     */
    private var mUserInfo: UserInfoData? = null

    private val sdkConfigInfo = SDKConfigInfo()

    /**
     * Assigned as the first step of onCreate. Every later mBinding!! depends on that, so no view
     * code may run before setContentView.
     */
    internal var mBinding: ActivityLiveAudienceBinding? = null
    /**
     * lateinit, assigned in initViewList. onCreate calls initViewList before it registers
     * callbacks and logs in, so the anchor branch of onStreamUpdated always finds this view
     * initialised.
     */
    internal lateinit var viewMatchmaker: JoinLiveView

    /**
     * Created on the first openChatWindow call. Until then isSoftInputShowed reports false.
     */
    protected var mKeyBoardHeightUtil: KeyBoardHeightUtil? = null

    private var fragment: LiveInputDialogFragment? = null

    private var mChatRoomOpened = false
    /**
     * Generated once per activity instance. Every co-host attempt publishes under this ID, and
     * endJoinLive and finish free the view by it.
     */
    private val mPublishStreamID = ZegoUtil.getPublishStreamID()//生成推流ID
    /**
     * Becomes true only when onPublishStateUpdate reports success. It is reset by endJoinLive, by
     * removal of the anchor's stream and by finish. onClick uses it to choose between starting and
     * ending co-hosting.
     */
    private var isJoinedLive = false

    /**
     * 播放中的流ID(拉主播)
     */
    internal val mPlayStreamIDsAnchor = ArrayList<String>()

    /**
     * 播放中的流ID(拉男女嘉宾)
     * 由于对拉男女流做的播放唯一性限制，此数组存都只会存放一个流ID
     */
    internal val mPlayStreamIDsMale = ArrayList<String>()
    /**
     * Female counterpart of the male list. Non-anchor streams whose role is anything other than 1
     * land here. The join checks refuse a second female guest once this holds one ID, and IDs
     * leave it on stream removal or on a play failure.
     */
    internal val mPlayStreamIDsFemale = ArrayList<String>()

    /**
     * Updated as text from onUpdateOnlineCount; it stays "0" until the first count arrives.
     */
    private var mOnlineCount: String? = "0"
    private var mGifImageView: GifImageView? = null
    private var mSVGAImageView: SVGAImageView? = null

    /**
     * Built lazily in showGiftMessage and reused for every later gift animation.
     */
    private var mLiveGiftAnimPresenter: LiveGiftAnimPresenter? = null
    private var mContentView: View? = null


    private var mPanelIsShow = true

    /**
     * Collects the subscriptions sendGift creates, one entry per gift request.
     */
    private val mDisposable = ArrayList<Disposable>()


    companion object {
        // Shared by the logger and by the Log calls inside the SDK callbacks.
        val mTag: String = LiveAudienceUIActvity::class.java.simpleName

        // The extra keys must match the getStringExtra keys in onCreate. All three values are
        // required, and the room ID in particular is dereferenced at login.
        fun actionStart(activity: Activity, roomID: String, anchorID: String, stream: String) {
            val intent = Intent(activity, LiveAudienceUIActvity::class.java)
            intent.putExtra("roomID", roomID)
            intent.putExtra("anchorID", anchorID)
            intent.putExtra("stream", stream)
            activity.startActivity(intent)
        }
    }

    /**
     * onCreate order matters. Binding comes first, then intent extras and user info, then the chat
     * list, then the video views, then the SDK callbacks, and login comes last. That way
     * viewMatchmaker and the listeners exist before any stream update from the room can arrive.
     */
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView<ActivityLiveAudienceBinding>(this, R.layout.activity_live_audience)
        // Routes the layout's click bindings to onClick in this activity.
        mBinding!!.clickListener = this@LiveAudienceUIActvity
        lifecycle.addObserver(viewModel)

        mRoomID = intent.getStringExtra("roomID")
        mAnchorID = intent.getStringExtra("anchorID")
        mStream = intent.getStringExtra("stream")
        // May be null if no user was saved; several later paths dereference it with !!.
        mUserInfo = Hawk.get("user_info", null)

        // Closing goes through the overridden finish, so the close button also runs the full room
        // teardown.
        mBinding!!.includeLivingTopLayout.ivLivingClose.setOnClickListener { finish() }

        //消息
        mBinding!!.rvMsgLayout.setHasFixedSize(true)
        // Vertical, not reversed: insertChat adds each new message through the adapter, and the
        // TopGradual decoration is applied to the list.
        mBinding!!.rvMsgLayout.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding!!.rvMsgLayout.addItemDecoration(TopGradual())
        // The adapter is attached here, before the IM callback is registered, so incoming messages
        // always have somewhere to go.
        mLiveChatAdapter = LiveChatAdapter(mContext)
        mBinding!!.rvMsgLayout.adapter = mLiveChatAdapter

        //点击魅力值
        mBinding!!.includeLivingTopLayout.llLivingDharisma.setOnClickListener {
            // The charisma page is resolved by route path and cast to BaseFragment. It is removed
            // in a separate commit, given an empty Bundle, then added into the shared fragment
            // container with custom animations and a back-stack entry under a fixed tag.
            val charismaFragment = ARouter.getInstance().build("/app/BlindDataCharismaFragment").navigation() as BaseFragment
            val fragmentName = "BlindDataCharismaFragment"
            val bundle = Bundle()
            supportFragmentManager.beginTransaction().remove(charismaFragment).commitAllowingStateLoss()
            charismaFragment.arguments = bundle
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(com.belnelin.common.R.anim.activity_open_enter, com.belnelin.common.R.anim.activity_open_exit,
                    com.belnelin.common.R.anim.activity_close_enter, com.belnelin.common.R.anim.activity_close_exit)
            transaction.add(com.belnelin.common.R.id.main_fragment_container, charismaFragment, fragmentName)
                    .addToBackStack(fragmentName).commitAllowingStateLoss()
        }

        // Must run before initSDKCallback: stream-add handling asks the helper for free views and
        // plays the anchor into viewMatchmaker.
        initViewList()

        //SDK相关初始化
        initSDKCallback()
        // Login is the last step, so every callback registered above is already in place when the
        // room starts reporting streams.
        startPlay()//登录房间

    }

    /**
     * super.finish runs first, and the rest of the body still executes afterwards. It announces
     * the leave, stops every played stream, stops publishing if co-hosting, frees the views, logs
     * out, and finally clears the SDK callbacks.
     */
    override fun finish() {
        super.finish()
        //通知房间内其他人退出了直播间
        val userInfoData: UserInfoData = Hawk.get("user_info")
        // A leave notice shaped like an ordinary chat message: empty gift name, with "退出了直播间" as
        // the content. Receivers therefore show it as a chat line.
        val sendMessageSetJson = sendMessageSetBean(6, Hawk.get("uid", 1L).toInt(), userInfoData.userNickname, userInfoData.avatar,
                1, 1, 1, "", "退出了直播间", "", 1, 0, 0, "", 0, 0, "", 0, "")
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.sendBigRoomMessage(1, 1, sendMessageSetJson, object : IZegoBigRoomMessageCallback {
            override fun onSendBigRoomMessage(errorCode: Int, roomID: String?, messageID: String?) {
            }
        })


        //退出房间操作
        //1. 观众调用stopPlayingStream停止拉流
        if (mPlayStreamIDsMale.size > 0) {
            for (streamID in mPlayStreamIDsMale) {
                ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPlayingStream(streamID)
            }
        }
        if (mPlayStreamIDsFemale.size > 0) {
            for (streamID in mPlayStreamIDsFemale) {
                ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPlayingStream(streamID)
            }
        }
        if (mPlayStreamIDsAnchor.size > 0) {
            for (streamID in mPlayStreamIDsAnchor) {
                ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPlayingStream(streamID)
            }
        }
        mPlayStreamIDsMale.clear()
        mPlayStreamIDsFemale.clear()
        //2. 判断是否连麦, 如果调用startPublishing连麦, 这里需要stopPublishing结束连麦, 同时调用stopPreview停止预览
        if (isJoinedLive) {
            ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPublishing()
            ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPreview()
            isJoinedLive = false
        }

        //3. SDK方法调用完毕以后, 释放所有观众提升的view
        ZGJoinLiveHelper.sharedInstance().freeAllJoinLiveView()

        //4. 房间内所有流都被结束播放以后, 调用logoutRoom退出房间
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.logoutRoom()

        //5. 释放SDK的各个回调
        releaseSDKCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 初始化TextureView控件集合数组, 用来记录使用情况, 注意布局文件中的控件使用真实的控件名称
     */
    protected fun initViewList() {
        // Three view wrappers use index 0 for the anchor and 1 and 2 for the others. Elsewhere the
        // anchor's view is passed to modifyTextureViewInfo with 0 and guest views with the stream
        // role, 1 or otherwise. All three share the helper's room instance.
        viewMatchmaker = JoinLiveView(mBinding!!.includeLivingVideoLayout.previewMatchmaker, false, "", 0)
        viewMatchmaker.setZegoLiveRoom(ZGJoinLiveHelper.sharedInstance().zegoLiveRoom)

        val viewMr = JoinLiveView(mBinding!!.includeLivingVideoLayout.previewMr, false, "", 1)
        viewMr.setZegoLiveRoom(ZGJoinLiveHelper.sharedInstance().zegoLiveRoom)

        val viewMs = JoinLiveView(mBinding!!.includeLivingVideoLayout.previewMs, false, "", 2)
        viewMs.setZegoLiveRoom(ZGJoinLiveHelper.sharedInstance().zegoLiveRoom)

        // Registered with the helper, which hands them back through getFreeTextureView and
        // releases them through setJoinLiveViewFree.
        ZGJoinLiveHelper.sharedInstance().addTextureViewAnchor(viewMatchmaker)
        ZGJoinLiveHelper.sharedInstance().addTextureViewMr(viewMr)
        ZGJoinLiveHelper.sharedInstance().addTextureViewMs(viewMs)

    }

    /**
     * Chooses start or end by the button's contentDescription, not by isJoinedLive. The label
     * switches to the end text only in the publish-success callback. Example: label is
     * tx_joinLive, the user's sex is 1 and mPlayStreamIDsMale holds one ID, so a toast is shown
     * and nothing is published.
     */
    fun onClickApplyJoinLive(view: View) {
        val linkMicLabel = mBinding!!.ivLivingLinkMic.contentDescription.toString()
        if (linkMicLabel == getString(R.string.tx_joinLive)) {
            //观众申请连麦, 连麦推流
            if (mUserInfo!!.sex != null && mUserInfo!!.sex == 1 && mPlayStreamIDsMale.size == 1) {
                //仅限1个男嘉宾
                Toast.makeText(this, getString(R.string.join_live_count_overflow), Toast.LENGTH_SHORT).show()
                // A second male guest is refused; the size check works because the male list holds
                // at most one ID.
                return
            } else if (mUserInfo!!.sex != null && mUserInfo!!.sex == 2 && mPlayStreamIDsFemale.size == 1) {
                //仅限1个女嘉宾
                Toast.makeText(this, getString(R.string.join_live_count_overflow), Toast.LENGTH_SHORT).show()
                // The same limit applies to female guests through the female list.
                return
            } else {
                //获取当前未在推流和拉流的TextureView
                val textureView = ZGJoinLiveHelper.sharedInstance().getFreeTextureView(mUserInfo!!.sex!!)
                // The helper picks an unused view for this sex. When none is free, a toast is
                // shown and nothing starts.
                if (textureView != null) {
                    // Preview starts on the chosen view. The stream's extra info is set before
                    // startPublishing so other clients can read role and avatar when the new
                    // stream is announced.
                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setPreviewViewMode(1)
                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setPreviewView(textureView.textureView)
                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPreview()

                    val userInfoJSONObject = setUserInfoJSONObject()
                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.updateStreamExtraInfo(userInfoJSONObject.toJSONString())
                    //启动推流
                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPublishing(mPublishStreamID, "audienceJoinLive", 0)

                    // Tagging the view with the publish ID and isPublishView lets
                    // setJoinLiveViewFree(mPublishStreamID) find and release it later.
                    textureView.streamID = mPublishStreamID
                    textureView.isPublishView = true
                    ZGJoinLiveHelper.sharedInstance().modifyTextureViewInfo(textureView, mUserInfo!!.sex!!)
                } else {
                    Toast.makeText(this, getString(R.string.has_no_textureView), Toast.LENGTH_LONG).show()
                }
            }
        } else {
            //观众主动结束连麦
            endJoinLive()
        }
    }

    /** Ends this guest's co-hosting: publishing and preview stopped, its view freed, the button back to 连麦. */
    private fun endJoinLive() {
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPublishing()
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPreview()
        isJoinedLive = false
        // Releases the view that was tagged with this activity's publish ID when co-hosting began.
        ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(mPublishStreamID)
        // Resets the label, so the next tap through onClickApplyJoinLive is treated as a join
        // request again.
        mBinding!!.ivLivingLinkMic.setContentDescription(getString(R.string.tx_joinLive))
        logger.info("观众结束连麦")
    }

    /**
     * Builds the extra info that onStreamUpdated parses on every client, using the keys role, age,
     * avatar, province and city. Example: sex 2 and age 25 give role 2 and age "25", because age
     * is always stored as a string.
     */
    private fun setUserInfoJSONObject(): JSONObject {
        if (mUserInfo == null) {
            mUserInfo = Hawk.get("user_info", null)
        }
        val userInfoJSONObject = JSONObject()
        userInfoJSONObject.put("role", mUserInfo!!.sex)
        userInfoJSONObject.put("age", mUserInfo!!.age.toString())
        userInfoJSONObject.put("avatar", mUserInfo!!.avatar)
        userInfoJSONObject.put("province", mUserInfo!!.provinceNow)
        userInfoJSONObject.put("city", mUserInfo!!.cityNow)
        return userInfoJSONObject
    }

    /**
     * Shows a loading dialog and starts the room login. The login result goes to
     * LiveAudienceUIActvityLoginCallback, which is given this activity.
     */
    fun startPlay() {
        logger.info("登录房间 ${mRoomID!!}")

        CustomDialog.createDialog("登录房间中...", this).show()

        Log.e("mRoomID", mRoomID)
        Log.e("Audience", 2.toString())
        // The room ID is dereferenced with !! in the log above, so a missing "roomID" extra fails
        // before login.
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.loginRoom(mRoomID, 2, LiveAudienceUIActvityLoginCallback(this))
    }

    /**
     * 设置房间、拉流、推流及聊天室的回调
     */
    fun initSDKCallback() {

        // 房间信息回调
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoRoomCallback(object : IZegoRoomCallback {
            // A kick-out only logs here; the activity stays open.
            override fun onKickOut(reason: Int, roomID: String, customReason: String) {

                Log.e(mTag, "onKickOut")
            }

            override fun onDisconnect(errorcode: Int, roomID: String) {
            }

            override fun onReconnect(errorcode: Int, roomID: String) {
            }

            override fun onTempBroken(errorcode: Int, roomID: String) {

            }

            // Handles each update in two passes. The first pass plays or stops every stream in the
            // array. The second pass rebuilds the user list that is passed to the gift dialog.
            override fun onStreamUpdated(type: Int, zegoStreamInfos: Array<ZegoStreamInfo>, roomID: String) {

                // Updates for any other room are ignored completely, including the user-list
                // rebuild.
                if (roomID == mRoomID) {
                    for (streamInfo in zegoStreamInfos) {
                        var extraInfo: JSONObject? = null
                        // Missing or empty extra info becomes an empty object, so the defaults
                        // below apply. A stream with no extra info is therefore treated as role 1.
                        if (streamInfo.extraInfo != null && "" != streamInfo.extraInfo) {
                            extraInfo = JSONObject.parseObject(streamInfo.extraInfo)
                        }
                        if (extraInfo == null) {

                            extraInfo = JSONObject()
                        }

                        // Role defaults to 1 when the stream gives none, so such a stream counts
                        // against the male-guest limit.
                        var role = 1
                        var age: String? = null
                        var avatar: String? = null
                        var provinceNow: String? = null
                        var cityNow: String? = null
                        if (extraInfo.containsKey("role")) {
                            role = extraInfo.getIntValue("role")
                        }
                        if (extraInfo.containsKey("age")) {
                            age = extraInfo.getString("age")
                        }
                        if (extraInfo.containsKey("avatar")) {
                            avatar = extraInfo.getString("avatar")
                        }
                        if (extraInfo.containsKey("province")) {
                            provinceNow = extraInfo.getString("province")
                        }
                        if (extraInfo.containsKey("city")) {
                            cityNow = extraInfo.getString("city")
                        }
                        /*
                         * 收到流新增通知, 表示房间内新增了一条流, 并且流的信息存于streamInfo中
                         */
                        if (type == 2001) {
                            /*
                             * 显示流信息的日志, 方便调试和查找问题
                             */
                            logger.info("房间内收到流新增通知. streamID : " + streamInfo.streamID
                                    + ", userName : " + streamInfo.userName
                                    + ", extraInfo : " + streamInfo.extraInfo)

                            //获取到空闲的role对应的TextureView
                            val textureView = ZGJoinLiveHelper.sharedInstance().getFreeTextureView(role)
                            // The free view is made visible through safe calls, before the null
                            // check below.
                            textureView?.textureView?.visibility = View.VISIBLE
                            // Both branches need a free view for the stream's role, including the
                            // anchor branch that plays into viewMatchmaker. If no such view is
                            // free, the stream is not played at all.
                            if (textureView != null) {
                                //根据streamid是否属于主播选择播放的view
                                if (streamInfo.userID != mAnchorID) {
                                    // A guest stream plays into the free view. Role 1 records its
                                    // ID in the male list, and any other role records it in the
                                    // female list. The view is then tagged with the stream ID and
                                    // that role.
                                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPlayingStream(streamInfo.streamID, textureView.textureView)
                                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setViewMode(1, streamInfo.streamID)
                                    if (role == 1) {
                                        mPlayStreamIDsMale.add(streamInfo.streamID)
                                    } else {
                                        mPlayStreamIDsFemale.add(streamInfo.streamID)
                                    }
                                    //刷新textureview信息
                                    textureView.streamID = streamInfo.streamID
                                    ZGJoinLiveHelper.sharedInstance().modifyTextureViewInfo(textureView, role)

                                } else {
                                    // The anchor's stream always goes into the fixed anchor view,
                                    // is recorded in the anchor list and is registered under role
                                    // 0.
                                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPlayingStream(streamInfo.streamID, viewMatchmaker.textureView)
                                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setViewMode(1, streamInfo.streamID)
                                    mPlayStreamIDsAnchor.add(streamInfo.streamID)
                                    //刷新textureview信息
                                    viewMatchmaker.streamID = streamInfo.streamID
                                    ZGJoinLiveHelper.sharedInstance().modifyTextureViewInfo(viewMatchmaker, 0)
                                }
                            }
                        } else if (type == 2002) {
                            /*
                             * 显示流删除的日志, 方便调试和查找问题
                             */
                            logger.info("房间内收到流删除通知. streamID : " + streamInfo.streamID
                                    + ", userName : " + streamInfo.userName
                                    + ", extraInfo : " + streamInfo.extraInfo)

                            /*
                             * 流被删除后, 需要停止拉流, 并清空对应的UI
                             */
                            ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPlayingStream(streamInfo.streamID)
                            // After playback stops, the ID is looked up in the guest lists first.
                            // An ID found in neither list is handled as the anchor's stream
                            // ending.
                            if (mPlayStreamIDsMale.contains(streamInfo.streamID)) {
                                mPlayStreamIDsMale.remove(streamInfo.streamID)
                                ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamInfo.streamID)
                            } else if (mPlayStreamIDsFemale.contains(streamInfo.streamID)) {
                                mPlayStreamIDsFemale.remove(streamInfo.streamID)
                                ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamInfo.streamID)
                            } else {
                                // 如果stop是主播的流，则提示主播结束
                                mPlayStreamIDsAnchor.remove(streamInfo.streamID)
                                ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamInfo.streamID)

                                Toast.makeText(this@LiveAudienceUIActvity, getString(R.string.tx_anchor_stoppublish), Toast.LENGTH_SHORT).show()
                                // Publishing is stopped only if this viewer was actually
                                // co-hosting, because the anchor's stream is gone.
                                if (isJoinedLive) {
                                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPublishing()
                                    ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.stopPreview()
                                    isJoinedLive = false
                                    ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(mPublishStreamID)
                                }
                                showLivingResult();
                            }
                        }
                    }
                    // Every user with a stream in this update is removed first; only stream-add
                    // updates re-add them. A remove update therefore drops the user, and an add
                    // update replaces any old entry. Example: an add for user A removes the
                    // earlier A and appends a fresh bean.
                    list.removeAll { u -> zegoStreamInfos.any { it.userID == u.userID } }
                    for (streamInfo in zegoStreamInfos) {
                        var extraInfo: JSONObject? = null
                        if (streamInfo.extraInfo != null && "" != streamInfo.extraInfo) {
                            extraInfo = JSONObject.parseObject(streamInfo.extraInfo)
                        }

                        Log.e("Anchor::::", streamInfo.extraInfo)

                        if (extraInfo == null) {
                            extraInfo = JSONObject()
                        }
                        var url = ""
                        if (extraInfo.containsKey("avatar")) {
                            url = extraInfo.getString("avatar")
                        }
                        val bean = LiveUserInfo()
                        bean.userHead = url
                        // The SDK user ID is stored as a string, and sendGift later converts it
                        // with toInt.
                        bean.userID = streamInfo.userID.toString()
                        bean.userNickname = streamInfo.userName
                        // Marks the anchor's entry by comparing with the anchorID extra.
                        if (bean.userID.equals(mAnchorID)) {
                            bean.isAchor = true
                        } else {
                            bean.isAchor = false
                        }
                        // Only stream-add updates add users back to the list.
                        if (type == 2001) list.add(bean)
                        Log.e("list111", url)
                        Log.e("list111", list.toString())
                        Log.e("list111", list.size.toString())
                    }

                }
            }

            override fun onStreamExtraInfoUpdated(zegoStreamInfos: Array<ZegoStreamInfo>, roomID: String) {
                Log.e(mTag, "onStreamExtraInfoUpdated")
            }

            override fun onRecvCustomCommand(userID: String, userName: String, content: String, roomID: String) {
                Log.e(mTag, "收到自定义信息onRecvCustomCommand")
            }
        })

        /*
         * 拉流回调
         */
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoLivePlayerCallback(object : IZegoLivePlayerCallback {
            // State 0 means playback succeeded. Any other state frees the view and removes the ID
            // from whichever list holds it, so the one-guest limits count only streams that really
            // play.
            override fun onPlayStateUpdate(stateCode: Int, streamID: String) {
                if (stateCode == 0) {
                    logger.info("拉流成功, streamID : $streamID")
                    Toast.makeText(this@LiveAudienceUIActvity, getString(R.string.tx_play_success), Toast.LENGTH_SHORT).show()
                } else {
                    logger.info("拉流失败, streamID : $streamID, errorCode : $stateCode")
                    Toast.makeText(this@LiveAudienceUIActvity, getString(R.string.tx_play_fail), Toast.LENGTH_SHORT).show()
                    ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamID)
                    if (mPlayStreamIDsMale.contains(streamID)) {
                        mPlayStreamIDsMale.remove(streamID)
                    } else if (mPlayStreamIDsFemale.contains(streamID)) {
                        mPlayStreamIDsFemale.remove(streamID)
                    } else if (mPlayStreamIDsAnchor.contains(streamID)) {
                        mPlayStreamIDsAnchor.remove(streamID)
                    }
                }
            }

            override fun onPlayQualityUpdate(streamID: String, zegoPlayStreamQuality: ZegoPlayStreamQuality) {


            }

            override fun onInviteJoinLiveRequest(seq: Int, fromUserID: String, fromUserName: String, roomID: String) {
                Log.e(mTag, "邀请信息onInviteJoinLiveRequest")
            }

            // An end command from the anchor runs the same teardown as the viewer ending
            // co-hosting themselves.
            override fun onRecvEndJoinLiveCommand(fromUserID: String, fromUserName: String, roomID: String) {
                Log.e(mTag, "onRecvEndJoinLiveCommand")
                // the anchor ends this guest's co-hosting (a gender switch)
                endJoinLive()
            }

            override fun onVideoSizeChangedTo(streamID: String, width: Int, height: Int) {

            }
        })

        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoLivePublisherCallback(object : IZegoLivePublisherCallback {
            // Error 0 sets isJoinedLive and flips the button label to the end text. On failure
            // neither changes; only the view tagged with this stream ID is freed.
            override fun onPublishStateUpdate(errorCode: Int, streamID: String, hashMap: HashMap<String, Any>) {
                if (errorCode == 0) {
                    logger.info("推流成功, streamID : $streamID")
                    Toast.makeText(this@LiveAudienceUIActvity, getString(R.string.tx_publish_success), Toast.LENGTH_SHORT).show()
                    isJoinedLive = true
                    //更改连麦标志
                    mBinding!!.ivLivingLinkMic.contentDescription = getString(R.string.tx_end_join_live)
                } else {
                    logger.info("推流失败, streamID : $streamID, errorCode : $errorCode")
                    Toast.makeText(this@LiveAudienceUIActvity, getString(R.string.tx_publish_fail), Toast.LENGTH_SHORT).show()
                    //推流失败则释放对应的view
                    ZGJoinLiveHelper.sharedInstance().setJoinLiveViewFree(streamID)
                }
            }

            override fun onJoinLiveRequest(seq: Int, fromUserID: String, fromUserName: String, roomID: String) {
                Log.e(mTag, "加入直播间onJoinLiveRequest")
            }

            override fun onPublishQualityUpdate(streamID: String, zegoPublishStreamQuality: ZegoPublishStreamQuality) {
            }

            override fun onCaptureVideoSizeChangedTo(width: Int, height: Int) {

            }

            override fun onCaptureVideoFirstFrame() {

            }

            override fun onCaptureAudioFirstFrame() {

            }
        })
        // Sends a fixed chat message while callbacks are being set up, which in onCreate happens
        // before loginRoom. It dereferences mUserInfo with !!.
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.sendBigRoomMessage(1, 2, sendMessageSetBean(6, Hawk.get("uid", 1L).toInt(), mUserInfo!!.userNickname,
                mUserInfo!!.avatar, 1, 1, 1, "", "嗯嗯", "", 1, 0, 0, "", 0, 0, "", 0, ""), object : IZegoBigRoomMessageCallback {
            override fun onSendBigRoomMessage(errorCode: Int, roomID: String?, messageID: String?) {
            }
        })
        //聊天房间回调
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoIMCallback(object : IZegoIMCallback {
            // Member updates are only logged; the loop does nothing for any update flag.
            override fun onUserUpdate(listUser: Array<ZegoUserState>, updateType: Int) {


                logger.info("收到房间成员更新通知")
                for (user in listUser) {
                    run {
                        // 别人进来聊天室
                        if (1 == user.updateFlag) {


                        }
                    }
                }
            }

            override fun onRecvRoomMessage(roomID: String, zegoRoomMessages: Array<ZegoRoomMessage>) {
                Log.e(LiveAnchorUIActivity.mTag, "onRecvRoomMessage")
            }

            // The count is shown in the top bar and also kept as text in mOnlineCount.
            override fun onUpdateOnlineCount(roomID: String, count: Int) {

                mBinding!!.includeLivingTopLayout.tvLivingPersonCount.text = String.format("当前观众%d人", count);

                Log.e(LiveAnchorUIActivity.mTag, "onUpdateOnlineCount")
                mOnlineCount = count.toString()
            }

            // Each message body is parsed back into the bean that sendMessageSetBean serialises.
            // An empty gift_name marks plain chat, which is added to the list. Anything else plays
            // a gift animation with the sender's picture and name.
            override fun onRecvBigRoomMessage(roomID: String, zegoBigRoomMessages: Array<ZegoBigRoomMessage>) {

                Log.e(LiveAnchorUIActivity.mTag, "onRecvBigRoomMessage")
                for (message in zegoBigRoomMessages) {
                    val liveChatBean = LiveChatBean()
                    val msgBean = JSON.parseObject(message.content, LiveChatMessageBean::class.java)
                    if (TextUtils.isEmpty(msgBean.gift_name)) {
                        liveChatBean.setContent(msgBean.getContent())
                        liveChatBean.setUserNiceName(msgBean.getForm_username())
                        insertChat(liveChatBean)
                    } else {
                        setReceiveGigftBean(msgBean.gift_name, msgBean.gif_url, msgBean.gift_id, msgBean.form_userpic, msgBean.form_username);
                    }
                }

            }

        })

    }

    /**
     * The local copy of the message is added only inside the send callback, and it is added
     * whatever code the callback reports.
     */
    fun sendChatMessage(content: String) {
        val userInfoData: UserInfoData = Hawk.get("user_info")
        val sendMessageSetJson = sendMessageSetBean(6, Hawk.get("uid", 1L).toInt(), userInfoData.userNickname, userInfoData.avatar,
                1, 1, 1, "", content, "", 1, 0, 0, "", 0, 0, "", 0, "")
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.sendBigRoomMessage(1, 1, sendMessageSetJson, object : IZegoBigRoomMessageCallback {
            override fun onSendBigRoomMessage(code: Int, roomID: String?, messageID: String?) {

                Log.e(mTag + code, code.toString())
                Log.e(mTag + roomID, roomID)
                Log.e(mTag + messageID, messageID)
                val userInfoData: UserInfoData = Hawk.get("user_info")
                val chatBean = LiveChatBean()
                chatBean.setContent(content)
                chatBean.setUserNiceName(userInfoData.userNickname)
                chatBean.setId(Hawk.get("uid", 1L).toString())
                chatBean.setAnchor(false)
                Log.e(mTag, "onSendBigRoomMessage")
                insertChat(chatBean)
            }

        })
    }

    /**
     * Copies every argument into one message bean and serialises it with fastjson.
     * onRecvBigRoomMessage parses the same shape, and there gift_name decides whether the message
     * is chat or a gift.
     */
    internal fun sendMessageSetBean(dataType: Int, form_userid: Int, form_username: String, form_userpic: String, form_uservip: Int,
                           form_usersex: Int, form_userlevel: Int, form_usertoshname: String, content: String, gift_tousername: String,
                           gift_touservip: Int, gift_tousersex: Int, gift_quantity: Int, gift_name: String, gift_id: Int, gift_touserid: Int,
                           handle_uname: String, handle_uid: Int, gif_url: String): String {
        val msgBean = LiveChatMessageBean()
        msgBean.setDataType(dataType)
        msgBean.setForm_userid(form_userid)
        msgBean.setForm_username(form_username)
        msgBean.setForm_userpic(form_userpic)
        msgBean.setForm_uservip(form_uservip)
        msgBean.setForm_usersex(form_usersex)
        msgBean.setForm_userlevel(form_userlevel)
        msgBean.setForm_usertoshname(form_usertoshname)
        msgBean.setContent(content)
        msgBean.setGift_tousername(gift_tousername)
        msgBean.setGift_touservip(gift_touservip)
        msgBean.setGift_tousersex(gift_tousersex)
        msgBean.setGift_quantity(gift_quantity)
        msgBean.setGift_name(gift_name)
        msgBean.setGift_id(gift_id)
        msgBean.setGift_touserid(gift_touserid)
        msgBean.setHandle_uname(handle_uname)
        msgBean.setHandle_uid(handle_uid)
        msgBean.setGif_url(gif_url)
        return JSON.toJSONString(msgBean)
    }

    /**
     * Users that have a live stream in the room. onStreamUpdated rebuilds it, and the gift dialog
     * receives it as its "list" argument.
     */
    internal var list = ArrayList<LiveUserInfo>()

    private var mLiveChatRoomDialogFragment: LiveInputDialogFragment? = null
    /**
     * Assigned in onCreate; insertChat does nothing while it is null.
     */
    private var mLiveChatAdapter: LiveChatAdapter? = null
    fun insertChat(liveChatBean: LiveChatBean) {
        mLiveChatAdapter?.insertItem(liveChatBean)
    }


    private var mViewPager: MyViewPager? = null
    private var mSecondPage: ViewGroup? = null

    /**
     * Reuses the end-of-live fragment if one is already tagged, removing it before adding it
     * again. It passes the room ID and adds the fragment to the container with a back-stack entry.
     * Commits allow state loss, so this can run from an SDK callback.
     */
    private fun showLivingResult() {
        var fragment: Fragment? = null
        val params = Bundle()
        params.putString(EndLivingFragment.ROOMID, mRoomID)
        val id = R.id.main_fragment_container
        val destTag: String = EndLivingFragment::class.java.name
        fragment = supportFragmentManager.findFragmentByTag(destTag)
        if (null == fragment) {
            fragment = EndLivingFragment::class.java.newInstance()
        } else {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fragment.setArguments(params)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(com.belnelin.common.R.anim.activity_open_enter, com.belnelin.common.R.anim.activity_open_exit,
                com.belnelin.common.R.anim.activity_close_enter, com.belnelin.common.R.anim.activity_close_exit)
        transaction.add(id, fragment, destTag).addToBackStack(destTag).commitAllowingStateLoss()
    }

    /**
     * Unhooks all four SDK listeners; it is called as the last step of finish.
     */
    fun releaseSDKCallback() {
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoLivePublisherCallback(null)
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoLivePlayerCallback(null)

        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoRoomCallback(null)
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setZegoIMCallback(null)
    }

    /**
     * This toggle uses isJoinedLive, whereas onClickApplyJoinLive reads the button label. Both
     * apply the same per-sex limit and run the same publish steps.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_living_link_mic -> run {
                if (isJoinedLive) {
                    //观众主动结束连麦
                    endJoinLive()
                    return@run
                }
                //观众申请连麦, 连麦推流
                if (mUserInfo!!.sex != null && mUserInfo!!.sex == 1 && mPlayStreamIDsMale.size == 1) {
                    //仅限1个男嘉宾
                    Toast.makeText(this, getString(R.string.join_live_count_overflow), Toast.LENGTH_SHORT).show()
                    return@run
                } else if (mUserInfo!!.sex != null && mUserInfo!!.sex == 2 && mPlayStreamIDsFemale.size == 1) {
                    //仅限1个女嘉宾
                    Toast.makeText(this, getString(R.string.join_live_count_overflow), Toast.LENGTH_SHORT).show()
                    return@run
                } else {
                    //获取当前未在推流和拉流的TextureView

                    val textureView = ZGJoinLiveHelper.sharedInstance().getFreeTextureView(mUserInfo!!.sex!!)
                    if (textureView != null) {
                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setPreviewViewMode(1)
                        // This path makes the chosen view visible before attaching the preview to
                        // it.
                        textureView.textureView.visibility = View.VISIBLE
                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.setPreviewView(textureView.textureView)
                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPreview()

                        val userInfoJSONObject = setUserInfoJSONObject()
                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.updateStreamExtraInfo(userInfoJSONObject.toJSONString())
                        //启动推流
                        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.startPublishing(mPublishStreamID, "audienceJoinLive", 0)

                        textureView.streamID = mPublishStreamID
                        textureView.isPublishView = true
                        ZGJoinLiveHelper.sharedInstance().modifyTextureViewInfo(textureView, mUserInfo!!.sex!!)
                    } else {
                        Toast.makeText(this, getString(R.string.has_no_textureView), Toast.LENGTH_LONG).show()
                    }
                }
            }
            // Opens the chat input dialog.
            R.id.sixin2 -> run {
                Log.e("sixin点击事件", "sixin点击事件")
                openChatWindow()
            }
            // Passes the current stream-user list to the gift dialog, reusing any fragment already
            // tagged. The selection callback sends one gift of count 1 per chosen user. Example:
            // one gift sent to two users makes two HTTP requests.
            R.id.civ_live_send_gift -> {
                val params = Bundle()
                params.putSerializable("list", list)
                val id = com.belnelin.common.R.id.main_fragment_container
                val destTag: String = GiftDialogFragments::class.java.name
                var fragment: Fragment?
                fragment = supportFragmentManager.findFragmentByTag(destTag)
                if (null == fragment) {
                    fragment = GiftDialogFragments::class.java.newInstance()
                } else {
                    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                fragment.setArguments(params)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(id, fragment, destTag).addToBackStack(destTag).commitAllowingStateLoss()
                (fragment as GiftDialogFragments).onSelected { gift, userList ->

                    for (user in userList) {
                        sendGift(gift.id, 1, gift.giftname, gift.swf, user.userID)
                    }
                }
            }
        }
    }

    /**
     * Charges a gift over HTTP and broadcasts it only after the server reports code 0. Codes 1001
     * and 1002 show their own toasts, other codes do nothing, and request errors are only printed.
     * The recipient ID must be numeric for toInt.
     */
    private fun sendGift(giftid: Int, giftcount: Int, gift_name: String, gif_url: String, toUserid: String) {
        Log.e("LiveAudienceUIActvity", "sendGift")
        mDisposable.add(HttpRetrofitRequest.retrofit(LiveApi::class.java)
                .liveSendGift(toUserid.toInt(), mStream ?: "", giftid, giftcount)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : Consumer<CommonResultEntity<StatusEntity>> {
                    @Throws(Exception::class)
                    override fun accept(result: CommonResultEntity<StatusEntity>) {
                        Log.e("LiveAudienceUIActvity", result.toString())
                        val code = result.getData()?.code;
                        if (code == 0) {

                            // Empty content with a non-empty gift name makes receivers treat this
                            // message as a gift.
                            sengZegoGiftMessage("", gift_name, gif_url, giftid)
                        } else if (code == 1001) {
                            Toast.makeText(mActivity, "余额不足", Toast.LENGTH_SHORT).show()
                        } else if (code == 1002) {
                            Toast.makeText(mActivity, "礼物信息不存在", Toast.LENGTH_SHORT).show()
                        }
                    }
                }, Consumer<Throwable> { it.printStackTrace() }))

    }

    /**
     * Broadcasts the gift and, in the send callback, plays the same animation locally using this
     * user's avatar and nickname. Receivers do the same from the message.
     */
    private fun sengZegoGiftMessage(
            content: String,
            gift_name: String,
            gif_url: String,
            giftid: Int
    ) {
        val userInfoData: UserInfoData = Hawk.get("user_info")
        val sendMessageSetJson = sendMessageSetBean(6, Hawk.get("uid", 1L).toInt(), userInfoData.userNickname, userInfoData.avatar,
                1, 1, 1, "", content, "", 1, 0, 0, gift_name, giftid, 0, "", 0, gif_url)
        ZGJoinLiveHelper.sharedInstance().zegoLiveRoom.sendBigRoomMessage(1, 1, sendMessageSetJson, object : IZegoBigRoomMessageCallback {
            override fun onSendBigRoomMessage(code: Int, roomID: String?, messageID: String?) {
                setReceiveGigftBean(gift_name, gif_url, giftid, userInfoData.avatar, userInfoData.userNickname)
            }
        })
    }

    /**
     * Builds the gift animation bean plus a matching chat line. A URL ending in ".gif" gives
     * gitType 0 and anything else gives 1. The gif flag is set to 1 only for a non-empty URL.
     * Example: "a.svga" gives gitType 1 and gif 1, while "" gives gitType 1 and leaves gif unset.
     */
    private fun setReceiveGigftBean(gift_name: String, gif_url: String, giftid: Int, avatar: String?, userNickname: String?) {
        val bean = LiveReceiveGiftBean()
        bean.avatar = avatar
        bean.userNiceName = userNickname
        bean.giftName = gift_name
        bean.giftCount = 1
        bean.gifUrl = gif_url
        if (gif_url.endsWith(".gif")) {
            bean.gitType = 0
        } else {
            bean.gitType = 1
        }
        bean.giftId = giftid.toString()
        if ("" != gif_url) {
            bean.gif = 1
        }
        val chatBean = LiveChatBean()
        chatBean.userNiceName = bean.userNiceName
        chatBean.level = bean.level
        // The chat line's ID is always the local user's uid, even when the gift came from someone
        // else.
        chatBean.id = Hawk.get("uid", 1L).toString()
        chatBean.liangName = "1"
        chatBean.vipType = 1
        chatBean.type = 2
        // The text is built from two string resources around the count, which is always 1,
        // followed by the gift name.
        chatBean.content = (WordUtil.getString(R.string.live_send_gift_1) + bean.giftCount
                + WordUtil.getString(R.string.live_send_gift_2) + bean.giftName)
        bean.setLiveChatBean(chatBean)
        showGiftMessage(bean)
    }

    /**
     * The keyboard helper is created and started only once. A new input dialog is created on every
     * call and tagged with the "liveType" argument naming this activity.
     */
    fun openChatWindow() {
        if (mKeyBoardHeightUtil == null) {
            mKeyBoardHeightUtil = KeyBoardHeightUtil(mContext, super.findViewById(android.R.id.content), this)
            mKeyBoardHeightUtil!!.start()
        }
        fragment = LiveInputDialogFragment()
        val bundle = Bundle()
        bundle.putString("liveType", "LiveAudienceUIActvity")
        fragment!!.setArguments(bundle)
        fragment!!.show(supportFragmentManager, "LiveInputDialogFragment")

    }

    override fun onKeyBoardHeightChanged(visibleHeight: Int, keyboardHeight: Int) {
    }

    /**
     * False until openChatWindow has created the keyboard helper; after that the helper reports
     * the state.
     */
    override fun isSoftInputShowed(): Boolean {
        return if (mKeyBoardHeightUtil != null) {
            mKeyBoardHeightUtil!!.isSoftInputShowed
        } else {
            false
        }
    }

    /**
     * The presenter is created once, using the window's decor view and the binding's GIF and SVGA
     * views. Every gift bean then goes through the same instance.
     */
    fun showGiftMessage(bean: LiveReceiveGiftBean) {

        mContentView = mActivity.window.decorView
        if (mLiveGiftAnimPresenter == null) {
            mLiveGiftAnimPresenter = LiveGiftAnimPresenter(mContext, mContentView, mBinding?.giftGif, mBinding?.giftSvga)
        }

        mLiveGiftAnimPresenter!!.showGiftAnim(bean)

    }

}
