/*
 * Runs one Rx load at a time for a list screen and exposes its state as data-binding fields:
 * refresh and loading flags, list-or-empty visibility, empty-state texts and buttons, plus
 * assorted toolbar and section switches. A caller sets the observable and callbacks such as
 * onSuccess, afterShowContent and onDataNotFound before calling loadData. A result goes to
 * onSuccess, and then showContent reads the adapter's item count to choose between the list and
 * the empty message. A failure clears the loading flags and sends a 404 to onDataNotFound, or else
 * shows the message in a snack bar.
 */
package co.norrilin.performance.viewmodel

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View

import co.norrilin.performance.R
import co.norrilin.performance.network.RetrofitException
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The adapter is only read for its item count in showContent, so onSuccess must fill it before
 * showContent runs.
 */
class CommonRecyclerViewModel<T>(var adapter: BaseRecyclerAdapter<*>) : ViewModel() {

    /**
     * A new dialog is made on each dialog load, and the old one is dismissed first; lateinit, so
     * isInitialized guards the first dismiss.
     */
    private lateinit var dialog: LoadToastDialog

    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    var colorSchemeRefresh: IntArray = intArrayOf(R.color.swipe_color_1, R.color.swipe_color_2, R.color.swipe_color_3, R.color.swipe_color_4)
    var isRefreshing: ObservableBoolean = ObservableBoolean(false)
    var isEnabled: ObservableBoolean = ObservableBoolean(true)
    /**
     * Must be set before loadData; while it is null, loadData only changes flags and never calls
     * any callback.
     */
    private var observable: Observable<T>? = null
    var onSuccess: ((T) -> Unit)? = null
    var onSubscribe: (() -> Unit)? = null
    private var onDataNotFound: Runnable? = null
    var onClickActionPrimaryEmptyStateButton: View.OnClickListener? = null
    var onClickActionSecondaryEmptyStateButton: View.OnClickListener? = null
    var showPrimaryEmptyStateButton: ObservableBoolean = ObservableBoolean(false)
    var showSecondaryEmptyStateButton: ObservableBoolean = ObservableBoolean(false)
    val textPrimaryEmptyStateButton: ObservableField<String> = ObservableField()
    val textSecondaryEmptyStateButton: ObservableField<String> = ObservableField()
    var onClickAction: View.OnClickListener? = null

    var emptyMessage: ObservableField<String> = ObservableField()
    var titleEmptyMessage: ObservableField<String> = ObservableField()
    var actionString: ObservableField<String> = ObservableField()
    var visibilityContent: ObservableInt = ObservableInt(View.GONE)
    var redButton: ObservableBoolean = ObservableBoolean(true)
    var showAction: ObservableBoolean = ObservableBoolean(false)
    var showBottomContainer: ObservableBoolean = ObservableBoolean(false)
    var showTopContainer: ObservableBoolean = ObservableBoolean(false)

    /**
     * Starts true so the loading view shows until the first load ends; showContent and the error
     * handler clear it.
     */
    var showLoading: ObservableBoolean = ObservableBoolean(true)
    var showEmptyMessage: ObservableBoolean = ObservableBoolean(false)
    var showTitleEmptyMessage: ObservableBoolean = ObservableBoolean(false)
    var showHorizontalScroll: ObservableBoolean = ObservableBoolean(false)
    var showCommentSection: ObservableBoolean = ObservableBoolean(false)
    var showMention: ObservableBoolean = ObservableBoolean(false)
    var animateLayoutChanges: ObservableBoolean = ObservableBoolean(false)
    var showToolbar: ObservableBoolean = ObservableBoolean(false)
    var showToolbarAction: ObservableBoolean = ObservableBoolean(false)

    private var subscription: Disposable? = null
    private var afterShowContent: Runnable? = null
    /**
     * Set only by loadDataWithToastDialog and cleared when that load succeeds or fails.
     */
    private var showLoadToastDialog: Boolean = false

    fun setShowAction(showAction: Boolean) {
        this.showAction.set(showAction)
    }

    fun setShowHorizontalScroll(showHorizontalScroll: Boolean) {
        this.showHorizontalScroll.set(showHorizontalScroll)
    }

