/*
 * Holds the bindable state and the submit flow for a screen that records progress on a task or
 * goal and posts a comment, optionally with template, mentions and file attachments. Submission
 * branches on commentType: "edit_objective" only broadcasts a CommentEvent, "comment" posts the
 * comment, and any other type first updates the task's current value, then for "complete" marks
 * the task completed, and then comments. With attachments, three chained steps run one request at
 * a time: presign every file, upload every file, then post one comment per file. All subscriptions
 * go into compositeDisposable, and a finished flow ends in doneListener emitting true.
 */
package co.norrilin.performance.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import android.net.Uri
import android.view.View

import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.event.CommentEvent
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.ext.clearNumberFormat
import co.norrilin.performance.models.Request.CommentRequestBody
import co.norrilin.performance.models.Request.MetaMentionRequestBody
import co.norrilin.performance.models.Response.CommentTemplateResponseModel
import co.norrilin.performance.models.Response.UploadPresignResponseModel
import co.norrilin.performance.models.item.AttachmentItem
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.util.FileUtil
import co.norrilin.performance.util.MentionUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import com.linkedin.android.spyglass.ui.MentionsEditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CommentProgressViewModel : ViewModel() {

    /**
     * Every request started by submit is added here, so clearing it in onCleared disposes requests
     * still in flight when the ViewModel goes away.
     */
    internal val compositeDisposable = CompositeDisposable()

    val taskId = ObservableInt()
    val objectiveName = ObservableField<String>()
    val metric = ObservableField<String>()
    val metricProgress = ObservableFloat()
    val metricProgressColorHex = ObservableField<String>()

    val metricProgressPercentage = ObservableField<String>()
    val currentProgressValue = ObservableField<String>()
    val targetProgressValue = ObservableField<String>()

    val buttonSubmitText = ObservableField<String>()
    /**
     * True only while the synthetic "Other" template (id -1) is selected.
     */
    val isUseOther = ObservableBoolean(false)
    /**
     * Written by both onClickCommentTemplate and onCommentChanged, so the last of the two calls
     * wins; typing text enables submit even when a real template is selected.
     */
    val isEnableSubmit = ObservableBoolean(false)
    val isUseAdditionalComment = ObservableBoolean(false)
    val isCommentRequired = ObservableBoolean(false)
    val isAsGoal = ObservableBoolean(false)
    val isUseAttachment = ObservableBoolean(false)
    val isUseTemplateComment = ObservableBoolean(false)
    val commentTemplates = ObservableArrayList<CommentTemplateResponseModel>()
    val selectedCommentTemplate = ObservableField<CommentTemplateResponseModel>()
    val commentText = ObservableField<String>()

    val progressValueText = ObservableField<String>()

    /**
     * Must be set before onDoneClick, because submit reads it first and an unset lateinit throws;
     * "edit_objective", "comment" and "complete" are matched by name, and every other value takes
     * the progress-update path.
     */
    lateinit var commentType: String

    val attachmentList = ObservableArrayList<AttachmentItem>()

    /**
     * An empty input leaves the previous list untouched and adds no "Other" entry; otherwise the
     * list is replaced and a localized "Other" item with id -1 is appended, so 3 templates become
     * 4 items with "Other" at index 3.
     */
    fun setCommentTemplates(model: ArrayList<CommentTemplateResponseModel>) {
        if (model.isNotEmpty()) {
            commentTemplates.clear()
            commentTemplates.addAll(model)
            commentTemplates.add(
                commentTemplates.size,
                CommentTemplateResponseModel(
                    -1,
                    LocaleProvider.getString("Other")
                )
            )
        }
    }

    /**
     * A real template enables submit at once, while "Other" (id -1) enables it only if the trimmed
     * comment text is non-empty; for example choosing "Other" with text "  " leaves submit
     * disabled.
     */
    var onClickCommentTemplate: ((CommentTemplateResponseModel) -> Unit)? = {
        selectedCommentTemplate.set(it)
        isUseOther.set(it.id == -1)
        if (it.id == -1 && !commentText.get()?.trim().isNullOrEmpty()) {
            isEnableSubmit.set(true)
        } else {
            isEnableSubmit.set(!(it.id == -1))
        }
    }

    /**
     * Appends one attachment; size stays null when the uri is null or its size cannot be read, and
     * a created date is attached only for image files with a non-null uri.
     */
    fun setFile(context: Context, fileUri: Uri?) {
        attachmentList.add(
            AttachmentItem()
                .setFileName(
                    FileUtil.getFileNameOrExtension(context, fileUri)
                )
                .setUri(fileUri)
                .setSize(
                    if (fileUri != null) FileUtil.getRealSizeFromUri(context, fileUri)?.let {
                        FileUtil.convertFileSize(
                            it
                        )
                    } else {
                        null
                    }
                )
                .setType(FileUtil.getFileNameOrExtension(context, fileUri, true))
                .setFileTimestamp(
                    if (FileUtil.isImageFile(FileUtil.getFileNameOrExtension(context, fileUri)) && fileUri != null)
                        FileUtil.getCreatedDate(context, fileUri) else null
                )
        )
    }

    /**
     * Takes the adapter position and removes that item, so the index must match attachmentList's
     * current order.
     */
    val onFileRemoveClickListener: ((Int) -> Unit)? = {
        attachmentList.removeAt(it)
    }

    /**
     * Whitespace-only text counts as empty and disables submit.
     */
    fun onCommentChanged(text: CharSequence?) {
        isEnableSubmit.set(!text?.trim().isNullOrEmpty())
    }

    /**
     * Mention metadata is read from the edit text before submitting; the same view later supplies
     * the context and the anchor for error snackbars.
     */
    fun onDoneClick(view: MentionsEditText) {
        val list = MentionUtil.getMentionData(view)
        submit(list, view)
    }

    private fun submit(mentions: ArrayList<MetaMentionRequestBody>?, view: View) {
        // The dialog is created on every path but shown only for types other than
        // "edit_objective", whose path never touches it.
        val dialog = LoadToastDialog.newInstance(
            view.context,
            LocaleProvider.getString("Submit") + "..."
        )
        if (commentType != "edit_objective")
            dialog.show()

        val analyticType = if (isAsGoal.get()) "update goal target metric" else "update task target metric"

        // Runs directly for "comment", or after a successful value update or completion; every
        // branch ends in onRefresh or in dialog.error.
        val actionComment = {
            if (attachmentList.isNotEmpty()) {
                // Filled in attachment order by getPreSignUrl; because requests run one at a time,
                // index i here matches attachmentList[i]. With 2 files the order is presign 0,
                // presign 1, upload 0, upload 1, comment 0, comment 1, then onRefresh.
                val uploadPreSignList = ArrayList<UploadPresignResponseModel>()

                // Posts one comment per uploaded attachment, one after another
                fun commentAttachment(index: Int = 0) {
                    // The template id is null both when "Other" (-1) is chosen and when nothing is
                    // selected, since a null id also differs from -1.
                    compositeDisposable.add(
                        TaskProvider.uploadAttachmentWithComment(
                            taskId.get(),
                            commentText.get(),
                            attachmentList[index].fileTimestamp,
                            mentions,
                            attachmentList[index].fileName,
                            uploadPreSignList[index].path ?: "",
                            if (selectedCommentTemplate.get()?.id != -1) selectedCommentTemplate.get()?.id else null
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({}, {
                                // An error ends the chain: remaining files are not commented on
                                // and onRefresh is never reached.
                                dialog.error()
                                it.message?.let { message -> SnackBar.make(view, message, 0).show() }
                            }, {
                                // onRefresh runs once, only after the last file's comment
                                // completes.
                                if (index == uploadPreSignList.size - 1)
                                    onRefresh(dialog)
                                else
                                    commentAttachment(index + 1)
                            })
                    )
                }

                // Uploads each file to its presigned URL, then starts commenting
                fun uploadAttachment(index: Int = 0) {
                    compositeDisposable.add(
                        CommonProvider.uploadAws(
                            view.context,
                            uploadPreSignList[index].uploadUrl ?: "",
                            null,
                            attachmentList[index].uri
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({}, {
                                // A failed upload stops the chain before any comment is posted.
                                dialog.error()
                                it.message?.let { message -> SnackBar.make(view, message, 0).show() }
                            }, {
                                // After the last upload the comment chain starts again from index
                                // 0.
                                if (index == uploadPreSignList.size - 1)
                                    commentAttachment()
                                else
                                    uploadAttachment(index + 1)
                            })
                    )
                }

                // Collects a presigned upload URL for every attachment, then starts uploading
                fun getPreSignUrl(index: Int = 0) {
                    compositeDisposable.add(
                        CommonProvider.getUploadPreSign("files", attachmentList[index].type)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Each emitted presign response is kept for the upload and comment
                                // steps.
                                uploadPreSignList.add(it)
                            }, {
                                // A failed presign request stops the chain before any file is
                                // uploaded.
                                dialog.error()
                                it.message?.let { message -> SnackBar.make(view, message, 0).show() }
                            }, {
                                if (index == attachmentList.size - 1)
                                    uploadAttachment()
                                else
                                    getPreSignUrl(index + 1)
                            })
                    )
                }

                // Starts the three-stage chain at the first attachment.
                getPreSignUrl()
            } else {
                // Without attachments a single comment carries the text, mentions and template id.
                val commentBody = CommentRequestBody(
                    commentText.get(),
                    mentions,
                    if (selectedCommentTemplate.get()?.id != -1) selectedCommentTemplate.get()?.id else null
                )
                compositeDisposable.add(
                    TaskProvider.commentTask(taskId.get(), commentBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            onRefresh(dialog)
                        }, {
                            dialog.error()
                            it.message?.let { message -> SnackBar.make(view, message, 0).show() }
                        })
                )
            }
        }

        // Marks the task completed and tracks success or failure; only on success does it go on to
        // post the comment.
        val completeGoal = {
            compositeDisposable.add(
                TaskProvider.changeStateTask(taskId.get(), "completed", null, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        AnalyticProvider.trackUpdatePermissionObjective(
                            "complete",
                            "success",
                            taskId.get(),
                            analyticType
                        )
                        actionComment()
                    }, {
                        AnalyticProvider.trackUpdatePermissionObjective(
                            "complete",
                            "fail",
                            taskId.get(),
                            analyticType
                        )
                        dialog.error()
                        it.message?.let { message -> SnackBar.make(view, message, 0).show() }
                    })
            )
        }

        // "edit_objective" makes no request, "comment" skips the value update, and every other
        // type updates the value first.
        when (commentType) {
            "edit_objective" -> onEdit(mentions)
            "comment" -> actionComment()
            else -> {
                // Text that still does not parse as a number after clearNumberFormat stops the
                // flow with the dialog in error state, and no request is sent.
                val progressValue = progressValueText.get().clearNumberFormat().toDoubleOrNull()
                if (progressValue == null) {
                    dialog.error()
                    return
                }
                compositeDisposable.add(
                    TaskProvider.updateCurrentValue(
                        taskId.get(),
                        progressValue
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Tracks the change from the previous current value to the newly
                            // submitted one.
                            AnalyticProvider.trackUpdateTargetMetric(
                                analyticType,
                                currentProgressValue.get().clearNumberFormat().toDouble(),
                                progressValue
                            )
                            // Only "complete" adds the state change before commenting; any other
                            // type comments right after the value update.
                            if (commentType == "complete")
                                completeGoal.invoke()
                            else
                                actionComment()
                        }, {
                            dialog.error()
                            it.message?.let { message -> SnackBar.make(view, message, 0).show() }
                        })
                )
            }
        }


    }

    /**
     * Sends the edited text and mentions to other listeners instead of calling the server;
     * attachments and the selected template are not included, and the remaining CommentEvent
     * fields are null.
     */
    private fun onEdit(mentions: ArrayList<MetaMentionRequestBody>?) {
        RxBus.default.send(CommentEvent(taskId.get(), commentText.get(), null, null, null, mentions))
        doneListener.postValue(true)
    }

    /**
     * Emits true when the flow ends, either immediately after an edit or after the success dialog
     * finishes; postValue hands the value to the main thread.
     */
    val doneListener = MutableLiveData<Boolean>()

    /**
     * The done signal and the DataUpdateEvent broadcast run only in the dialog's success callback,
     * so observers react after the success animation rather than as soon as the request completes.
     */
    internal fun onRefresh(dialog: LoadToastDialog) {
        dialog.success {
            doneListener.postValue(true)
            RxBus.default.send(DataUpdateEvent())
        }
    }

    /**
     * Clearing the composite disposes every pending request so no callback reaches the view after
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    var showMention = ObservableBoolean(false)
}
