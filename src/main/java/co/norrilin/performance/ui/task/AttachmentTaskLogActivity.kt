/*
 * Shows a task's attachments in two swipeable tabs, Documents first and Images second, each hosted
 * by an AttachmentTaskLogFragment. onCreate reads the task id, both attachment lists and the
 * starting tab from the intent. It then builds the page list, hands it to a ViewPagerAdapter and
 * links the TabLayout to the pager. initTabs relies on the page order set in initTabItem, picking
 * tab 0 for documents and tab 1 for images.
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
import android.support.v4.view.ViewPager

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityAttachmentTaskLogBinding
import co.norrilin.performance.models.item.AttachmentItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity

import io.reactivex.disposables.Disposable

class AttachmentTaskLogActivity : BaseActivity() {
    private var taskId: Int? = 0
    private var documentList: ArrayList<AttachmentItem>? = null
    private var imageList: ArrayList<AttachmentItem>? = null
    private var isShowDocument: Boolean = false
    private lateinit var binding: ActivityAttachmentTaskLogBinding
    private lateinit var attachmentPageItem: MutableList<AttachmentPageItem>
    private var subscriptionBus: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attachment_task_log)
        title = LocaleProvider.getString("Attachments")
        // Defaults to -1 when no id extra is found.
        taskId = intent.getIntExtra(EXTRA_TASK_ID, -1)
        // Either list is null when its extra is missing, and it is handed to the fragment as is.
        documentList = intent.getParcelableArrayListExtra(EXTRA_DOCUMENT_LIST)
        imageList = intent.getParcelableArrayListExtra(EXTRA_IMAGE_LIST)
        isShowDocument = intent.getBooleanExtra(EXTRA_IS_SHOW_DOCUMENT, false)
        // initViewPager reads the fields set above, so the extras must be read before this call.
        initViewPager(binding.tabViewpager)
        setAsChildActivity()
    }

    /**
     * Fills the lateinit page list, so it must run before the adapter or offscreenPageLimit touch
     * it; the third argument to newInstance is "document" or "image" to match each page.
     */
    private fun initTabItem() {
        attachmentPageItem = ArrayList()
        attachmentPageItem.add(AttachmentPageItem(AttachmentTaskLogFragment.newInstance(taskId, documentList, "document"), LocaleProvider.getString("Documents")))
        attachmentPageItem.add(AttachmentPageItem(AttachmentTaskLogFragment.newInstance(taskId, imageList, "image"), LocaleProvider.getString("Images")))
    }

    private fun initViewPager(viewPager: ViewPager) {
        initTabItem()
        val fragmentManager = supportFragmentManager
        val adapter = ViewPagerAdapter(fragmentManager, attachmentPageItem)
        // Setting the limit to the page count keeps every page's fragment attached instead of
        // destroying the off-screen ones.
        viewPager.offscreenPageLimit = attachmentPageItem.size
        viewPager.adapter = adapter
        initTabs(viewPager)
    }

    private fun initTabs(viewPager: ViewPager) {
        TabLayout@ run {
            // setupWithViewPager takes tab labels from getPageTitle and keeps tabs and pages in
            // step; the listener added below also moves the pager with a smooth scroll when a tab
            // is selected.
            binding.tab.setupWithViewPager(viewPager)
            binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPager.setCurrentItem(tab.position, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // Index 0 is Documents and 1 is Images, following the order in initTabItem; getTabAt
            // can return null, hence the safe call.
            val currentTab = binding.tab.getTabAt(if (isShowDocument) 0 else 1)
            currentTab?.select()
        }
    }

    /**
     * Returns the fragments already built in initTabItem instead of creating new ones per
     * position; count, titles and fragments all come from the same list, so positions stay
     * aligned.
     */
    private class ViewPagerAdapter(fm: FragmentManager,
                                   private val items: List<AttachmentPageItem>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return items[position].fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            return items[position].title
        }

        override fun getCount(): Int {
            return items.size
        }
    }

    /**
     * Pairs a page fragment with the title shown on its tab.
     */
    private class AttachmentPageItem constructor(val fragment: Fragment, val title: String)

    override fun onDestroy() {
        super.onDestroy()
        if (subscriptionBus != null && !subscriptionBus!!.isDisposed) subscriptionBus!!.dispose()
        subscriptionBus = null
    }

    companion object {
        private const val EXTRA_TASK_ID = "taskId"
        private const val EXTRA_DOCUMENT_LIST = "documentList"
        private const val EXTRA_IMAGE_LIST = "imageList"
        private const val EXTRA_IS_SHOW_DOCUMENT = "isShowDocument"
        /**
         * Writes all four values under the keys onCreate reads; passing isShowDocument as true
         * opens the Documents tab, and false opens Images.
         */
        fun startActivity(context: Context, taskId: Int?, documentList: ArrayList<AttachmentItem>?, imageList: ArrayList<AttachmentItem>?, isShowDocument: Boolean) {
            val intent = Intent(context, AttachmentTaskLogActivity::class.java)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            intent.putExtra(EXTRA_DOCUMENT_LIST, documentList)
            intent.putExtra(EXTRA_IMAGE_LIST, imageList)
            intent.putExtra(EXTRA_IS_SHOW_DOCUMENT, isShowDocument)
            context.startActivity(intent)
        }
    }
}
