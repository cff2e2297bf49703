/*
 * Runs a one-to-one chat screen. It reads the other user's id from the launch intent, then loads
 * stored history and that user's profile through SingleChatMsgViewModel. Both are shown through
 * RSingleChatAdapter, which is built over the shared mMsgRecord list. Text, voice, album images
 * and gifts come back through callbacks into addMsgToChatList, which appends the message and
 * scrolls to it. EventBus handlers add incoming messages, replace withdrawn ones, mark sent ones
 * as delivered and reload the profile after a block. The binding must exist before proViewModel
 * and layoutOperation run, because both reach into mBinding.
 */
package com.belnelin.ui.activitys

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnelin.common.base.BaseActivity
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.RecorderAudioOrPlaying
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.common.DensityUtil
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.im.R
import com.belnelin.im.databinding.ActivitySingleChatBinding
import com.belnelin.im.databinding.LayoutNoFriendsAddedBinding
import com.belnelin.im.databinding.ViewLiveStreamingBinding
import com.belnelin.openfire.entity.EventBusMessage
import com.belnelin.openfire.entity.EventBusMsgSendSuccess
import com.belnelin.openfire.entity.EventBusPullBlack
import com.belnelin.openfire.entity.Msg
import com.belnelin.openfire.entity.Session
import com.belnelin.openfire.smack.util.IMCommon
import com.belnelin.openfire.smack.util.MessageCommon
import com.belnelin.ui.adapter.RSingleChatAdapter
import com.belnelin.ui.apis.HttpIMApi
import com.belnelin.ui.common.SVGAPlayerCommon
import com.belnelin.ui.viewmodel.SingleChatButtonViewModel
import com.belnelin.ui.viewmodel.SingleChatMsgViewModel
import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates the ...WithPermissionCheck calls and the two-argument
 * onRequestPermissionsResult used below from this annotation. The annotated permission methods
 * therefore stay public.
 */
@RuntimePermissions
class SingleChatActivity : BaseActivity(), View.OnClickListener {

    private val TAG = SingleChatActivity::class.java.simpleName
    lateinit var mBinding: ActivitySingleChatBinding
    /**
     * Read from the same extra as mTargetId, and 0 when the extra is absent. It is used only to
     * reload the profile when a block notice arrives.
     */
    private var touid = 0

    private val mButtonViewModel: SingleChatButtonViewModel by lazy {
        ViewModelProviders.of(this).get(SingleChatButtonViewModel::class.java)
    }

    private val mMsgViewModel: SingleChatMsgViewModel by lazy {
        ViewModelProviders.of(this).get(SingleChatMsgViewModel::class.java)
    }

    /**
     * Backing list shared with the adapter. Every change must be followed by a notify call for the
     * same indices. Older history is inserted at index 0, and new messages are added at the end.
     */
    private val mMsgRecord by lazy { mutableListOf<Msg>() }

    private val mMsgAdapter by lazy {
        RSingleChatAdapter(mMsgRecord, this)
    }

