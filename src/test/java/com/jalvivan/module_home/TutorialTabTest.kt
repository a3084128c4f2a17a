/*
 * Robolectric tests of the tutorial screens (formula categories and their resources, knowledge
 * articles, tutorial videos, the beginner guide and the timer) run against a local ApiServer.
 * Lists are BRV RecyclerViews; rows() waits for a given model count and a laid-out first row, then
 * takes a snapshot of the models. Taps let a second of looper time pass and scroll the row into
 * view before clicking. The activity a tap starts is read from that activity's shadow and often
 * built to continue the flow, while ARouter routes are read from the application's shadow.
 */
package com.jalvivan.module_home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.BRV
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.activity.FormulaOrderActivity
import com.jalvivan.module_home.activity.KnowledgeActivity
import com.jalvivan.module_home.activity.ReductionOfLeadActivity
import com.jalvivan.module_home.activity.TimerActivity
import com.jalvivan.module_home.activity.TutorialActivity
import com.jalvivan.module_home.activity.VideoActivity
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.fragment.HomeFormulaFragment
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.bean.TrainBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import testsupport.idleUntil
import testsupport.logIn
import testsupport.startServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorialTabTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = startServer()
        // BRV binds each row's model to the data-binding variable with this id, so row layouts
        // bind their model through a variable named data.
        BRV.modelId = com.drake.brv.BR.data
    }

    /**
     * Builds the activity and drives it to resumed with the given intent, or a default intent when
     * the argument is null.
     */
    private inline fun <reified A : AppCompatActivity> open(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <M> rows(list: RecyclerView, count: Int): List<M> {
        // Waiting for row 0 as well makes sure the rows have been laid out, not only the models
        // set.
        idleUntil { list.models?.size == count && list.findViewHolderForAdapterPosition(0) != null }
        // toList copies the models, so later pages appended to the list do not change what the
        // caller holds.
        return (list.models as List<M>).toList()
    }

    /** Taps the view [id] of the list's row [position] (a later tap than the last, past the quick-click guard). */
    private fun tap(list: RecyclerView, position: Int, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        // There is no looper idle after the click, so a started activity can only be seen when the
        // click starts it directly.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    private fun started(from: android.app.Activity): Intent = shadowOf(from).nextStartedActivity

    private fun route(path: String): Intent {
        // ARouter starts from the application context, so the intent is read from the
        // application's shadow.
        ARouter.getInstance().build(path).navigation()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun formulaTabListsCategoriesAndOpensTheirResourcesByContentType() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFormulaFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Five category rows, in the order the server returns them.
        val categories = rows<TrainBean>(fragment.binding.recyclerFormula, 5)
        assertEquals(listOf("入门公式", "F2L公式", "OLL公式", "PLL公式", "花式公式"), categories.map { it.name })
        tap(fragment.binding.recyclerFormula, 0, R.id.roots)
        val order = started(host)
        assertEquals(FormulaOrderActivity::class.java.name, order.component!!.className)
        // The first category's type, 1490, and its name are passed to the order screen as extras.
        assertEquals("1490" to "入门公式", order.getStringExtra("type") to order.getStringExtra("WebTitle"))

        // Built from the intent the tap started, so the screen gets that category.
        val activity = open<FormulaOrderActivity>(order)
        assertEquals("入门公式", activity.binding.tvTitle.text.toString())
        val list = activity.binding.recyclerFive
        // The resources of type 1490 load from the store, and each row's content type decides
        // which screen it opens below.
        assertEquals(listOf("r1490a", "r1490b", "r1490c"), rows<ResExtBean>(list, 3).map { it.id })
        tap(list, 0, R.id.roots) // an article (4): the web page shows it by id
        started(activity).let { assertEquals(listOf(X5WebActivity::class.java.name, "r1490a", "1"), listOf(it.component!!.className, it.getStringExtra("id"), it.getStringExtra("WebShowType"))) }
        tap(list, 1, R.id.roots) // a video (1)
        started(activity).let { assertEquals(listOf(VideoActivity::class.java.name, "1490", "r1490b"), listOf(it.component!!.className, it.getStringExtra("type"), it.getStringExtra("videoId"))) }
        tap(list, 2, R.id.roots) // a web address (2)
        started(activity).let { assertEquals(listOf("http://help.example/notation.html", "2"), listOf(it.getStringExtra("WebUrl"), it.getStringExtra("WebShowType"))) }
    }

    private fun addResources(category: String, count: Int) {
        for (i in 1..count) {
            // Each added resource gets the id "category-i", the category as its type, a numbered
            // name and content type 4, so all of them open as web pages.
            server.store.resources.add(JsonObject().apply {
                addProperty("id", "$category-$i"); addProperty("type", category); addProperty("name", "第${i}条"); addProperty("contentType", "4")
            })
        }
    }

    @Test
    fun loadMoreAppendsTheNextPageAndStopsAtTheEnd() {
        addResources("1491", 11)
        val activity = open<FormulaOrderActivity>(Intent().putExtra("type", "1491").putExtra("WebTitle", "F2L公式"))
        val list = activity.binding.recyclerFive
        // The first page holds 10 rows.
        rows<ResExtBean>(list, 10)
        val page = list.parent as PageRefreshLayout
        page.autoLoadMore()
        // Loading more brings the count to 12 distinct ids, so the second page appends instead of
        // repeating rows; the store holds 12 resources of type 1491, one more than the 11 added
        // here.
        assertEquals(12, rows<ResExtBean>(list, 12).map { it.id }.distinct().size)
        page.autoLoadMore() // the third page is empty
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After the empty third page and two seconds of looper time, the count stays at 12.
        assertEquals(12, list.models!!.size)
    }

    @Test
    fun knowledgeListsAndOpensAnArticle() {
        // The 18 articles are added after the store's own articles of type 1143; the first page
        // shows 20 and the next page brings the total to 21.
        addResources("1143", 18)
        val intent = route("/home/route/KnowledgeActivity")
        assertEquals(KnowledgeActivity::class.java.name, intent.component!!.className)
        val activity = open<KnowledgeActivity>(intent)
        val list = activity.binding.recycler
        // The first three names come from the store's own articles, which are listed before the
        // ones added here.
        assertEquals(listOf("魔方的结构", "魔方的历史", "如何选购魔方"), rows<ResExtBean>(list, 20).take(3).map { it.name })
        (list.parent as PageRefreshLayout).autoLoadMore() // the second page of the same category
        assertEquals(21, rows<ResExtBean>(list, 21).map { it.id }.distinct().size)
        tap(list, 1, R.id.roots)
        // Opens the web screen from the intent the row tap started.
        val web = open<X5WebActivity>(started(activity))
        val view = webView(web.window.decorView)
        // The article arrives through loadDataWithBaseURL, so the test waits for that call before
        // reading the data.
        idleUntil { shadowOf(view).lastLoadDataWithBaseURL != null }
        assertEquals("<h3>魔方的历史</h3><p>魔方由厄尔诺·鲁比克于1974年发明。</p>", shadowOf(view).lastLoadDataWithBaseURL.data)
    }

    /**
     * Depth-first search: a leaf that is not a WebView fails the ViewGroup cast, runCatching turns
     * that into null, and first throws if no WebView exists anywhere.
     */
    private fun webView(view: View): WebView =
        if (view is WebView) view else (0 until (view as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { webView(view.getChildAt(it)) }.getOrNull() }.first()

    @Test
    fun aTutorialOpensItsVideoPageAndARecommendationReopensIt() {
        val tutorial = open<TutorialActivity>(route("/home/route/TutorialActivity"))
        val list = tutorial.binding.recycler
        assertEquals(listOf("t1", "t2", "t3", "t4"), rows<ResExtBean>(list, 4).map { it.id })
        tap(list, 0, R.id.roots)
        val video = open<VideoActivity>(started(tutorial))
        // The video screen binds its data asynchronously, so the title checks wait for the t1
        // record.
        idleUntil { video.binding.data?.id == "t1" }
        assertEquals("层先法第一课：底层十字", video.binding.video.title)
        // The name appears exactly once as page text outside the player title and the
        // recommendations.
        assertEquals(listOf("层先法第一课：底层十字"), shown(video.binding.root, "层先法第一课：底层十字"))
        assertEquals("http://media.example/v/t1.mp4", video.binding.video.url)
        val recommended = rows<ResExtBean>(video.binding.recyclerVideo, 3)
        assertEquals(3, recommended.map { it.id }.distinct().size)
        // All recommendations share type 1144 and have distinct ids.
        assertEquals(setOf("1144"), recommended.map { it.type }.toSet())
        // Recommended rows use R.id.root, not roots; tapping one reloads the same screen with that
        // video.
        tap(video.binding.recyclerVideo, 2, R.id.root)
        idleUntil { video.binding.data?.id == recommended[2].id }
        assertEquals(recommended[2].name, video.binding.video.title)
        assertEquals(listOf(recommended[2].name), shown(video.binding.root, recommended[2].name))
    }

    /** The texts of the page's text views (the player's title aside) that are exactly [text]. */
    private fun shown(root: View, text: String): List<String> {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Walks the ancestors through parent links until null, skipping any view inside a
        // RecyclerView as well as the player's title view.
        return found.filter { v -> v.id != R.id.title && generateSequence(v.parent) { it.parent }.none { it is RecyclerView } }
            .map { (it as TextView).text.toString() }
    }

    @Test
    fun beginnerGuideSubtitleFollowsThePage() {
        val activity = open<ReductionOfLeadActivity>(route("/home/route/ReductionOfLeadActivity"))
        val list = activity.binding.recyclerGif
        rows<ResExtBean>(list, 3)
        // The subtitle starts at the first step.
        assertEquals("第一步：拼出底层十字", activity.binding.tvSubheading.text.toString())
        list.scrollToPosition(2)
        // Scrolling to position 2 must change the subtitle to the third step.
        idleUntil { activity.binding.tvSubheading.text.toString() == "第三步：还原第二层" }
    }

    @Test
    fun aVipStartsTheOnlineCubeFromTheBeginnerGuide() {
        logIn("13800000021")
        // With level 1 set on the user info, the start button is visible.
        UserInfoUtils.getInstance().userInfo.level = 1
        val activity = open<ReductionOfLeadActivity>(route("/home/route/ReductionOfLeadActivity"))
        assertEquals(View.VISIBLE, activity.binding.btStart.visibility)
        // One second of looper time passes before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.btStart.performClick()
        // The online cube page's URL comes from Constant.mOnline.
        assertEquals(Constant.mOnline, started(activity).getStringExtra("WebUrl"))
    }

    @Test
    fun timerStartsPausesAndResumes() {
        val activity = open<TimerActivity>()
        // Robolectric leaves the window's visibility GONE, and a Chronometer only ticks in a visible window
        activity.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        val clock = shadowOf(Looper.getMainLooper())
        activity.binding.ivStart.performClick()
        // The clock runs 3.1 s, so pausing shows 00:03; the 5 s spent paused are not counted, and
        // 2.1 s more give 5.2 s, which shows as 00:05.
        clock.idleFor(Duration.ofMillis(3100))
        activity.binding.ivPause.performClick()
        assertEquals("00:03", activity.binding.ctTimer.text.toString())
        clock.idleFor(Duration.ofSeconds(5))
        activity.binding.ivResume.performClick()
        assertEquals("00:03", activity.binding.ctTimer.text.toString())
        clock.idleFor(Duration.ofMillis(2100))
        assertEquals("00:05", activity.binding.ctTimer.text.toString())
    }
}
