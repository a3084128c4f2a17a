/*
 * Checks helpers of the base UI library under Robolectric: number formatting, date comparison,
 * saving bitmaps and media-store rows, album picking, media player reuse, view model teardown and
 * the progress observer. Each test builds its own inputs, such as a 4×4 bitmap, a content provider
 * that refuses inserts or shadow media info, so the helpers' failure paths can be reached without
 * a device or a server. The FragmentActivity host is created only by tests that need an activity.
 */
package com.jalvivan.libbasecoreui

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.jalvivan.lib_net.observer.ProgressObserver
import com.jalvivan.libbasecoreui.mvvm.utils.DateUtils
import com.jalvivan.libbasecoreui.mvvm.utils.MediaPlayerUtils
import com.jalvivan.libbasecoreui.mvvm.utils.PhotoAlbumUtils
import com.jalvivan.libbasecoreui.utils.BitmapUtils
import com.jalvivan.libbasecoreui.utils.FileUtils
import com.jalvivan.libbasecoreui.utils.NumsUtils
import com.jalvivan.libbasecoreui.viewmodel.BaseViewModel2
import io.reactivex.Observable
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testsupport.idleUntil
import testsupport.latestToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /**
     * The bitmap's content does not matter; it only has to be a valid bitmap that can be
     * compressed and saved.
     */
    private fun bitmap() = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

    @Test
    fun decimalsAreCutAndRoundedOnTheValueAsWritten() {
        // Each value must come back exactly as written, for example 1.005f kept at three decimals
        // stays 1.005f.
        assertEquals(0.29, NumsUtils.formatTwoDecimal(0.29), 0.0)
        assertEquals(0.29f, NumsUtils.formatTwoDecimal(0.29f))
        assertEquals(1.005f, NumsUtils.formatThreeDecimal(1.005f))
        assertEquals(0.1, NumsUtils.formatOneDecimal(0.1), 0.0)
    }

    @Test
    fun anExpiryAtNoonIsStillAheadInTheMorning() {
        val zone = TimeZone.getDefault()
        try {
            // a zone where it is now about six in the morning
            val offset = (6 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)).let { if (it < -12) it + 24 else it }
            // %+03d always writes a sign and two digits, for example "GMT+10:00" or "GMT-05:00".
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
            // Noon today in that zone is about six hours ahead, so judgeTime is expected to return
            // false.
            assertFalse(DateUtils.judgeTime(SimpleDateFormat("yyyy-MM-dd").format(Date()) + " 12:00:00"))
        } finally {
            // Restores the default zone even if the assertion fails, so later tests do not run in
            // the shifted zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aPictureThatCannotBeWrittenGivesNoPath() {
        // The "missing" directory is never created, so the write fails and bitmap2Path must return
        // null.
        val path = File(RuntimeEnvironment.getApplication().cacheDir, "missing/picture.png").path
        assertNull(BitmapUtils.bitmap2Path(bitmap(), path))
    }

    /** A media store that cannot make a row. */
    class FullMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun aPictureTheMediaStoreRefusesIsNotReportedSaved() {
        // Registered under MediaStore.AUTHORITY, so the helper's insert reaches this provider and
        // gets null back.
        Robolectric.setupContentProvider(FullMediaStore::class.java, MediaStore.AUTHORITY)
        FileUtils.saveFileToCamera(RuntimeEnvironment.getApplication(), bitmap())
        // Runs posted main-thread work, so any success toast would already be showing when
        // latestToast is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(latestToast())
    }

    @Test
    fun theAlbumOpensAndHandsBackThePickedPicture() {
        var picked: Bitmap? = null
        PhotoAlbumUtils.getPhoto(host, { picked = it })
        // getPhoto starts an ACTION_PICK request for a result; the test serves PNG bytes at a
        // content URI and returns that URI, and the callback must receive a decoded bitmap.
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        val uri = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { bitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(host.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertNotNull(picked)
    }

    @Test
    fun audioAddedAgainUnderItsNameReleasesTheFirstPlayer() {
        val url = "http://media.example/a/tick.mp3"
        // Gives the URL a 1000 ms duration and no preparation delay, so the shadow player can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0))
        val players = ArrayList<MediaPlayer>()
        // Collects every player created, in order, so the first one can be checked after the
        // second addUrl.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        MediaPlayerUtils.instance.addUrl("tick", url)
        MediaPlayerUtils.instance.addUrl("tick", url)
        // The first player being in END shows it was released when the same name was added again.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[0]).state)
        // Releases the remaining players so they do not carry into other tests.
        MediaPlayerUtils.instance.onDestroyAll()
    }

    @Test
    fun aClearedViewModelStopsItsCoroutinesAndTimer() {
        val store = ViewModelStore()
        val model = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[BaseViewModel2::class.java]
        model.startTime()
        // Waits until the timer has counted at least 1000.
        idleUntil { (model.timeData.value ?: 0L) >= 1000L }
        store.clear()
        // After the store is cleared, the model's coroutine scope is no longer active.
        assertFalse(model.isActive)
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        // Two samples taken 1.5 s apart, each after the looper has run, must be equal, which shows
        // the timer stopped as well.
        val stopped = model.timeData.value
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(stopped, model.timeData.value)
    }

    @Test
    fun aRequestEndingWithoutAValueClosesItsLoadingDialog() {
        // Observable.empty completes without emitting a value, so _onNext never runs, yet the
        // loading dialog shown by ProgressObserver must no longer be showing.
        Observable.empty<Any>().subscribe(object : ProgressObserver<Any>(host) {
            override fun _onNext(t: Any) {}
        })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
