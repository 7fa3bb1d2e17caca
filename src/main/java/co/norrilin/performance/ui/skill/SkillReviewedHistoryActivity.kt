/*
 * Screen with two tabs in a view pager showing reviewed history for one skill of one user.
 * startActivity packs the user, skill, counts and period into intent extras, and onCreate reads
 * them back before building the pages. The pages are one strong-reviewed fragment keyed by skill
 * name and one culture-reviewed fragment keyed by skill id. setUpViewPager must run before
 * setUpCustomTab, because the tabs that receive the custom count views only exist once the
 * TabLayout is linked to the pager. A tab-selected listener keeps each custom tab view's isActive
 * flag in step with the current tab.
 */
package co.norrilin.performance.ui.skill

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
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.ViewBindingTransition
import co.norrilin.performance.viewmodel.ItemTabCountViewModel

import io.reactivex.disposables.Disposable

class SkillReviewedHistoryActivity : BaseActivity() {

    private lateinit var binding: CommonPagerTabHight75dpBinding
    private var subscription: Disposable? = null
    private var userId: Int = 0
    private var skillName: String? = null
    private var skillId = -1
    private var periodBegin: String? = null
    private var periodEndBefore: String? = null
    /**
     * List order fixes the tab positions: index 0 is the strong page and index 1 is the culture
     * page, and setUpCustomTab depends on that order. A null skill name is passed as an empty
     * string.
     */
    private fun getFragmentItem(): MutableList<Fragment> {
        val items: MutableList<Fragment> = mutableListOf()
        items.add(SkillStrongReviewedFragment.getInstance(userId, skillName?:"", periodBegin, periodEndBefore))
        items.add(SkillCultureReviewedFragment.getInstance(userId, skillId, periodBegin, periodEndBefore))
        return items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.common_pager_tab_hight_75dp)
        binding.addOnRebindCallback(ViewBindingTransition())
        setupToolbar(binding.toolbar)
        // When the extras are absent, the user id and skill id fall back to -1 and both counts
        // fall back to 0.
        userId = intent.getIntExtra(EXTRA_USER_ID, -1)
        skillId = intent.getIntExtra(EXTRA_SKILL_ID, -1)
        skillName = intent.getStringExtra(EXTRA_SKILL_NAME)
        periodBegin = intent.getStringExtra(EXTRA_PERIOD_BEGIN)
        periodEndBefore = intent.getStringExtra(EXTRA_PERIOD_END_BEFORE)
        val performanceCount = intent.getIntExtra(EXTRA_PERFORMANCE_COUNT, 0)
        val cultureCount = intent.getIntExtra(EXTRA_CULTURE_COUNT, 0)
        title = skillName
        setUpViewPager()
        // The tab titles depend on whether userId is the current user. Passing true for
        // isStrongSkill marks the first tab as active at start.
        setUpCustomTab(performanceCount, cultureCount, PrefShareUtil.isCurrentUserById(userId), true)
        setAsChildActivity()
    }

    override fun onDestroy() {
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscription = null
        super.onDestroy()
    }

    private fun setUpViewPager() {
        binding.tabViewpager.adapter = ViewPagerAdapter(supportFragmentManager, getFragmentItem())
        // Linking creates one tab per pager page, so getTabAt(0) and getTabAt(1) are available
        // from here on.
        binding.tab.setupWithViewPager(binding.tabViewpager)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the selected tab's view model gets isActive true, and every other tab's
                // view model is reset to false.
                for (tabPosition in 0 until binding.tab.tabCount) {
                    if (binding.tab.getTabAt(tabPosition) == null) {
                        continue
                    }

                    // Tabs whose custom view has no ItemTabCountBinding produce null here and are
                    // skipped by the also block.
                    val tapBiding = DataBindingUtil.getBinding<ItemTabCountBinding>(binding.tab.getTabAt(tabPosition)?.customView)
                    tapBiding?.also {
                        if (tabPosition == tab.position) {
                            it.data?.isActive?.set(true)
                        } else {
                            it.data?.isActive?.set(false)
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

    private fun setUpCustomTab(performanceCount: Int, cultureCount: Int, isCurrentUser: Boolean, isStrongSkill: Boolean) {
        // Inflating with a null parent leaves the root detached, so it can be set as the tab's
        // custom view.
        var reviewed = ItemTabCountBinding.inflate(LayoutInflater.from(this@SkillReviewedHistoryActivity), null, false)
        var reviewedVM = ItemTabCountViewModel(
                count = performanceCount.toString(),
                title = if (isCurrentUser) LocaleProvider.getString("Performance") else LocaleProvider.getString("All Strengths"),
                isActive = isStrongSkill
        )
        reviewed.data = reviewedVM
        // If the tab is missing, the safe call skips it and that tab keeps its default view.
        binding.tab.getTabAt(0)?.customView = reviewed.root

        var onProgress = ItemTabCountBinding.inflate(LayoutInflater.from(this@SkillReviewedHistoryActivity), null, false)
        var onProgressVM = ItemTabCountViewModel(
                count = cultureCount.toString(),
                title = if (isCurrentUser) LocaleProvider.getString("Culture") else LocaleProvider.getString("Improvement from you"),
                isActive = !isStrongSkill
        )
        onProgress.data = onProgressVM
        binding.tab.getTabAt(1)?.customView = onProgress.root
        // With no performance entries the pager opens on the culture page. For example, counts 0
        // and 5 open tab 1. Because setupWithViewPager links page changes to tab selection, the
        // listener above then moves the active flag to tab 1.
        if (performanceCount == 0) {
            binding.tabViewpager.currentItem = 1
        }
    }

    /**
     * Serves the prebuilt fragment list by position. Page titles are empty because the custom tab
     * views show the text.
     */
    private class ViewPagerAdapter(fm: FragmentManager, private val items: List<Fragment>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return items[position]
       }

        override fun getCount(): Int{
            return items.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return ""
        }
    }

    /**
     * These keys are shared by startActivity, which writes the extras, and onCreate, which reads
     * them, so both sides must use the same strings.
     */
    companion object {
        private var EXTRA_USER_ID = "userId"
        private var EXTRA_SKILL_ID = "skillID"
        private var EXTRA_SKILL_NAME = "skillName"
        private var EXTRA_PERFORMANCE_COUNT = "performanceCount"
        private var EXTRA_CULTURE_COUNT = "cultureCount"
        private var EXTRA_PERIOD_BEGIN = "periodBegin"
        private var EXTRA_PERIOD_END_BEFORE = "periodEndBefore"

        /**
         * The period values may be null and are stored as null extras, which onCreate reads back
         * as null.
         */
        fun startActivity(context: Context, userId: Int, skillName: String, skillId: Int, performanceCount: Int, cultureCount: Int, periodBegin: String?, periodEndBefore: String?) {
            val intent = Intent(context, SkillReviewedHistoryActivity::class.java).apply {
                putExtra(EXTRA_USER_ID, userId)
                putExtra(EXTRA_SKILL_NAME, skillName)
                putExtra(EXTRA_SKILL_ID, skillId)
                putExtra(EXTRA_PERFORMANCE_COUNT, performanceCount)
                putExtra(EXTRA_CULTURE_COUNT, cultureCount)
                putExtra(EXTRA_PERIOD_BEGIN, periodBegin)
                putExtra(EXTRA_PERIOD_END_BEFORE, periodEndBefore)
            }

            context.startActivity(intent)
        }
    }
}
