/*
 * Robolectric tests of the account binding flows, run against an ApiServer whose Store holds
 * users, tokens, captchas and SMS codes. Each test logs a user in directly through the store and
 * UserInfoUtils, drives real activities by clicking views, and waits with idleUntil for store
 * state or for an activity to finish. It then checks both the UI and the store. Every store access
 * goes through store, which holds server.store's monitor while the block runs. The paths covered
 * are binding a free phone, taking over a phone held by another account, refusing to unbind the
 * only WeChat login, and deleting an account.
 */
package com.galtalio.module_user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.galtalio.module_user.activity.BindPhoneActivity
import com.galtalio.module_user.activity.DeleteAccountActivity
import com.galtalio.module_user.activity.UnBindFailedActivity
import com.galtalio.module_user.activity.UserBindActivity
import com.galtalio.module_user.databinding.ActivityUnbindFailedBinding
import com.galtalio.module_user.databinding.ActivityUserBindBinding
import com.galtalio.module_user.databinding.LayoutActivityNewBindPhoneBinding
import com.galtalio.module_user.databinding.LayoutActivityNewCancelBinding
import com.google.gson.Gson
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.wellemex.libdatarepository.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Store
import testsupport.idleUntil
import testsupport.assertToast

@RunWith(RobolectricTestRunner::class)
class BindTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = testsupport.startServer()
    }

    @After
    fun tearDown() = testsupport.stopCountdowns()

    /**
     * The block runs with the store's monitor held, so each read or write from a test sees the
     * store in one consistent state.
     */
    private fun <T> store(block: Store.() -> T): T = synchronized(server.store) { server.store.block() }

    /** The user logged in on the server and in the app, as a login leaves it. */
    private fun logIn(user: Store.User): Store.User {
        // login on the store yields the token the app sends. The user is then copied into a
        // UserInfoBean through a Gson round trip, so fields with matching names carry over.
        UserInfoUtils.getInstance().token = store { login(user) }
        val bean = Gson().fromJson(Gson().toJson(user), UserInfoBean::class.java)
        UserInfoUtils.getInstance().setUserInfo(bean)
        // The tests later read both userInfo and localUserInfo, so both copies are set.
        UserInfoUtils.getInstance().saveUserInfoToLocal(bean)
        return user
    }

    /**
     * A guest has type "2" and a device unionInfo. The account deletion test expects to end in a
     * session of this same type.
     */
    private fun guest() = logIn(store { newUser("2", "游客").also { it.unionInfo = "device-1" } })

    /**
     * The first child of the content frame is the layout the activity set. The !! fails at once if
     * it has no binding.
     */
    private inline fun <reified B : ViewDataBinding> bindingOf(activity: Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Returns the next Intent the app started; each call consumes one.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * single() fails the test if the text matches no view or several views, so the click target is
     * unambiguous.
     */
    private fun clickText(root: View, text: String) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

    private fun dialogView(activity: FragmentActivity, tag: String): View {
        // Idling the main looper lets the pending fragment transaction commit before the lookup by
        // tag.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The picture code typed into the dialog; the server then sends the SMS code. */
    private fun smsCode(activity: FragmentActivity, phone: String, getCode: View): String {
        getCode.performClick()
        // The captcha held in the store is typed in, as if the user had read it from the picture.
        idleUntil { store { captchas[phone] } != null }
        val dialog = dialogView(activity, "PicVerifyCodeDialog")
        dialog.findViewById<EditText>(com.jalvivan.libbasecoreui.R.id.et_code).setText(store { captchas[phone] })
        dialog.findViewById<View>(com.jalvivan.libbasecoreui.R.id.tv_sure).performClick()
        // Confirming the picture code makes the server issue the SMS code, which is read back from
        // the store.
        idleUntil { store { smsCodes[phone] } != null }
        return store { smsCodes[phone]!! }
    }

    /** From the binding page's phone row: BindPhoneActivity (type 4), code and bind. */
    private fun bindPhone(page: ActivityUserBindBinding, phone: String): BindPhoneActivity {
        (page.tvWxPhone.parent as View).performClick()
        val intent = nextStarted()
        // Type "4" is the extra that the phone row on the binding page sends.
        assertEquals("4", intent.getStringExtra("type"))
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java, intent).setup().get()
        val binding = bindingOf<LayoutActivityNewBindPhoneBinding>(activity)
        // The agreement must be ticked before submitting; the deletion test shows the refusal when
        // it is not.
        binding.ivCheck.performClick()
        binding.etInputPhone.setText(phone)
        binding.etVerifyCode.setText(smsCode(activity, phone, binding.tvVerifyCode))
        binding.btLogin.performClick()
        // The wait ends when the activity finishes, which happens both on a successful bind and on
        // the taken-phone path.
        idleUntil { activity.isFinishing }
        return activity
    }

    private fun bindPage(): ActivityUserBindBinding =
        bindingOf(Robolectric.buildActivity(UserBindActivity::class.java).setup().get())

    @Test
    fun bindingAFreePhoneShowsItOnTheBindingPage() {
        val me = guest()
        val page = bindPage()
        bindPhone(page, "13800000011")
        // The page masks the middle four digits: 13800000011 shows as 138****0011.
        assertEquals("138****0011", page.tvWxPhone.text.toString())
        assertEquals(View.VISIBLE, page.tvPhoneHb.visibility)
        // me is the store's own object, so its phone shows the server side of the bind.
        assertEquals("13800000011", me.phone)
        assertEquals("13800000011", UserInfoUtils.getInstance().localUserInfo.phone)
    }

    @Test
    fun aPhoneHeldByAnotherAccountIsTakenOver() {
        // An existing account already holds this number before the guest tries to bind it.
        val holder = store { addAccount("13800000012", "secret1") }
        val me = guest()
        val page = bindPage()
        bindPhone(page, "13800000012")
        assertToast("该手机号已被其他账号绑定")
        // After the toast, the next started activity must be the failure page, carrying the
        // holder's details.
        val intent = nextStarted()
        assertEquals(UnBindFailedActivity::class.java.name, intent.component!!.className)
        val failed = Robolectric.buildActivity(UnBindFailedActivity::class.java, intent).setup().get()
        val binding = bindingOf<ActivityUnbindFailedBinding>(failed)
        // The failure page fills its data later, so the test waits until the binding has it.
        idleUntil { binding.data != null }
        assertEquals("手机号绑定失败", binding.myActionBar.tv_title.text.toString())
        // loginUserVoBinding is the account that currently holds the number.
        assertEquals(holder.id, binding.data!!.loginUserVoBinding.id)

        clickText(binding.root, "换绑到当前账号")
        // The takeover needs a second confirmation in DialogSureChangeBind.
        clickText(dialogView(failed, "DialogSureChangeBind"), "确定换绑")
        idleUntil { failed.isFinishing }
        assertToast("换绑成功~")
        assertEquals("13800000012", me.phone)
        // After the takeover the number has moved: the guest has it and the former holder has
        // none.
        assertNull(holder.phone)
        // The earlier binding page, still alive, now shows the masked new number.
        assertEquals("138****0012", page.tvWxPhone.text.toString())
    }

    @Test
    fun unbindingWeChatWithoutAPhoneIsRefused() {
        // This account has a WeChat nickname and unionInfo but no phone, so WeChat is its only
        // login.
        logIn(store { newUser("3", "微信用户").also { it.wxnickName = "微信用户"; it.unionInfo = "wx-1" } })
        val page = bindPage()
        val activity = page.root.context as FragmentActivity
        assertEquals("已绑定:微信用户", page.tvWxBind.text.toString())
        (page.tvWxBind.parent as View).performClick()
        dialogView(activity, "BindOrChangeWxDialogFragment").findViewById<TextView>(R.id.tv_unbind).performClick()
        // The unbind is refused, and the local nickname stays as it was.
        assertToast("当前只有一个账号被绑定,不能进行解绑操作")
        assertEquals("微信用户", UserInfoUtils.getInstance().localUserInfo.wxnickName)
    }

    @Test
    fun deletingTheAccountNeedsTheAgreementAndTheCodeAndLeavesAGuestSession() {
        // addAccount gives an account with a phone and a password, logged in like any other
        // session.
        val me = logIn(store { addAccount("13800000014", "secret1") })
        val intent = Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity::class.java)
            .putExtra("phone", me.phone).putExtra("id", me.id)
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java, intent).setup().get()
        val binding = bindingOf<LayoutActivityNewCancelBinding>(activity)
        assertEquals("13800000014", binding.etInputPhone.text.toString())

        // The first attempt has a code typed in but the agreement unticked, so the agreement toast
        // comes first.
        binding.etVerifyCode.setText("000000")
        binding.btLogin.performClick()
        assertToast("请先阅读并同意相关协议")
        binding.ivCheck.performClick()
        binding.btLogin.performClick()
        // With the agreement ticked, a code the server never issued is rejected and nothing is
        // deleted.
        assertToast("验证码错误或已失效")
        assertFalse(activity.isFinishing)
        // Comparing with the store's user confirms the record is still there.
        assertEquals(me, store { users[me.id] })

        binding.etVerifyCode.setText(smsCode(activity, "13800000014", binding.tvVerifyCode))
        binding.btLogin.performClick()
        idleUntil { activity.isFinishing }
        // With the real code the account is removed from the store, and the app falls back to a
        // new token.
        assertNull(store { users[me.id] })
        val guest = store { userOfToken(UserInfoUtils.getInstance().token) }!!
        // The new session has type "2", like guest(), and the app's user id matches it.
        assertEquals("2", guest.type)
        assertEquals(guest.id, UserInfoUtils.getInstance().userInfo.id)
    }
}
