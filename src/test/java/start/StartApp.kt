package start

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.idleUntil
import testsupport.startServer

/**
 * Not a test: starts the server replacement and the app as Android would (the manifest's
 * application, then its launcher activity), agrees to the privacy dialog as a user would, follows
 * each screen the app opens and prints what it shows. Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        startServer()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        println("== ${app.javaClass.name} started")
        repeat(5) {
            val start = intent ?: return
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(start.component!!.className) as Class<Activity>, start).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            show(activity.javaClass.simpleName, activity.window.decorView)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { agree(it) }
            intent = runCatching { idleUntil { shadowOf(app).peekNextStartedActivity() != null } }
                .map { shadowOf(app).nextStartedActivity }.getOrNull()
        }
    }

    private fun agree(dialog: Dialog) {
        show("dialog", dialog.window!!.decorView)
        val button = texts(dialog.window!!.decorView).firstOrNull { it.text == "同意" } ?: return
        println("-- tap \"同意\"")
        button.performClick()
    }

    private fun show(title: String, root: View) {
        println("== $title")
        texts(root).filter { it.isShown && it.text.isNotBlank() }.forEach { println("   ${it.text}") }
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
