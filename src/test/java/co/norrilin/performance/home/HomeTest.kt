/*
 * Robolectric tests for the home screen of MainActivity, run against the stub server behind
 * TestServer and checked through the HomeAdapter rows and the server's in-memory store. Each test
 * signs in, selects one home tab with page<T>, and then polls with TestServer.idleUntil, because
 * the lists load asynchronously. Tests that add or remove store rows undo that in finally blocks,
 * so the seeded rows are back even when an assertion fails. The helpers find views by their
 * visible text and click the nearest clickable ancestor, the way a finger would.
 */
package co.norrilin.performance.home

import android.app.Activity
import android.app.AlertDialog
import android.databinding.DataBindingUtil
import android.os.Looper
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.stubserver.TaskRoutes
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.databinding.ItemHomeTaskV2Binding
import co.norrilin.performance.ui.CommentProgressActivity
import co.norrilin.performance.ui.goal.CreateGoalActivity
import co.norrilin.performance.ui.main.HomeAdapter
import co.norrilin.performance.ui.main.HomeDirectReportFragment
import co.norrilin.performance.ui.main.HomeNeedResponseFragment
import co.norrilin.performance.ui.main.HomeOthersFragment
import co.norrilin.performance.ui.main.HomePageFragment
import co.norrilin.performance.ui.main.HomePersonalFragment
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.skill.GiveSkillReviewActivity
import co.norrilin.performance.ui.task.CreateTaskActivity
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.ui.task.FilterHomeTaskActivity
import co.norrilin.performance.ui.task.SearchTaskActivity
import co.norrilin.performance.ui.user.CreateTeamActivity
import co.norrilin.performance.ui.user.UserProfileActivity
import co.norrilin.performance.util.PrefShareUtil
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The Home tab and the Main screen, signed in as Ayu through the app's own sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class HomeTest {

    /**
     * A getter rather than a stored value, so every use reads the current TestServer.server.store.
     */
    private val store get() = TestServer.server.store

    @Before
    fun images() {
        // Picasso finds its context through its provider, which Android creates at start and
        // Robolectric only on demand.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun myGoalsListsStarredAndOwnedWithCountRefreshAndPaging() {
        val main = signIn()
        val tab = page<HomePersonalFragment>(main)
        // containsAll rather than equality: the tab may also list other objectives besides the
        // three seeded ones.
        TestServer.idleUntil { ids(tab).containsAll(seeded()) }
        assertEquals("My Goals", tabTitle(main, 0))
        // The starred goal first, then by due date; the header counts the rows.
        assertEquals(seeded(), ids(tab).filter { it in seeded() })
        // The first two visible texts are the header's title and its count; count() builds the
        // singular or plural wording from the number of task rows.
        assertEquals(listOf("My Goals & Tasks", count(names(tab).size)), texts(tab.view!!).take(2))

        // 26 new tasks plus the existing rows are more than one page of 25, so some of them can
        // only arrive from a second request.
        val added = (1..26).map { task("Extra task $it", 1 to "assignee") }
        try {
            // Pulled down: the first page of 25 (one of them the starred goal, shown once), then the
            // rest as the list is scrolled to its end.
            recycler(tab).data!!.onRefreshListener!!.onRefresh()
            // At least one full page has arrived after the refresh.
            TestServer.idleUntil { names(tab).size >= 25 }
            // Not every added task is listed yet, which shows the first response was cut at the
            // page size.
            assertFalse(names(tab).containsAll(added.map { it["name"] }))
            // Scrolling to the last adapter position is what asks for the next page.
            recycler(tab).recyclerView.scrollToPosition(adapter(tab).itemCount - 1)
            TestServer.idleUntil { names(tab).containsAll(added.map { it["name"] }) }
            // No id appears twice across the two pages, for example the starred goal.
            assertEquals(ids(tab).distinct(), ids(tab))
            // The header's view model counts the task rows after paging as well, not just the
            // first page.
            assertEquals(count(names(tab).size), adapter(tab).getItem(0)!!.headerViewModel!!.taskCount.get())
        } finally {
            store.table("objectives").removeAll(added)
        }
    }

    @Test
    fun needResponseChipsAndBadge() {
        val main = signIn()
        val home = home(main)
        val badge = DataBindingUtil.getBinding<android.databinding.ViewDataBinding>(home.view!!.findViewById<TabLayout>(R.id.tab)!!.getTabAt(1)!!.customView!!)!!
        val tab = page<HomeNeedResponseFragment>(main)
        val review = "Review the onboarding guide"
        val overdue = "Renew the office lease"
        TestServer.idleUntil { names(tab).containsAll(listOf(review, overdue)) }
        // The badge counts what the All chip lists.
        TestServer.idleUntil { texts(badge.root).contains(names(tab).size.toString()) }

        // Each chip reloads the list, so the checks below wait for one name to appear and the
        // other to leave, not just for a click.
        click(find(tab.view!!, "Need Review"))
        TestServer.idleUntil { names(tab).contains(review) && !names(tab).contains(overdue) }
        click(find(tab.view!!, "Overdue"))
        TestServer.idleUntil { names(tab).contains(overdue) && !names(tab).contains(review) }
        click(find(tab.view!!, "All"))
        TestServer.idleUntil { names(tab).containsAll(listOf(review, overdue)) }
    }

    @Test
    fun directReportAndOthersGroupUnderHeadersThatOpenPersonAndTeam() {
        val main = signIn()
        val reports = page<HomeDirectReportFragment>(main)
        // "Finance" is the last header expected, so once it shows the whole grouped list is in.
        TestServer.idleUntil { texts(reports.view!!).contains("Finance") }
        // Filtering to these five texts checks their order only: the person, then the My Teams
        // header with its team, then Others with its team.
        assertEquals(listOf("Budi Santoso", "My Teams", "Sales", "Others", "Finance"),
                texts(reports.view!!).filter { it in listOf("Budi Santoso", "My Teams", "Sales", "Others", "Finance") })
        click(find(reports.view!!, "Budi Santoso"))
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        // Some extra of the profile intent holds 2, the clicked person's user id; the key itself
        // is not checked.
        assertTrue(profile.extras!!.keySet().any { profile.extras!!.get(it) == 2 })
        click(find(reports.view!!, "Sales"))
        assertEquals(CreateTeamActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val others = page<HomeOthersFragment>(main)
        TestServer.idleUntil { texts(others.view!!).contains("Prepare the team offsite") }
        // Under Others, each section header is followed by the person and then that person's
        // objective.
        val expected = listOf("Assigned to", "Budi Santoso", "Review the onboarding guide", "Following", "Citra Dewi",
                "Prepare the team offsite")
        assertEquals(expected, texts(others.view!!).filter { it in expected })
    }

    @Test
    fun expandAndCollapseChildrenKeepsThemAndStopsAtTheLevelLimit() {
        val main = signIn()
        val tab = page<HomePersonalFragment>(main)
        TestServer.idleUntil { names(tab).contains("Grow regional sales") }
        // The same arrow toggles: the first click expands the goal, the second collapses it.
        clickExpand(tab, "Grow regional sales")
        TestServer.idleUntil { names(tab).contains("Call ten new clients") }
        clickExpand(tab, "Grow regional sales")
        TestServer.idleUntil { !names(tab).contains("Call ten new clients") }
        // Expanding again shows the kept rows, without asking the server (which no longer has it).
        val child = store.table("objectives").first { it["name"] == "Call ten new clients" }
        // With the child gone from the store, a new fetch could not return it, so seeing it again
        // proves the rows were kept.
        store.table("objectives").remove(child)
        try {
            clickExpand(tab, "Grow regional sales")
            TestServer.idleUntil { names(tab).contains("Call ten new clients") }
        } finally {
            store.table("objectives").add(child)
        }

        // A chain six levels deep: the sixth level's arrow shows the limit message.
        var parent = task("Level 0 goal", 1 to "assignee", type = "goal")
        val chain = arrayListOf(parent)
        try {
            // Levels 1 to 7 give a chain of eight goals, so level 6 still has a child and shows an
            // expand arrow.
            for (level in 1..7) {
                parent = task("Level $level goal", 1 to "assignee", type = "goal", parent = parent["id"])
                chain.add(parent)
            }
            // A refresh is needed because the new goals were inserted after the list loaded.
            recycler(tab).data!!.onRefreshListener!!.onRefresh()
            TestServer.idleUntil { names(tab).contains("Level 0 goal") }
            // Levels 0 to 5 each open their child in turn; the next click is the first that hits
            // the limit.
            for (level in 0..5) {
                clickExpand(tab, "Level $level goal")
                TestServer.idleUntil { names(tab).contains("Level ${level + 1} goal") }
            }
            clickExpand(tab, "Level 6 goal")
            // The app shows the support AlertDialog; a null latest dialog fails the test with a
            // clear message.
            val dialog = ShadowAlertDialog.getLatestDialog() as android.support.v7.app.AlertDialog?
                    ?: throw AssertionError("no dialog")
            assertEquals("Go to Goal Alignment page on the web to view all child goals/tasks.",
                    dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        } finally {
            store.table("objectives").removeAll(chain)
        }
    }

    @Test
    fun expandingATeamTheServerNoLongerHasShowsItsMessage() {
        val main = signIn()
        val reports = page<HomeDirectReportFragment>(main)
        TestServer.idleUntil { texts(reports.view!!).contains("Finance") }
        val finance = store.table("teams").first { it["name"] == "Finance" }
        // The team is removed only after its header is on screen, so the row can still be tapped
        // while the server no longer has it.
        store.table("teams").remove(finance)
        try {
            val row = rowOf(reports, "Finance")
            // Takes the last view in the row, in traversal order, that has a click listener, and
            // treats it as the expand control.
            click(all(row, View::class.java).last { it.hasOnClickListeners() })
            TestServer.idleUntil { texts(main.window.decorView).contains("Team not found") }
        } finally {
            store.table("teams").add(finance)
        }
    }

    @Test
    fun sortChoiceIsKeptAndTheListFetchedInThatOrder() {
        val main = signIn()
        val tab = page<HomePersonalFragment>(main)
        TestServer.idleUntil { ids(tab).containsAll(seeded()) }
        assertEquals(seeded(), ids(tab).filter { it in seeded() })
        // The toolbar's sort button shows the current sort, "Due Date" by default.
        click(find(main.findViewById(R.id.toolbar)!!, "Due Date"))
        // The sort choices open as a DialogFragment; the first one in the activity's fragment list
        // is taken as the sheet.
        val sheet = main.supportFragmentManager.fragments.first { it is android.support.v4.app.DialogFragment }
        click(find(sheet.view!!, "Z - A"))
        click(find(sheet.view!!, "Done"))
        // The starred goal stays first; the other two follow in reverse name order, so "Write…"
        // comes before "Renew…".
        TestServer.idleUntil { ids(tab).filter { it in seeded() } == listOf(seeded()[0], seeded()[2], seeded()[1]) }
        assertEquals("Z - A", PrefShareUtil.getHomeShortBy())
        assertTrue(texts(main.findViewById(R.id.toolbar)!!).contains("Z - A"))
    }

    @Test
    fun filterNeedsAStatusAndReloadsTheLists() {
        val main = signIn()
        val tab = page<HomePersonalFragment>(main)
        TestServer.idleUntil { ids(tab).containsAll(seeded()) }
        shadowOf(main).clickMenuItem(R.id.action_filter)
        val filter = TestSession.next(main) as FilterHomeTaskActivity
        // Every box that starts checked is unticked, so Apply is pressed with no status chosen.
        val boxes = all(filter.window.decorView, CheckBox::class.java).filter { it.isChecked }
        boxes.forEach { click(it) }
        val apply = find(filter.window.decorView, "Apply")
        click(apply)
        // With no status, Apply keeps the filter screen open.
        assertFalse(filter.isFinishing)
        assertTrue(PrefShareUtil.isHomeShowOthers())

        // Apply's text takes the divider colour while no status is chosen.
        assertEquals(ContextCompat.getColor(filter, R.color.dividerColor), apply.currentTextColor)
        // Ticking only Completed makes Apply valid; it then closes the screen and changes the
        // preference.
        click(filter.findViewById<CheckBox>(R.id.cbCompleted)!!)
        click(apply)
        assertTrue(filter.isFinishing)
        assertFalse(PrefShareUtil.isHomeShowOthers())
        // Only completed objectives now: the running ones leave the list, the header counts the rest.
        TestServer.idleUntil { ids(tab).none { it in seeded() } }
        // Every listed name belongs to some objective whose state, as TaskRoutes.state gives it,
        // is "completed".
        assertTrue(names(tab).all { name -> store.table("objectives").any { it["name"] == name && TaskRoutes.state(it) == "completed" } })
        assertEquals(count(names(tab).size), adapter(tab).getItem(0)!!.headerViewModel!!.taskCount.get())
    }

    /** After All time, a year's period is the one chosen last, its dates stored with it. */
    @Test
    fun aYearChosenAfterAllTimeKeepsThePeriodChosenLast() {
        val main = signIn()
        filter(main, "All time")

        // The filter's year list is looked up by the current year as text.
        val year = org.joda.time.DateTime.now().year.toString()
        val filter = filter(main, year, apply = false)
        // Q1 is picked first and Annual second, so the period kept must be the one picked last.
        click(find(filter.window.decorView, "Q1"))
        click(find(filter.window.decorView, "Annual"))
        click(find(filter.window.decorView, "Apply"))
        // take(10) keeps the date part of the stored due date, for example "<year>-12-31", and
        // drops any time that follows.
        assertEquals("$year-12-31", PrefShareUtil.getHomeFilterDueDate()!!.take(10))
    }

    @Test
    fun longPressOffersTheAllowedActionsAndOpensTheirScreens() {
        val main = signIn()
        val tab = page<HomePersonalFragment>(main)
        TestServer.idleUntil { ids(tab).containsAll(seeded()) }

        longPress(tab, "Renew the office lease")
        val menu = contextMenu(main)
        // The task's menu offers only Comment and Complete; the goal below also gets Create Task.
        assertEquals(listOf("Comment", "Complete"), texts(menu))
        click(find(menu, "Comment"))
        val comment = shadowOf(main).nextStartedActivity
        assertEquals(CommentProgressActivity::class.java.name, comment.component!!.className)
        assertEquals("comment", comment.getStringExtra("comment_type"))

        longPress(tab, "Renew the office lease")
        click(find(contextMenu(main), "Complete"))
        val confirm = ShadowAlertDialog.getLatestDialog() as android.support.v7.app.AlertDialog
        // Complete asks for confirmation first; the positive button goes on to the comment screen.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The main looper is idled so the activity started from the dialog is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("complete", shadowOf(main).nextStartedActivity.getStringExtra("comment_type"))

        longPress(tab, "Grow regional sales")
        val goalMenu = contextMenu(main)
        assertEquals(listOf("Comment", "Complete", "Create Task"), texts(goalMenu))
        val goalId = store.table("objectives").first { it["name"] == "Grow regional sales" }["id"]
        click(find(goalMenu, "Create Task"))
        val create = shadowOf(main).nextStartedActivity
        assertEquals(CreateTaskActivity::class.java.name, create.component!!.className)
        // -1 is the default, so a missing parent_id extra fails the comparison with the goal's id.
        assertEquals(goalId, create.getIntExtra("parent_id", -1))
    }

    @Test
    fun plusMenuEntriesOpenTheirScreens() {
        val main = signIn()
        // Create Goal and Create Project open the same activity, told apart by the is_project
        // extra checked below.
        for ((entry, screen) in listOf("Create Goal" to CreateGoalActivity::class.java, "Create Task" to CreateTaskActivity::class.java,
                "Create Project" to CreateGoalActivity::class.java, "Give Recognition" to GiveSkillReviewActivity::class.java,
                "Give Feedback" to GiveSkillReviewActivity::class.java)) {
            click(main.findViewById(R.id.tabPlus)!!)
            click(find(main.window.decorView, entry))
            // The start can be posted after the menu closes, so the test waits for it before
            // reading it.
            TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
            val started = shadowOf(main).nextStartedActivity
            // The entry's text is the assertion message, so a failure names the menu entry.
            assertEquals(entry, screen.name, started.component!!.className)
            if (screen == CreateGoalActivity::class.java) assertEquals(entry == "Create Project", started.getBooleanExtra("is_project", false))
        }
    }

    @Test
    fun searchFindsWhatIAmInvolvedInAndOpensIt() {
        val main = signIn()
        shadowOf(main).clickMenuItem(R.id.action_search)
        val search = TestSession.next(main) as SearchTaskActivity
        val field = all(search.window.decorView, SearchView::class.java).first()
        val list = DataBindingUtil.getBinding<CommonRecyclerBinding>(TestSession.content(search))!!.recyclerView
        // Before any query, the list already shows objectives the user is involved in, such as the
        // seeded goal.
        TestServer.idleUntil { texts(list).contains("Grow regional sales") }
        // submit is false: the list must narrow while typing, without a submit.
        field.setQuery("report", false)
        TestServer.idleUntil { texts(list).contains("Write the quarterly report") && !texts(list).contains("Grow regional sales") }
        click(find(rowIn(list, "Write the quarterly report"), "Write the quarterly report"))
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(DetailTaskActivity::class.java.name, detail.component!!.className)
        // The started detail's task id extra is looked up in the store to prove the chosen row was
        // opened, not just any task.
        assertEquals("Write the quarterly report", store.find("objectives", detail.getIntExtra(DetailTaskActivity.EXTRA_TASK_ID, -1))!!["name"])
    }

    // --- helpers

    /** Ayu's seeded goal and tasks (the first objectives of these names), in their Due Date order. */
    private fun seeded() = listOf("Grow regional sales", "Renew the office lease", "Write the quarterly report")
            .map { name -> store.table("objectives").first { it["name"] == name }["id"] as Int }

    /**
     * One row or none reads in the singular: 0 gives "0 Goal / Task", 26 gives "26 Goals & Tasks".
     */
    private fun count(n: Int) = if (n > 1) "$n Goals & Tasks" else "$n Goal / Task"

    private fun signIn(): MainActivity = TestSession.signIn() as MainActivity

    private fun home(main: MainActivity): HomePageFragment =
            main.supportFragmentManager.fragments.first { it is HomePageFragment } as HomePageFragment

    /**
     * The tab to select is found by the fragment's index in the home fragment's child manager,
     * which relies on that list being in the same order as the tabs.
     */
    private inline fun <reified T : Fragment> page(main: MainActivity): T {
        val home = home(main)
        val fragment = home.childFragmentManager.fragments.first { it is T } as T
        val tabs = home.view!!.findViewById<TabLayout>(R.id.tab)!!
        tabs.getTabAt(home.childFragmentManager.fragments.indexOf(fragment))!!.select()
        // Selecting a tab posts work to the main looper; idling it lets the page show before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /** Opens the filter from Main's menu and chooses [year] in its period list; applies it unless told not to. */
    private fun filter(main: MainActivity, year: String, apply: Boolean = true): FilterHomeTaskActivity {
        shadowOf(main).clickMenuItem(R.id.action_filter)
        val filter = TestSession.next(main) as FilterHomeTaskActivity
        val years = TestSession.first(filter, android.widget.Spinner::class.java)
        // Picks the first spinner item whose text equals the year; first throws if the year is not
        // offered.
        years.setSelection((0 until years.adapter.count).first { years.adapter.getItem(it).toString() == year })
        // Idling runs the spinner's selection listener before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
        if (apply) click(find(filter.window.decorView, "Apply"))
        return filter
    }

    private fun tabTitle(main: MainActivity, index: Int) = home(main).view!!.findViewById<TabLayout>(R.id.tab)!!.getTabAt(index)!!.text.toString()

    private fun recycler(fragment: Fragment) = DataBindingUtil.getBinding<CommonRecyclerBinding>(fragment.view!!)!!

    private fun adapter(fragment: Fragment) = recycler(fragment).recyclerView.adapter as HomeAdapter

    /**
     * Header rows have no taskViewModel and are dropped by mapNotNull, so only task ids remain, in
     * adapter order.
     */
    private fun ids(fragment: Fragment): List<Int> = adapter(fragment).let { a ->
        (0 until a.itemCount).mapNotNull { a.getItem(it)?.taskViewModel?.taskId }
    }

    /** The objectives the list holds, in order. */
    private fun names(fragment: Fragment): List<String> = adapter(fragment).let { a ->
        (0 until a.itemCount).mapNotNull { a.getItem(it)?.taskViewModel?.taskName?.get() }
    }

    /**
     * Inserts a running objective whose involvements pair each given user id with a role; the user
     * must exist in the store, or first throws. The parent id is stored as a string, and the
     * inserted row is returned so callers can read its id or remove it.
     */
    private fun task(name: String, vararg roles: Pair<Int, String>, type: String = "task", parent: Any? = null) =
            store.insert("objectives", mutableMapOf("name" to name, "type" to type, "parent_id" to parent?.toString(),
                    "state_object" to mutableMapOf("state" to "running", "state_small_icon_url" to null),
                    "involvements" to roles.map { (id, role) -> mutableMapOf<String, Any?>("user" to store.users.first { it.id == id }.let {
                        mapOf("id" to it.id, "name" to it.name) }, "role" to role) }.toMutableList()))

    private fun rowOf(fragment: Fragment, text: String): View = rowIn(recycler(fragment).recyclerView, text)

    /**
     * Only laid-out children are searched, so the wanted row must already be on screen; idling
     * first lets pending layout finish.
     */
    private fun rowIn(list: RecyclerView, text: String): View {
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    /** The row of the first objective of that name, scrolled into view. */
    private fun taskRow(fragment: Fragment, name: String): ItemHomeTaskV2Binding {
        val a = adapter(fragment)
        // The row is scrolled to by its adapter position, because rowOf only sees attached
        // children.
        recycler(fragment).recyclerView.scrollToPosition((0 until a.itemCount).first { a.getItem(it)?.taskViewModel?.taskName?.get() == name })
        return DataBindingUtil.getBinding(rowOf(fragment, name))!!
    }

    private fun clickExpand(fragment: Fragment, name: String) = click(taskRow(fragment, name).iconExpand)

    private fun longPress(fragment: Fragment, name: String) {
        val row = taskRow(fragment, name)
        // performLongClick returns true only when a long-click listener handled it.
        assertTrue(row.containerTaskName.performLongClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The context menu's first page, as shown over the screen. */
    private fun contextMenu(main: Activity): View =
            all(main.window.decorView, View::class.java).last { it.id == R.id.page_one_context_menu && it.isShown }

    /**
     * Among shown TextViews with exactly this text, the last one wins; on failure the message
     * lists every visible text under root.
     */
    private fun find(root: View, text: String): TextView =
            all(root, TextView::class.java).lastOrNull { it.isShown && it.text.toString() == text } ?: throw AssertionError("no \"$text\" in ${texts(root)}")

    private fun click(view: View) {
        var target = view
        // Walks up from a label to the first ancestor that can take the click; at the root it
        // clicks whatever it reached.
        while (!target.isClickable && !target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        TestSession.click(target)
    }

    private fun <T : View> all(root: View, cls: Class<T>) = TestSession.all(root, cls)

    /**
     * Only shown, non-blank texts, in traversal order.
     */
    private fun texts(root: View): List<String> = all(root, TextView::class.java).filter { it.isShown }
            .map { it.text.toString() }.filter { it.isNotBlank() }
}
