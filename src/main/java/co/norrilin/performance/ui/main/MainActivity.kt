/*
 * Hosts the main tabbed screen: it swaps one of four tab pages into the content container, keeps
 * the toolbar title and subtitle in MainViewModel, and shows coach-mark popups for the plus menu
 * and for per-task context menus. onCreate reads the intent extras, subscribes to RxBus and loads
 * the requested tab; later tab choices come back through the view model's IntListener into
 * onTabChange, which styles the action bar, toggles the subtitle and calls getTabPage. A
 * ContextMenuEvent from the bus leads to showContextualMenu, which sorts the task's permitted
 * actions onto two pages, and a tap on an action goes to doActionClick, which opens the matching
 * create or comment screen. The bus subscription stays open until onDestroy disposes it.
 */
package co.norrilin.performance.ui.main

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.ActivityMainBinding
import co.norrilin.performance.databinding.ItemContextMenuBinding
import co.norrilin.performance.databinding.ItemMainMenuBinding
import co.norrilin.performance.databinding.ItemTutorialExpandButtonBinding
import co.norrilin.performance.databinding.ItemTutorialHomeBinding
import co.norrilin.performance.event.ContextMenuEvent
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.StringEvent
import co.norrilin.performance.event.TutorialEvent
import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.CommentProgressActivity
import co.norrilin.performance.ui.goal.CreateGoalActivity
import co.norrilin.performance.ui.project.ProjectsFragment
import co.norrilin.performance.ui.skill.GiveSkillReviewActivity
import co.norrilin.performance.ui.task.CreateTaskActivity
import co.norrilin.performance.util.ActivityUtil
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.util.listener.IntListener
import co.norrilin.performance.viewmodel.main.ItemHomeTaskViewModel
import co.norrilin.performance.viewmodel.main.MainViewModel

