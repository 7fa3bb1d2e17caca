/*
 * Backs a label-picking screen. showLabel fetches label suggestions for a keyword on an IO thread,
 * then on the main thread merges them into observable predefined and other lists and hands those
 * lists to the pickers. When both lists are empty, the keyword itself becomes the only new label.
 * showLabelType then derives the visibility flags. The selected labels are sent with every query,
 * and removeItem edits them and notifies the listener.
 */
package co.norrilin.performance.viewmodel.task

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import co.norrilin.performance.models.item.LabelSuggestionItem
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.ui.task.CreateLabelActivity
import co.norrilin.performance.util.listener.StringListener
import co.norrilin.performance.widget.SnackBar

import com.anton46.collectionitempicker.CollectionPicker
import com.anton46.collectionitempicker.Item

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CreateLabelViewModel : ViewModel() {

    /**
     * Only the latest request is kept, and each showLabel call disposes the previous one, so a
     * slower earlier response cannot overwrite newer results.
     */
    private var subscription: Disposable? = null

    var predefined: ObservableArrayList<String> = ObservableArrayList()
    var others: ObservableArrayList<String> = ObservableArrayList()
    var newLabel: ObservableArrayList<String> = ObservableArrayList()

    var inputSearch: ObservableField<String> = ObservableField()

    var showPredefinedLabel: ObservableBoolean = ObservableBoolean(true)
    var showOtherLabel: ObservableBoolean = ObservableBoolean(true)
    var showNewLabel: ObservableBoolean = ObservableBoolean()
    var showLoading: ObservableBoolean = ObservableBoolean()

    var items: ArrayList<Item> = ArrayList()

    /**
     * Holds the caller's own list rather than a copy, so removals made by removeItem are also seen
     * by the caller.
     */
    private var selectedLabels = ArrayList<String>()

    private var onRemoveLabel: StringListener? = null

    /**
     * Each flag is true exactly when its list is non-empty. For example, an empty predefined list
     * with two others hides only the predefined section. This runs only after a successful
     * response.
     */
    private fun showLabelType() {
        if (predefined.size == 0) {
            showPredefinedLabel.set(false)
        } else {
            showPredefinedLabel.set(true)
        }
        if (others.size == 0) {
            showOtherLabel.set(false)
        } else {
            showOtherLabel.set(true)
        }
        if (newLabel.size == 0) {
            showNewLabel.set(false)
        } else {
            showNewLabel.set(true)
        }
        showLoading.set(false)
    }

    fun showLabel(
            activity: Activity,
            keyword: String?,
            newLabelPicker: CollectionPicker,
            predefinedPicker: CollectionPicker,
            othersPicker: CollectionPicker) {
        subscription?.dispose()
        subscription = TaskProvider
                .getTagSuggestion(keyword, selectedLabels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ArrayList<LabelSuggestionItem>> {
                    override fun accept(labelSuggestionItems: ArrayList<LabelSuggestionItem>) {
                        // Clearing first makes each response replace the previous results instead
                        // of adding to them. Entries from all suggestion items are merged, and
                        // null lists are skipped.
                        predefined.clear()
                        others.clear()
                        newLabel.clear()

                        for (i in labelSuggestionItems.indices) {
                            labelSuggestionItems[i].predefined?.let {
                                predefined.addAll(it)
                            }
                            labelSuggestionItems[i].others?.let {
                                others.addAll(it)
                            }
                        }

                        // Example: keyword "urgent" with no suggestions gives newLabel =
                        // ["urgent"], and only the new-label picker is filled.
                        if (predefined.isEmpty() && others.isEmpty()) {
                            // the keyword is offered as a new label as is, even when it is null
                            @Suppress("UNCHECKED_CAST")
                            (newLabel as ArrayList<String?>).add(keyword)
                            CreateLabelActivity.showCollectionPicker(newLabelPicker, items, newLabel)
                        } else {
                            CreateLabelActivity.showCollectionPicker(predefinedPicker, items, predefined)
                            CreateLabelActivity.showCollectionPicker(othersPicker, items, others)
                        }
                        showLabelType()

                    }
                }, object : Consumer<Throwable> {
                    // On failure, the lists and section flags keep their previous state. The
                    // snackbar is skipped when the error has no message, because return exits
                    // accept.
                    override fun accept(t: Throwable) {
                        showLoading.set(false)
                        SnackBar.make(activity, t.message ?: return, 0).show()
                    }
                })
    }

    /**
     * Removes only the first matching entry and notifies the listener before removing it. Breaking
     * right after removeAt stops the loop from indexing past the shortened list. An unknown label
     * does nothing.
     */
    fun removeItem(label: String) {
        lop@ for (i in 0 until selectedLabels.size) {
            if (selectedLabels[i] == label) {
                onRemoveLabel?.listen(label)
                selectedLabels.removeAt(i)
                break@lop
            }
        }
    }

    fun setSelectedLabels(selectedLabels: ArrayList<String>) {
        this.selectedLabels = selectedLabels
    }

    fun setOnRemoveLabel(onRemoveLabel: StringListener) {
        this.onRemoveLabel = onRemoveLabel
    }

    /**
     * Disposing here drops the pending callbacks, which reference the activity and the picker
     * views.
     */
    override fun onCleared() {
        super.onCleared()
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
        subscription = null
    }

}