    fun setEmptyMessage(emptyMessage: String) {
        this.emptyMessage.set(emptyMessage)
    }

    fun setTitleEmptyMessage(titleEmptyMessage: String) {
        this.titleEmptyMessage.set(titleEmptyMessage)
    }

    fun setObservable(observable: Observable<T>) {
        this.observable = observable
    }

    fun setAfterShowContent(afterShowContent: Runnable) {
        this.afterShowContent = afterShowContent
    }

    fun setOnDataNotFound(onDataNotFound: Runnable) {
        this.onDataNotFound = onDataNotFound
    }

    /**
     * isRefreshing is the re-entry guard: while it is true the call is ignored. With
     * showRefreshing false, or in dialog mode, it stays false, so a second call gets through and
     * the dispose below cancels the earlier request instead.
     */
    fun loadData(activity: Activity, showRefreshing: Boolean = true) {
        if (isRefreshing.get()) return
        isRefreshing.set(showRefreshing)
        // In dialog mode the dialog replaces the swipe indicator, so isRefreshing is turned back
        // off right away.
        if (showLoadToastDialog) {
            isRefreshing.set(false)
            if (::dialog.isInitialized) dialog.dismiss()
            dialog = LoadToastDialog.newInstance(activity, LocaleProvider.getString("Please wait") + "...")
            dialog.show()
        }
        // With no observable set, nothing is subscribed and the flags stay as set above. A load
        // still pending is disposed first, so requests never overlap.
        subscription?.dispose()
        // Work is subscribed on the io scheduler and results are observed on the main thread, so
        // the binding fields, the dialog and the snack bar are touched from the UI thread.
        subscription = observable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.doOnSubscribe {
                    onSubscribe?.invoke()
                }
                ?.subscribe ({ response ->
                    isRefreshing.set(false)
                    // onSuccess runs before showContent so that the adapter already holds the new
                    // items when its count is checked.
                    onSuccess?.invoke(response)
                    if(showLoadToastDialog){
                        dialog.dismiss()
                        showLoadToastDialog = false
                    }
                    showContent()
                }, { throwable ->
                    throwable.printStackTrace()
                    isRefreshing.set(false)
                    showLoading.set(false)
                    if(showLoadToastDialog){
                        dialog.dismiss()
                        showLoadToastDialog = false
                    }
                    // A RetrofitException whose response has code 404 goes to onDataNotFound, and
                    // nothing is shown if that is unset. Any other error shows its message, but
                    // only when the message is non-null.
                    if (throwable is RetrofitException) {
                        if (throwable.response != null && throwable.response.code() == 404) {
                            onDataNotFound?.run()
                        } else {
                            throwable.message?.let { SnackBar.make(activity, it, 0).show() }
                        }
                    } else {
                        throwable.message?.let { SnackBar.make(activity, it, 0).show() }
                    }
                })
    }

    fun loadDataWithToastDialog(activity: Activity){
        // One-shot: reset when the request succeeds or fails.
        // A running refresh is not started again, so the flag is not left set without a dialog.
        if (isRefreshing.get()) return
        showLoadToastDialog = true
        loadData(activity, true)
    }

    fun showContent() {
        // With 0 items the content is hidden and the empty message is shown. The title is shown
        // only if it is non-blank, so a blank or unset title never appears.
        if (adapter.itemCount == 0) {
            visibilityContent.set(View.GONE)
            titleEmptyMessage.get()?.let {
                if (!it.isBlank()) {
                    showTitleEmptyMessage.set(true)
                }
            }
            showEmptyMessage.set(true)
        } else {
            visibilityContent.set(View.VISIBLE)
            titleEmptyMessage.get()?.let {
                if (!it.isBlank())
                    showTitleEmptyMessage.set(false)
            }
            showEmptyMessage.set(false)
        }
        showLoading.set(false)
        // Runs last, so it sees the final visibility and loading flags.
        afterShowContent?.run()
    }

    /**
     * Disposing stops the result handlers, which capture the activity, from running after the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        subscription = null
    }
}
