/*
 * Holds a single XMPP connection to the Openfire server and hands it to the rest of the app for
 * login, one-to-one chat, group chat and custom IQ requests. The first getInstance() builds the
 * instance, whose constructor connects at once; later calls reuse it until disconnect() clears
 * both the connection and the singleton. Most public methods first call isConnected() and then act
 * on mConnection through Smack's per-connection managers. getConnection() tries to restore a lost
 * connection before returning it.
 */
package com.belnelin.openfire.smack;

import android.util.Log;

import com.belnelin.common.util.LogCommon;
import com.belnelin.common.util.MetaUtils;
import com.belnelin.common.util.ToastUtils;
import com.belnelin.openfire.entity.GroupIQ;
import com.belnelin.openfire.entity.LoginResult;
import com.belnelin.openfire.entity.User;

import java.io.IOException;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jivesoftware.smackx.muc.MultiUserChatManager;

/**
 *<p>Description: Smack is 服务， 用来实现连接openFire</p>
 */
public class SmackManager {

    private static final String TAG = "SmackManager";
    /**
     * Volatile so the double-checked locking in getInstance() never publishes a half-built
     * instance to another thread.
     */
    private static volatile SmackManager sSmackManager = null;
    private XMPPTCPConnection mConnection = null;
    /**
     * openfire的IP
     */
    public final static String SERVER_IP = MetaUtils.XMPP_HOST;
    /**
     * 服务器的名字,同openfire的openfire.xml配置文件中的<fqdn>标签内容一样。
     * 如果没有域名可以用IP
     */
    final static String SERVER_NAME = "203.0.113.10";
    /**
     * Openfire的端口，默认端口是5222
     */
    private final static int PORT = 5222;

    /**
     * Connects during construction, so the first getInstance() blocks on the network; if
     * connecting fails, mConnection stays null and later checks report not connected.
     */
    private SmackManager() {
        mConnection = connect();
    }

    /**
     * Checks once without a lock for speed and again inside it so that two threads racing here
     * build only one instance; after disconnect() sets the field to null, the next call builds a
     * new instance and connection.
     */
    public static SmackManager getInstance() {

        if (sSmackManager == null) {
            synchronized (SmackManager.class) {
                if (sSmackManager == null) {
                    sSmackManager = new SmackManager();
                }
            }
        }
        return sSmackManager;
    }

    /**
     * 连接服务器
     *
     * @return 连接成功时返回连接对象，失败时返回null
     */
    public XMPPTCPConnection connect() {

        // Any failure in building the configuration, registering the provider or connecting is
        // logged and turns into a null result; mConnection is only assigned when connect()
        // succeeds.
        try {
            // 增加超时时间，开发人员在环境很卡的情况下使用
            SmackConfiguration.setDefaultPacketReplyTimeout(10000);
            //这个版本的XMPPTCPConnectionConfiguration有点复杂，所以用Builder来设计的
            XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                    // 服务器支持时使用TLS连接
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                    // 设置登录openfire的名称
                    .setServiceName(SERVER_NAME)
                    // 设置openfire主机
                    .setHost(SERVER_IP)
                    //设置Resource：这个在部分书上讲解的不详细或者有跳跃，Resource也是环境中必要的一个元素，在connect时通过指定的Resource生成完整的JID
                    .setResource("phone")
                    // 设置安全模式：服务器支持时启用TLS
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                    // 设置Openfire端口
                    .setPort(PORT)
                    // 是否压缩;这个也是早期开发者使用比较多的一个属性，在后期服务器配置和网络增加的给他的直接影响就是没有意义了
                    .setCompressionEnabled(false)
                    .setSendPresence(false)
                    //设置debuger为true，读取smack底层信息
                    .setDebuggerEnabled(true).build();
            XMPPTCPConnection connection = new XMPPTCPConnection(config);

            //自定义扩展IQ
            ProviderManager.addIQProvider(GroupIQ.ELEMENT, GroupIQ.NAMESPACE, new MyIQProvider());

            //断开连接后自动重新连接
            Log.e("login19", "reconnectionSuccessful");
            // Smack keeps one ReconnectionManager per connection, so this enables automatic
            // reconnection with a fixed delay for this connection only.
            ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(connection);
            reconnectionManager.enableAutomaticReconnection();

            reconnectionManager.setFixedDelay(2);
            // The listener is attached before connect() so it is in place for the first
            // connection's events as well as for reconnects.
            connection.addConnectionListener(new SmackConnectionListener());

            //无需添加异常处理，因为这里使用了try-catch
            connection.connect();

            mConnection = connection;
            return connection;

        } catch (Exception e) {
            LogCommon.e(TAG, "connect()" + e.getMessage());
        }
        return null;
    }


