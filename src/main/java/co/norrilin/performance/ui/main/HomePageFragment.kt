/*
 * Builds the home screen as a scrollable tab strip over a view pager with four child pages, and
 * shows a live count on the second tab. onCreateView fills the pager, which creates the tabs. It
 * then swaps tab 1's view for an inflated notif binding, fetches the count and listens on RxBus so
 * that ReviewEvent or NeedResponseEvent trigger a refetch. Selecting a tab updates pageName,
 * analytics and the custom tab's isActive flag, then broadcasts pageName as a StringEvent.
 * onDestroyView disposes both subscriptions.
 */
package co.norrilin.performance.ui.main

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.FragmentHomePagerBinding
import co.norrilin.performance.databinding.ItemTabNotifBinding
import co.norrilin.performance.event.NeedResponseEvent
import co.norrilin.performance.event.ReviewEvent
import co.norrilin.performance.event.StringEvent
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.task.FilterHomeTaskActivity
import co.norrilin.performance.ui.task.SearchTaskActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.ItemTabNotifViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomePageFragment : Fragment() {
    /**
     * Assigned in onCreateView, and every later method reads it, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: FragmentHomePagerBinding
    /**
     * Holds either "my goals" or "my team goals". It is broadcast once in onCreate and again on
     * every tab selection.
     */
    private lateinit var pageName: String

    /**
     * The list order fixes the tab positions 0 to 3, which the position checks in
     * onOptionsItemSelected and initTabs rely on.
     */
    private lateinit var homePageItems: MutableList<HomePageItem>

    /**
     * The pending count request. It is disposed before each refetch, so only the latest result
     * updates the tab.
     */
    private var subscription: Disposable? = null
    private var subscriptionBus: Disposable? = null

    /**
     * Stays null until setUpCustomTab runs. The ?. calls on it make a count result that arrives
     * earlier do nothing.
     */
    private var needResponseBinding: ItemTabNotifBinding? = null

    companion object {

        fun newInstance(): HomePageFragment {
            return HomePageFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On first creation the superclass receives an empty bundle instead of null.
        super.onCreate(savedInstanceState ?: Bundle.EMPTY)

        pageName = "my goals"

        // Announces the starting page before any tab has been selected.
        RxBus.default.send(StringEvent(pageName))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_pager, container, false)
        setHasOptionsMenu(true)
        binding.tab.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
        }

        // The order matters. The pager setup creates the tabs that setUpCustomTab reads with
        // getTabAt(1), and the count fetch writes into the binding that setUpCustomTab creates.
        binding.tabViewpager.let { initViewPager(it) }
        setUpCustomTab()
        updateNeedResponseCount()
        initSubscriberBus()

        return binding.root
    }

    /**
     * inflate menu item
     *
     * @param menu: Menu
     * @param inflater: MenuInflater
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_home, menu)
        menu.findItem(R.id.action_filter)
    }

    /**
     * handle menu click
     *
     * @param item: menuItem
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            context?.let {
                SearchTaskActivity.startActivity(it)
                AnalyticProvider.trackClickMainButton("search task/goal")
            }
        } else if (item.itemId == R.id.action_filter) {
            activity?.let {
                when {
                    // With the Need Response tab (position 1) showing, the filter screen opens
                    // with false. Every other tab uses the default overload.
                    binding.tab.selectedTabPosition == 1 -> {
                        FilterHomeTaskActivity.startActivity(it, false)
                    }
                    else -> {
                        FilterHomeTaskActivity.startActivity(it)
                    }
                }
            }
        }

        // Returns true for every item, including ones not handled above.
        return true
    }

    /**
     * prepare data for tab item
     */
    private fun initTabItem() {
        homePageItems = mutableListOf()

        // The first tab's title depends on the goalSee permission.
        HomePageItem(HomePersonalFragment.newInstance(), LocaleProvider.getString(if (PrefShareUtil.config.permissions.goalSee) "My Goals" else "My Tasks")).let {
            homePageItems.add(it)
        }

        HomePageItem(HomeNeedResponseFragment.newInstance(), LocaleProvider.getString("Need Response")).let {
            homePageItems.add(it)
        }

        HomePageItem(HomeDirectReportFragment.newInstance(), LocaleProvider.getString("Direct Report")).let {
            homePageItems.add(it)
        }

        HomePageItem(HomeOthersFragment.newInstance(), LocaleProvider.getString("Others")).let {
            homePageItems.add(it)
        }
    }

    /**
     * create view pager
     *
     * @param viewPager: ViewPager
     */
    private fun initViewPager(viewPager: ViewPager) {
        initTabItem()
        val adapter = ViewPagerAdapter(childFragmentManager, homePageItems)

        viewPager.apply {
            // With 4 pages and a limit of 4, every page stays attached and is never destroyed
            // while the user swipes.
            offscreenPageLimit = homePageItems.count()
            setAdapter(adapter)
        }

        initTabs(viewPager)
    }

    /**
     * create tab for view pager
     *
     * @param viewPager: ViewPager
     */
    private fun initTabs(viewPager: ViewPager) {
        // Fills the tab strip from the adapter's titles. Tab 1's custom view can only be set after
        // this call.
        binding.tab.setupWithViewPager(viewPager)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, true)

                // Reads the notif binding back from tab 1's custom view on each selection, so its
                // isActive flag can be toggled.
                val tabNotifBinding: ItemTabNotifBinding = DataBindingUtil.getBinding<ViewDataBinding>(binding.tab.getTabAt(1)?.customView) as ItemTabNotifBinding

                when (tab.position) {
                    0 -> AnalyticProvider.trackClickMainButton("home-view my goals")
                    1 -> AnalyticProvider.trackClickMainButton("home-view need response")
                    2 -> AnalyticProvider.trackClickMainButton("home-view direct report")
                    3 -> AnalyticProvider.trackClickMainButton("home-view others")
                }

                when {
                    tab.position == 0 -> {
                        pageName = "my goals"
                        AnalyticProvider.trackViewMyGoalsPage()

                        tabNotifBinding.data?.isActive?.set(false)
                    }
                    tab.position == 1 -> {
                        tabNotifBinding.data?.isActive?.set(true)
                    }
                    else -> {
                        pageName = "my team goals"
                        AnalyticProvider.trackViewMyTeamGoalsPage()

                        tabNotifBinding.data?.isActive?.set(false)
                    }
                }

                // Sent for every selection, including tab 1, where pageName keeps its previous
                // value.
                RxBus.default.send(StringEvent(pageName))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * set notif tab item
     */
    private fun setUpCustomTab() {
        // Inflated without a parent because the tab takes the root as its custom view.
        needResponseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tab_notif, null, false)

        // Starts inactive, matching tab 0 being selected first.
        val nrViewModel = ItemTabNotifViewModel(LocaleProvider.getString("Need Response"), false)
        needResponseBinding?.data = nrViewModel

        // Replaces tab 1's default title view. If the tab does not exist, nothing is set.
        binding.tab.getTabAt(1)?.customView = needResponseBinding?.root
    }

    private fun updateNeedResponseCount() {
        subscription?.dispose()
        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // the observable count changes. On error only the stack trace is printed and the last
        // count remains.
        subscription = CommonProvider.getGetNeedResponseCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    needResponseBinding?.data?.count?.set(it)
                }, {
                    it.printStackTrace()
                })
    }

    override fun onDestroyView() {
        // Both streams are disposed here so that their callbacks stop touching a binding that
        // belongs to a destroyed view. Nulling the fields lets a new view subscribe again.
        subscriptionBus?.let {
            if (!it.isDisposed) it.dispose()
        }
        subscriptionBus = null
        subscription?.dispose()
        subscription = null

        super.onDestroyView()
    }

    private fun initSubscriberBus() {
        subscriptionBus = RxBus.default
                .toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { it.printStackTrace() }
                .subscribe({
                    // Only these two event types cause a refetch. The StringEvents this fragment
                    // sends onto the same bus are ignored.
                    if (it is ReviewEvent || it is NeedResponseEvent) {
                        updateNeedResponseCount()
                    }
                }, { it.printStackTrace() })
    }

    /**
     * Pairs a page fragment with its localized tab title.
     */
    private class HomePageItem(val fragment: Fragment, val title: String)

    /**
     * Internal tab pager adapter
     *
     * @param fm: Fragment manager
     * @param items: Items of tabs
     */
    private class ViewPagerAdapter(fm: FragmentManager, private val items: List<HomePageItem>) : FragmentPagerAdapter(fm) {

        /**
         * Returns the prebuilt instance for the position. FragmentPagerAdapter calls this only
         * when no fragment for that position is already in the child manager.
         */
        override fun getItem(position: Int): Fragment {
            return items[position].fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            return items[position].title
        }

        /**
         * Always 4 here, because initTabItem adds four items.
         */
        override fun getCount(): Int {
            return items.size
        }
    }
}
