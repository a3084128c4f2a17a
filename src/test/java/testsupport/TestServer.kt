package testsupport

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.jalvivan.lib_net.R
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import server.ApiServer
import server.Store
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.jalvivan.libbasecoreui.utils.QuickClickUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.wellemex.libdatarepository.bean.UserInfoBean
import com.wellemex.libdatarepository.repository.HomeNewRepository
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import io.reactivex.schedulers.Schedulers

/**
 * The backend replacement, at the address of the app's setting, emptied for each test; the app's
 * process-wide state goes with it: the user in memory, the event bus (the screens of earlier tests
 * are never destroyed, so they stay registered) and the last tap of QuickClickUtils (a static,
 * while each test's clock starts afresh).
 */
fun startServer(): ApiServer {
    QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500)
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    UserInfoUtils.getInstance().clearLoginInfo()
    val url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)
    return ApiServer.start(Uri.parse(url).port).also { server = it }
}

private lateinit var server: ApiServer

/**
 * Logs in through the server as the app does and keeps the token and the user as a login leaves
 * them: the device's guest, or a phone account (made at the server) by its password.
 */
fun logIn(phone: String? = null): UserInfoBean = runBlocking {
    val repository = HomeNewRepository.instance
    UserInfoUtils.getInstance().token = if (phone == null) {
        repository.getUserLogin(mapOf("param" to mapOf("type" to "2", "unionId" to AppConfigInfo.UNIQUE_ID)))
    } else {
        synchronized(server.store) { server.store.addAccount(phone, "secret1") }
        repository.getPhoneLogin(mapOf("param" to mapOf("account" to phone, "password" to "secret1")))
    }
    repository.getUserInfo().also {
        UserInfoUtils.getInstance().userInfo = it
        UserInfoUtils.getInstance().saveUserInfoToLocal(it)
    }
}

/**
 * Ends the captcha countdowns (RxJava intervals on the computation scheduler), which post to the
 * main looper for a minute: a tick landing while the next test is set up lays out this test's views
 * with no application, and fails that test.
 */
fun stopCountdowns() {
    Schedulers.computation().shutdown()
    Schedulers.computation().start()
}

/** Runs the main looper, its clock moving on, until the condition holds (requests answer on other threads). */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.nanoTime() + timeoutMs * 1_000_000
    do {
        check(System.nanoTime() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    } while (!condition())
}

/** Waits until a toast with this text has been shown in this test (utilcode may show it a moment later). */
fun assertToast(text: String) {
    val shown = { ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { findText(it.view) == text } }
    runCatching { idleUntil { shown() } }
        .onFailure { throw AssertionError("expected the toast <$text> but was <${latestToast()}>") }
}

/** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own). */
fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: findText(ShadowToast.getLatestToast()?.view)

private fun findText(view: View?): String? = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it)) }
    else -> null
}


/**
 * Marks the order paid, as a payment service's notice would (none exists here, and the server
 * replacement pays nothing): its user gets the goods' membership, added to one still running.
 */
fun Store.markPaid(orderId: String) = synchronized(this) {
    val order = orders.getValue(orderId)
    val user = users.getValue(order.userId)
    order.paid = true
    user.levelName = order.name
    if (order.ifPermanent == 1) {
        user.level = 9
        user.ifPermanent = "1"
        return@synchronized
    }
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val due = Calendar.getInstance()
    if (user.level > 0 && user.dueTime.isNotEmpty() && format.parse(user.dueTime)!!.after(due.time)) {
        due.time = format.parse(user.dueTime)!!
    }
    due.add(Calendar.DAY_OF_MONTH, order.validTime)
    user.level = maxOf(user.level, 1)
    user.dueTime = format.format(due.time)
}
