/*
 * Drives a list screen that loads its data from an Rx Observable and shows the state through
 * data-binding observables: the refresh spinner, the loading view, content visibility and the
 * empty message. The caller sets the observable and its callbacks, then calls loadData, or
 * loadDataWithToastDialog to show a blocking dialog instead of the spinner. Work runs on the io
 * scheduler and results arrive on the main thread. On success, onSuccess runs first and
 * showContent then decides between the list and the empty message from the adapter's item count.
 * On error, a 404 RetrofitException goes to onDataNotFound and any other error message goes to a
 * SnackBar; onCleared disposes any pending request.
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

class FragmentCommonRecyclerViewModel<T>(var adapter:BaseRecyclerAdapter<*>) : ViewModel(){
    var colorSchemeRefresh: IntArray
    var onSuccess: ((response: T) -> Unit)? = null
    var onSubscribe: (() -> Unit)? = null
    var isRefreshing:ObservableBoolean
    var isEnabled:ObservableBoolean


    var emptyMessage: ObservableField<String>
    var titleEmptyMessage: ObservableField<String>
    var actionString: ObservableField<String>
    var visibilityContent: ObservableInt
    var redButton: ObservableBoolean
    var showAction: ObservableBoolean

    var showBottomContainer: ObservableBoolean

    var showLoading: ObservableBoolean
    var showEmptyMessage: ObservableBoolean
    var showTitleEmptyMessage: ObservableBoolean
    fun setShowAction(show : Boolean){
        showAction.set(show)
    }

    var showHorizontalScroll: ObservableBoolean
    fun setShowHorizontalScroll(show : Boolean){
        showHorizontalScroll.set(show)
    }

    fun setEmptyMessage(msg : String){
        emptyMessage.set(msg)
    }

    fun setTitleEmptyMessage(msg : String){
        titleEmptyMessage.set(msg)
    }

    init {
        // These are color resource ids, not resolved color values.
        colorSchemeRefresh = intArrayOf(R.color.swipe_color_1, R.color.swipe_color_2, R.color.swipe_color_3, R.color.swipe_color_4)
        isRefreshing = ObservableBoolean(false)
        isEnabled = ObservableBoolean(true)

        emptyMessage = ObservableField()
        titleEmptyMessage = ObservableField()
        actionString = ObservableField()
        // Content starts hidden and showLoading starts true until the first showContent call flips
        // both.
        visibilityContent = ObservableInt(View.GONE)
        redButton = ObservableBoolean(true)
        showAction = ObservableBoolean(false)

        showBottomContainer = ObservableBoolean(false)

        showLoading = ObservableBoolean(true)
        showEmptyMessage = ObservableBoolean(false)
        showTitleEmptyMessage = ObservableBoolean(false)

        showHorizontalScroll = ObservableBoolean(false)

    }

    private var observable: Observable<T>? = null

    /**
     * This must be called before loadData; with no observable set, loadData starts no request.
     */
    fun setObservable(observable: Observable<T>) {
        this.observable = observable
    }

    private var onDataNotFound: Runnable? = null
    private var afterShowContent: Runnable? = null

    fun setAfterShowContent(afterShowContent: Runnable) {
        this.afterShowContent = afterShowContent
    }

    fun setOnDataNotFound(onDataNotFound: Runnable) {
        this.onDataNotFound = onDataNotFound
    }

    private var subscription: Disposable? = null

    fun loadData(activity: Activity, showRefreshing: Boolean = true) {
        // A new load is skipped only while isRefreshing is true, which happens when a previous
        // call passed showRefreshing true without the dialog.
        if (!isRefreshing.get()) {
            isRefreshing.set(showRefreshing)
            // In dialog mode the swipe spinner is turned off so only the dialog shows, and any
            // earlier dialog is dismissed before it is replaced.
            if (showLoadToastDialog){
                isRefreshing.set(false)
                if (::dialog.isInitialized) dialog.dismiss()
                dialog = LoadToastDialog.newInstance(activity, LocaleProvider.getString("Please wait") + "...")
                dialog.show()
            }
            // Disposing the previous subscription stops an older request from delivering results
            // after the new one starts.
            subscription?.dispose()
            subscription = observable?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { onSubscribe?.invoke() }
                    ?.subscribe( {
                        // onSuccess runs before showContent, so items it puts into the adapter are
                        // counted when showContent picks between the list and the empty message.
                        isRefreshing.set(false)
                        onSuccess?.invoke(it)
                        if (showLoadToastDialog){
                            dialog.dismiss()
                            // Clearing the flag makes the next plain loadData call use the spinner
                            // again.
                            showLoadToastDialog = false
                        }
                        showContent()
                    }
                    ) {
                        it.printStackTrace()
                        isRefreshing.set(false)
                        showLoading.set(false)
                        if (showLoadToastDialog){
                            dialog.dismiss()
                            showLoadToastDialog = false
                        }
                        // On error showContent is not called, so content visibility and the empty
                        // message keep their previous values; only the loading view is hidden.
                        if (it is RetrofitException) {
                            // A 404 produces no SnackBar; only onDataNotFound runs, if it is set.
                            if (it.response != null && it.response.code() == 404) {
                                onDataNotFound?.run()
                            } else {
                                it.message?.let {
                                    SnackBar.make(activity, it, 0).show()
                                }
                            }
                        } else {
                            it.message?.let {
                                SnackBar.make(activity, it, 0).show()
                            }
                        }
                    }
        }
    }
    /**
     * The isInitialized check in loadData prevents touching this before its first assignment.
     */
    private lateinit var dialog: LoadToastDialog
    private var showLoadToastDialog = false

    fun loadDataWithToastDialog(activity: Activity){
        showLoadToastDialog = true
        loadData(activity)
    }

    fun showContent() {
        // This writes a fixed empty text only when setEmptyMessage gave none. The
        // title is shown only when it is non-blank.
        if (adapter?.getItemCount() == 0) {
            visibilityContent.set(View.GONE)
            // With the title set to "Skills", zero items shows the title and the empty message and
            // hides the content; with three items, content becomes VISIBLE and the title is
            // hidden.
            if(titleEmptyMessage.get()?.isNullOrBlank() == false){
                showTitleEmptyMessage.set(true)
            }
            showEmptyMessage.set(true)
            if (emptyMessage.get().isNullOrBlank()) emptyMessage.set("No skills found")
        } else {
            visibilityContent.set(View.VISIBLE)
            if(titleEmptyMessage.get()?.isNullOrBlank() == false){
                showTitleEmptyMessage.set(false)
            }
            showEmptyMessage.set(false)
        }
        // The loading view is hidden in both branches, and afterShowContent then runs after the
        // visibility flags are final.
        showLoading.set(false)
        afterShowContent?.run()
    }

    /**
     * These listeners are only held here for binding; this class never invokes them.
     */
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    var onClickAction: View.OnClickListener? = null

    /**
     * Disposing here keeps the success and error callbacks from touching the dialog or the
     * activity after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        if (subscription != null && !subscription!!.isDisposed){
            subscription!!.dispose()
        }
        subscription = null
    }
}
