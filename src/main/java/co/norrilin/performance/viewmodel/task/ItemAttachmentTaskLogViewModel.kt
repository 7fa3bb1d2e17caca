/*
 * Backs one attachment row in a task log. A photo click opens the photo viewer with attachmentUrl,
 * and a document click fetches a URL for the attachment and opens it. doOpenAttachment reads the
 * values stored by setObjectType and setAttachmentId, so both should be set first. While the fetch
 * runs, a progress dialog is shown and then marked as success or error.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.net.Uri
import android.text.Spanned
import android.view.View

import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.ui.PhotoViewActivity
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ItemAttachmentTaskLogViewModel(private val taskId: Int?) : ViewModel() {

    private var objectType: String? = null
    private var attachmentId: Int? = null
    var attachmentUrl = ObservableField<String>()
    var showAttachment = ObservableBoolean(false)
    var showPhoto = ObservableBoolean(false)
    var attachmentName = ObservableField<String>()
    var attachmentInfo = ObservableField<Spanned>()
    var attachmentTimestamp = ObservableField<String>()

    fun setObjectType(objectType: String?) {
        this.objectType = objectType
    }

    fun setAttachmentId(attachmentId: Int?) {
        this.attachmentId = attachmentId
    }

    fun onPhotoClick(view: View) {
        val context = view.context
        PhotoViewActivity.startActivity(context, attachmentUrl.get())
    }

    fun doOpenAttachment(view: View) {
        if (objectType == "document") {
            // Only the "document" type is fetched and other types do nothing; a null id is sent as
            // -1.
            getAttachment(view, attachmentId ?: -1)
        }
    }

    /**
     * The fetch subscribes on the io scheduler and handles its result on the main thread. There,
     * success opens the URL with an ACTION_VIEW intent, and a failure shows a snackbar only when
     * it carries a message.
     */
    private fun getAttachment(view: View, attachmentId: Int) {
        val context = view.context
        val dialog: LoadToastDialog = LoadToastDialog.newInstance(context, LocaleProvider.getString("Get Attachment"))
        dialog.show()

        // RxJava's delay holds back only the emitted URL; an error is passed on without waiting.
        TaskProvider.getAttachmentUrl(taskId, attachmentId)
                .subscribeOn(Schedulers.io())
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { url ->
                            dialog.success()
                            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        },
                        Consumer { throwable ->
                            dialog.error()
                            throwable.message?.let { errMsg ->
                                SnackBar.make(view, errMsg, 0).show()
                            }
                        })

    }
}
