// Stand-in for the backend's chat-account step: a user the API stand-in creates gets an account on the XMPP
// stand-in (stubs/prosody, 127.0.0.1:5222) by in-band registration, with the name and password start.sh gives the
// seed users (the user id, "123456": what IMCommon.loginIM logs in with).
package apistub;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqregister.AccountManager;

final class XmppAccount {
    private XmppAccount() {
    }

    static void create(long uid) {
        XMPPTCPConnection c = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setServiceName("203.0.113.10")
                .setHost("127.0.0.1").setPort(5222).setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        try {
            c.connect();
            AccountManager accounts = AccountManager.getInstance(c);
            accounts.sensitiveOperationOverInsecureConnection(true);
            accounts.createAccount(String.valueOf(uid), "123456");
        } catch (Exception e) {
            // no XMPP stand-in running, or the account is there (the store is seeded afresh and gives ids out again)
            System.err.println("apistub: no new XMPP account " + uid + ": " + e);
        } finally {
            c.disconnect();
        }
    }
}
