/*
 * Holds a task form's owner and reviewer choice as observable fields for data binding, with -1 in
 * an id meaning nothing is chosen. setOwners rebuilds all owner state from a user list. When a new
 * task is created, setOwners can also fill the reviewer from a lone owner's manager. removeOwner
 * calls back into setOwners, and the two "same as" methods use removeOwner or removeReviewer so
 * that one user is not both owner and reviewer.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import co.norrilin.performance.models.item.UserItem

class IncludeReviewerOwnerViewModel(taskId: Int?) : ViewModel() {

    /**
     * A non-null task id means edit mode, in which setOwners never changes the reviewer.
     */
    private val isEditMode: Boolean = taskId != null

    var reviewerId = ObservableInt(-1)
    val reviewerName = ObservableField<String>()
    val reviewerImageUrl = ObservableField<String>()
    var ownerId = ObservableInt(-1)
    val ownerName = ObservableField<String>()
    val ownerImageUrl = ObservableField<String>()
    /**
     * When this list is empty, the single owner lives only in ownerId, ownerName and
     * ownerImageUrl.
     */
    val owners = ObservableArrayList<UserItem>()
    val showOwnersProfile = ObservableBoolean(false)
    var onClickReviewer: View.OnClickListener = View.OnClickListener {

    }
    var onClickOwner: View.OnClickListener = View.OnClickListener {

    }
    val enableOwner = ObservableBoolean(false)
    val enableReviewer = ObservableBoolean(false)
    val showMultipleOwner = ObservableBoolean(false)

    val showOwner = ObservableBoolean(true)
    val showReviewer = ObservableBoolean(true)

    fun setOwners(owners: ArrayList<UserItem>, isSelectReviewer: Boolean = false) {
        ownerId.set(-1)
        ownerName.set(null)
        ownerImageUrl.set(null)
        this.owners.clear()
        // Only isVisible == true counts, so null is neither visible nor hidden. Example: A visible
        // and B hidden fills the single-owner fields with A, keeps both in the list, and leaves
        // showMultipleOwner false.
        if (owners.filter { it.isVisible == true }.size == 1) {
            val owner = owners.find { it.isVisible == true }
            ownerId.set(owner?.userId ?: -1)
            ownerName.set(owner?.name)
            ownerImageUrl.set(owner?.userProfileUrl)

            // Keep the full list only when some owners are hidden
            if (owners.any { it.isVisible == false }) {
                this.owners.addAll(owners)
            }
        } else {
            this.owners.addAll(owners)
        }

        showMultipleOwner.set(owners.filter { it.isVisible == true }.size > 1)

        if (!isEditMode && isSelectReviewer) {

            // Set reviewer from owner's manager
            if (owners.isNotEmpty() && owners.size == 1 && owners[0].isVisible == true && owners[0].managerId != null && owners[0].managerId != 0) {
                reviewerId.set(owners[0].managerId ?: 0)
                reviewerName.set(owners[0].managerName)
                reviewerImageUrl.set(owners[0].managerProfileUrl)
            } else {
                reviewerId.set(-1)
                reviewerName.set(null)
                reviewerImageUrl.set(null)
            }
        }

    }

    fun removeReviewerIsSameAsOwners() {
        // Clears the reviewer when its id equals any id from ownersId.
        ownersId.map { removeReviewer(it) }
    }

    fun clearOwnerIsSameAsReviewer() {
        // Passes false so that rebuilding the owner list does not reset the reviewer it is meant
        // to keep.
        removeOwner(reviewerId.get(), false)
    }

    val ownersId: IntArray
        get() = if (owners.size == 0) {
            if (ownerId.get() == -1) {
                intArrayOf()
            } else {
                intArrayOf(ownerId.get())
            }
        } else {
            // Owners without a user id appear here as -1.
            owners.map { it.userId ?: -1 }.toIntArray()
        }

    fun removeReviewer(userId: Int) {
        if (userId == reviewerId.get()) {
            reviewerId.set(-1)
            reviewerName.set(null)
            reviewerImageUrl.set(null)
        }
    }

    fun removeOwner(userId: Int, isSelectReviewer: Boolean = false) {
        if (!owners.isEmpty()) {
            // Rebuilds through setOwners, so the single-owner fields and showMultipleOwner are
            // recomputed from the remaining users.
            setOwners(ArrayList(owners.filter { it.userId != userId }), isSelectReviewer)
        } else {
            if (ownerId.get() == userId) {
                ownerId.set(-1)
                ownerName.set(null)
                ownerImageUrl.set(null)
            }
        }
    }
}
