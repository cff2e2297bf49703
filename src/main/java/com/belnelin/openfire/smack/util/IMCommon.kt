/*
 * Keeps the chat connection logged in. checkConnection polls the SmackManager connection on a pool
 * thread and calls loginIM until the connection reports authenticated, passing progress to a
 * callback. loginIM reads the stored user info and logs in on an IO thread. Back on the main
 * thread, a successful login saves the user and sets up global listeners and joined group rooms.
 * signOut only disconnects.
 */
package com.belnelin.openfire.smack.util

import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.openfire.entity.LoginResult
import com.belnelin.openfire.entity.User
import com.belnelin.openfire.smack.SmackGlobalListenerManager
import com.belnelin.openfire.smack.SmackManager
import com.belnelin.openfire.smack.SmackMultiChatManager
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * description: 即时通讯连接服务器验证
 */
object IMCommon {
    private val TAG = IMCommon::class.java.simpleName



    /**
     * The callback receives (true, "") once, when authentication is seen, and the loop then ends;
     * every other round passes false with a status message. The default callback ignores both.
     */
    fun checkConnection(connectCall:(Boolean, String)->Unit = { isAuthenticated: Boolean, msg: String -> }) {
        // 单独开一个线程去验证
        ThreadPoolCommon.execute(Runnable {
            // The authenticated branch is the only exit. An exception is logged and skips the
            // sleep, so the next round starts at once.
            while (true) {
                try {
                    // 检查网络连接
                    if (SmackManager.getInstance().connection == null) {
                        LogCommon.d(TAG, "getXMPPTCPConnection == NULL")
                    } else if (!SmackManager.getInstance().connection.isConnected) {
                        // A connection that is no longer connected is disconnected first, so the
                        // login step below starts over.
                        SmackManager.getInstance().disconnect()
                        connectCall(false, "正在连接聊天服务...")
                    }

                    // 验证登录状态
                    if (SmackManager.getInstance().connection == null) {
                        LogCommon.d(TAG, "getXMPPTCPConnection == NULL")
                    } else if (SmackManager.getInstance().connection.isAuthenticated) {
                        connectCall(true, "")
                        return@Runnable
                    } else {
                        // 登录操作
                        loginIM()
                        // loginIM returns before the login finishes, so this round still reports
                        // false. Success is seen on a later round, after the 1000 ms sleep.
                        connectCall(false, "正在连接聊天服务...")
                    }

                    Thread.sleep(1000)
                } catch (e: Exception) {
                    LogCommon.e(TAG, e.message ?: "")
                    e.printStackTrace()
                }

            }
        })
    }

    private var mPassword: String? = null
    private val mNickname: String? = null
    fun loginIM() {
        mPassword = "123456"
        // Expects user info to have been saved under "user_info"; its id is used as both the chat
        // user name and the login account.
        val userInfo = Hawk.get<UserInfoData>("user_info")
        LogCommon.d(TAG, "${userInfo.id}")
        Observable.just(User("${userInfo.id}", userInfo.userNickname, userInfo.avatar))
                .subscribeOn(Schedulers.io())
                .flatMap { _ ->
                    val loginResult = SmackManager.getInstance().login("${userInfo.id}", mPassword)
                    Observable.just<LoginResult>(loginResult)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loginResult ->
                    if (loginResult.user != null) {
                        LogCommon.d(TAG, loginResult.user.username)
                        LoginHelper.saveUser(loginResult.user)
                        // 登录成功后， 增加全局监听
                        SmackGlobalListenerManager.addGlobalListener()
                        SmackMultiChatManager.readLocalGroupChatJoinedChatRoom()
                    }
                }, { error -> LogCommon.e(TAG, error.message ?: "", error) })
    }

    /**
     * 登出
     */
    fun signOut() {
        // 关闭连接
        SmackManager.getInstance().disconnect()
    }

}
