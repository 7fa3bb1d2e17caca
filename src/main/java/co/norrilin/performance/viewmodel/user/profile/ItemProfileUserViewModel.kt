/*
 * Backs one user's profile header. Observable fields carry the photo, name, job title and flags,
 * while the parents and children lists feed onSetSubordinate, which rebuilds a row of round
 * avatars. The two workload handlers send a status update for userId off the main thread and show
 * a progress dialog until it ends. On success they post a DataUpdateEvent on RxBus so listeners
 * can reload. Avatar taps open that user's profile, and bindWorkload lets layouts set a workload
 * button's activated state through the workloadActive attribute.
 */
package co.norrilin.performance.viewmodel.user.profile

import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.BindingAdapter
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.models.Request.UserRequestBody
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.user.DetailSubordinateActivity
import co.norrilin.performance.ui.user.UserProfileActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.util.binding.ImageViewBinding
import co.norrilin.performance.widget.UserLoadIndicatorButton
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class ItemProfileUserViewModel(val userId: Int) : ViewModel() {
    var imageUserUrl = ObservableField<String>()
    var isManageable = ObservableBoolean()
    var userName = ObservableField<String>()
    var userJobTitle = ObservableField<String>()
    var parents = ObservableArrayList<UserItem>()
    var children = ObservableArrayList<UserItem>()
    var showWorkLoad = ObservableBoolean()
    var showNoManagerAndSubordinate = ObservableBoolean()

    /**
     * Shows the dialog first, then runs updateUser on the io scheduler and handles the result on
     * the main thread, where the dialog may be touched; the returned Disposable is not stored, so
     * nothing here cancels the request.
     */
    fun onClickManageable(view: View) {
        val dialog = LoadToastDialog.newInstance(view.context, LocaleProvider.getString("Change Workload status"))
        dialog.show()
        UserProvider.updateUser(view.context, userId, UserRequestBody().setWorkloadStatus("manageable"), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.success()
                    // The event is sent only on success; on error the dialog shows failure and no
                    // event goes out.
                    RxBus.default.send(DataUpdateEvent())
                }, {
                    dialog.error()
                })
    }

    /**
     * Follows the same flow as onClickManageable but sends the unmanageable status.
     */
    fun onClickUnManageable(view: View) {
        val dialog = LoadToastDialog.newInstance(view.context, LocaleProvider.getString("Change Workload status"))
        dialog.show()
        UserProvider.updateUser(view.context, userId, UserRequestBody().setWorkloadStatus("unmanageable"), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.success()
                    RxBus.default.send(DataUpdateEvent())
                }, {
                    dialog.error()
                })
    }

    fun onClickMoreSubordinate(view: View) {
        DetailSubordinateActivity.startActivity(view.context, userId)
    }

    /**
     * Expects the bound view to be a LinearLayout, and clears it first so repeated calls rebuild
     * the row without duplicates. The row holds every parent, then a divider only when both lists
     * are non-empty, then up to four children, then an overflow counter.
     */
    fun onSetSubordinate(view: View) {
        val linearLayout = view as LinearLayout
        linearLayout.removeAllViews()

        if (!parents.isEmpty()) {
            for (parent in parents) {
                val imageView = view.context.getUserProfileView(linearLayout)
                imageView.setOnClickListener {
                    // Captures this loop's parent item, so each avatar opens its own user's
                    // profile.
                    UserProfileActivity.startActivity(it.context, parent.userId)
                }
                ImageViewBinding.bindImageUser(
                        imageView, parent.userProfileUrl, parent.name, null)
                linearLayout.addView(imageView)
            }

            // Vertical divider between managers and subordinates
            if (!children.isEmpty()) {
                val viewDivider = View(view.context)
                val layoutParams = LinearLayout.LayoutParams(ViewUtils.dpToPx(1), ViewGroup.LayoutParams.MATCH_PARENT)
                val margin = ViewUtils.dpToPx(1)
                layoutParams.setMargins(margin, margin, margin, margin)
                viewDivider.layoutParams = layoutParams
                viewDivider.setBackgroundColor(ContextCompat.getColor(view.context, R.color.dividerColor))
                linearLayout.addView(viewDivider)
            }
        }

        if (!children.isEmpty()) {
            // With 6 children, indices 0 to 3 get avatars, the loop breaks at 4, and the counter
            // below reads "2+".
            val limit = 4
            for (i in 0 until children.size) {
                if (i == limit) {
                    break
                }
                val imageView = view.context.getUserProfileView(linearLayout)
                imageView.setOnClickListener { UserProfileActivity.startActivity(it.context, children[i].userId) }
                ImageViewBinding.bindImageUser(
                        imageView,
                        children[i].userProfileUrl,
                        children[i].name,
                        null
                )
                linearLayout.addView(imageView)
            }

            // Counter for subordinates beyond the shown ones
            if (children.size > limit) {
                val textView = TextView(view.context)
                val params = LinearLayout.LayoutParams(ViewUtils.dpToPx(32), ViewUtils.dpToPx(32))
                params.setMargins(ViewUtils.dpToPx(2), 0, 0, 0)
                textView.layoutParams = params
                // Counts only the children left without an avatar, formatted in the device locale.
                textView.text = String.format(Locale.getDefault(), "%d+", children.size - limit)
                textView.setBackgroundResource(R.drawable.circle_gray)
                textView.setTextColor(ContextCompat.getColor(view.context, R.color.textColorSecondary))
                textView.gravity = Gravity.CENTER
                textView.textSize = 12f
                linearLayout.addView(textView)
            }
        }
    }

    /**
     * Builds a 32dp square, center-cropped avatar on a white circle background; the caller adds it
     * to parent afterwards.
     */
    private fun Context.getUserProfileView(parent: ViewGroup): ImageView {
        val imageView = ImageView(this)
        val params = LinearLayout.LayoutParams(ViewUtils.dpToPx(32), ViewUtils.dpToPx(32))
        // Only the row's first child gets no left margin, and every later view gets 2dp on each
        // side. Because the divider also counts as a child, the count must be read before this
        // view is added.
        params.setMargins(
                if (parent.childCount == 0) 0 else ViewUtils.dpToPx(2), 0,
                ViewUtils.dpToPx(2), 0
        )
        imageView.layoutParams = params
        imageView.background = ContextCompat.getDrawable(this, R.drawable.circle_white_padding_2dp)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    companion object {
        /**
         * JvmStatic makes this a static method, which data binding needs in order to call a
         * binding adapter declared in a companion object.
         */
        @BindingAdapter("workloadActive")
        @JvmStatic
        fun bindWorkload(button: UserLoadIndicatorButton, active: Boolean) {
            button.isActivated = active
        }
    }
}