    /**
     * 登录。
     *
     * @param account
     * @param password
     * @return 登录结果
     */
    public LoginResult login(String account, String password) {
        // Requires a live connection; a missing connection or a failed server login both come back
        // as a LoginResult(false, message) rather than as an exception.
        LogCommon.e(TAG, account);
        try {
            if (!isConnected()) {
                throw new IllegalStateException("服务器断开，请先连接服务器");
            }
            LogCommon.e(TAG, account);
            mConnection.login(account, password);
            User loginUser = new User(account, password);
            // The nickname is read from the server account's "name" attribute; if that lookup
            // fails, getAccountName() returns null and the user has no nickname.
            loginUser.setNickname(getAccountName());
            LogCommon.e(TAG, account);
            return new LoginResult(loginUser, true);
        } catch (Exception e) {
            LogCommon.e(TAG, "login: " + e.getMessage());
            return new LoginResult(false, e.getMessage());
        }
    }

    /**
     * Sends an "available" presence; the configuration turns off automatic presence on login, so
     * the server only sees this user as online after a call like this.
     */
    void offlineMes() {
        try {
            Presence presence = new Presence(Presence.Type.available);
            mConnection.sendPacket(presence);
        } catch (Exception e) {
            LogCommon.e(TAG, "offlineMes:" + e.getMessage());
        }
    }

    /**
     * Builds a new connection when none exists, or retries connect() on a dropped one. The
     * returned value can still be disconnected after a failed retry, or null if connect() failed.
     */
    public XMPPTCPConnection getConnection() {
        if (!isConnected() || null == mConnection) {
            if (mConnection == null) {
                mConnection = connect();
            } else if (!mConnection.isConnected()) {
                try {
                    mConnection.connect();
                } catch (SmackException | IOException | XMPPException e) {
                    LogCommon.e(TAG, "getConnection:" + e.getMessage());
                }
            }
        }
        return mConnection;
    }


    /**
     * 断开与服务器的连接
     */
    public boolean disconnect() {
        // Both fields are cleared even when there was no connection, so the next getInstance()
        // always starts over with a fresh instance and connection.
        Log.e("login21", "disconnect");
        if (mConnection != null) {

            mConnection.disconnect();
        }
        Log.e("login22", "disconnect");
        mConnection = null;
        sSmackManager = null;
        return true;
    }

    /**
     * 检测连接是否正常
     */
    private boolean isConnected() {
        // When this instance has no connection, a new singleton is built, and its constructor
        // connects; the check below still reads this instance's own field.
        if (mConnection == null) {
            sSmackManager = new SmackManager();
        }
        if (mConnection == null) return false;

        return mConnection.isConnected();
    }

    /**
     * 获取当前登录用户的用户名
     *
     * @return
     */
    public String getAccountName() {
        // Returns null if the attribute lookup fails, but throws if there is no connection, so
        // callers face two different failure forms.
        if (isConnected()) {
            try {
                return AccountManager.getInstance(mConnection).getAccountAttribute("name");
            } catch (Exception e) {
                LogCommon.e(TAG, "getAccountName:" + e.getMessage());
                return null;
            }
        }
        throw new NullPointerException("服务器连接失败，请先连接服务器");
    }


    /**
     * userId must already be a full address; SendMessageRunnable appends the domain before calling
     * this.
     */
    public Chat createChat(String userId) {
        if (!isConnected()) {
            throw new NullPointerException("服务器连接失败，请先连接服务器");
        }
        ChatManager chatManager = ChatManager.getInstanceFor(mConnection);
        return chatManager.createChat(userId);
    }


    ChatManager getChatManager() {
        if (!isConnected()) {
            throw new NullPointerException("服务器连接失败，请先连接服务器");
        }
        return ChatManager.getInstanceFor(mConnection);
    }

    /**
     * Unlike the chat methods, this shows a toast and returns null instead of throwing, so callers
     * must check for null.
     */
    MultiUserChatManager getMultiUserChatManager() {
        if (isConnected()) {
            return MultiUserChatManager.getInstanceFor(mConnection);
        } else {
            ToastUtils.showShortToast("服务器连接失败，请先连接服务器");
            return null;
        }
    }

    /**
     * 发送IQ
     *
     * @param iq
     * @throws SmackException.NotConnectedException
     */
    public void sendIQ(IQ iq) throws SmackException.NotConnectedException {
        // Overwrites whatever the caller set, so every IQ is sent as a "get" addressed to
        // SERVER_NAME and marked as coming from the logged-in user. There is no connection check,
        // so mConnection must be set.
        iq.setTo(SERVER_NAME);
        iq.setType(IQ.Type.get);
        iq.setFrom(mConnection.getUser());
        mConnection.sendStanza(iq);
    }

}
