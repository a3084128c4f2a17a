/*
 * Exercises shared UI pieces under Robolectric: dialogs and their callbacks, the picture-code
 * dialog against the test server, the login check, the feedback screen and the web screen. Dialogs
 * are shown on a plain FragmentActivity host, and tests record each callback in a list whose final
 * order is asserted. Clicks go through click(), which follows performClick with an idling step.
 * The web tests find the WebView by walking the view tree and inspect it through its Robolectric
 * shadow: the loaded URL, the loaded data and the JavaScript interface.
 */
package com.jalvivan.libbasecoreui

import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.galtalio.module_user.dialog.UserAgreementDialog
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog
import com.jalvivan.libbasecoreui.dialog.TipsDialogFragment
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.libbasecoreui.ui.FeedBackActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.wellemex.libdatarepository.bean.UserInfoBean
import com.galtalio.module_user.activity.PhoneLoginActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
import testsupport.latestToast
import testsupport.startServer

@RunWith(RobolectricTestRunner::class)
class SharedScreensTest {

    private lateinit var server: ApiServer
    /**
     * Built lazily, so only tests that use the host create an activity, and they do so after setUp
     * has started the server.
     */
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        server = startServer()
    }

    /**
     * Called after every test, so countdowns started in one test are not left running into the
     * next.
     */
    @After
    fun tearDown() = testsupport.stopCountdowns()

    private fun click(view: TextView) {
        view.performClick()
        idleUntil { true }
    }

    @Test
    fun dialogsTellTheirListeners() {
        val said = mutableListOf<String>()
        val tips = TipsDialogFragment().apply {
            setData("提示")
            setOnMessageDialogListener(object : TipsDialogFragment.OnMessageDialogListener {
                override fun setPositiveButton() { said += "tips sure" }
                override fun setNegativeButton() { said += "tips cancel" }
            })
        }
        tips.show(host.supportFragmentManager)
        idleUntil { tips.isResumed }
        // Pressing tv_sure on the tips dialog calls only the positive callback.
        click(tips.requireView().findViewById(R.id.tv_sure))
        // tv_ad reports 1 and tv_vip reports 0, as the list asserted below shows.
        choose(R.id.tv_ad) { said += "choice $it" }
        choose(R.id.tv_vip) { said += "choice $it" }
        val close = CloseAccountDialogFragment().apply { setOnCallBack { said += "close account" } }
        close.show(host.supportFragmentManager)
        idleUntil { close.isResumed }
        // Cancel on the close-account dialog calls nothing: the expected list has no "close
        // account" entry.
        click(close.requireView().findViewById(R.id.tv_cancel))
        val agreement = UserAgreementDialog(host).apply { onAgreeCallback = { said += "agree" } }
        agreement.show()
        click(agreement.findViewById(R.id.tv_agree))
        // This list checks the callbacks that fired, their order, and that no others fired.
        assertEquals(listOf("tips sure", "choice 1", "choice 0", "agree"), said)
        // Agreeing also dismisses the agreement dialog.
        assertFalse(agreement.isShowing)
    }

    private fun choose(button: Int, listener: (Int) -> Unit) {
        // The dialog that isNeedToShowDialog shows is then found by its tag,
        // "DialogChoiceAdOrVip".
        PublicFunction.isNeedToShowDialog(host.supportFragmentManager, listener)
        idleUntil { host.supportFragmentManager.findFragmentByTag("DialogChoiceAdOrVip")?.isResumed == true }
        click(host.supportFragmentManager.findFragmentByTag("DialogChoiceAdOrVip")!!.requireView().findViewById(button))
    }

    @Test
    fun pictureCodeUnlocksTheSmsCode() {
        val said = mutableListOf<String>()
        val dialog = PicVerifyCodeDialog().apply {
            setmPhoneNum("13800000003")
            setDialogButtonListener(object : DialogButtonListener {
                override fun onConfirm() { said += "confirm" }
                override fun onCancel() { said += "cancel" }
            })
        }
        dialog.show(host.supportFragmentManager)
        // Showing the dialog makes it request a picture code, so the test waits until the server
        // holds one for this phone.
        idleUntil { server.store.captchas["13800000003"] != null }
        val code = dialog.requireView().findViewById<EditText>(R.id.et_code)
        // Uses "0000" unless that is the real code, in which case it uses "1111", so the first try
        // is always wrong.
        code.setText("0000".takeIf { it != server.store.captchas["13800000003"] } ?: "1111")
        dialog.requireView().findViewById<TextView>(R.id.tv_sure).performClick()
        // Waits for the error toast and for a stored captcha together, so the code typed next is
        // the one the server holds after the failure.
        idleUntil { latestToast() == "图形验证码错误" && server.store.captchas["13800000003"] != null }
        code.setText(server.store.captchas["13800000003"])
        dialog.requireView().findViewById<TextView>(R.id.tv_sure).performClick()
        // A correct code fires only onConfirm, never onCancel.
        idleUntil { said == listOf("confirm") }
        // The server then stores a six-character SMS code for the phone.
        assertEquals(6, server.store.smsCodes["13800000003"]!!.length)
    }

    @Test
    fun checkLoginPassesAUserAndSendsAGuestToPhoneLogin() {
        UserInfoUtils.getInstance().userInfo = UserInfoBean().apply { type = "2" }
        // A user of type "2" is refused and sent to PhoneLoginActivity.
        assertFalse(PublicFunction.checkLogin())
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        UserInfoUtils.getInstance().userInfo = UserInfoBean().apply { type = "1" }
        assertTrue(PublicFunction.checkLogin())
        // nextStartedActivity removes what it returns, so the earlier start is already gone and
        // null means that checkLogin started nothing for type "1".
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun feedbackReachesTheServerAndEmptyIsRefused() {
        logIn()
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // Submitting an empty form shows a toast and sends nothing.
        click(activity.findViewById(R.id.tv_submit))
        assertToast("请输入您的意见或建议")
        activity.findViewById<EditText>(R.id.et_content).setText("希望增加四阶魔方")
        activity.findViewById<TextView>(R.id.tv_submit).performClick()
        idleUntil { activity.isFinishing }
        // The server stores each feedback entry as a map, and the text is under "content".
        assertEquals("希望增加四阶魔方", server.store.feedback.single()["content"])
    }

    @Test
    fun webPageLoadsItsAddressAndInfoToolNoCloses() {
        val intent = Intent(host, X5WebActivity::class.java).putExtra("WebUrl", "http://cube-source.example/purchase/moFang/mfSource_V1/?mode=algs")
            .putExtra("WebShowType", "2").putExtra("WebTitle", "魔方公式")
        val activity = Robolectric.buildActivity(X5WebActivity::class.java, intent).setup().get()
        // The WebView sits somewhere below the decor view, so systemWebView has to search for it.
        val web = systemWebView(activity.window.decorView)
        assertEquals("http://cube-source.example/purchase/moFang/mfSource_V1/?mode=algs", shadowOf(web).lastLoadedUrl)
        assertEquals("魔方公式", activity.findViewById<TextView>(R.id.tv_title).text)
        val events = mutableListOf<Int>()
        // The subscriber is registered only around the bridge call, so it sees only events raised
        // by that call.
        val subscriber = object { @Subscribe fun on(e: EventEntity) { events += e.code } }
        EventBus.getDefault().register(subscriber)
        // The bridge is registered under the name "Android"; it is called by reflection because
        // its class is not visible here.
        val bridge = shadowOf(web).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("infoToolNo").invoke(bridge)
        EventBus.getDefault().unregister(subscriber)
        // Exactly one event, code 1015, is posted, and the screen finishes.
        assertEquals(listOf(1015), events)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webPageOfType1ShowsTheServersContent() {
        // With type "1" and an id, no URL is passed in; the screen fetches the content from the
        // server and loads it with loadDataWithBaseURL.
        val intent = Intent(host, X5WebActivity::class.java).putExtra("id", "r1490a").putExtra("WebShowType", "1")
        val web = systemWebView(Robolectric.buildActivity(X5WebActivity::class.java, intent).setup().get().window.decorView)
        idleUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("底层十字"))
    }

    /**
     * Depth-first and in child order: a WebView is returned as it is; anything else is cast to
     * ViewGroup and searched. runCatching turns a failed cast on a leaf, or first() on a subtree
     * with no WebView, into null so the search goes on. At the top level, first() throws if no
     * WebView exists anywhere.
     */
    private fun systemWebView(view: android.view.View): WebView =
        if (view is WebView) view else (0 until (view as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { systemWebView(view.getChildAt(it)) }.getOrNull() }.first()
}
