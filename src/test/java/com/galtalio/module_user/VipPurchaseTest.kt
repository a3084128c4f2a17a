/*
 * Drives the VIP purchase screen against the test server, with a logged-in user, through goods
 * display, the agreement check and the Alipay, WeChat and scan-code payment paths. open() reaches
 * VipActivity through its ARouter route, so the activity gets the intent the route builds, and
 * waits for the goods list to show three rows. Payments are faked at both ends: payment apps are
 * installed in the shadow package manager, WeChat's reply comes by starting WXPayEntryActivity
 * with the SDK's extras, and markPaid sets an order paid in the store. Each payment test then
 * checks the VIP text, the isVip flag, and where relevant the stored order and user level.
 */
package com.galtalio.module_user

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galtalio.module_user.activity.VipActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_host.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import testsupport.markPaid

@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = startServer()
        // Every test begins logged in as this phone's user.
        logIn("13800000001")
    }

    /** The VIP screen as its route opens it, once the goods have come. */
    private fun open(): VipActivity {
        ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation()
        // Under Robolectric the route's navigation only records the start in the shadow
        // application; nextStartedActivity takes that intent and buildActivity runs it through
        // setup.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        // Three rows mean the goods have loaded and been laid out, and the tests index rows 0 and
        // 1 directly.
        idleUntil { goods(activity).childCount == 3 }
        return activity
    }

    private fun goods(activity: VipActivity) = activity.findViewById<RecyclerView>(R.id.recycler_view)

    private fun text(activity: VipActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun tap(view: View) {
        view.performClick()
        // An already-true condition passed to idleUntil gives each tap the same idling step that
        // the other waits use.
        idleUntil { true }
    }

    @Test
    fun goodsShowWithTheFirstSelectedAndATapSelectsAnother() {
        val activity = open()
        val list = goods(activity)
        // The first goods row starts selected and the open button shows its price; tapping row 1
        // moves the selection and the button text follows it.
        assertTrue(list.getChildAt(0).isSelected)
        assertEquals("开通月度会员· ￥18", text(activity, R.id.bt_open))
        tap(list.getChildAt(1))
        idleUntil { list.getChildAt(1).isSelected }
        assertFalse(list.getChildAt(0).isSelected)
        assertEquals("开通年度会员· ￥68", text(activity, R.id.bt_open))
    }

    @Test
    fun payWithoutTheAgreementIsRefused() {
        val activity = open()
        tap(activity.findViewById(R.id.bt_open))
        assertToast("请先勾选会员服务协议")
        // With the agreement unticked, no order reaches the server.
        assertTrue(server.store.orders.isEmpty())
    }

    @Test
    fun alipayEndsCancelledAndTheUserStaysNonVip() {
        // Registers the Alipay package so the screen finds that app installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        val activity = open()
        // The clickable element is the parent row of the Alipay item, not the item itself.
        tap(activity.findViewById<View>(R.id.layout_item_zfb_payment).parent as View)
        tap(activity.findViewById(R.id.iv_check_hyxz))
        tap(activity.findViewById(R.id.bt_open))
        assertToast("支付取消")
        // single() also checks that exactly one order was created.
        assertFalse(server.store.orders.values.single().paid)
        assertFalse(UserInfoUtils.getInstance().isVip)
        // The server-side user level stays 0 as well as the local flag.
        assertEquals(0, server.store.users.values.single().level)
    }

    @Test
    fun weChatPayResultReachesTheVipScreen() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val activity = open()
        tap(activity.findViewById(R.id.iv_check_hyxz))
        tap(activity.findViewById(R.id.bt_open))
        // Reads the private mOrderBean by reflection; it becomes non-null once the order request
        // has been answered, so the replies below come only after an order exists.
        val order = VipActivity::class.java.getDeclaredField("mOrderBean").apply { isAccessible = true }
        idleUntil { order.get(activity) != null }
        // WeChat's answer, as it starts the app's pay result screen
        fun answer(errCode: Int) = Robolectric.buildActivity(WXPayEntryActivity::class.java,
            Intent().putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX).putExtra("_wxapi_baseresp_errcode", errCode)).create().get()
        // With errCode -2 the entry activity finishes straight away and the cancel toast shows,
        // while the user stays non-VIP.
        assertTrue(answer(-2).isFinishing)
        assertToast("支付取消")
        assertFalse(UserInfoUtils.getInstance().isVip)
        // The order is marked paid in the store before the 0 reply is sent; the test then waits
        // for the VIP screen's expiry text.
        server.store.markPaid(server.store.orders.keys.single())
        answer(0)
        // The text must begin with the expiry prefix followed by "20", the first digits of a year.
        idleUntil { text(activity, R.id.tv_vip_introduce).startsWith("会员到期时间: 20") }
        assertTrue(UserInfoUtils.getInstance().isVip)
    }

    @Test
    fun scanDialogShowsTheQrAndAnOrderPaidAtTheServerMakesTheUserVip() {
        val activity = open()
        tap(activity.findViewById(R.id.iv_check_hyxz))
        val scan = arrayListOf<View>()
        // The scan-pay button has no id used here, so it is found by its visible text.
        activity.window.decorView.findViewsWithText(scan, "扫码支付", View.FIND_VIEWS_WITH_TEXT)
        tap(scan.single())
        var dialog: DialogFragment? = null
        // dialog is assigned inside the lambda so that the found fragment can still be used after
        // the wait.
        idleUntil {
            dialog = activity.supportFragmentManager.findFragmentByTag("PayScanCodeDialog") as DialogFragment?
            dialog?.isResumed == true
        }
        assertNotNull(dialog!!.requireView().findViewById<ImageView>(R.id.iv_qr_code).drawable)
        assertFalse(UserInfoUtils.getInstance().isVip)
        // No payment app replies on this path; marking the order paid at the server is enough for
        // the screen to update and for the scan dialog to be removed.
        server.store.markPaid(server.store.orders.keys.single())
        idleUntil { text(activity, R.id.tv_vip_introduce).startsWith("会员到期时间: 20") }
        assertTrue(UserInfoUtils.getInstance().isVip)
        assertFalse(dialog!!.isAdded)
    }
}
