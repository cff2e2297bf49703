/*
 * Runs a group chat screen. It reads a group id from the launching intent and asks
 * GroupChatMsgGroupViewModel for that group's info; once the info arrives, it loads stored
 * messages by the group's chat room JID into a list shown by RGroupChatAdapter. Text, voice and
 * picked images are sent through MessageGroupCommon or the view model, and each send callback
 * appends the message through addMsgToChatList. Incoming messages, withdrawals and send
 * confirmations arrive as EventBus events on the main thread and update that same list. Sending
 * waits for mGroupInfoData and does nothing while it is null.
 */
package com.belnelin.ui.activitys

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnelin.common.base.ARouterUtil
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.extension.showKtFragmentArguments
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.RecorderAudioOrPlaying
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.coremodel.datamodel.http.common.DensityUtil
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.im.R
import com.belnelin.im.databinding.ActivityGroupChatBinding
import com.belnelin.im.databinding.ViewLiveStreamingBinding
import com.belnelin.openfire.entity.EventBusMessage
import com.belnelin.openfire.entity.EventBusMsgSendSuccess
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.openfire.smack.util.IMCommon
import com.belnelin.openfire.smack.util.MessageGroupCommon
import com.belnelin.ui.adapter.RGroupChatAdapter
import com.belnelin.ui.viewmodel.GroupChatButtonViewModel
import com.belnelin.ui.viewmodel.GroupChatMsgGroupViewModel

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
 * PermissionsDispatcher generates the openSystemAlbumWithPermissionCheck,
 * openRecorderVoiceWithPermissionCheck and two-argument onRequestPermissionsResult helpers called
 * below, and routes each result to the annotated methods.
 */
@RuntimePermissions
class GroupChatActivity : BaseActivity(), View.OnClickListener {