    /**
     * Runs launched blocks on the main thread, so the list and the adapter are only touched from
     * the UI thread.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy. Without it, the @Subscribe methods below would
        // receive nothing.
        EventBus.getDefault().register(this)
        touid = intent.getIntExtra(ARGS_KEY_OTHERS_ID, 0)

        mBinding = ActivitySingleChatBinding.inflate(LayoutInflater.from(this)).apply {
            clickListener = this@SingleChatActivity
            clickLongRecorderVoice.visibility = View.GONE
            visibleRecordingVoice.visibility = View.GONE

            // The toolbar spacer takes the status bar's height, so the content starts below the
            // status bar.
            anchorToolBar.layoutParams = anchorToolBar.layoutParams.apply {
                height = StatusBarCommon.findStatusBarHeight(mActivity)
            }

            // The view model supplies the touch listener that records while the button is held.
            // Each Msg it produces is appended to the list.
            clickLongRecorderVoice.setOnTouchListener(mMsgViewModel.onLongClickTouchRecorderVoice { msg: Msg ->
                addMsgToChatList(msg)
            })
        }
        setContentView(mBinding.root)

        // Attaches the observers and starts the loads before the input listeners are wired in
        // layoutOperation.
        proViewModel()

        layoutOperation()
    }

    private fun proViewModel() {

        mMsgAdapter.addOnItemClickListener {  view: View, entity: Msg, position: Int ->
            when(view.id){
                // Tapping the other party's text bubble copies its text into the input. Content
                // that is null or starts with "http" is refused with a toast instead.
                R.id.text_chat_others ->{
                    val content = entity.content
                    if (content != null && !content.startsWith("http")) {
                        mBinding.editTextInputMsgId.setText(entity.content)
                    }else{
                        ToastUtils.showShortToast("此内容不能重新编辑")
                    }
                }
            }
        }

        // Runs for each profile delivered. sendMsg and onActivityResult need mOtherUserInfoData,
        // so text and image sends do nothing until the first profile arrives.
        mMsgViewModel.liveDataUserInfo.observe(this@SingleChatActivity, Observer<OtherUserInfoData> { otherUser ->
            LogCommon.d(this@SingleChatActivity.TAG, "请求到的他人信息：$otherUser")
            mOtherUserInfoData = otherUser
            mMsgAdapter.setOtherUserInfoData(otherUser)

            // The callback is wrapped in runOnUiThread before touching views. The name is filled
            // in and the spinner hidden only when the connection check succeeds.
            IMCommon.checkConnection { isSuccess: Boolean, message: String ->
                if (isSuccess) {
                    runOnUiThread {
                        mBinding.progressConnecting.visibility = View.GONE
                        mBinding.textUserNameId.text = mOtherUserInfoData?.user_nicename
                    }
                }
            }

            // An online value of exactly 1 picks the first label. Any other value, including a
            // null profile, picks the second.
            mBinding.textOnlineId.text = Html.fromHtml("1km·<font color=green>${mOtherUserInfoData?.online.let { if (it == 1) "在线" else "离线" }}</font>")

            // Elvis binds tighter than the comparison, so this reads (isLive() ?: 0) > 0, and a
            // null profile counts as not live. The live banner and the add-friend prompt are
            // exclusive; live wins. A profile loaded again replaces the one shown.
            mBinding.layoutContainerId.removeAllViews()
            if (mOtherUserInfoData?.isLive() ?: 0 > 0){
                val bindingLive = ViewLiveStreamingBinding.inflate(LayoutInflater.from(mContext)).apply {

                    root.setOnClickListener {

                    }

                    // The banner height is 30 dp converted to pixels, full width.
                    root.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(mContext,30F))
                }
                mBinding.layoutContainerId.addView(bindingLive.root)
            }else if (otherUser.isFriend() == 0 && otherUser.id != (Hawk.get<Number>("uid")).toLong().toInt()){

                val bindingState = LayoutNoFriendsAddedBinding.inflate(LayoutInflater.from(mContext)).apply {

                    clickAddFriend.setOnClickListener {

                        var money = 0
                        if (Hawk.get("1.0", "1.0") == "1.0.1") {
                        }
                        // The balance is fetched again on every tap. The first entry of info and
                        // the first entry of laveDiamond are read.
                        HttpRetrofitRequest.retrofit(HttpIMApi::class.java)
                            .getUserBalance(Hawk.get<Long>("uid").toInt())
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe({ result ->
                                money = result.data?.info?.get(0)?.laveDiamond?.get(0)?.diamond!!

                                // The comparison is strict, so a balance of exactly 20 gives the
                                // insufficient-balance toast, while 21 sends the friend request.
                                if (money > 20){
                                    mMsgViewModel.applyToAddFriends(mOtherUserInfoData) { msg: Msg ->
                                        addMsgToChatList(msg)
                                    }
                                }else{
                                    Toast.makeText(mContext, "您的缘币余额不足，请充值!", Toast.LENGTH_SHORT).show()
                                }
                            }, { throwable ->
                                ToastUtils.showShortToast(throwable.message)
                                throwable.printStackTrace()
                            })
                    }
                }
                mBinding.layoutContainerId.addView(bindingState.root)
                // Padding is given in raw pixels: 32 on the left and right and 24 at the bottom.
                mBinding.layoutContainerId.setPadding(32,0,32,24)
            }
        })

        // Each batch is prepended. With 20 items shown and a batch of 10, the batch takes
        // positions 0 to 9 and the old items move to 10 to 29. The range insert keeps the adapter
        // in step with that shift.
        mMsgViewModel.liveObservableData.observe(this, Observer<List<Msg>> { msgs ->
            mMsgRecord.addAll(0, msgs)
            mMsgAdapter.notifyItemRangeInserted(0, msgs.size)

            if (msgs.isNotEmpty()){
                // Only the batch's last element is checked for a gift animation.
                val msg = msgs[msgs.size - 1]

                if (msg.msgType == "msg_type_gift"){
                    SVGAPlayerCommon.decodeFromURL(msg.getGiftSvga(),mBinding.svgaImageViewId)
                }
            }

            // While isRefreshAdd is false, the list jumps to its final item after every batch.
            if (!isRefreshAdd)
                mBinding.recyclerViewMsgId.scrollToPosition(mMsgRecord.size - 1)
        })

        // Pull-to-refresh finishes at once. onResume's autoRefresh ends up here.
        mBinding.smartRefreshLayoutId.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
        }
        // Load-more only closes the expression panel.
        mBinding.smartRefreshLayoutId.setOnLoadMoreListener {
            mButtonViewModel.shutdownExpressionPanel()
        }

        intent?.let { launchIntent ->
            val othersId = launchIntent.getIntExtra(ARGS_KEY_OTHERS_ID, 0)
            LogCommon.d(TAG, "上个页面传过来的uid：${othersId}")
            mTargetId = othersId

            // This callback is the only place in onCreate's path that assigns mSession.
            // eventBusSubscribe checks whether it has run yet.
            mMsgViewModel.findSingleChatMsg(othersId) { session ->
                mSession = session
            }

            mMsgViewModel.findOthersUsrInfo(othersId, this@SingleChatActivity)
        } ?: run {
            Toast.makeText(mContext, "请传入key为ARGS_KEY_OTHERS_ID的UserId", Toast.LENGTH_SHORT).show()
            finish()
        }

        // Both view models get the binding before they are added as lifecycle observers.
        mButtonViewModel.setDataBinding(mBinding)
        mMsgViewModel.setDataBinding(mBinding)

        lifecycle.addObserver(mButtonViewModel)
        lifecycle.addObserver(mMsgViewModel)
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun layoutOperation() {
        mBinding.run {
            layoutExpressionPanel.visibility = View.GONE
            clickSendMsgId.visibility = View.GONE

            // The send button is shown only while the input has focus. Opening the emoji panel
            // also shows it.
            editTextInputMsgId.setOnFocusChangeListener { _, hasFocus ->
                clickSendMsgId.visibility = if (hasFocus) View.VISIBLE else View.GONE
                mButtonViewModel.shutdownExpressionPanel()
            }

            // 点击其他空白区域，关闭输入法
            mainFragmentContainer.setOnClickListener {
                mButtonViewModel.openOrShutdownImm(mContext, false)
            }

            recyclerViewMsgId.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    LogCommon.d(TAG, "当前最右一个Position位置$lastVisibleItem--mMsgRecord.size:${mMsgRecord.size - 1}")
                }
            })

            // Any drag over the list closes the expression panel. Other actions go through
            // performClick. Returning false lets the RecyclerView still handle scrolling.
            recyclerViewMsgId.setOnTouchListener { v, event ->

                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        mButtonViewModel.shutdownExpressionPanel()
                    }
                    else -> v.performClick()
                }
                false
            }

            // Touching the input closes the panel. Returning false still lets the field take focus
            // and show the keyboard.
            editTextInputMsgId.setOnTouchListener { _, _ ->
                mButtonViewModel.shutdownExpressionPanel()
                false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edit_text_input_msg_id -> {
                // Scrolls to the newest message 200 ms after the input is clicked, on a new
                // Handler.
                Handler().postDelayed({
                    mBinding.recyclerViewMsgId.scrollToPosition(mMsgRecord.size - 1)
                }, 200)
            }
            R.id.click_go_back_id -> finish()
            R.id.click_send_msg_id -> sendMsg()
            R.id.click_open_gift_id -> {
                mButtonViewModel.openOrShutdownGift(this@SingleChatActivity) { msg: Msg ->
                    addMsgToChatList(msg)
                }
            }
            R.id.click_select_image_id -> {
                openSystemAlbumWithPermissionCheck()
            }
            R.id.click_open_emoji_id -> {
                mBinding.clickSendMsgId.visibility = View.VISIBLE
                mButtonViewModel.openOrShutdownEmoji(mContext)
            }
            R.id.click_open_voice_id -> {

                // The current icon encodes the mode. Drawables are compared by constantState
                // because each getDrawable call returns a new instance. The voice icon means text
                // mode, so tapping switches to recording once permission is granted.
                if (mBinding.clickOpenVoiceId.drawable.constantState == ContextCompat.getDrawable(mContext, R.drawable.ic_keyboard_voice_black_24dp)?.constantState) {
                    mBinding.clickOpenVoiceId.setImageResource(R.drawable.ic_keyboard_black)

                    openRecorderVoiceWithPermissionCheck()
                } else {
                    // Switching back restores the text field and hides the hold-to-record button.
                    mBinding.clickOpenVoiceId.setImageResource(R.drawable.ic_keyboard_voice_black_24dp)

                    mBinding.clickLongRecorderVoice.visibility = View.GONE
                    mBinding.editTextInputMsgId.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Whitespace-only text is refused with a toast.
     */
    private fun sendMsg() {
        if (mBinding.editTextInputMsgId.text.toString().isNotBlank()) {

            // Until the profile has loaded, nothing is sent and no toast appears.
            mOtherUserInfoData?.let {
                MessageCommon.sendMsgText(mBinding.editTextInputMsgId.text.toString(), it) {
                    addMsgToChatList(it)
                    // The input is cleared inside the send callback.
                    mBinding.editTextInputMsgId.setText("")
                }
            }
        } else {
            Toast.makeText(mContext, "消息不能为空！", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This is lateinit, so reading it before findSingleChatMsg's callback would throw. That is why
     * eventBusSubscribe checks isInitialized first.
     */
    lateinit var mSession: Session
    var mOtherUserInfoData: OtherUserInfoData? = null // 他人信息
    var isRefreshAdd = false
    /**
     * The partner's id. Incoming events from any other sender are dropped.
     */
    internal var mTargetId: Int = 0
    private fun addMsgToChatList(msg: Msg) {
        // This is the single funnel for typed, recorded, gift, image, friend-request and received
        // messages.
        mMsgRecord.add(msg)
        // New messages always go to the end. The input is cleared only once its own text is sent,
        // so a message arriving while typing keeps the draft.
        mMsgAdapter.notifyItemInserted(mMsgRecord.size - 1)
        mBinding.recyclerViewMsgId.scrollToPosition(mMsgRecord.size - 1)

        if (msg.msgType == "msg_type_gift"){
            SVGAPlayerCommon.decodeFromURL(msg.getGiftSvga(),mBinding.svgaImageViewId)
        }
    }

    /**
     * Reached only through the generated check, and only after both permissions are granted. The
     * pick result returns to onActivityResult under REQUEST_CODE_OPEN_ALBUM.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openSystemAlbum() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

        intent.putExtras(Bundle())
        startActivityForResult(intent, REQUEST_CODE_OPEN_ALBUM)
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openSystemAlbumOnNeverAskAgain() {
        Toast.makeText(mContext, "您已禁止访问相册！请手动开启权限", Toast.LENGTH_SHORT).show()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openSystemAlbumDenied() {
        Toast.makeText(mActivity, "授权失败！", Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks are ignored. A picked image is uploaded and appended only if both a URI
        // and the profile exist.
        if (resultCode == RESULT_OK) {
            data?.run {
                when (requestCode) {
                    REQUEST_CODE_OPEN_ALBUM -> {
                        this.data?.let { imageUri ->
                            mOtherUserInfoData?.let { otherUserInfoData ->
                                mMsgViewModel.uploadImageAndSend(imageUri, mActivity, otherUserInfoData) { msg: Msg ->
                                    addMsgToChatList(msg)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusSubscribe(event: EventBusMessage<Msg>) {
        (event.message as? Msg)?.let {
            if ("对方已把你拉黑" == it.content){

                mMsgViewModel.findOthersUsrInfo(touid,mActivity)
            }

            if (it.fromUserId != mTargetId) return@eventBusSubscribe

            // A withdrawal replaces the stored message with the same uniqueMsgID in place. If
            // there is no match, it is ignored and nothing is appended.
            if (it.msgType == "msg_type_news_withdrawal") {

                // The launch on the Main scope runs the replacement after this handler returns.
                coroutineScope.launch {
                    val index = mMsgRecord.indexOfFirst { record -> record.uniqueMsgID == it.uniqueMsgID }
                    if (index >= 0) {
                        mMsgRecord[index] = it
                        mMsgAdapter.notifyItemChanged(index)
                    }
                }

                return@eventBusSubscribe
            }

            // mSession is lateinit and is assigned in the findSingleChatMsg callback; until then the
            // session is looked up as when it has no id.
            if (!::mSession.isInitialized || mSession.id == null) {
                // The session is looked up by partner id and stored for later events. The append
                // then goes through runOnUiThread.
                mMsgViewModel.querySessionByTargetId(mTargetId) { session: Session ->
                    mSession = session
                    // A session without an id is marked read under 0.
                    RoomDBHelp.messageReadBySessionId(session.id ?: 0)
                    runOnUiThread { addMsgToChatList(it) }
                }
            } else {
                // With a known session, its messages are marked read and the new one is appended
                // directly.
                RoomDBHelp.messageReadBySessionId(mSession.id ?: 0)
                addMsgToChatList(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMsgSendSuccess(event: EventBusMsgSendSuccess) {
        val eventBusMsg = event.msg
        // Every entry with a matching uniqueMsgID is flagged "Y" and redrawn. Duplicates are all
        // updated.
        mMsgAdapter.data.forEachIndexed { index: Int, msg: Msg ->
            if (msg.uniqueMsgID == eventBusMsg.uniqueMsgID) {
                msg.setSentSuccessfully("Y")
                mMsgAdapter.notifyItemChanged(index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusPullBlack(eventBusPullBlack: EventBusPullBlack) {

        // Reloading the profile re-runs the observer in proViewModel, which rebuilds the banner or
        // prompt in layoutContainerId.
        mMsgViewModel.findOthersUsrInfo(mTargetId,mActivity)
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun openRecorderVoice() {
        mBinding.clickLongRecorderVoice.visibility = View.VISIBLE
        mBinding.editTextInputMsgId.visibility = View.GONE
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    fun openRecorderVoiceOnNeverAskAgain() {
        Toast.makeText(mContext, "您已禁止录音权限,请手动开启！", Toast.LENGTH_SHORT).show()
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun openRecorderVoiceDenied() {
        Toast.makeText(mActivity, "授权失败！", Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated dispatcher. It then calls the @NeedsPermission method
        // or the denied or never-ask handler.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        // Triggers the refresh listener, which finishes at once. After that, a failed connection
        // check shows its message.
        mBinding.smartRefreshLayoutId.autoRefresh()

        IMCommon.checkConnection { isSuccess: Boolean, message: String ->
            if (!isSuccess) {
                runOnUiThread { ToastUtils.showShortToast(message) }
            }
        }

        super.onResume()
    }

    override fun onStop() {
        // Releases recording or playback whenever the screen stops.
        RecorderAudioOrPlaying.release()
        super.onStop()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // If shutdownExpressionPanel returns true, the first back press only closes the panel. A
        // second press leaves the screen.
        if (!mButtonViewModel.shutdownExpressionPanel())
            super.onBackPressed()
    }

    companion object {

        const val ARGS_KEY_IS_OPEN_SINGLE_CHAT = "args_key_open_single_chat"
        // 聊天的UID
        const val ARGS_KEY_OTHERS_ID = "args_key_others_id"

        /**
         * Matched in onActivityResult to recognise the album pick.
         */
        const val REQUEST_CODE_OPEN_ALBUM = 598
    }
}
