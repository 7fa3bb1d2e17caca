/*
 * Shows the history of one value: onCreate copies the user, value, count, title, header choice and
 * icon from the launching intent into fields and the view model, then fills a pager with a single
 * ValuesCultureFragment whose tab shows the count. As the app bar collapses, an offset listener
 * turns the scroll into a fraction of the total scroll range. Past 0.3 that fraction fades the
 * header container out, and past 0.9 it fades the toolbar title in, with two flags so each fade
 * runs once per crossing. setUpViewPager must run before setUpCustomTab, because tab 0 only exists
 * after setupWithViewPager.
 */
package co.norrilin.performance.ui.value

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityDetailValueBinding
import co.norrilin.performance.databinding.ItemTabCountBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.viewmodel.ItemTabCountViewModel
import co.norrilin.performance.viewmodel.value.ValueDetailHistoryViewModel

import java.util.ArrayList

class ValueDetailHistoryActivity : BaseActivity() {

    /**
     * Starts false to match the instant hide in onCreate; flipped only by
     * handleToolbarTitleVisibility.
     */
    private var mIsTheTitleVisible: Boolean = false
    /**
     * Starts true because the header container is shown when the app bar is expanded; flipped only
     * by handleAlphaOnTitle.
     */
    private var mIsTheTitleContainerVisible = true

    /**
     * These three hold -1 only until onCreate reads the intent extras.
     */
    private var userId : Int = -1
    private var valueId : Int = -1
    private var count : Int = -1

