package testsupport

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.jalvivan.lib_net.R
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import server.ApiServer
import java.time.Duration

/** The backend replacement, at the address of the app's setting, emptied for each test. */
fun startServer(): ApiServer {
    val url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)
    return ApiServer.start(Uri.parse(url).port)
}

/** Runs the main looper, its clock moving on, until the condition holds (requests answer on other threads). */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (!condition()) {
        check(System.nanoTime() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}
