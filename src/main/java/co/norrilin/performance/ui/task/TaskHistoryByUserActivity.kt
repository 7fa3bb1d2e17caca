/*
 * Shows one user's task history for a period as two pager tabs, labelled with task counts.
 * onCreate reads the user id and period from the intent and starts a count request on the io
 * scheduler. The pager is built only when that request ends. On success each tab gets a custom
 * view with its count. On failure each tab gets plain text instead. The request is kept in
 * subscription so onDestroy can dispose it.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.LayoutInflater

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonPagerTabHight75dpBinding
import co.norrilin.performance.databinding.ItemTabCountBinding
import co.norrilin.performance.models.Response.TaskCountResponseModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.ViewBindingTransition
import co.norrilin.performance.viewmodel.ItemTabCountViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class TaskHistoryByUserActivity : BaseActivity() {

    /**
     * Holds the count request so onDestroy can dispose it before its callbacks touch the binding.
     */
    private var subscription: Disposable? = null
    private var userId: Int = 0
    private var periodStartDate: String? = null
    private var periodDueDate: String? = null

    /**
     * Each read builds new fragment instances, and setUpViewPager reads it once. Index 0 is the
     * reviewed list and index 1 the on-going list, which matches the tab indexes used in
     * setUpCustomTab and the error path.
     */
    private val fragmentItem: List<Fragment>
        get() {
            return ArrayList<Fragment>().apply {
                add(TaskReviewedHistoryFragment.getInstance(userId, periodStartDate, periodDueDate))
                add(TaskOnGoingHistoryFragment.getInstance(userId, periodStartDate, periodDueDate))
            }
        }

    private lateinit var binding: CommonPagerTabHight75dpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.common_pager_tab_hight_75dp)
        binding.addOnRebindCallback(ViewBindingTransition())
        setupToolbar(binding.toolbar)
        // Becomes -1 when the extra is missing, and is passed unchecked to the count request and
        // to both fragments.
        userId = intent.getIntExtra(EXTRA_USER_ID, -1)
        periodStartDate = intent.getStringExtra(EXTRA_PERIOD_START_DATE)
        periodDueDate = intent.getStringExtra(EXTRA_PERIOD_DUE_DATE)
        // The pager is not set up here, so no tabs or pages appear until the count request
        // succeeds or fails.
        loadCount(userId)

        setAsChildActivity()
        title = LocaleProvider.getString("Performance Reviews")
    }

    override fun onDestroy() {
        // Disposing a pending request keeps its callback from building the pager on a destroyed
        // activity.
        subscription?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        subscription = null
        super.onDestroy()
    }

    private fun loadCount(userId: Int) {
        subscription = UserProvider.getUserTaskCount(userId, periodStartDate, periodDueDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // setUpViewPager must run first, because setupWithViewPager creates the tabs
                    // that setUpCustomTab looks up by index. If the order were swapped, getTabAt
                    // would return null and no custom views would be set.
                    setUpViewPager()
                    // Passing true marks the Reviewed tab active, which matches the pager's first
                    // page, position 0.
                    setUpCustomTab(it, true)
                }, {
                    // On failure the pager and tabs are still built, with plain labels and no
                    // counts.
                    it.printStackTrace()
                    setUpViewPager()
                    binding.tab.getTabAt(0)?.text = LocaleProvider.getString("Reviewed")
                    binding.tab.getTabAt(1)?.text = LocaleProvider.getString("On Progress")
                })
    }

    private fun setUpViewPager() {
        binding.tabViewpager.adapter = ViewPagerAdapter(supportFragmentManager, fragmentItem)
        binding.tab.setupWithViewPager(binding.tabViewpager)

        // Added after setupWithViewPager so it sees the tabs created from the adapter.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Marks only the selected tab's custom view as active
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (i in 0 until binding.tab.tabCount) {
                    if (binding.tab.getTabAt(i) != null) {
                        // Tabs built by the error path have no custom view, so their binding is
                        // null and they are skipped.
                        val tapBiding: ItemTabCountBinding? = DataBindingUtil.getBinding(binding.tab.getTabAt(i)?.customView)
                        if (tapBiding != null) {
                            if (i == tab.position) {
                                tapBiding.data?.isActive?.set(true)
                            } else {

                                tapBiding.data?.isActive?.set(false)
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun setUpCustomTab(model: TaskCountResponseModel, reviewedActive: Boolean) {
        // Inflated with no parent because the view is handed to the tab as its custom view, not
        // attached here.
        val reviewed: ItemTabCountBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_tab_count, null, false)
        // The count is shown as text, so a reviewed count of 3 shows "3" above the label.
        val reviewedVM = ItemTabCountViewModel(model.reviewed.toString(), LocaleProvider.getString("Reviewed"), reviewedActive)
        reviewed.data = reviewedVM
        binding.tab.getTabAt(0)?.customView = reviewed.root

        val onProgress: ItemTabCountBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_tab_count, null, false)
        // The running count labels this tab, and !reviewedActive ensures exactly one of the two
        // tabs starts active.
        val onProgressVM = ItemTabCountViewModel(model.running.toString(), LocaleProvider.getString("On Progress"), !reviewedActive)
        onProgress.data = onProgressVM
        binding.tab.getTabAt(1)?.customView = onProgress.root
    }

    private class ViewPagerAdapter internal constructor(manager: FragmentManager, private val items: List<Fragment>) : FragmentPagerAdapter(manager) {

        override fun getItem(position: Int): Fragment {
            return items[position]
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Titles are empty, so setupWithViewPager gives the tabs no text. Labels come only
            // from the custom views or from the texts set in the error path.
            return ""
        }
    }

    companion object {

        private val EXTRA_PERIOD_START_DATE = "period_start_date"
        private val EXTRA_PERIOD_DUE_DATE = "period_due_date"
        private val EXTRA_USER_ID = "user_id"

        /**
         * Puts the period and user id under the keys that onCreate reads back.
         */
        fun startActivity(context: Context, periodStartDate: String?, periodDueDate: String?, userId: Int) {
            val intent = Intent(context, TaskHistoryByUserActivity::class.java).apply {
                putExtra(EXTRA_PERIOD_START_DATE, periodStartDate)
                putExtra(EXTRA_PERIOD_DUE_DATE, periodDueDate)
                putExtra(EXTRA_USER_ID, userId)
            }
            context.startActivity(intent)
        }
    }

}