    lateinit var viewModel : ValueDetailHistoryViewModel
    lateinit var binding: ActivityDetailValueBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_value)
        viewModel = ViewModelProviders.of(this).get(ValueDetailHistoryViewModel::class.java)
        setupToolbar(binding.toolbar)
        setAsChildActivity()
        title = ""
        userId = intent.getIntExtra(USER_ID, -1)
        valueId = intent.getIntExtra(VALUE_ID, -1)
        // A missing count extra reads 0, not -1, so the tab shows "0".
        count = intent.getIntExtra(COUNT, 0)
        viewModel.title.set(intent.getStringExtra(TITLE))
        // A missing EARNED extra defaults to true, so the header reads the "Earned" string.
        viewModel.header.set(if (intent.getBooleanExtra(EARNED, true)) LocaleProvider.getString("Earned") else LocaleProvider.getString("Given"))
        viewModel.iconUrl.set(intent.getStringExtra(ICON_URL))
        binding.viewModel = viewModel
        // A zero-length fade with fillAfter hides the title at once, in line with
        // mIsTheTitleVisible being false.
        startAlphaAnimation(binding.textTitle, 0, View.INVISIBLE)

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxScroll = appBarLayout.totalScrollRange
            // For example, a totalScrollRange of 400 and a verticalOffset of -360 give 0.9, which
            // shows the toolbar title; the header is already hidden, since 0.9 is past 0.3.
            val percentage = Math.abs(verticalOffset).toFloat() / maxScroll.toFloat()

            handleAlphaOnTitle(percentage)
            handleToolbarTitleVisibility(percentage)
        })
        setUpViewPager()
        setUpCustomTab()
    }

    private fun setUpViewPager(){
        binding.tabViewpager.adapter = ViewPagerAdapter(supportFragmentManager, getFragmentItem())
        binding.tab.setupWithViewPager(binding.tabViewpager)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab1: TabLayout.Tab) {
                // Mark only the selected tab's custom view as active
                for (i in 0 until binding.tab.tabCount){
                    if (binding.tab.getTabAt(i) != null){
                        // getBinding returns null for a tab whose custom view has no data binding,
                        // so such tabs are skipped.
                        val tapBiding = DataBindingUtil.getBinding<ItemTabCountBinding>(binding.tab.getTabAt(i)?.customView)
                        if (tapBiding != null){
                            if (i == tab1.position){
                                tapBiding.data?.isActive?.set(true)
                            }else{
                                tapBiding.data?.isActive?.set(false)
                            }
                        }

                    }
                }

            }

        })
    }

    /**
     * Only tab 0 gets a custom view, which shows the count passed in the intent next to the
     * "Culture" label.
     */
    private fun setUpCustomTab(){
        val reviewed = DataBindingUtil.inflate<ItemTabCountBinding>(LayoutInflater.from(this), R.layout.item_tab_count, null, false)
        val reviewedVM = ItemTabCountViewModel(count.toString(), LocaleProvider.getString("Culture"), true)
        reviewed.data = reviewedVM
        // getTabAt(0) is null if the pager has no pages, in which case no custom view is set.
        val tab1 = binding.tab.getTabAt(0)
        if (tab1 != null){
            tab1.customView = reviewed.root

        }

    }

    /**
     * The order of this list is the tab order; it currently holds one fragment, for tab 0.
     */
    private fun getFragmentItem(): List<Fragment> {
        return ArrayList<Fragment>().apply {
            add(ValuesCultureFragment.getInstance(userId, valueId))


        }
    }


    /**
     * Serves fragments from a fixed list built once. Titles are empty because tabs show custom
     * views instead of text.
     */
    private class ViewPagerAdapter internal constructor(manager: FragmentManager, private val items: List<Fragment>) : FragmentPagerAdapter(manager) {

        override fun getItem(position: Int): Fragment {
            return items[position]
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return ""
        }
    }

    /**
     * Shows the title when the collapse fraction reaches 0.9 and hides it below that. The flag
     * stops the same fade restarting on every offset change: 0.92 then 0.95 animates only once.
     */
    private fun handleToolbarTitleVisibility(percentage: Float) {
        val percentageToShowTitle = 0.9f
        val alphaAnimationDuration = 200

        if (percentage >= percentageToShowTitle) {
            if (!mIsTheTitleVisible) {
                startAlphaAnimation(binding.textTitle, alphaAnimationDuration.toLong(), View.VISIBLE)
                mIsTheTitleVisible = true
            }

        } else {
            if (mIsTheTitleVisible) {
                startAlphaAnimation(binding.textTitle, alphaAnimationDuration.toLong(), View.INVISIBLE)
                mIsTheTitleVisible = false
            }
        }
    }

    /**
     * Hides the header container when the fraction reaches 0.3 and shows it again below that; the
     * flag means only crossings of 0.3 start an animation.
     */
    private fun handleAlphaOnTitle(percentage: Float) {
        val percentageToHideTitleDetails = 0.3f
        val alphaAnimationDuration = 200

        if (percentage >= percentageToHideTitleDetails) {
            if (mIsTheTitleContainerVisible) {
                startAlphaAnimation(binding.textHeaderContainer, alphaAnimationDuration.toLong(), View.INVISIBLE)
                mIsTheTitleContainerVisible = false
            }
        } else {
            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(binding.textHeaderContainer, alphaAnimationDuration.toLong(), View.VISIBLE)
                mIsTheTitleContainerVisible = true
            }
        }
    }

    /**
     * Only alpha is animated, and fillAfter keeps the end alpha. The view's visibility property is
     * never changed, so a "hidden" view stays VISIBLE at alpha 0.
     */
    private fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {
        val alphaAnimation = if (visibility == View.VISIBLE)
            AlphaAnimation(0f, 1f)
        else
            AlphaAnimation(1f, 0f)

        alphaAnimation.duration = duration
        alphaAnimation.fillAfter = true
        v.startAnimation(alphaAnimation)
    }

    companion object {

        /**
         * These keys are shared by startActivity, which writes the extras, and onCreate, which
         * reads them.
         */
        private val USER_ID = "userId"
        private val VALUE_ID = "valueId"
        private val TITLE = "title"
        private val COUNT = "count"
        private val EARNED = "earned"
        private val ICON_URL = "iconUrl"

        /**
         * Packs all launch values into the intent extras under the keys above and starts the
         * activity from the given context.
         */
        fun startActivity(context: Context, userId: Int, valueId: Int, count : Int, iconUrl: String, valueTitle : String, isEarned : Boolean){
            val intent = Intent(context, ValueDetailHistoryActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(VALUE_ID, valueId)
            intent.putExtra(ICON_URL, iconUrl)
            intent.putExtra(COUNT, count)
            intent.putExtra(TITLE, valueTitle)
            intent.putExtra(EARNED, isEarned)
            context.startActivity(intent)
        }
    }
}
