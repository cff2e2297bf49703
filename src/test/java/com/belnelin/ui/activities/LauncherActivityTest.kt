/*
 * Runs the splash activity against an ApiServer on port 8090, started once for the class, and
 * checks where it goes next. Without a stored login, with a refused token or with no network, it
 * must open login. With a stored token the server still accepts, it must open the main screen.
 * Tests poll with waitUntil for results that come back over HTTP, read them from Hawk, and inspect
 * the next activity the application started.
 */
package com.belnelin.ui.activities

import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import apistub.ApiServer
import com.belnelin.R
import com.belnelin.coremodel.datamodel.http.entities.ConfigData
import com.belnelin.coremodel.datamodel.http.entities.LoginData
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.waitUntil
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The splash loads the server's config, counts down, then opens login or, for a stored login, the main screen. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    companion object {
        /**
         * Set in startServer before any test runs, and stopped once after the last test.
         */
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic fun startServer() { server = ApiServer.start(8090) }

        @AfterClass @JvmStatic fun stopServer() { server.stop() }
    }

    @Test
    fun withoutLoginTheSplashShowsTheConfigThenOpensLogin() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val app = shadowOf(activity.application)
        // The config comes back asynchronously and is kept in Hawk, so the test waits for it
        // there.
        waitUntil { Hawk.get<ConfigData>("config") != null }
        assertEquals("1.0.0", Hawk.get<ConfigData>("config").androidVer)
        // peek leaves the intent in place, so nextStartedActivity on the next line still returns
        // it.
        waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(LoginActivityKt::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** The splash with a stored login of user 1001 holding [token], once it has opened the next screen. */
    private fun splashWithStoredLogin(token: String): LauncherActivity {
        // The login is stored under login_info, uid and token. The two callers differ only in the
        // token, so the server's answer to it decides the next screen.
        Hawk.put("login_info", Gson().fromJson("{\"id\":1001,\"token\":\"$token\"}", LoginData::class.java))
        Hawk.put("uid", 1001L)
        Hawk.put("token", token)
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Waits with peek, not by consuming the intent, so callers can still read the started
        // activity themselves.
        waitUntil { shadowOf(activity.application).peekNextStartedActivity() != null }
        return activity
    }

    @Test
    fun withAStoredLoginTheSplashLoadsTheUserThenOpensTheMainScreen() {
        val activity = splashWithStoredLogin("tok-1001")
        assertEquals(MainActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
        assertEquals(1001L, Hawk.get<UserInfoData>("user_info").id)
        // The countdown text must already be showing, ending in "S".
        assertTrue(activity.findViewById<TextView>(R.id.text_count_down).text.endsWith("S"))
    }

    @Test
    fun aStoredLoginTheServerNoLongerTakesOpensLogin() {
        val activity = splashWithStoredLogin("tok-gone")
        assertEquals(LoginActivityKt::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingTheSplashStopsItsCountdown() {
        val controller = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        waitUntil { Hawk.get<ConfigData>("config") != null }
        controller.pause().stop().destroy()
        // Five seconds of looper time pass after destroy, and no activity may be started; that
        // shows the countdown did not outlive the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(shadowOf(controller.get().application).peekNextStartedActivity())
    }

    @Test
    fun withoutNetworkTheSplashGoesStraightToLogin() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network info, the activity is expected to go to login during setup
        // itself, with no waiting.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(LoginActivityKt::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
        assertEquals("网络未连接！", ShadowToast.getTextOfLatestToast())
    }
}
