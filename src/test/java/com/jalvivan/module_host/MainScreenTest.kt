/*
 * Drives the host's main screen under Robolectric against the ApiServer that startServer empties
 * for each test. launch() follows LaunchActivity to the MainActivity it starts and builds that
 * screen. loginAccount puts a logged-in phone account with a prop count at the server, and tap
 * clicks a Home tab view, then runs the looper a step. Each test then checks the intent the tap
 * started from the application's queue of started activities, or a tab, dialog or view state.
 */
package com.jalvivan.module_host

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.galtalio.module_user.activity.PhoneLoginActivity
import com.jalvivan.libbasecoreui.mvvm.launch.AppStartUtil
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.RubikCubeActivity
import com.jalvivan.module_home.event.MainTabEvent
import com.jalvivan.module_home.fragment.HomeFragment
import com.jalvivan.module_host.activity.LaunchActivity
import com.jalvivan.module_host.activity.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import testsupport.logIn
import testsupport.idleUntil
import testsupport.startServer

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private lateinit var server: ApiServer
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // startServer also clears the logged-in user, EventBus's default instance and
        // QuickClickUtils' last tap, so no screen from an earlier test receives this test's
        // events.
        server = startServer()
        // a later start: consent was given before, so the application starts the privacy tasks
        AppStartUtil.getInstance().startInvolvesPrivacyTask()
    }

    /** The launch as a later start goes: a silent login, then the main route. */
    private fun launch(): MainActivity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The launch screen finishes once it has started the next one; the condition is polled
        // while the looper runs, for up to ten seconds.
        idleUntil { launch.isFinishing }
        // nextStartedActivity takes the intent off the queue, so later peeks see only what the
        // main screen starts.
        val main = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // idleUntil { true } runs exactly one 50 ms looper step, because its body runs before the
        // condition is checked.
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { idleUntil { true } }
    }

    /** A phone account, logged in; props restore counts at the server. */
    private fun loginAccount(props: Int) {
        // logIn registers the number at the server, logs in and stores the token and user. The
        // tests call this after launch(), so the account and its props are in place before the
        // next tap.
        server.store.props[logIn("13800000009").id] = props
    }

    /** A view of the Home tab (the other tabs' pages are created too). */
    private fun home(main: MainActivity, id: Int): View =
        main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView().findViewById(id)

    private fun tap(main: MainActivity, id: Int) {
        home(main, id).performClick()
        idleUntil { true }
    }

    /**
     * Pops the oldest started intent; callers that must wait use peekNextStartedActivity first,
     * which leaves it queued.
     */
    private fun started(): Intent = app.nextStartedActivity

    @Test
    fun threeTabsSwitchByTapAndByEvent() {
        val main = launch()
        // The unqualified R in this file is the home module's, so host views need the full name.
        val tabs = main.findViewById<ViewGroup>(com.jalvivan.module_host.R.id.bt_tab)
        val pager = main.findViewById<ViewPager2>(com.jalvivan.module_host.R.id.vp)
        assertEquals(3, tabs.childCount)
        assertTrue(((tabs.getChildAt(2) as ViewGroup).getChildAt(1) as TextView).text == "我的")
        tabs.getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
        // No looper step follows the post, so the pager must switch while the event is being
        // delivered.
        EventBus.getDefault().post(MainTabEvent(2))
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun guestsTimerTapGoesToPhoneLogin() {
        // No account was logged in, so this tap must start phone login.
        tap(launch(), R.id.iv_timer)
        assertEquals(PhoneLoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun photoRestoreWithoutPropsOffersVipOrAdAndTheAdLeadsThere() {
        val main = launch()
        loginAccount(props = 0)
        tap(main, R.id.iv_photo)
        // The dialog fragment is added asynchronously; waiting until it is resumed makes sure its
        // view exists before the click.
        idleUntil { main.supportFragmentManager.findFragmentByTag("DialogChoiceAdOrVip")?.isResumed == true }
        main.supportFragmentManager.findFragmentByTag("DialogChoiceAdOrVip")!!.requireView().findViewById<View>(com.jalvivan.libbasecoreui.R.id.tv_ad).performClick()
        idleUntil { app.peekNextStartedActivity() != null }
        val intent = started()
        assertEquals(RubikCubeActivity::class.java.name, intent.component!!.className)
        // With no props, the ad path starts the page with an empty prop id.
        assertEquals("", intent.getStringExtra("prop_id"))
    }

    @Test
    fun photoRestoreWithAPropPassesItsId() {
        val main = launch()
        loginAccount(props = 2)
        tap(main, R.id.iv_photo)
        idleUntil { app.peekNextStartedActivity() != null }
        // With two props, the started page gets the id of a prop held at the server.
        assertEquals("prop-375911", started().getStringExtra("prop_id"))
    }

    @Test
    fun fillColourPageGetsTheToken() {
        val main = launch()
        loginAccount(props = 1)
        tap(main, R.id.iv_add_color)
        idleUntil { app.peekNextStartedActivity() != null }
        val intent = started()
        assertEquals(X5WebActivity::class.java.name, intent.component!!.className)
        // The current token and the prop id must be the last query parameters of the page URL.
        assertTrue(intent.getStringExtra("WebUrl")!!.endsWith("token=${UserInfoUtils.getInstance().token}&propId=prop-375911"))
    }

    @Test
    fun closedRemoveAdsStripStaysHidden() {
        val main = launch()
        assertEquals(View.VISIBLE, home(main, R.id.fl_ad).visibility)
        tap(main, R.id.iv_delete_ad)
        assertEquals(View.GONE, home(main, R.id.fl_ad).visibility)
        // A second main screen is launched here and its strip is hidden too, so closing the strip
        // lasts beyond the first activity.
        assertEquals(View.GONE, home(launch(), R.id.fl_ad).visibility)
    }
}
