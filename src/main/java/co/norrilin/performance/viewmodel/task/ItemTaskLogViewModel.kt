/*
 * Holds the bindable display fields for one task log entry and handles taps on it. setObject must
 * be called before onClick, because onClick reads the object type and id stored there. A tap on an
 * attachment entry shows a loading dialog and fetches the URL on an io thread. It waits one
 * second, then on the main thread either opens the URL or shows the error message in a snack bar.
 * A tap on the photo opens the photo viewer.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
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

class ItemTaskLogViewModel(private val taskId: Int?) : ViewModel() {

    /**
     * Set only through setObject; stays null until then, so onClick does nothing.
     */
    private var objectType: String? = null
    private var objectId: Int? = null

    var logNameAndUserName = ObservableField<Spanned>()
    val logName = ObservableField<String>()
    var logUrlImage = ObservableField<String>()
    var logNewValue = ObservableField<Spanned>()
    var logPrevValue = ObservableField<Spanned>()
    var logDate = ObservableField<String>()
    var comment = ObservableField<Spanned>()
    var templateComment = ObservableField<String>()
    var fileTimestamp = ObservableField<String>()
    var commentPhoto = ObservableField<String>()

    var logIconResource = ObservableInt()
    var showAttachment = ObservableBoolean(false)
    var showCommentPhoto = ObservableBoolean()

    var attachmentName = ObservableField<String>()
    var attachmentSize = ObservableField<String>()

    fun setObject(objectType: String?, objectId: Int?) {
        this.objectType = objectType
        this.objectId = objectId
    }

    fun onClick(view: View) {
        // Only the exact type "attachment" starts a fetch; a null type fails the null-safe check
        // and the tap is ignored.
        if (objectType?.isNotBlank() == true && objectType == "attachment") {
            // A null objectId is passed on as -1 rather than skipping the request.
            getAttachment(view, objectId ?: -1)
        }
    }

    fun onPhotoClick(view: View) {
        // Reads commentPhoto at tap time, so it shows whatever value was bound last.
        PhotoViewActivity.startActivity(view.context, commentPhoto.get())
    }

    private fun getAttachment(view: View, attachmentId: Int) {
        val loadToast = LoadToastDialog.newInstance(view.context,
                LocaleProvider.getString("Get Attachment"))
        loadToast.show()

        // The result is delayed by one second before reaching the callbacks. observeOn puts both
        // callbacks on the main thread, which they need for closing the dialog, starting an
        // activity and showing a snack bar.
        TaskProvider.getAttachmentUrl(taskId, attachmentId)
                .subscribeOn(Schedulers.io())
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { url ->
                    loadToast.success()
                    // ACTION_VIEW with the parsed URL lets any app that handles that link open the
                    // attachment.
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }, Consumer {
                    loadToast.error()
                    val message = it.message
                    // An error without a message only marks the dialog as failed, with no snack
                    // bar.
                    if (message != null) {
                        SnackBar.make(view, message, 0).show()
                    }
                })
    }

}
