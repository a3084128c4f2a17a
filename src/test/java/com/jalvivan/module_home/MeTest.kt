/*
 * Robolectric tests of the "me" tab and the personal screen, run against a local ApiServer that is
 * started before each test. Screens are hosted in one of two ways: by adding MeFragment to a bare
 * FragmentActivity, or by following the ARouter route and building the activity from the intent it
 * started. Each tap clicks a view and then drains the main looper, so posted work completes before
 * the asserts run. Started activities are read back from the application's shadow, and an EventBus
 * subscriber records every EventEntity code posted, so logout can be checked for exactly which
 * events it sends.
 */
package com.jalvivan.module_home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.galtalio.module_user.activity.DeleteAccountActivity
import com.galtalio.module_user.activity.PhoneLoginActivity
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.activity.PersonalActivity
import com.jalvivan.module_home.fragment.MeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testsupport.assertToast
import testsupport.startServer

@RunWith(RobolectricTestRunner::class)
class MeTest {

    private lateinit var server: ApiServer
    /**
     * Each test instance gets a fresh recorder, so codes never carry over from one test to the
     * next.
     */
    private val events = Events()

    /**
     * Collects the code of each EventEntity in posting order; tests compare the whole list, so a
     * duplicate or extra event fails them.
     */
    class Events {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun on(event: EventEntity) {
            codes += event.code
        }
    }

    @Before
    fun setUp() {
        server = startServer()
        // Registered before any screen is built, so events posted while a screen loads are
        // recorded too.
        EventBus.getDefault().register(events)
    }

    /**
     * The default bus outlives each test, so without unregistering it would keep earlier tests'
     * recorders subscribed.
     */
    @After
    fun tearDown() = EventBus.getDefault().unregister(events)


    private fun meTab(): View {
        // The plain FragmentActivity only serves as a container; commitNow attaches MeFragment
        // synchronously, so its views exist when the call returns.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MeFragment()).commitNow()
        val view = host.findViewById<View>(android.R.id.content)
        // Waits until the membership line begins with the non-member text, which shows that user
        // data has arrived; the helper therefore only suits users shown as non-members.
        idleUntil { text(view, R.id.tv_vip2).startsWith("您尚未开通会员") }
        return view
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun tap(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        // Idling the main looper runs whatever the click posted, such as a navigation or a toast,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The declared return type is a non-null Intent, so Kotlin throws here if nothing was started;
     * the customer-service check reads the shadow directly because it expects null.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun personal(): PersonalActivity {
        // Navigating the route makes ARouter start the activity; building from that intent gives
        // PersonalActivity whatever extras the route put on it.
        ARouter.getInstance().build("/home/route/PersonalActivity").navigation()
        return Robolectric.buildActivity(PersonalActivity::class.java, nextStarted()).setup().get()
    }

    @Test
    fun aGuestSeesLoginAndATapGoesToPhoneLogin() {
        // Called with no phone, logIn leaves the session this test treats as a guest's, whose name
        // field offers login.
        logIn()
        val me = meTab()
        assertEquals("立即登录", text(me, R.id.tv_user))
        tap(me, R.id.tv_user)
        assertEquals(PhoneLoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aLoggedInUserWithPropsSeesTheCount() {
        logIn("13800000001")
        // Props are keyed by the logged-in user id, so the count must be stored after logIn and
        // before the tab loads.
        server.store.props[UserInfoUtils.getInstance().userId] = 3
        val me = meTab()
        // The count line follows the non-member prefix after a newline and shows the stored value
        // 3.
        assertEquals("您尚未开通会员\n可还原次数:3", text(me, R.id.tv_vip2))
        assertEquals("用户0001", text(me, R.id.tv_user))
        tap(me, R.id.ll_kf) // customer service is WeChat's: nothing opens here
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun logOutTurnsTheUserIntoAGuestBeforeTheScreenCloses() {
        logIn("13800000001")
        val activity = personal()
        assertEquals("用户0001", text(activity.window.decorView, R.id.tv_user))
        tap(activity.window.decorView, R.id.ll_logout)
        // Logging out finishes the screen asynchronously, so the state checks wait for isFinishing
        // first.
        idleUntil { activity.isFinishing }
        // Both the in-memory user info and the locally saved copy must have become the type "2"
        // user.
        assertEquals("2", UserInfoUtils.getInstance().userInfo.type)
        assertEquals("2", UserInfoUtils.getInstance().localUserInfo.type)
        // Exactly one event, LOGIN_SUCCESS, and nothing else may be posted during logout.
        assertEquals(listOf(EventBusConstants.LOGIN_SUCCESS), events.codes)
        assertToast("退出成功")
    }

    @Test
    fun aGuestsLogOutIsRefused() {
        logIn()
        // Kept so the test can show that a refused logout leaves the same user in place.
        val guest = UserInfoUtils.getInstance().userId
        val activity = personal()
        tap(activity.window.decorView, R.id.ll_logout)
        assertToast("您还未登录")
        assertFalse(activity.isFinishing)
        assertEquals(guest, UserInfoUtils.getInstance().userId)
        // A refused logout posts nothing on the bus.
        assertTrue(events.codes.isEmpty())
    }

    @Test
    fun theDeleteAccountDialogLeadsToTheDeleteRouteWithPhoneAndId() {
        logIn("13800000001")
        val activity = personal()
        tap(activity.window.decorView, R.id.ll_cancel)
        // The dialog is looked up by its tag, so this string must match the tag PersonalActivity
        // shows it under.
        val dialog = activity.supportFragmentManager.findFragmentByTag("CloseAccountDialogFragment") as DialogFragment
        // The confirm button's id comes from libbasecoreui's resources, not this module's R.
        tap(dialog.requireView(), com.jalvivan.libbasecoreui.R.id.tv_sure)
        val intent = nextStarted()
        assertEquals(DeleteAccountActivity::class.java.name, intent.component!!.className)
        // The phone extra must equal the number used to log in, and the id extra must equal the
        // current user id.
        assertEquals("13800000001", intent.getStringExtra("phone"))
        assertEquals(UserInfoUtils.getInstance().userId, intent.getStringExtra("id"))
    }
}
