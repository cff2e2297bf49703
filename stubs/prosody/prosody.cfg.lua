-- Stand-in for the app's XMPP server (the code names Openfire; Debian's prosody serves the same protocol here).
-- The virtual host carries the code's XMPP domain (SmackManager.SERVER_NAME, HawkConstant.SMACK_SERVER_NAME) as a
-- name only: clients connect to 127.0.0.1 (manifest meta-data XMPP_HOST). Started by start.sh, which sets
-- PROSODY_DATA (data, pid and log folder) and creates the accounts.

admins = { }
run_as_root = true
prosody_user = ENV_PROSODY_USER or "prosody"
pidfile = (ENV_PROSODY_DATA or "/tmp/zhaixing-prosody") .. "/prosody.pid"
data_path = (ENV_PROSODY_DATA or "/tmp/zhaixing-prosody")
certificates = (ENV_PROSODY_DATA or "/tmp/zhaixing-prosody")
log = { { levels = { min = "info" }, to = "file", filename = (ENV_PROSODY_DATA or "/tmp/zhaixing-prosody") .. "/prosody.log" } }

-- Only client connections, only on this machine: no server-to-server, no HTTP.
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_direct_tls_ports = { }
modules_disabled = { "s2s" }

modules_enabled = {
    "roster"; "saslauth"; "disco"; "ping"; "private"; "vcard";
    -- jabber:iq:register: the signed-in account-info query (SmackManager.getAccountName) is answered
    "register";
    -- chat messages to users who are offline are kept and delivered at their next presence
    "offline";
}

-- No certificates, no TLS: the client's SecurityMode.ifpossible then goes on in plain text.
c2s_require_encryption = false
s2s_require_encryption = false
allow_unencrypted_plain_auth = true
authentication = "internal_hashed"
-- Accounts are made by start.sh (prosodyctl register) for the seed users and by the API stand-in (in-band
-- registration, apistub.XmppAccount) for each user it creates; the app never registers one.
allow_registration = true
storage = "internal"

VirtualHost "203.0.113.10"

-- Group chat rooms (SmackMultiChatManager, GroupInfoData.chatRoomJid): open, kept, created by their first join.
Component "conference.203.0.113.10" "muc"
    modules_enabled = { "muc_mam" }
    restrict_room_creation = false
    muc_room_locking = false
    muc_room_default_persistent = true
    muc_room_default_public = true
