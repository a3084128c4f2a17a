/*
 * Drives the user module's login, registration and password-reset screens under Robolectric
 * against the test API server, and checks each outcome both on screen and in the server's store.
 * Two helpers feed the tests. smsCode clicks a screen's get-code button, types the picture code
 * the server stored into PicVerifyCodeDialog, and returns the SMS code the server then recorded.
 * passwordLogin opens LoginActivity, fills it in and waits for the screen to close or a toast to
 * appear. In this file every access to server.store is made while holding the store's own lock,
 * and tokenUser maps the app's current token back to the server's user so both sides can be
 * compared.
 */
package com.galtalio.module_user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.galtalio.module_user.activity.LoginActivity
import com.galtalio.module_user.activity.PhoneLoginActivity
import com.galtalio.module_user.activity.PwdSetActivity
import com.galtalio.module_user.activity.RegisterActivity
import com.galtalio.module_user.databinding.LayoutActivityNewForgetBinding
import com.galtalio.module_user.databinding.LayoutActivityNewLoginBinding
import com.galtalio.module_user.databinding.LayoutActivityNewRegisterBinding
import com.jalvivan.libbasecoreui.constants.ConfigConstants
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_host.activity.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import testsupport.assertToast
import testsupport.latestToast
import testsupport.idleUntil
import testsupport.startServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // Each test works against the ApiServer returned here; the field is lateinit because JUnit
        // creates the class before @Before runs.
        server = startServer()
    }

    @After
    fun tearDown() = testsupport.stopCountdowns()

    /**
     * Returns the server's user for the token the app holds now, or whatever userOfToken gives for
     * an unknown token, which is why callers add !!.
     */
    private fun tokenUser() = synchronized(server.store) { server.store.userOfToken(UserInfoUtils.getInstance().token) }

    /**
     * The first child of android.R.id.content is the layout set as the content view, and
     * getBinding returns the data binding attached to it; !! fails the test at once if that layout
     * was not inflated through data binding.
     */
    private inline fun <reified B : ViewDataBinding> bindingOf(activity: Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!


    /** The picture code the server shows, typed into the dialog: the server then sends the SMS code. */
    private fun smsCode(activity: FragmentActivity, phone: String, getCode: View): String {
        getCode.performClick()
        // A stored captcha for this phone shows that the dialog's request has reached the server,
        // so the code can be read from the store.
        idleUntil { synchronized(server.store) { server.store.captchas[phone] } != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("PicVerifyCodeDialog")!!.requireView()
        dialog.findViewById<EditText>(com.jalvivan.libbasecoreui.R.id.et_code).setText(synchronized(server.store) { server.store.captchas[phone] })
        dialog.findViewById<View>(com.jalvivan.libbasecoreui.R.id.tv_sure).performClick()
        // The dialog's removal marks that the picture code was accepted; only after this is the
        // SMS code read, and !! fails the test if the server stored none.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("PicVerifyCodeDialog") == null }
        return synchronized(server.store) { server.store.smsCodes[phone]!! }
    }

    private fun passwordLogin(phone: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = bindingOf<LayoutActivityNewLoginBinding>(activity)
        // Like every test in this file, ivCheck is clicked before btLogin is pressed.
        binding.ivCheck.performClick()
        binding.etInputPhone.setText(phone)
        binding.etInputPwd.setText(password)
        // Clears earlier toasts so latestToast sees only one raised by this attempt; otherwise a
        // stale toast would end the wait below at once.
        ShadowToast.reset()
        binding.btLogin.performClick()
        // Success finishes the activity and failure shows a toast, so either ends the wait;
        // callers tell the two apart by isFinishing.
        idleUntil { activity.isFinishing || latestToast() != null }
        return activity
    }

    @Test
    fun codeLoginWithTheSentCodeLogsInAndCloses() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        val binding = activity.binding
        binding.etInputPhone.setText("13800000001")
        val code = smsCode(activity, "13800000001", binding.tvVerifyCode)
        // Once a code has been sent, the get-code button stays disabled.
        assertFalse(binding.tvVerifyCode.isEnabled)
        binding.etInputCode.setText(code)
        assertTrue(binding.btLogin.isEnabled)
        binding.ivCheck.performClick()
        binding.btLogin.performClick()
        idleUntil { activity.isFinishing }
        // The server's user for the saved token has the phone number typed in, and the locally
        // stored user info carries the same id.
        assertEquals("13800000001", tokenUser()!!.phone)
        assertEquals(tokenUser()!!.id, UserInfoUtils.getInstance().localUserInfo.id)
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        activity.binding.ivCheck.performClick()
        activity.binding.etInputPhone.setText("13800000001")
        activity.binding.etInputCode.setText("0000")
        activity.binding.btLogin.performClick()
        // The server's error text reaches the user as a toast, and no token is saved.
        assertToast("验证码错误或已失效")
        assertFalse(activity.isFinishing)
        assertTrue(UserInfoUtils.getInstance().token.isEmpty())
    }

    @Test
    fun emptyPhoneIsRefused() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        activity.binding.ivCheck.performClick()
        activity.binding.etInputCode.setText("1234")
        activity.binding.btLogin.performClick()
        assertToast("请输入手机号")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun oneKeyAttemptFallsBackToTheCodePath() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        activity.binding.containerOneKey.performClick()
        // In the test environment the one-key pre-login fails with a toast starting with this
        // prefix, and the screen stays open with get-code enabled, so the code path is still
        // usable.
        assertTrue(latestToast()!!.startsWith("预登录失败"))
        assertFalse(activity.isFinishing)
        assertTrue(activity.binding.tvVerifyCode.isEnabled)
    }

    @Test
    fun passwordLoginKeepsNoPasswordAndALaterStartLogsInAgain() {
        // Seeds an account with a known password directly in the store.
        val account = synchronized(server.store) { server.store.addAccount("13800000002", "secret1") }
        assertTrue(passwordLogin("13800000002", "secret1").isFinishing)
        // After a successful login, nothing is kept under the "user_pwd" key.
        assertEquals("", MmkvUtils.get("user_pwd", ""))
        val first = UserInfoUtils.getInstance().token
        assertEquals(account.id, tokenUser()!!.id)

        // Sets the privacy-dialog flag so the launch screen starts as it would for a user who has
        // already seen it.
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, true)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idleUntil { launch.isFinishing }
        // The launch gets a token different from the first one that still maps to the same
        // account, so the user is logged in again without a stored password.
        assertNotEquals(first, UserInfoUtils.getInstance().token)
        assertEquals(account.id, tokenUser()!!.id)
    }

    @Test
    fun registerThenLogInWithTheNewPassword() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val binding = bindingOf<LayoutActivityNewRegisterBinding>(activity)
        binding.ivCheck.performClick()
        binding.etInputPhone.setText("13800000003")
        binding.etInputPwd.setText("newpass")
        binding.btLogin.performClick()
        idleUntil { activity.isFinishing }
        val registered = tokenUser()!!
        assertEquals("13800000003", registered.account)
        assertEquals("", MmkvUtils.get("user_pwd", ""))

        // Clears the token so the following login has to obtain a new one by password.
        UserInfoUtils.getInstance().token = ""
        assertTrue(passwordLogin("13800000003", "newpass").isFinishing)
        assertEquals(registered.id, tokenUser()!!.id)
    }

    @Test
    fun passwordResetBySmsCodeChangesThePassword() {
        val account = synchronized(server.store) { server.store.addAccount("13800000004", "oldpass") }
        val activity = Robolectric.buildActivity(PwdSetActivity::class.java).setup().get()
        val binding = bindingOf<LayoutActivityNewForgetBinding>(activity)
        binding.ivCheck.performClick()
        binding.etInputPhone.setText("13800000004")
        binding.etVerifyCode.setText(smsCode(activity, "13800000004", binding.tvVerifyCode))
        binding.etInputPwd.setText("newpass")
        binding.btLogin.performClick()
        assertToast("修改成功")
        // account is the object the store holds, so its password field shows the change the server
        // made.
        assertEquals("newpass", account.password)
        // The old password is now refused: the login screen stays open and shows the server's
        // wrong-credentials toast.
        assertFalse(passwordLogin("13800000004", "oldpass").isFinishing)
        assertToast("账号或密码错误")
    }
}
