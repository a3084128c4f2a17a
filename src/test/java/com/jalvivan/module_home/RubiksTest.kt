/*
 * Robolectric tests of the cube-photo screen and the record list, each run against a local
 * ApiServer with a newly logged-in user whose id the record tests use. Photos are faked: a Bitmap
 * of coloured grid cells is set on CameraActivity before the shoot button is tapped, and the
 * camera activity's result is then handed back to RubikCubeActivity. Faces are read by slot from
 * the outer RecyclerView's SingleTypeBindingAdapter, and the solver launch is checked through the
 * JSON of cell colours passed to X5WebActivity. Record tests seed rows through RubiksRoutes and
 * wait for the list to reach the expected count before interacting.
 */
package com.jalvivan.module_home

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.constants.getRubiksCubeLink
import com.jalvivan.libbasecoreui.dialog.DialogChoiceAdOrVip
import com.jalvivan.libbasecoreui.dialog.TipsDialogFragment
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.activity.RubikCubeActivity
import com.jalvivan.module_home.activity.RubiksCubeRecordActivity
import com.jalvivan.module_home.dialog.DialogRubiksCopy
import com.jalvivan.module_home.dialog.DialogRubiksDelete
import com.wellemex.libdatarepository.bean.RubikCubeBean
import com.wellemex.libdatarepository.bean.RubiksCubeRecordBean
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter
import com.wld.mycamerax.CameraActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.RubiksRoutes
import testsupport.logIn
import testsupport.idleUntil
import testsupport.assertToast
import testsupport.startServer
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class RubiksTest {

    private lateinit var server: ApiServer
    private lateinit var userId: String

    @Before
    fun setUp() {
        server = startServer()
        // Records are added under this id, so the list shows them.
        userId = logIn().id
    }

    private fun tap(view: View) {
        // Moves the main looper's clock 600 ms forward before each click, so consecutive taps are
        // spaced apart in time; the idle after the click runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * findViewsWithText matches any view whose text contains the string, ignoring case, so the
     * exact-equality filter picks the intended view; first throws when no view matches.
     */
    private fun View.text(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { (it as TextView).text == text }

    private fun Activity.text(text: String) = window.decorView.text(text)

    private fun holder(list: RecyclerView, position: Int): View {
        // Waits until the row at that position is laid out, which can take a layout pass after the
        // data arrives.
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A photo of an n by n grid whose cells take the colours in turn. */
    private fun picture(n: Int, vararg colours: Int) = Bitmap.createBitmap(
        IntArray(120 * 120) { colours[(it / 120 * n / 120 * n + it % 120 * n / 120) % colours.size] }, 120, 120, Bitmap.Config.ARGB_8888)

    private fun openPhoto(): RubikCubeActivity {
        // Granting camera and storage permissions up front makes the screen's checks for these
        // permissions succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The prop_id extra comes back as the propId parameter of the solver URL checked later.
        ARouter.getInstance().build("/home/route/RUBIKS_CUBE_ACTIVITY").withString("prop_id", "p1").navigation()
        // ARouter starts the activity from the application context, so the intent is read from the
        // application's shadow.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(RubikCubeActivity::class.java, intent).setup().get().also {
            shadowOf(it).nextStartedActivityForResult // the route's start, also kept among the starts for a result
        }
    }

    /**
     * Reads the faces that back the outer list; the index is the slot, and a face's cell list
     * stays null until its photo has been processed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun faces(activity: Activity) =
        (activity.findViewById<RecyclerView>(R.id.recycle_rubiks).adapter as SingleTypeBindingAdapter<RubikCubeBean, *>).listData

    /**
     * Returns the inner grid of cells in the face row at that slot, after waiting for the row.
     */
    private fun cells(activity: Activity, slot: Int): RecyclerView = holder(activity.findViewById(R.id.recycle_rubiks), slot).findViewById(R.id.recycle_child)

    /** Taps the button, and when the camera opens, takes the picture; false when no camera opened. */
    private fun shoot(activity: RubikCubeActivity, picture: Bitmap, button: String = "拍照"): Boolean {
        // The picture must be in place before CameraActivity is created below, because that
        // activity's result carries it.
        CameraActivity.picture = picture
        tap(activity.text(button))
        // If no activity was started for a result, the screen refused to open the camera, and the
        // function returns false.
        val camera = shadowOf(activity).nextStartedActivityForResult ?: return false
        // Only create() is run, and that is enough for the camera activity to set its result.
        val shot = shadowOf(Robolectric.buildActivity(CameraActivity::class.java, camera.intent).create().get())
        // Feeding the result back through the shadow delivers it to the screen the way a real
        // camera return would.
        shadowOf(activity).receiveResult(camera.intent, shot.resultCode, shot.resultIntent)
        return true
    }

    /**
     * Each channel may differ from the expected colour by less than 8, so a sampled colour only
     * needs to be close; the failure message shows the actual triple.
     */
    private fun assertColour(expected: Int, rgb: List<Int>) =
        assertTrue("$rgb", abs(rgb[0] - Color.red(expected)) < 8 && abs(rgb[1] - Color.green(expected)) < 8 && abs(rgb[2] - Color.blue(expected)) < 8)

    @Test
    fun sixFacesPhotographedOpenTheSolverWithTheColoursInFaceOrder() {
        val activity = openPhoto()
        // Six distinct colours, one per photo, so the photo each face came from can be told from
        // its cells.
        val colours = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.WHITE, Color.rgb(255, 128, 0))
        // Photos land in slots 5, 6, 7, 4, 1 and 9 in that order; the solve button is checked as
        // disabled before every shot, including the sixth.
        listOf(5, 6, 7, 4, 1, 9).forEachIndexed { i, slot ->
            assertFalse(activity.findViewById<View>(R.id.tv_rubik_cube).isEnabled)
            assertTrue(shoot(activity, picture(1, colours[i])))
            // Waits for the processed cells; a one-colour photo yields 9 cells, a 3 by 3 face.
            idleUntil { faces(activity)[slot].rubiksCubeListBeanList != null }
            assertEquals(9, cells(activity, slot).adapter!!.itemCount)
        }
        // the top face's first cell painted with the picker's second colour
        tap(holder(cells(activity, 1), 0))
        // Tapping a cell of the top face opens the colour scroll used to repaint it.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.color_scroll).visibility)
        // Picks the picker's second colour, then cell 0 of the editing grid, and confirms with
        // "确定".
        tap(holder(activity.findViewById(R.id.recycle_color), 1))
        tap(holder(activity.findViewById(R.id.recycle_select_mf), 0))
        tap(activity.text("确定"))

        tap(activity.findViewById(R.id.tv_rubik_cube))
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(X5WebActivity::class.java.name, web.component!!.className)
        // The expected URL is the photo link with an empty second argument, followed by the prop
        // id given when the screen opened.
        assertEquals(getRubiksCubeLink("photo", "") + "&propId=p1", web.getStringExtra("WebUrl"))
        val sent = JsonParser.parseString(web.getStringExtra("rubiksText")).asJsonObject
        // 54 keys, one per cell of six 3 by 3 faces, numbered from 1; each value is an RGB array.
        assertEquals(54, sent.size())
        val rgb = { key: Int -> sent["$key"].asJsonArray.map { it.asInt } }
        // Key 1 is the repainted cell and carries the picker colour's RGB. Any other key k belongs
        // to face (k-1)/9 in top, right, front, bottom, left, back order; for example, key 10
        // gives face 1, the right face, whose photo is index 1, which is GREEN.
        assertEquals(listOf(0, 160, 32), rgb(1))
        // top, right, front, bottom, left, back: the 5th, 2nd, 1st, 6th, 4th and 3rd photos
        val shot = intArrayOf(4, 1, 0, 5, 3, 2)
        (2..54).forEach { assertColour(colours[shot[(it - 1) / 9]], rgb(it)) }

        // Posting an event with code 1015 must finish the photo screen.
        EventBus.getDefault().post(EventEntity(1015))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFaceOfAnotherOrderIsRefused() {
        val activity = openPhoto()
        // A one-colour photo fills slot 5 with a 3 by 3 face.
        shoot(activity, picture(1, Color.RED))
        idleUntil { faces(activity)[5].rubiksCubeListBeanList != null }
        // picture(4, RED, GREEN, BLUE) splits the 120-pixel square into a 4 by 4 grid of 30-pixel
        // cells, numbered row by row, with cell k taking colour k mod 3. For example, pixel row
        // 45, column 100 falls in cell 1*4+3=7, and 7 mod 3 = 1 gives GREEN.
        shoot(activity, picture(4, Color.RED, Color.GREEN, Color.BLUE))
        // A face of a different order brings up a tips dialog, and the face keeps its 16 cells.
        idleUntil { activity.supportFragmentManager.fragments.any { it is TipsDialogFragment } }
        assertEquals(16, faces(activity)[6].rubiksCubeListBeanList.size)
        // While that face stays, the shoot button starts no camera.
        assertFalse(shoot(activity, picture(1, Color.BLUE)))

        // retaken in the editor at order 3, the face lets the photos go on
        tap(holder(cells(activity, 6), 0))
        // In the editor the button is labelled "重拍", and a one-colour retake brings slot 6 back to
        // 9 cells.
        assertTrue(shoot(activity, picture(1, Color.GREEN), "重拍"))
        idleUntil { faces(activity)[6].rubiksCubeListBeanList.size == 9 }
        // The editor's grid also drops to 9 cells for the retaken face.
        assertEquals(9, activity.findViewById<RecyclerView>(R.id.recycle_select_mf).adapter!!.itemCount)
        tap(activity.text("确定"))
        // Once the edit is confirmed, the next photo is accepted again and goes to slot 7.
        assertTrue(shoot(activity, picture(1, Color.BLUE)))
        idleUntil { faces(activity)[7].rubiksCubeListBeanList != null }
    }

    private fun openRecords(rows: Int): RubiksCubeRecordActivity {
        val activity = Robolectric.buildActivity(RubiksCubeRecordActivity::class.java).setup().get()
        // Waits until the adapter count equals rows; with 0 this can already hold before loading
        // finishes, which is why the empty-view test waits again.
        idleUntil { activity.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount == rows }
        return activity
    }

    private fun row(activity: Activity, position: Int) = holder(activity.findViewById(R.id.recycleView), position)

    @Test
    fun aRecordsMovesAreCopied() {
        // Moves are stored separated by "|" and shown separated by spaces.
        RubiksRoutes.addRecord(server.store, userId, "R|U|R'|U'", 1)
        val activity = openRecords(1)
        assertEquals("R U R' U'", row(activity, 0).findViewById<TextView>(R.id.tv_mogs).text.toString())
        // The check link is a ClickableSpan inside this text; single() throws unless the text
        // carries exactly one such span.
        val check = row(activity, 0).findViewById<TextView>(R.id.tv_check)
        (check.text as Spanned).getSpans(0, check.text.length, ClickableSpan::class.java).single().onClick(check)
        // The span is clicked directly, and idling then shows the copy dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogRubiksCopy>().single()
        tap(dialog.requireView().text("复制"))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard receives the space-separated moves.
        assertEquals("R U R' U'", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertToast("复制成功")
    }

    @Test
    fun aNonVipWithoutPropsGetsTheVipOrAdChoiceOnReplay() {
        // This user has no props added and no level set, so replaying brings up the member-or-ad
        // choice instead of starting anything.
        RubiksRoutes.addRecord(server.store, userId, "R", 1)
        val activity = openRecords(1)
        tap(row(activity, 0).findViewById(R.id.tv_play))
        idleUntil { activity.supportFragmentManager.fragments.any { it is DialogChoiceAdOrVip } }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aVipReplaysAColouredRecordOverHttps() {
        RubiksRoutes.addRecord(server.store, userId, "R", 2)
        // Setting level 1 on the user info lets the replay pass the check that stopped the
        // previous test.
        UserInfoUtils.getInstance().userInfo.level = 1
        val activity = openRecords(1)
        tap(row(activity, 0).findViewById(R.id.tv_play))
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(X5WebActivity::class.java.name, web.component!!.className)
        // The replay page must load over https.
        assertTrue(web.getStringExtra("WebUrl")!!.startsWith("https://"))
    }

    @Test
    fun aRowBoundAgainShowsOnlyItsOwnMoves() {
        (0 until 30).forEach { RubiksRoutes.addRecord(server.store, userId, if (it % 2 == 0) "R|U" else "", 1) }
        // The thirty records alternate between two moves and no moves, so a rebound row that kept
        // its old text would show moves where none belong.
        val activity = openRecords(30)
        val list = activity.findViewById<RecyclerView>(R.id.recycleView)
        list.setItemViewCacheSize(0) // a row that leaves the screen goes to the pool, to be bound again
        // Scrolling to the far end and then back rebinds pooled rows to new positions.
        for (position in intArrayOf(29, 13)) {
            list.scrollToPosition(position)
            row(activity, position)
        }
        @Suppress("UNCHECKED_CAST")
        val records = (list.adapter as SingleTypeBindingAdapter<RubiksCubeRecordBean, *>).listData
        // Every attached row must show its own record's moves, and a null or empty aciton must
        // leave the text empty.
        for (view in (0 until list.childCount).map { list.getChildAt(it) }) {
            val moves = records[list.getChildAdapterPosition(view)].aciton.orEmpty().replace("|", " ")
            assertEquals(moves, view.findViewById<TextView>(R.id.tv_mogs).text.toString())
        }
    }

    @Test
    fun deleteRemovesTheRowAndTheLastShowsTheEmptyView() {
        RubiksRoutes.addRecord(server.store, userId, "R", 1)
        RubiksRoutes.addRecord(server.store, userId, "U", 2)
        val activity = openRecords(2)
        val list = activity.findViewById<RecyclerView>(R.id.recycleView)
        // Each round deletes the top row through its dialog and waits until the given number of
        // rows remains: 1 after the first round, 0 after the second.
        for (left in 1 downTo 0) {
            tap(row(activity, 0).findViewById(R.id.tv_delete))
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogRubiksDelete>().single()
            tap(dialog.requireView().text("删除"))
            idleUntil { list.adapter!!.itemCount == left }
        }
        // With no rows left, the empty view is shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_empty).visibility)
        // A new screen also loads no rows, which shows the deletions reached the server store; it
        // waits for the empty view because a count of 0 already holds before loading.
        val again = openRecords(0)
        idleUntil { again.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
    }
}