import com.peltevex.coachmark.CoachMark
import com.peltevex.coachmark.CoachMarkSequence

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MainActivity : BaseActivity() {

    /**
     * Action labels for the first and second page of the context menu. The lists are reused for
     * every menu and cleared at the start of showContextualMenu, so they only ever hold the labels
     * of the menu shown last.
     */
    private val firstListAction = ArrayList<String>()
    private val secondListAction = ArrayList<String>()
    /**
     * The open popups are kept so that item clicks and the back key can dismiss them later; each
     * one is replaced whenever a new popup is built.
     */
    private var coachMarkContextual: CoachMark? = null
    private var coachMarkMenu: CoachMark? = null
    private lateinit var binding: ActivityMainBinding
    private lateinit var contextMenuBinding: ItemContextMenuBinding
    private lateinit var viewModel: MainViewModel
    /**
     * subscriptionBus is assigned in initSubscriptionBus; subscription is only disposed in
     * onDestroy, and nothing shown here assigns it.
     */
    private var subscription: Disposable? = null
    private var subscriptionBus: Disposable? = null
    /**
     * Set from the latest StringEvent. It is lower-cased and passed to the sort sheet when the
     * subtitle is tapped, and an empty string is used until the first event arrives.
     */
    private var fragmentName: String? = null
    /**
     * Cached sort label read from PrefShareUtil.homeShortBy. showSubTitle copies it into the view
     * model, and a DataUpdateEvent re-reads it while tab 0 or 1 is selected.
     */
    private var toolbarSubtitle: String? = null

    companion object {
        const val EXTRA_FROM_NOTIFICATION = "fromNotification"
        const val EXTRA_MAIN_PAGE = "mainPage"

        /**
         * The page extra is written only when page is non-null, so onCreate's getIntExtra default
         * of 0 applies whenever the caller passes null.
         */
        fun newIntent(context: Context, page: Int?, isFromNotification: Boolean): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_FROM_NOTIFICATION, isFromNotification)
                if (page != null) {
                    putExtra(EXTRA_MAIN_PAGE, page)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must be assigned before any title change, because the overridden setTitle
        // writes into viewModel.toolbarTitle and would fail on an uninitialised lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel = MainViewModel()
        toolbarSubtitle = PrefShareUtil.homeShortBy

        // The extra defaults to false, so analytics records a notification open only when
        // newIntent was called with isFromNotification = true.
        val isFromNotification = intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false)
        if (isFromNotification) {
            AnalyticProvider.trackOpenApp("notification")
        }

        // The toolbar must be the support action bar before onTabChange runs, since onTabChange
        // styles it through supportActionBar and would silently skip styling if it were null.
        setSupportActionBar(binding.toolbar)
        // The bus subscription is set up before the first tab page is loaded, so the listener is
        // in place while that fragment is created.
        initSubscriptionBus()
        // Missing extra yields 0; for example newIntent(ctx, null, false) opens tab 0 with the
        // white, flat action bar and the subtitle shown.
        val page = intent.getIntExtra(EXTRA_MAIN_PAGE, 0)
        onTabChange(page)

        // Later tab taps arrive through the view model and follow the same onTabChange path as the
        // initial page.
        viewModel.setOnSelectedTab(object : IntListener {
            override fun listen(value: Int?) {
                onTabChange(value)
            }
        })

        // Opens the sort bottom sheet with an empty tag; fragmentName lower-cased, or an empty
        // string, tells the sheet which page it is sorting.
        viewModel.onClickSubtitle = View.OnClickListener {
            HomeSortBSDialog.newInstance(fragmentName?.toLowerCase() ?: "")
                .show(supportFragmentManager, "")
        }
        binding.viewModel = viewModel
        binding.tabPlus.setOnClickListener { onClickPlusMenu() }
    }

    /**
     * A new popup and new menu views are built on every tap, so a change to the create permissions
     * shows up on the next open.
     */
    private fun onClickPlusMenu() {
        // Turns the plus button 135 degrees while the menu is open; the dismiss listener turns it
        // back to 0 over the same 200 ms.
        binding.tabPlus.animate().rotation(135F).setDuration(200).start()
        coachMarkMenu = CoachMark.Builder(this)
            .setCircleMark()
            .setMarkerPadding(-6)
            .setTooltipMargin(6)
            .setDismissible()
            .setTooltipChilds(getMainMenu())
            .setTooltipAlignment(4L)
            .setTooltipShowAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.main_menu_in
                )
            )
            .setTooltipDismissAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.main_menu_out
                )
            )
            .setTooltipPointer(2L)
            .setTooltipBackgroundColor(R.color.white)
            .setTarget(binding.tabPlus)
            .setOnDismissListener {
                binding.tabPlus.animate().rotation(0F).setDuration(200).start()
            }
            .setOnClickTarget {
                // Tapping the plus button again while the menu is shown closes it instead of
                // opening a second one.
                it.dismiss()
            }
            .show()
    }

    /**
     * Every title assignment in this activity, including the title = lines in getTabPage, lands
     * here. The platform title is blanked and the text is shown through the bound
     * viewModel.toolbarTitle instead.
     */
    override fun setTitle(title: CharSequence) {
        super.setTitle("")
        viewModel.toolbarTitle.set(title.toString())
    }

    /**
     * Both subscriptions are disposed before super.onDestroy so that no bus event reaches the view
     * model or the views after the activity is torn down; the null checks let this run when a
     * subscription was never created.
     */
    override fun onDestroy() {
        if (subscriptionBus != null && !subscriptionBus!!.isDisposed)
            subscriptionBus!!.dispose()
        if (subscription != null && !subscription!!.isDisposed)
            subscription!!.dispose()

        subscriptionBus = null
        subscription = null

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.hideKeyboard(this)
    }

    /**
     * Back closes the plus menu if it is showing; otherwise the activity finishes directly instead
     * of using the default back handling, so a visible context menu does not stop it.
     */
    override fun onBackPressed() {
        when {
            coachMarkMenu?.isShow() == true -> coachMarkMenu?.dismiss()
            else -> finish()
        }
    }

    /**
     * Only 0 to 3 are accepted. For example 4 or -1 returns after hiding the keyboard and changes
     * nothing, while 2 gives the bar the default elevation and the underline background, hides the
     * subtitle and loads that tab's page.
     */
    private fun onTabChange(integer: Int?) {
        ViewUtils.hideKeyboard(this)
        if (integer == null || integer <= -1 || integer >= 4)
            return
        // Tabs 0 and 1 get a flat white bar and show the sort subtitle; tabs 2 and 3 get an
        // elevated bar with an underline and no subtitle.
        if (integer == 0 || integer == 1) {
            supportActionBar?.apply {
                elevation = 0F
                setBackgroundDrawable(ContextCompat.getDrawable(this@MainActivity, R.color.white))
            }
        } else {
            supportActionBar?.apply {
                elevation = resources.getDimension(R.dimen.default_elevation)
                setBackgroundDrawable(ContextCompat.getDrawable(this@MainActivity, R.drawable.shp_bg_white_underline))
            }
        }
        if (integer == 0 || integer == 1)
            showSubTitle()
        else
            hideSubTitle()

        // The selected tab is stored before the page is loaded, so a DataUpdateEvent handled after
        // this point sees the new position.
        viewModel.setSelectedTab(integer)

        getTabPage(integer)

    }

    fun hideSubTitle() {
        viewModel.toolbarSubTitle.set(null)
    }

    fun showSubTitle() {
        viewModel.toolbarSubTitle.set(toolbarSubtitle)
    }

    /**
     * Maps a tab index onto MainViewModel's page constants. The fragment replaces whatever is in
     * R.id.content, the localized title goes through setTitle, and one analytics event is logged
     * per switch. A value that matches no constant leaves the page and title as they are.
     */
    private fun getTabPage(position: Int?) {
        when (position) {
            MainViewModel.PAGE_HOME -> {
                ActivityUtil.loadFragment(R.id.content, supportFragmentManager, HomePageFragment.newInstance())
                title = LocaleProvider.getString("Home")
                AnalyticProvider.trackClickMainButton("open home")
            }
            MainViewModel.PAGE_PROJECTS -> {
                ActivityUtil.loadFragment(R.id.content, supportFragmentManager, ProjectsFragment.newInstance())
                title = LocaleProvider.getString("Project")
                AnalyticProvider.trackClickMainButton("open activities")
            }

            MainViewModel.PAGE_LOGS -> {
                ActivityUtil.loadFragment(R.id.content, supportFragmentManager, HomeNotificationFragment.newInstance())
                title = LocaleProvider.getString("Activities")
                AnalyticProvider.trackClickMainButton("open colleagues")

            }
            MainViewModel.PAGE_MENU -> {
                ActivityUtil.loadFragment(R.id.content, supportFragmentManager, MenuFragment.newInstance())
                title = LocaleProvider.getString("Menu")
                AnalyticProvider.trackClickMainButton("open profile")

            }
        }
    }

    /**
     * Builds the plus-menu rows in display order: up to three create entries, depending on
     * permissions, then the recognition, feedback and public recognition entries, which are always
     * present. So the menu has between three and six rows.
     */
    private fun getMainMenu(): ArrayList<View> {
        // The outer rows get 16 dp padding toward the menu edge and 8 dp toward their neighbours:
        // the first inflated row has 16 dp at the top and 8 dp at the bottom, and the last row has
        // 8 dp at the top and 16 dp at the bottom.
        val p = ViewUtils.dpToPx(16)
        return arrayListOf<View>().apply {
            val bindingMenu = DataBindingUtil.inflate<ItemMainMenuBinding>(
                layoutInflater,
                R.layout.item_main_menu,
                null,
                false
            )
            bindingMenu.container.setPadding(p, p, p, ViewUtils.dpToPx(8))
            // The goal row is inflated and padded in all cases but added only with goalCreate
            // permission. Without it, the first visible row keeps the layout's own padding.
            if (PrefShareUtil.config.permissions.goalCreate) {
                bindingMenu.title.text = LocaleProvider.getString("Create Goal")
                bindingMenu.image.setImageResource(R.drawable.ic_performance)
                bindingMenu.container.setOnClickListener {
                    // The screen is started from the dismiss callback, so the menu closes before
                    // the new activity opens.
                    coachMarkMenu?.dismiss { CreateGoalActivity.startActivity(this@MainActivity, null, -1, null, false, "direct") }
                }
                add(bindingMenu.root)
            }

            if (PrefShareUtil.config.permissions.taskCreate) {
                val bindingMenuTask =
                    DataBindingUtil.inflate<ItemMainMenuBinding>(
                        layoutInflater,
                        R.layout.item_main_menu,
                        null,
                        false
                    )
                bindingMenuTask.title.text = LocaleProvider.getString("Create Task")
                bindingMenuTask.image.setImageResource(R.drawable.ic_task)
                bindingMenuTask.container.setOnClickListener {
                    coachMarkMenu?.dismiss { CreateTaskActivity.startActivity(this@MainActivity, null, -1, null, "direct") }
                }
                add(bindingMenuTask.root)
            }

            if (PrefShareUtil.config.permissions.projectCreate) {
                val bindingProject =
                    DataBindingUtil.inflate<ItemMainMenuBinding>(
                        layoutInflater,
                        R.layout.item_main_menu,
                        null,
                        false
                    )
                bindingProject.title.text = LocaleProvider.getString("Create Project")
                bindingProject.image.setImageResource(R.drawable.ic_tab_projects_inactive)
                bindingProject.container.setOnClickListener {
                    // Projects are created through the goal screen; the boolean argument is true
                    // here and false for the goal row, which is the only difference between the
                    // two rows.
                    coachMarkMenu?.dismiss { CreateGoalActivity.startActivity(this@MainActivity, null, -1, null, true, "direct") }
                }
                add(bindingProject.root)
            }

            val bindingGiveRecognition =
                DataBindingUtil.inflate<ItemMainMenuBinding>(
                    layoutInflater,
                    R.layout.item_main_menu,
                    null,
                    false
                )
            bindingGiveRecognition.title.text = LocaleProvider.getString("Give Recognition")
            bindingGiveRecognition.image.setImageResource(R.drawable.ic_recognition)
            bindingGiveRecognition.container.setOnClickListener {
                coachMarkMenu?.dismiss {
                    GiveSkillReviewActivity.startActivity(this@MainActivity, false, "direct", "identify strength")
                }
            }
            add(bindingGiveRecognition.root)

            val bindingGiveFeedback =
                DataBindingUtil.inflate<ItemMainMenuBinding>(
                    layoutInflater,
                    R.layout.item_main_menu,
                    null,
                    false
                )
            bindingGiveFeedback.title.text = LocaleProvider.getString("Give Feedback")
            bindingGiveFeedback.image.setImageResource(R.drawable.ic_feedback)
            bindingGiveFeedback.container.setOnClickListener {
                coachMarkMenu?.dismiss {
                    GiveSkillReviewActivity.startActivity(this@MainActivity, true, "direct", "suggest improvement")
                }
            }
            add(bindingGiveFeedback.root)

            val bindingPublicRecognition = DataBindingUtil.inflate<ItemMainMenuBinding>(layoutInflater, R.layout.item_main_menu, null, false)
            bindingPublicRecognition.container.setPadding(p, ViewUtils.dpToPx(8), p, p)
            bindingPublicRecognition.title.text = LocaleProvider.getString("Public Recognition")
            bindingPublicRecognition.image.setImageResource(R.drawable.ic_megaphone)
            bindingPublicRecognition.container.setOnClickListener {
                coachMarkMenu?.dismiss { }
            }
            add(bindingPublicRecognition.root)
        }
    }

    /**
     * Events are received on an io thread and observed on the main thread, because the handlers
     * touch views and observable fields. Every event is first passed to viewModel.observeBusEvent;
     * the when block below then handles only the types it names.
     */
    private fun initSubscriptionBus() {
        subscriptionBus = RxBus.getDefault().toObservables()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                viewModel.observeBusEvent(this@MainActivity, event)
                when (event) {
                    is TutorialEvent -> {
                    }
                    is DataUpdateEvent -> {
                        // The subtitle is refreshed only on tabs 0 and 1, so it is not shown on
                        // tabs where onTabChange hid it; other tabs pick up the new value from
                        // showSubTitle when the user switches back.
                        when (viewModel.selectedPosition.get()) {
                            0, 1 -> {
                                toolbarSubtitle = PrefShareUtil.homeShortBy
                                viewModel.toolbarSubTitle.set(toolbarSubtitle)
                            }
                        }
                    }
                    is StringEvent -> {
                        fragmentName = event.string
                    }
                    is ContextMenuEvent -> {
                        // A ContextMenuEvent without a task view model is ignored and no menu is
                        // shown.
                        event.viewModel?.let {
                            showContextualMenu(event.targetView, it)
                        }
                    }
                }
            }

    }

    /**
     * Builds a two-page popup for one task. Actions are collected from its permissions in order:
     * the first three go on page one and the rest on page two, with arrows to page between them.
     * The popup appears only if at least one action was collected.
     */
    private fun showContextualMenu(targetView: View, task: ItemHomeTaskViewModel) {
        firstListAction.clear()
        secondListAction.clear()
        // A fresh layout is inflated each time and stored in the field, because the arrow click
        // handlers read contextMenuBinding to scroll the current pager.
        contextMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_context_menu, null, false)
        // Swiping is turned off, so the arrow icons are the only way to change pages.
        contextMenuBinding.horizontalPager.setPagingEnabled(false)
        // These three actions are added in the order the permissions appear in task.permissions;
        // other permission strings add nothing here.
        task.permissions.forEach {
            when (it) {
                "complete" -> {
                    addListAction(LocaleProvider.getString("Complete"))
                }
                "comment" -> {
                    addListAction(LocaleProvider.getString("Comment"))
                }
                "update_current_value" -> {
                    // Update Target is left out when the task shows an automatic-update notice.
                    if (!task.showInfoAutomaticUpdate.get())
                        addListAction(LocaleProvider.getString("Update Target"))
                }
            }
        }
        // Create Task and Add Sub Goal always come after the permission-ordered actions. With
        // complete, comment, update_current_value, add_subtask and add_subgoal, page one holds
        // Complete, Comment and Update Target, and page two holds Create Task and Add Sub Goal.
        if (task.permissions.contains("add_subtask"))
            addListAction(LocaleProvider.getString("Create Task"))
        // Sub goals are not offered when the task level is 6, even with the add_subgoal
        // permission.
        if (task.taskLevel.get() != 6 && task.permissions.contains("add_subgoal"))
            addListAction(LocaleProvider.getString("Add Sub Goal"))
        for (i in 0 until firstListAction.size) {
            contextMenuBinding.pageOneContextMenu.addView(addNewTextView(firstListAction[i], task, true))
            // Dividers go only between items, so n items get n - 1 dividers.
            if (i != firstListAction.size - 1)
                contextMenuBinding.pageOneContextMenu.addView(addDividerView())
        }

        // The next arrow ends page one and the back arrow starts page two, and both exist only
        // when there is a second page.
        if (secondListAction.size != 0) {
            contextMenuBinding.pageOneContextMenu.addView(
                addArrowIcon(
                    R.drawable.ic_arrow_next_24dp,
                    true
                )
            )
            contextMenuBinding.pageTwoContextMenu.addView(
                addArrowIcon(
                    R.drawable.ic_arrow_back_24dp,
                    false
                )
            )
        }
        for (i in 0 until secondListAction.size) {
            // With a single overflow action, the third page-one action is repeated first on page
            // two with a divider, so the second page shows two entries. The loop then adds the
            // overflow action itself; a second page only exists once page one is full, so
            // firstListAction[2] is present here.
            if (secondListAction.size == 1) {
                contextMenuBinding.pageTwoContextMenu.addView(addNewTextView(firstListAction[2], task, false))
                contextMenuBinding.pageTwoContextMenu.addView(addDividerView())
            }
            contextMenuBinding.pageTwoContextMenu.addView(addNewTextView(secondListAction[i], task, false))

            if (i != secondListAction.size - 1)
                contextMenuBinding.pageTwoContextMenu.addView(addDividerView())
        }

        // With no permitted actions nothing is shown, and coachMarkContextual keeps whatever popup
        // it held before.
        if (firstListAction.isNotEmpty()) {
            coachMarkContextual = CoachMark.Builder(this)
                .addTooltipChild(contextMenuBinding.root)
                .setTooltipAlignment(4L)
                .setTooltipPointer(2L)
                .setTooltipBackgroundColor(R.color.context_menu_color)
                .setTarget(targetView)
                .setOnClickTarget {
                    it.dismiss()
                }
                .setDismissible()
                .show()
        }
    }

    /**
     * Fills page one up to three labels and sends every later label to page two; for example the
     * fifth call lands at secondListAction[1].
     */
    fun addListAction(action: String) {
        if (firstListAction.size < 3)
            firstListAction.add(action)
        else
            secondListAction.add(action)
    }

    /**
     * Vertical white bar 2 dp wide that stretches to the row's height, with 8 dp of space after it
     * before the next item.
     */
    private fun addDividerView(): View {
        val viewDivider = View(this)
        val layoutParams = LinearLayout.LayoutParams(ViewUtils.dpToPx(2), LinearLayout.LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(0, 0, ViewUtils.dpToPx(8), 0)
        viewDivider.layoutParams = layoutParams
        viewDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        return viewDivider
    }

    /**
     * Page-one items wrap their text and keep 8 dp on the right. Page-two items use zero width
     * with weight 1, so they split the row equally; with two entries each takes half.
     */
    private fun addNewTextView(action: String, task: ItemHomeTaskViewModel, isFirstLayout: Boolean): TextView {
        val textView = TextView(this)
        val layoutParams = LinearLayout.LayoutParams(
            if (!isFirstLayout) 0 else LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        if (!isFirstLayout)
            layoutParams.weight = 1F
        layoutParams.setMargins(0, 0, if (!isFirstLayout) 0 else ViewUtils.dpToPx(8), 0)
        textView.layoutParams = layoutParams
        textView.text = action
        textView.gravity = Gravity.CENTER
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))
        // The popup is dismissed before the action runs. The action label is passed on and matched
        // again by text in doActionClick.
        textView.setOnClickListener {
            coachMarkContextual?.dismiss()
            doActionClick(it.context, action, task)
        }
        return textView
    }

    /**
     * The arrow direction comes from the drawable: the next-arrow resource scrolls right and any
     * other resource scrolls left. On page one the arrow has no side margins; on page two it has 4
     * dp on each side.
     */
    private fun addArrowIcon(resId: Int, isFirstLayout: Boolean): ImageView {
        val imageArrow = ImageView(this)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(if (isFirstLayout) 0 else ViewUtils.dpToPx(4), 0, if (isFirstLayout) 0 else ViewUtils.dpToPx(4), 0)
        imageArrow.layoutParams = layoutParams
        imageArrow.setImageResource(resId)
        imageArrow.setOnClickListener {
            if (resId == R.drawable.ic_arrow_next_24dp)
                contextMenuBinding.horizontalPager.scrollRight()
            else contextMenuBinding.horizontalPager.scrollLeft()
        }
        return imageArrow
    }

    /**
     * Branches on the visible label by comparing it with the same LocaleProvider lookups used in
     * showContextualMenu, so a label opens its screen only while both lookups return the same
     * text. If two keys translated to the same text, the earlier branch would win.
     */
    private fun doActionClick(context: Context, action: String, task: ItemHomeTaskViewModel) {
        when (action) {
            LocaleProvider.getString("Create Task") -> {
                // The -1 and task id differ from the plus-menu call, which passes null and -1,
                // because here the task is created under the selected task.
                CreateTaskActivity.startActivity(this, -1, task.taskId, task.taskName.get(), "direct")
            }
            LocaleProvider.getString("Add Sub Goal") -> {
                CreateGoalActivity.startActivity(this, -1, task.taskId, task.taskName.get(), false, "direct")
            }
            LocaleProvider.getString("Update Target") -> {
                // Update Target passes the target value, while Comment below passes null in the
                // same position and opens the comment mode.
                CommentProgressActivity.startActivity(
                    this,
                    task.commentOptionList,
                    task.taskName.get(),
                    task.taskId,
                    task.metric.get(),
                    task.metricProgress.get(),
                    task.metricProgressPercentage.get(),
                    task.metricProgressColorHex.get(),
                    task.currentValue,
                    task.targetValue,
                    task.permissions.contains("update_comment"),
                    isGoal = task.asGoal.get(),
                    commentType = "update_progress"
                )
            }
            LocaleProvider.getString("Comment") -> {
                CommentProgressActivity.startActivity(
                    this,
                    task.commentOptionList,
                    task.taskName.get(),
                    task.taskId,
                    task.metric.get(),
                    task.metricProgress.get(),
                    task.metricProgressPercentage.get(),
                    task.metricProgressColorHex.get(),
                    task.currentValue,
                    null,
                    task.permissions.contains("update_comment"),
                    isGoal = task.asGoal.get(),
                    commentType = "comment"
                )
            }
            // Completing first asks for confirmation, with goal or task wording taken from asGoal.
            // OK opens the progress screen in complete mode with the target value, while Cancel
            // only closes the dialog and logs an analytics event.
            LocaleProvider.getString("Complete") -> {
                AlertDialog.Builder(this, R.style.AlertDialog)
                    .setTitle(LocaleProvider.getString("Complete"))
                    .setMessage(
                        if (task.asGoal.get()) LocaleProvider.getString("Are you sure you want to complete this goal?") else LocaleProvider.getString(
                            "Are you sure you want to complete this task?"
                        )
                    )
                    .setPositiveButton(LocaleProvider.getString("OK")) { _, _ ->
                        CommentProgressActivity.startActivity(
                            this,
                            task.commentOptionList,
                            task.taskName.get(),
                            task.taskId,
                            task.metric.get(),
                            task.metricProgress.get(),
                            task.metricProgressPercentage.get(),
                            task.metricProgressColorHex.get(),
                            task.currentValue,
                            task.targetValue,
                            task.permissions.contains("update_comment"),
                            isGoal = task.asGoal.get(),
                            commentType = "complete"
                        )
                    }.setNegativeButton(LocaleProvider.getString("Cancel")) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        // The objective type is logged as goal or task depending on asGoal.
                        AnalyticProvider.trackUpdatePermissionObjective(
                            "complete",
                            "cancel",
                            task.taskId,
                            if (task.asGoal.get()) "goal" else "task"
                        )
                    }.show()
            }
        }
    }

    /**
     * Chains one coach mark for each target view whose String tag has not yet been marked as
     * passed; a view whose tag is not a String throws at the cast. The sequence is lazy, so views
     * are inflated and builders made only when forEach below pulls them.
     */
    private fun setupTutorial(event: TutorialEvent) {
        val tutor = CoachMarkSequence()
        val builders =  event.targetViews
            .asSequence()
            .filter { !PrefShareUtil.isTutorialStatePassed(it.tag as String) }
            .map {
                // Both tooltip layouts are inflated for every view, and only one is attached
                // below. A tap on either tooltip advances the shared sequence.
                val tooltipButton = DataBindingUtil.inflate<ItemTutorialExpandButtonBinding>(
                    layoutInflater,
                    R.layout.item_tutorial_expand_button,
                    null,
                    false
                )
                tooltipButton.container.setOnClickListener {
                    tutor.showNext()
                }

                val tooltip = DataBindingUtil.inflate<ItemTutorialHomeBinding>(
                    layoutInflater,
                    R.layout.item_tutorial_home,
                    null,
                    false
                )
                tooltip.container.setOnClickListener {
                    tutor.showNext()
                }

                // The tag picks the text and icon; the three progress tags reuse the circle
                // drawable tinted with the high, mid or low progress colour. Tags not listed here
                // leave the inflated defaults.
                when (it.tag) {
                    "tutorStatusNeedReview" -> {
                        tooltip.title.text =
                            LocaleProvider.getString("Completed task/goal. Waiting for your review.")
                        tooltip.image.setImageResource(R.drawable.ic_status_review)
                    }
                    "tutorStatusOverdue" -> {
                        tooltip.title.text = LocaleProvider.getString("Goal/Task is overdue")
                        tooltip.image.setImageResource(R.drawable.ic_status_overdue)
                    }
                    "tutorStatusComplete" -> {
                        tooltip.title.text =
                            LocaleProvider.getString("You completed the task/goal. Waiting to be reviewed.")
                        tooltip.image.setImageResource(R.drawable.ic_status_complete_green_24dp)
                    }
                    "tutorStatusProgressGreen" -> {
                        tooltip.title.text =
                            fromHtml(LocaleProvider.getString("Current progress is <font color='#f8e71c'>less than 25% behind expected progress</font>"))
                        tooltip.image.setImageResource(R.drawable.circle)
                        tooltip.image.setColorFilter(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.metric_progress_high
                            )
                        )
                    }
                    "tutorStatusProgressRed" -> {
                        tooltip.title.text =
                            fromHtml(LocaleProvider.getString("Current progress is at <font color='#f8e71c'>least 50% behind expected progress</font>"))
                        tooltip.image.setImageResource(R.drawable.circle)
                        tooltip.image.setColorFilter(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.metric_progress_low
                            )
                        )
                    }
                    "tutorStatusYellow" -> {
                        tooltip.title.text =
                            fromHtml(LocaleProvider.getString("Current progress is at <font color='#f8e71c'>least 25% behind expected progress</font>"))
                        tooltip.image.setImageResource(R.drawable.circle)
                        tooltip.image.setColorFilter(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.metric_progress_mid
                            )
                        )
                    }
                }

                // The expand-button target uses its own tooltip with pointer 3 and alignment 9;
                // every other target uses pointer 1 and alignment 11. Dismissing a mark stores the
                // passed state for its tag, so the filter above skips that step next time.
                CoachMark.Builder(this@MainActivity)
                    .setTarget(it)
                    .setTooltipPointer(if (it.tag == "tutorExpandButton") 3L else 1L)
                    .addTooltipChild(if (it.tag == "tutorExpandButton") tooltipButton.root else tooltip.root)
                    .setTooltipAlignment(if (it.tag == "tutorExpandButton") 9L else 11L)
                    .setTooltipBackgroundColor(R.color.charcoal_gray)
                    .setBackgroundColor(R.color.white)
                    .setBackgroundAlpha(0.5F)
                    .setDismissible()
                    .setOnDismissListener { PrefShareUtil.setTutorialState(it.tag as String, true) }
                    .setCircleMark()

            }

        // All builders are added before start, because the sequence is only built when forEach
        // consumes it.
        builders.forEach { tutor.addCoachMark(it) }
        tutor.start()
    }
}
