/*
 * Lists a task's attachments, either images or documents, in a shared recycler layout. newInstance
 * stores the task id, attachment items and type in the arguments, and onCreateView builds the
 * adapter and view model, picks empty-state texts by type, then runs convertAttachmentLog. That
 * method turns each AttachmentItem into an ItemAttachmentTaskLogViewModel and passes the list to
 * onSuccess, which fills the adapter. Because adapter and viewModel are lateinit,
 * convertAttachmentLog and onSuccess must run only after onCreateView assigns them.
 */
package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.ext.iso8601toDateTime
import co.norrilin.performance.ext.printToPattern
import co.norrilin.performance.models.item.AttachmentItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel
import co.norrilin.performance.viewmodel.task.ItemAttachmentTaskLogViewModel

class AttachmentTaskLogFragment : Fragment() {

    /**
     * The getter reads the arguments on each access, and the nullable cast turns a missing or null
     * id into null instead of throwing.
     */
    private val taskId: Int? get() = arguments?.getSerializable(TASK_ID) as Int?
    private val attachmentItems: ArrayList<AttachmentItem>? get() = arguments?.getParcelableArrayList(ATTACHMENT_ITEMS)
    private val type: String? get() = arguments?.getString(TYPE)
    private lateinit var adapter: AttachmentTaskLogAdapter
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<ItemAttachmentTaskLogViewModel>>
    private val attachmentList = ArrayList<ItemAttachmentTaskLogViewModel>()

    companion object {
        private const val TASK_ID = "taskId"
        private const val ATTACHMENT_ITEMS = "attachmentItems"
        private const val TYPE = "type"

        /**
         * The values go into the arguments, so a fragment the system recreates lists the same
         * attachments.
         */
        fun newInstance(taskId: Int?, attachmentItems: ArrayList<AttachmentItem>?, type: String?): AttachmentTaskLogFragment {
            val fragment = AttachmentTaskLogFragment()
            val args = Bundle()
            args.putSerializable(TASK_ID, taskId)
            args.putParcelableArrayList(ATTACHMENT_ITEMS, attachmentItems)
            args.putString(TYPE, type)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler, container, false) as CommonRecyclerBinding
        adapter = AttachmentTaskLogAdapter()

        viewModel = CommonRecyclerViewModel(adapter)
        // Any type other than "image", null included, gets the document texts here and on the next
        // line.
        viewModel.setTitleEmptyMessage(if(type == "image") LocaleProvider.getString("No Images") else LocaleProvider.getString("No Documents"))
        viewModel.setEmptyMessage(if(type == "image") LocaleProvider.getString("Images you send and received will appear here.") else LocaleProvider.getString("Documents you send and received will appear here."))
        viewModel.isEnabled.set(false)
        binding.data = viewModel
        convertAttachmentLog()
        return binding.root
    }

    private fun convertAttachmentLog() {
        // attachmentList is a field that outlives the view, so clearing it stops a second
        // onCreateView from adding the items again.
        attachmentList.clear()
        // With no attachment items the list stays empty, yet onSuccess still runs, so the adapter
        // receives an empty list.
        attachmentItems?.let {
            it.forEach {
                val task = ItemAttachmentTaskLogViewModel(taskId)
                task.setAttachmentId(it.id)
                task.attachmentName.set(it.fileName)
                // The timestamp text is set only when printToPattern returns a value; otherwise
                // attachmentTimestamp keeps its prior value.
                printToPattern(iso8601toDateTime(it.fileTimestamp), "dd MMM yyyy HH:mm")?.let {
                    task.attachmentTimestamp.set(String.format(LocaleProvider.getString("Taken on %s"), it))
                }
                // &#8226; is the HTML entity for a bullet, so fromHtml renders username, size and
                // creation time joined by bullets.
                task.attachmentInfo.set(fromHtml("${it.username} &#8226; ${it.size} &#8226; ${it.createdAt}"))
                task.attachmentUrl.set(it.downloadUrl)
                // "document" shows the attachment view and "image" shows the photo view, while any
                // other type leaves both hidden.
                task.showAttachment.set(it.type == "document")
                task.showPhoto.set(it.type == "image")
                task.setObjectType(it.type)
                attachmentList.add(task)
            }
        }

        // The same list instance is handed to the adapter on every call.
        onSuccess(attachmentList)
    }

    private fun onSuccess(items: ArrayList<ItemAttachmentTaskLogViewModel>) {
        adapter.setItems(items)
        viewModel.showContent()
        viewModel.showLoading.set(false)
    }

}