    internal val TAG: String = GroupChatActivity::class.java.simpleName
    /**
     * Bound to the main dispatcher, so the withdrawal update edits the list on the same thread
     * that drives the adapter.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }
    private val mButtonViewModel: GroupChatButtonViewModel by lazy { ViewModelProviders.of(this).get(GroupChatButtonViewModel::class.java) }
    private val mMsgViewModel: GroupChatMsgGroupViewModel by lazy { ViewModelProviders.of(this).get(GroupChatMsgGroupViewModel::class.java) }
    /**
     * Handed to the adapter through setData; each change made here is then reported to the adapter
     * with a position-based notify call rather than by passing a new list.
     */
    private val mMsgRecord: MutableList<MsgGroup> by lazy { mutableListOf<MsgGroup>() }
    /**
     * Building this lazily also installs the layout manager, the animator and the adapter itself
     * on the recycler view, so it must first be touched only after mBinding exists; proViewModel
     * is that first touch.
     */
    private val mMsgAdapter: RGroupChatAdapter by lazy {
        RGroupChatAdapter().apply {
            setData(mMsgRecord)
            mBinding.recyclerViewMsgId.layoutManager = LinearLayoutManager(mContext)
            mBinding.recyclerViewMsgId.itemAnimator = DefaultItemAnimator()
            mBinding.recyclerViewMsgId.adapter = this
        }
    }
    /**
     * Taken from the intent and 0 when the extra is missing; incoming events are matched by its
     * string form, so 12 matches a toGroupId of "12".
     */
    private var mGroupId: Int = 0
    internal lateinit var mBinding: ActivityGroupChatBinding
    /**
     * Set to true on the first pull-to-refresh and never set back, so from then on loaded history
     * batches are added without jumping to the bottom.
     */
    private var isRefreshAdd: Boolean = false
    /**
     * Stays null until liveDataGroupInfo delivers.
     */
    internal var mGroupInfoData: GroupInfoData? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        mBinding = ActivityGroupChatBinding.inflate(LayoutInflater.from(this))
        mBinding.clickListener = this
        mBinding.clickLongRecorderVoice.visibility = View.GONE
        mBinding.visibleRecordingVoice.visibility = View.GONE
        mBinding.anchorToolBar.apply {
            val params = this.layoutParams
            // Gives the anchor view the height of the status bar, so the toolbar content sits
            // below it.
            params.height = StatusBarCommon.findStatusBarHeight(mActivity)
            layoutParams = params
        }
        // 长按说话
        mBinding.clickLongRecorderVoice.setOnTouchListener(
            mMsgViewModel.onLongClickTouchRecorderVoice { voicePath ->
                mGroupInfoData?.let {
                    // The touch listener built by the view model hands back the path of a recorded
                    // file; the voice is sent only once group info is loaded, and the sent message
                    // then joins the list.
                    MessageGroupCommon.sendMsgGroupVoice(voicePath, it) { msg ->
                        addMsgToChatList(msg)
                    }
                }
            })
        // Comes before proViewModel, whose first use of mMsgAdapter wires up the recycler view
        // inside this layout.
        setContentView(mBinding.root)
        proViewModel()
        layoutOperation()
    }

    private fun proViewModel() {
        // logic operation
        mMsgAdapter.addOnItemClickListener { view, entity, _ ->
            when (view.id) {
                R.id.text_chat_others -> {
                    // Tapping another member's text bubble copies its content into the input field
                    // for editing or resending.
                    mBinding.editTextInputMsgId.setText(entity.content)
                }
            }
        }

        // Monitor response
        mMsgViewModel.liveDataGroupInfo.observe(this@GroupChatActivity, Observer {
            LogCommon.d(TAG, "请求到的群信息：$it")
            // Each delivery stores the info, loads history for its chat room JID, checks the IM
            // connection and adds a live-streaming bar to layoutContainerId.
            mGroupInfoData = it
            mGroupInfoData?.chatRoomJid?.let { chatRoomJid ->
                mMsgViewModel.findGroupChatMsg(chatRoomJid)
            }
            // A lost connection is only logged here; nothing is retried.
            IMCommon.checkConnection { isConnected, message ->
                if (!isConnected) {
                    LogCommon.d(TAG, message)
                }
            }

            ViewLiveStreamingBinding.inflate(LayoutInflater.from(mContext)).let {

                if (it != null) {
                    // The empty listener makes the bar clickable, so taps on it are consumed and
                    // do not fall through to the views beneath.
                    it.root.setOnClickListener { };
                    it.root.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dip2px(mContext, 30f)
                    )
                    mBinding.layoutContainerId.addView(it.root)
                }
            }

        })

        mMsgViewModel.liveObservableData.observe(this, Observer {
            // Batches are added at index 0, so older history lands above what is shown. For
            // example, with 5 messages and a batch of 3, the adapter is told of an insert at 0..2,
            // and the old items move to 3..7.
            mMsgRecord.addAll(0, it)
            mMsgAdapter.notifyItemRangeInserted(0, it.size)

            if (!isRefreshAdd) {
                // Only the first load scrolls to the newest message; after a refresh, the reader
                // stays where they were.
                mBinding.recyclerViewMsgId.scrollToPosition(mMsgRecord.size - 1)
            }
        })

        mBinding.smartRefreshLayoutId.setOnRefreshListener {
            // Set before the request, so the batch it returns is added without scrolling.
            isRefreshAdd = true
            mGroupInfoData?.chatRoomJid?.let {
                mMsgViewModel.findGroupChatMsg(it)
            }
            // The refresh spinner is ended at once; the messages arrive later through
            // liveObservableData.
            mBinding.smartRefreshLayoutId.finishRefresh()
        }
        mBinding.smartRefreshLayoutId.setOnLoadMoreListener {
            // The load-more gesture is used only to close the expression panel.
            mButtonViewModel.shutdownExpressionPanel()
        }

        intent?.also {
            val groupId = it.getIntExtra(ARGS_KEY_GROUP_ID, 0)
            LogCommon.d(TAG, "上个页面传过来的uid：$groupId")
            mGroupId = groupId
            // Group info is requested only after the id is read; history loading then follows from
            // the liveDataGroupInfo observer.
            mMsgViewModel.findGroupInfo(groupId, this)
        } ?: Toast.makeText(mContext, "请传入key为ARGS_KEY_OTHERS_ID的UserId", Toast.LENGTH_SHORT)
            .show().also { this@GroupChatActivity.finish() }

        // Both view models work on the same binding as this activity, and they are added as
        // lifecycle observers after the observers above are registered.
        mButtonViewModel.setDataBinding(mBinding)
        mMsgViewModel.setDataBinding(mBinding)

        lifecycle.addObserver(mButtonViewModel)
        lifecycle.addObserver(mMsgViewModel)
    }

    private fun layoutOperation() {
        mBinding.layoutExpressionPanel.visibility = View.GONE
        // The send button starts hidden and is shown only while the input has focus or after the
        // emoji panel is opened.
        mBinding.clickSendMsgId.visibility = View.GONE

        mBinding.editTextInputMsgId.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                mBinding.clickSendMsgId.visibility =
                    if (hasFocus) View.VISIBLE else View.GONE
                // Any focus change, whether gained or lost, also closes the expression panel.
                mButtonViewModel.shutdownExpressionPanel()
            }

        // 聊天视图窗口
        mBinding.mainFragmentContainer.setOnClickListener {
            // A tap on the area behind the chat passes false to openOrShutdownImm.
            mButtonViewModel.openOrShutdownImm(mContext, false)
        }

        mBinding.recyclerViewMsgId.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This listener only logs the last visible position against the last list index;
                // it changes no state.
                val findLastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                LogCommon.d(
                    TAG,
                    "当前最右一个Position位置${findLastVisibleItemPosition}--mMsgRecord.size:${mMsgRecord.size - 1}"
                )

            }
        })
        mBinding.recyclerViewMsgId.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                // Dragging the list closes the expression panel; any other action calls
                // performClick. Returning false leaves scrolling to the RecyclerView.
                mButtonViewModel.shutdownExpressionPanel()
            } else {
                v.performClick()
            }
            false
        }
    }

    override fun onClick(v: View?) {
        // Ids are dispatched from the binding's clickListener, which is set in onCreate.
        when (v?.id) {
            R.id.click_go_back_id -> {
                this@GroupChatActivity.finish()
            }
            R.id.click_send_msg_id -> {
                sendMsg()
            }
            R.id.click_open_gift_id -> {
                mButtonViewModel.openOrShutdownGift(this) { }
            }
            R.id.click_select_image_id -> {
                openSystemAlbumWithPermissionCheck()
            }

            R.id.click_open_emoji_id -> {
                mBinding.clickSendMsgId.visibility = View.VISIBLE
                mButtonViewModel.openOrShutdownEmoji(mContext)
            }

            R.id.click_open_voice_id -> {
                // The mode is read from the current icon by comparing its constantState with the
                // microphone drawable: while the microphone is shown, the icon becomes a keyboard
                // and RECORD_AUDIO is requested; otherwise the screen returns to text input.
                if (mBinding.clickOpenVoiceId.drawable.constantState ==
                    ContextCompat.getDrawable(mContext, R.drawable.ic_keyboard_voice_black_24dp)?.constantState
                ) {
                    mBinding.clickOpenVoiceId.setImageResource(R.drawable.ic_keyboard_black)
                    // The icon changes before the permission result, so after a denial it shows
                    // the keyboard while the text input is still visible.
                    openRecorderVoiceWithPermissionCheck()
                } else {
                    mBinding.clickOpenVoiceId.setImageResource(R.drawable.ic_keyboard_voice_black_24dp)
                    mBinding.clickLongRecorderVoice.visibility = View.GONE
                    mBinding.editTextInputMsgId.visibility = View.VISIBLE
                }
            }

            R.id.click_go_more -> {
                // Opens the group info fragment in main_fragment_container with the current group
                // id; nothing happens if the route gives null or something that is not a
                // BaseFragment.
                ARouterUtil.newFragment("/app/GroupInfoFragmentKt")?.let {
                    if (it is BaseFragment) {
                        val bundle = Bundle()
                        bundle.putInt(ARGS_KEY_GROUP_ID, mGroupId)
                        showKtFragmentArguments(it, R.id.main_fragment_container, bundle)
                    }
                }
            }
        }
    }

    /**
     * Send
     */
    private fun sendMsg() {
        when {
            // isBlank rejects text made only of whitespace, such as "  ", with a toast, and
            // nothing is sent.
            mBinding.editTextInputMsgId.text.toString().isBlank() -> Toast.makeText(
                mContext,
                "消息不能为空！",
                Toast.LENGTH_SHORT
            ).show()
            else -> {
                mGroupInfoData?.let {
                    MessageGroupCommon.sendMsgGroupText(mBinding.editTextInputMsgId.text.toString(), it) { msg ->
                        addMsgToChatList(msg)
                        // The input is cleared only in the send callback, so text stays in place
                        // until sending reports back.
                        mBinding.editTextInputMsgId.setText("")
                    }
                }
            }
        }
    }

    /**
     * Always appends at the end and scrolls there. Incoming messages also come through here; the
     * input is cleared only once its own text is sent, so a draft stays.
     */
    internal fun addMsgToChatList(msgGroup: MsgGroup) {
        mMsgRecord.add(msgGroup)
        mMsgAdapter.notifyItemInserted(mMsgRecord.size - 1)
        mBinding.recyclerViewMsgId.scrollToPosition(mMsgRecord.size - 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with a data uri and loaded group info triggers an upload;
        // cancelled picks are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_OPEN_ALBUM) {
                data?.data?.let { uri ->
                    mGroupInfoData?.let {
                        mMsgViewModel.uploadImageAndSend(
                            uri,
                            mActivity,
                            it
                        ) { msg ->
                            addMsgToChatList(msg)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusSubscribe(event: EventBusMessage<MsgGroup>) {
        // Events whose payload is not a MsgGroup, or that belong to another group, are dropped.
        val msgGroup = event.message as? MsgGroup ?: return
        if (msgGroup.toGroupId != mGroupId.toString()) return

        // A withdrawal replaces the message with the same uniqueMsgID in place; it is never
        // appended and does not mark anything read, and if no message matches, nothing changes.
        if (msgGroup.msgType == "msg_type_news_withdrawal") {
            // 处理撤回消息
            coroutineScope.launch {
                val index = mMsgRecord.indexOfFirst { it.uniqueMsgID == msgGroup.uniqueMsgID }
                if (index >= 0) {
                    mMsgRecord[index] = msgGroup
                    mMsgAdapter.notifyItemChanged(index)
                }
            }
            return
        }

        // 标记消息已读
        mGroupInfoData?.chatRoomJid?.let {
            // Any other message for this group marks the chat room read in the database before it
            // is appended.
            RoomDBHelp.messageReadByChatRoomJid(it)
        }
        addMsgToChatList(msgGroup)
    }

    /**
     * 请求到UniqueMsgID后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMsgSendSuccess(event: EventBusMsgSendSuccess) {
        val msg = event.msg
        // Walks the adapter's data and marks every entry with the confirmed uniqueMsgID as sent,
        // refreshing each such row.
        mMsgAdapter.data.forEachIndexed { index, msgGroup ->
            if (msgGroup.uniqueMsgID == msg.uniqueMsgID) {
                msgGroup.sentSuccessfully = "Y"
                mMsgAdapter.notifyItemChanged(index)
            }
        }
    }

    // ================================
    //          CAMERA 相册
    // ================================

    @NeedsPermission(
        value = [
            Manifest.permission.CAMERA
        ]
    )
    /**
     * Runs only after the CAMERA grant. It opens an image pick from external media storage, and
     * the result returns to onActivityResult under REQUEST_CODE_OPEN_ALBUM.
     */
    fun openSystemAlbum() {
        startActivityForResult(Intent(Intent.ACTION_PICK).apply {
            setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            putExtras(Bundle())
        }, REQUEST_CODE_OPEN_ALBUM)
    }

    @OnNeverAskAgain(
        value = [
            Manifest.permission.CAMERA
        ]
    )
    /**
     * Called when CAMERA was refused with "don't ask again", so the album can no longer be opened
     * from here.
     */
    fun openSystemAlbumOnNeverAskAgain() {
        Toast.makeText(
            mContext,
            "您已禁止访问相册！请手动开启权限",
            Toast.LENGTH_SHORT
        ).show()
    }

    @OnPermissionDenied(
        value = [
            Manifest.permission.CAMERA
        ]
    )
    /**
     * Called on a plain CAMERA refusal; the album is not opened.
     */
    fun openSystemAlbumDenied() {
        Toast.makeText(mActivity, "授权失败！", Toast.LENGTH_SHORT).show()
    }

    //==================================
    //          RECORD_AUDIO 录音
    //==================================

    @NeedsPermission(
        value = [
            Manifest.permission.RECORD_AUDIO
        ]
    )
    /**
     * On a RECORD_AUDIO grant, the text input is swapped for the hold-to-talk button.
     */
    fun openRecorderVoice() {
        mBinding.clickLongRecorderVoice.visibility = View.VISIBLE
        mBinding.editTextInputMsgId.visibility = View.GONE
    }

    @OnNeverAskAgain(
        value = [
            Manifest.permission.RECORD_AUDIO
        ]
    )
    /**
     * Called when recording was refused permanently; the hold-to-talk button stays hidden.
     */
    fun openRecorderVoiceOnNeverAskAgain() {
        Toast.makeText(
            mContext,
            "您已禁止录音权限,请手动开启！",
            Toast.LENGTH_SHORT
        ).show()
    }

    @OnPermissionDenied(
        value = [
            Manifest.permission.RECORD_AUDIO
        ]
    )
    /**
     * Called on a plain RECORD_AUDIO refusal; the hold-to-talk button stays hidden.
     */
    fun openRecorderVoiceDenied() {
        Toast.makeText(mActivity, "授权失败！", Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The two-argument call below is what lets the generated code dispatch to the annotated
        // grant and denial methods.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        // Checks the connection each time the screen resumes; failures are only logged, through
        // runOnUiThread.
        IMCommon.checkConnection { isConnected, message ->
            if (!isConnected) {
                runOnUiThread { LogCommon.d(TAG, message) }

            }
        }
        super.onResume()
    }

    override fun onStop() {
        // Releases the recorder or player whenever the screen stops, so recording or playback does
        // not go on in the background.
        RecorderAudioOrPlaying.release()
        super.onStop()
    }

    override fun onDestroy() {
        // Without this, the EventBus default instance would keep a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first closes an open expression panel; only when shutdownExpressionPanel returns
        // false does the activity handle back as usual.
        if (!mButtonViewModel.shutdownExpressionPanel()) {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Intent extra and fragment argument key for the group id, used both when reading the
         * intent and when opening the group info fragment.
         */
        const val ARGS_KEY_GROUP_ID = "args_key_group_id"
        /**
         * Request code that links the album pick to its branch in onActivityResult.
         */
        const val REQUEST_CODE_OPEN_ALBUM = 598
    }
}
