/*
 * Robolectric tests of LaunchActivity's start-up, covering the privacy consent dialog and which
 * login runs, checked against the local ApiServer's store. Consent is remembered as an MMKV flag,
 * and once the flag is set the dialog is skipped. Each test lets the launch run until the activity
 * finishes, then compares the server's user for the current token with the saved user info. The
 * device id is shared static state, so the test that clears it restores it afterwards.
 */
package com.jalvivan.module_host

import android.widget.TextView
import com.jalvivan.libbasecoreui.R
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.constants.ConfigConstants
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_host.activity.LaunchActivity
import com.jalvivan.module_host.viewmodel.LaunchViewModel
import com.wellemex.libdatarepository.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import testsupport.assertToast
import testsupport.idleUntil
import testsupport.startServer

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = startServer()
    }

    /**
     * Looks up, in the server's store, the user who owns the token the app holds now; the result
     * can be null, hence the !! at the call sites.
     */
    private fun tokenUser() = server.store.userOfToken(UserInfoUtils.getInstance().token)

    @Test
    fun firstStartAsksConsentThenLogsInAsGuest() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The latest dialog shown, which on a first start is the consent dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        idleUntil { activity.isFinishing }
        // Confirming stores the consent flag as true.
        assertTrue(MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, false))
        // The launch then logs in as a user of type "2" and saves that user locally.
        assertEquals("2", tokenUser()!!.type)
        assertEquals(tokenUser()!!.id, UserInfoUtils.getInstance().localUserInfo.id)
    }

    @Test
    fun laterStartSkipsTheDialog() {
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, true)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // With the flag already set, no dialog appears at all.
        assertNull(ShadowDialog.getLatestDialog())
        idleUntil { activity.isFinishing }
        assertEquals("2", UserInfoUtils.getInstance().userInfo.type)
    }

    @Test
    fun disagreeClosesTheApp() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        // Declining finishes the activity at once, with no idle; no login happens, so the token
        // stays empty.
        assertTrue(activity.isFinishing)
        assertTrue(UserInfoUtils.getInstance().token.isEmpty())
    }

    @Test
    fun savedPasswordUserLogsInByPassword() {
        val account = server.store.addAccount("13800000002", "secret")
        // A locally saved user of type "0" with this account, plus the password stored under
        // "user_pwd", make the launch log in with that account.
        UserInfoUtils.getInstance().saveUserInfoToLocal(UserInfoBean().apply { type = "0"; this.account = account.account })
        MmkvUtils.save("user_pwd", "secret")
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, true)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idleUntil { activity.isFinishing }
        assertEquals(account.id, tokenUser()!!.id)
        assertEquals(account.id, UserInfoUtils.getInstance().userInfo.id)
    }

    @Test
    fun savedWeChatUserLogsInAsThatAccount() {
        // The account's wechat and unionInfo match the unionInfo saved locally with type "3",
        // which selects this account.
        val account = server.store.newUser("3", "微信用户").apply { wechat = "wx-union-1"; unionInfo = wechat }
        UserInfoUtils.getInstance().saveUserInfoToLocal(UserInfoBean().apply { type = "3"; unionInfo = "wx-union-1" })
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, true)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idleUntil { activity.isFinishing }
        assertEquals(account.id, tokenUser()!!.id)
        assertEquals(account.id, UserInfoUtils.getInstance().userInfo.id)
    }

    @Test
    fun aFailedLoginIsShownAndTheLaunchGoesOn() {
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, true)
        val device = AppConfigInfo.UNIQUE_ID
        // With the device id cleared, login fails with a toast, but the launch still finishes.
        AppConfigInfo.UNIQUE_ID = ""
        try {
            val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            assertToast("缺少设备标识")
            idleUntil { activity.isFinishing }
        } finally {
            // Restores the static id so later tests run with it.
            AppConfigInfo.UNIQUE_ID = device
        }
    }

    @Test
    fun tokenRefusedWith602LogsInAgainSilently() {
        UserInfoUtils.getInstance().token = "expired"
        // Called directly, without the activity; the expired token is refused and a new login
        // follows.
        LaunchViewModel().getUserInfo()
        // Waits until the server knows the new token and the user info has been saved locally.
        idleUntil { tokenUser() != null && UserInfoUtils.getInstance().localUserInfo != null }
        // The silent login produces a user of type "2".
        assertEquals("2", tokenUser()!!.type)
    }
}
