/*
 * Builds the Activities tab as a ViewPager of three NotificationFragment pages, one per type, tied
 * to a TabLayout. Each custom tab view carries a title, an active flag and an unseen-count badge.
 * Each tab view's binding is kept in tabBindings at its tab index, so the selection listener can
 * mark one tab active and the count request can write each count to its own tab. Counts are
 * fetched when the view is made, and again whenever a push or a seen-notification event arrives on
 * RxBus. Both subscriptions belong to the view and are disposed in onDestroyView.
 */
package co.norrilin.performance.ui.main

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.FragmentHomePagerBinding
import co.norrilin.performance.databinding.ItemTabNotifBinding
import co.norrilin.performance.event.PushNotificationEvent
import co.norrilin.performance.event.ShowUnseenNotification
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.ItemTabNotifViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Main's Activities tab: one notification list per type (personal, assigner, follower) under tabs
 * whose badges show each type's unseen count.
 */
class HomeNotificationFragment : Fragment() {
    private lateinit var binding: FragmentHomePagerBinding
    /**
     * One binding per tab, in tab order: index 0 is personal, 1 is reviewer and 2 is follower,
     * which updateUnseenCount relies on.
     */
    private val tabBindings = arrayListOf<ItemTabNotifBinding>()

    /**
     * The unseen-count request in flight, if any.
     */
    private var subscription: Disposable? = null
    private var subscriptionBus: Disposable? = null

    companion object {

        fun newInstance(): HomeNotificationFragment {
            return HomeNotificationFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_pager, container, false)

        val items = listOf(
                NotificationPageItem(NotificationFragment.newInstance("personal"), LocaleProvider.getString("Personal")),
                NotificationPageItem(NotificationFragment.newInstance("assigner"), LocaleProvider.getString("As Reviewer")),
                NotificationPageItem(NotificationFragment.newInstance("follower"), LocaleProvider.getString("As Follower")))

        binding.tabViewpager.apply {
            // With the limit equal to the page count (3), every page stays alive while swiping, so
            // no page is rebuilt when its tab is shown again.
            offscreenPageLimit = items.size
            adapter = ViewPagerAdapter(childFragmentManager, items)
        }
        // The custom tab views are set after setupWithViewPager, which rebuilds the tabs.
        binding.tab.setupWithViewPager(binding.tabViewpager)
        // Cleared first so a rebuilt view does not keep bindings from the previous one, and the
        // indices still match the tabs.
        tabBindings.clear()
        items.forEachIndexed { index, item ->
            val tabBinding = DataBindingUtil.inflate<ItemTabNotifBinding>(inflater, R.layout.item_tab_notif, null, false)
            // The first tab starts active, matching the pager's first page.
            tabBinding.data = ItemTabNotifViewModel(item.title, index == 0)
            binding.tab.getTabAt(index)?.customView = tabBinding.root
            tabBindings.add(tabBinding)
        }
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.tabViewpager.setCurrentItem(tab.position, true)
                // Exactly one badge ends up active: the one whose index equals the selected
                // position.
                tabBindings.forEachIndexed { index, tabBinding -> tabBinding.data?.isActive?.set(index == tab.position) }
                // Positions outside 0 to 2 send no analytics event.
                when (tab.position) {
                    0 -> AnalyticProvider.trackClickMainButton("activities-as owner")
                    1 -> AnalyticProvider.trackClickMainButton("activities-as reviewer")
                    2 -> AnalyticProvider.trackClickMainButton("activities-as follower")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        updateUnseenCount()
        initSubscriberBus()

        return binding.root
    }

    private fun updateUnseenCount() {
        // Any earlier request is dropped first, so a slower, older answer cannot overwrite a newer
        // count.
        subscription?.let { if (!it.isDisposed) it.dispose() }
        subscription = CommonProvider.getCountNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // getOrNull skips a missing tab instead of throwing.
                    tabBindings.getOrNull(0)?.data?.count?.set(it.countPersonalNotification)
                    tabBindings.getOrNull(1)?.data?.count?.set(it.countReviewerNotification)
                    tabBindings.getOrNull(2)?.data?.count?.set(it.countFollowerNotification)
                }, {
                    // A failed count request leaves the badges as they were.
                    it.printStackTrace()
                })
    }

    override fun onDestroyView() {
        // Both subscriptions start in onCreateView, so they end with the view. Nulling them lets
        // the next view start over.
        subscriptionBus?.let { if (!it.isDisposed) it.dispose() }
        subscription?.let { if (!it.isDisposed) it.dispose() }
        subscriptionBus = null
        subscription = null

        super.onDestroyView()
    }

    private fun initSubscriberBus() {
        subscriptionBus = RxBus.default
                .toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A new push or a notification marked seen changes the unseen counts.
                    if (it is PushNotificationEvent || it is ShowUnseenNotification) {
                        // Each event starts a new count request, which cancels any request still
                        // running.
                        updateUnseenCount()
                    }
                }, { it.printStackTrace() })
    }

    /**
     * Pairs a page's fragment with its tab title.
     */
    private class NotificationPageItem(val fragment: Fragment, val title: String)

    private class ViewPagerAdapter(fm: FragmentManager, private val items: List<NotificationPageItem>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Returns the fragment built in onCreateView for that page.
            return items[position].fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            return items[position].title
        }

        override fun getCount(): Int {
            return items.size
        }
    }
}
