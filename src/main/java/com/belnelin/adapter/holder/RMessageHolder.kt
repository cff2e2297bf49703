/*
 * Binds one conversation row from a Session and wires its taps. setDataBinding fills the gender
 * chip and a relative last-message time. It also sets the unread badge, user info and message
 * text, but only for one-to-one sessions. onDataBindingClickListener opens a user-info fragment or
 * the chat screen, marks the session read and attaches a long-press handler; marking read asks the
 * adapter to rebind the row.
 */
package com.belnelin.adapter.holder

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat

import com.belnelin.R
import com.belnelin.adapter.RMessageAdapter
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.base.BaseRecyclerViewHolderKt
import com.belnelin.common.util.RegexConstant
import com.belnelin.databinding.ItemMsgBinding
import com.belnelin.openfire.entity.EventBusMessage
import com.belnelin.openfire.entity.Session
import com.belnelin.openfire.smack.util.DateUtil
import com.belnelin.database.common.RoomDBHelp
import com.belnelin.ui.activitys.GroupChatActivity
import com.belnelin.ui.activitys.SingleChatActivity
import com.belnelin.ui.fragments.UserInfoFragmentKt

import org.greenrobot.eventbus.EventBus

class RMessageHolder(var mBinding: ItemMsgBinding, var adapter: RMessageAdapter):
    BaseRecyclerViewHolderKt<Session, ItemMsgBinding>(mBinding , adapter  ){


    override fun setDataBinding(entity: Session, position: Int) {


        // userGender 2 picks the girl background and icon; any other value, or a missing
        // targetUserInfo, picks the boy ones.
        mBinding.textUsrGender.background = if (entity.targetUserInfo?.userGender == 2) ContextCompat.getDrawable(mContext, R.drawable.bg_friend_gender) else ContextCompat.getDrawable(mContext, R.drawable.bg_friend_gender_boy)
        mBinding.textUsrGender.setCompoundDrawables(if (entity.targetUserInfo?.userGender == 2) ContextCompat.getDrawable(mContext, R.drawable.ic_girl)?.apply {
            // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is
            // sized to its intrinsic width and height first.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight
            )
        } else ContextCompat.getDrawable(mContext, R.drawable.ic_boy)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }, null, null, null)


        // Example: 30 s ago shows "刚刚", 3 min ago shows "5分钟前", 3 h ago shows the time, 2 days ago
        // shows the date. A group session stores "" (no last message yet) and is drawn as one without a time.
        entity.lastMsgTime?.toLongOrNull()?.let {
            val diff = System.currentTimeMillis() - it
            when {
                diff < 1000 * 60 -> {
                    mBinding.textLastMsgTime.text = "刚刚"
                }
                diff < 1000 * 60 * 5 -> {
                    mBinding.textLastMsgTime.text = "5分钟前"
                }
                // From five minutes up to a day, both this branch and the next show the clock time
                // from DateUtil.formatTimeX.
                diff < 1000 * 60 * 10 -> {
                    mBinding.textLastMsgTime.text = DateUtil.formatTimeX(it)
                }
                diff < 1000 * 60 * 60 * 24 -> {
                    mBinding.textLastMsgTime.text = DateUtil.formatTimeX(it)
                }
                diff > 1000 * 60 * 60 * 24 -> {
                    mBinding.textLastMsgTime.text = DateUtil.formatDateX(it)
                }
            }

        } ?: run {
            // A null or non-numeric lastMsgTime shows the current time instead.
            mBinding.textLastMsgTime.text = DateUtil.formatTimeX(System.currentTimeMillis())
        }

        // The badge, user info and content are set only when ifGroup is exactly "N"; for other
        // sessions these views keep whatever they last showed.
        if(entity.ifGroup == "N"){

            mBinding.unreadNewsLogo.visibility = if (entity.unreadMessageCount <= 0) View.GONE else View.VISIBLE

            // Example: a count of 0 hides the badge, 42 shows "42", and 999 or 1000 shows "999+".
            mBinding.unreadNewsLogo.text = if (entity.unreadMessageCount >= 999) "999+" else entity.unreadMessageCount.toString() // 未读数量


            mBinding.entityUserInfo = entity.targetUserInfo

            // The pattern must match the whole text, and a null lastMsgContent is tested as the
            // string "null". A matching message is wrapped in a red font tag and rendered through
            // Html.fromHtml.
            if (RegexConstant.REGEX_SQUARE_BRACKETS.matches(entity.lastMsgContent.toString())) // 方括号格式的内容标红显示
                mBinding.textLastMsgContent.text = Html.fromHtml("<font color=red>${entity.lastMsgContent}</font>")
            else mBinding.textLastMsgContent.text= entity.lastMsgContent

        }


    }

    /**
     * Runs on every bind and replaces the earlier listeners, so each closure captures this bind's
     * entity and position.
     */
    override fun onDataBindingClickListener(entity: Session, position: Int) {

        // Reuses a UserInfoFragmentKt found by its class-name tag, removing it first in its own
        // transaction, or creates a new one. It then gets the target id as arguments and is added
        // to main_fragment_container under that tag with a back-stack entry. mContext must be a
        // BaseActivity.
        mBinding.clickListener = View.OnClickListener {

            val bundle = Bundle().apply {
                putInt("args_key_user_id", entity.targetId)
            }
            (mContext as BaseActivity).supportFragmentManager.findFragmentByTag(UserInfoFragmentKt::class.java.name).let { fragment ->
                if (fragment == null) UserInfoFragmentKt::class.java.newInstance() else {
                    (mContext as BaseActivity).supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss(); fragment }
            }.apply {
                arguments = bundle
            }.also {
                (mContext as BaseActivity).supportFragmentManager.beginTransaction().also { ft ->
                    ft.setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    ft.add(R.id.main_fragment_container, it, UserInfoFragmentKt::class.java.name)
                        .addToBackStack(UserInfoFragmentKt::class.java.name)
                        .commitAllowingStateLoss()
                }
            }

        }


        itemView.setOnClickListener{

            val bundle = Bundle()
            // Group sessions send the id under GroupChatActivity.ARGS_KEY_GROUP_ID to
            // GroupChatActivity; any other ifGroup value goes to SingleChatActivity under
            // "args_key_others_id".
            bundle.putInt(if (entity.ifGroup == "Y") GroupChatActivity.ARGS_KEY_GROUP_ID else "args_key_others_id", entity.targetId)
            val activity = mContext as BaseActivity
            val intent = Intent(activity, if (entity.ifGroup == "Y") GroupChatActivity::class.java else SingleChatActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)


            // The chat screen starts before the read update, and a null session id is sent as 0.
            // On success the update posts the read event, zeroes the local count and rebinds this
            // row so the badge hides; on failure nothing changes.
            RoomDBHelp.messageReadBySessionId(entity.id ?: 0) { ifSuccess ->
                if (ifSuccess){
                    EventBus.getDefault().post(EventBusMessage(null , 1 ,null)) // 通知会话已读
                    entity.unreadMessageCount = 0
                    adapter.notifyItemChanged(position)
                }
            }



        }

        itemView.setOnLongClickListener(
            RMessageHolderLongClickListener(this, entity, position) //长按会话
        )


    }

}
