/*
 * Drives LoginActivityKt from its privacy dialog through each login route against an ApiServer on
 * the app's port. The routes are phone and SMS code, registration of an unknown number, one-click
 * with the phone's own number, a denied permission, and third-party sign-in. Pages are told apart
 * by the fragment in login_container. Success is judged by the main activity appearing among the
 * started activities and by what Hawk then holds. Helpers idle the main looper after taps and poll
 * with waitFor, since HTTP answers arrive off the main thread.
 */
package com.belnelin.ui.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.RobolectricTestRunner
import apistub.ApiServer
import cn.sharesdk.framework.ShareSDK
import com.belnelin.R
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.ui.fragments.InputCodeFragment
import com.belnelin.ui.fragments.InputUserInfoFragment
import com.belnelin.ui.fragments.LocalOneClickLoginFragment
import com.belnelin.ui.fragments.LoginRegisteredFragment
import com.orhanobut.hawk.Hawk
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The login screen as the splash opens it, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityKtTest {

    companion object {
        /**
         * Kept as a class name string so it can be compared with the names started() returns.
         */
        private const val MAIN = "com.belnelin.ui.activities.MainActivity"
        private var server: ApiServer? = null

        @BeforeClass @JvmStatic
        fun startApi() {
            // The app's SERVER_HOST names port 8090; another test run on this machine may hold it for a while.
            for (attempt in 1..240) {
                // Tries up to 240 times, 500 ms apart, which is about 120 s in all. The last call
                // outside the loop lets a BindException escape, so the class fails with its cause.
                try {
                    server = ApiServer.start(8090)
                    return
                } catch (busy: java.net.BindException) {
                    Thread.sleep(500)
                }
            }
            server = ApiServer.start(8090)
        }

        @AfterClass @JvmStatic
        fun stopApi() {
            server?.stop()
        }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // The 10 s deadline is checked after the condition, so a condition that is already true
        // never fails.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling first runs results that were posted to the main looper before each check.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The failure message names what was awaited and the latest toast, which often tells
            // why the flow stopped.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
            Thread.sleep(50)
        }
    }

    /** The login screen as the splash starts it; the privacy dialog answered "enter" unless [consent] is false. */
    private fun start(consent: Boolean = true): LoginActivityKt {
        val activity = Robolectric.buildActivity(LoginActivityKt::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing btn_enter answers the privacy dialog; with consent false the dialog is left
        // open for the test to use.
        if (consent) privacyDialog().findViewById<View>(R.id.btn_enter).performClick()
        return activity
    }

    /**
     * The cast fails if the latest dialog is not the privacy dialog.
     */
    private fun privacyDialog() = ShadowDialog.getLatestDialog() as PrivacyDialog

    private fun LoginActivityKt.top() = supportFragmentManager.findFragmentById(R.id.login_container)

    private fun LoginActivityKt.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activities this screen started so far (the permission requests among them). */
    private fun LoginActivityKt.started(): List<String> =
            generateSequence { shadowOf(this).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    /**
     * Because started() consumes intents, an earlier call after the login could already have
     * removed the main screen, and this wait would then time out.
     */
    private fun LoginActivityKt.waitForMain() = waitFor("the main screen") { MAIN in started() }

    private fun LoginActivityKt.requestCode(phone: String): Int {
        click(R.id.iv_login_phone)
        assertTrue(top() is LoginRegisteredFragment)
        findViewById<EditText>(R.id.et_login_phone).setText(phone)
        click(R.id.tv_login_get_code)
        waitFor("the code page") { top() is InputCodeFragment }
        // The code is read from the code page's arguments, so the test can type the right code
        // without any SMS.
        return top()!!.requireArguments().getInt(InputCodeFragment.ARGS_VERIFICATION_CODE)
    }

    private fun LoginActivityKt.typeCode(code: String) {
        findViewById<EditText>(R.id.et_input_code).setText(code)
        click(R.id.tv_input_code_login)
    }

    /**
     * Mode 0 is MODE_PRIVATE, for the "share_data" file where the dialog keeps its answer.
     */
    private fun prefs() = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("share_data", 0)

    @Test
    fun privacyConsentIsAskedLinksThePolicyAndIsRemembered() {
        val activity = start(consent = false)
        val dialog = privacyDialog()
        assertTrue(dialog.isShowing)
        val tips = dialog.findViewById<TextView>(R.id.tv_privacy_tips)
        // single() fails unless the tips text holds exactly one clickable span.
        val policy = (tips.text as Spanned).getSpans(0, tips.text.length, ClickableSpan::class.java).single()
        policy.onClick(tips)
        assertTrue(PrivacyPolicyActivity::class.java.name in activity.started())
        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        val policyText = ArrayList<View>()
        // Searches the policy page's views for the policy text; exactly one view must contain it.
        page.window.decorView.findViewsWithText(policyText, page.getString(R.string.privacy_policy_content), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, policyText.size)

        dialog.findViewById<View>(R.id.btn_enter).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        assertTrue(prefs().getBoolean("sp_privacy", false))
        // Consent is stored with a version code of 1 next to the flag.
        assertEquals(1L, prefs().getLong("sp_version_code", 0L))
    }

    @Test
    fun refusedConsentLeaves() {
        val activity = start(consent = false)
        privacyDialog().findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(activity.isFinishing)
        // The default of true means only a stored false passes, so the refusal must really be
        // written.
        assertFalse(prefs().getBoolean("sp_privacy", true))
    }

    @Test
    fun phoneAndSmsCodeLogsInAndEndsOnTheMainScreen() {
        val activity = start()
        val code = activity.requestCode("13800000001")
        // code + 1 is a wrong code, for example 1234 becomes 1235; it must be refused while the
        // code page stays on top.
        activity.typeCode((code + 1).toString())
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.top() is InputCodeFragment)

        activity.typeCode(code.toString())
        activity.waitForMain()
        assertTrue(ShadowToast.showedToast("登录成功"))
        assertEquals(1001L, Hawk.get<Any>("uid"))
        assertEquals("星星", Hawk.get<UserInfoData>("user_info").userNickname)
    }

    @Test
    fun unregisteredPhoneRegistersAndEndsOnTheMainScreen() {
        val activity = start()
        val code = activity.requestCode("13900000011")
        activity.typeCode(code.toString())
        // The unregistered number leads to the register page, with the toast saying why.
        waitFor("the register page (code 1)") { activity.top() is InputUserInfoFragment }
        assertEquals("该手机号未注册，请先注册", ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_user_nickname).setText("小周")
        activity.findViewById<RadioButton>(R.id.rb_user_sex_woman).isChecked = true
        activity.click(R.id.tv_user_info_register)
        activity.waitForMain()
        assertEquals("小周", Hawk.get<UserInfoData>("user_info").userNickname)
        // Only the type of uid is checked, since the new user's ID is given by the server.
        assertTrue(Hawk.get<Any>("uid") is Long)
    }

    @Test
    fun oneClickWithThePhonesOwnNumberEndsOnTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS)
        // The phone number carries a +86 prefix, and the page must show it without that prefix:
        // "+8613800000002" becomes "13800000002".
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("+8613800000002")
        val activity = start()
        activity.click(R.id.ll_login_phone)
        assertTrue(activity.top() is LocalOneClickLoginFragment)
        assertEquals("13800000002", activity.findViewById<TextView>(R.id.tv_one_click_phone).text.toString())

        activity.click(R.id.tv_one_click_login)
        activity.waitForMain()
        assertEquals(1002L, Hawk.get<Any>("uid"))
    }

    @Test
    fun deniedPermissionFallsBackToPhoneAndSmsCode() {
        val activity = start()
        activity.click(R.id.ll_login_phone)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_PHONE_STATE))
        // Answers the last permission request with PERMISSION_DENIED for every requested
        // permission, with an array of the same size.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.top() is LoginRegisteredFragment)
    }

    @Test
    fun thirdPartyCancelAndErrorSaySoAndSignInEndsOnTheMainScreen() {
        val activity = start()
        activity.click(R.id.iv_login_wx)
        // With nothing queued on ShareSDK, the iv_login_wx tap must end with this toast and no
        // dialog left open.
        assertEquals("授权已取消", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Queues an error for the next sign-in only, so the iv_login_qq tap fails and the main
        // screen is never started.
        ShareSDK.setNextSignInErrorForTest(IllegalStateException("QQ is not installed"))
        activity.click(R.id.iv_login_qq)
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast())
        assertFalse(MAIN in activity.started())

        // Queues a successful sign-in with this openid; the server maps it to user 1002.
        ShareSDK.setNextSignInForTest("wx-openid-1002")
        activity.click(R.id.iv_login_wx)
        activity.waitForMain()
        assertEquals(1002L, Hawk.get<Any>("uid"))
    }
}
