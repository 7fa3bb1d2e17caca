/*
 * Backs a user-group list item by exposing the group and user titles as observable fields and,
 * when the item is clicked, showing a frameless dialog with two choices. Both choices open the
 * group detail screen for the same group id, post a BooleanEvent on the default RxBus and then
 * dismiss the dialog.
 */
package co.norrilin.performance.viewmodel.user

import android.arch.lifecycle.ViewModel
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.view.LayoutInflater
import android.view.View

import co.norrilin.performance.R
import co.norrilin.performance.databinding.DialogAssignGroupBinding
import co.norrilin.performance.event.BooleanEvent
import co.norrilin.performance.ui.user.DetailUserGroupActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.widget.AlertDialogNoFrame

class ItemUserGroupViewModel(private val groupId: Int, titleGroup: String, titleUsers: String) : ViewModel() {
    var titleGroup: ObservableField<String> = ObservableField(titleGroup)
    var titleUsers: ObservableField<String> = ObservableField(titleUsers)

    var onClickGroup: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // Inflated with a null parent and not attached, so its root can be passed to
            // AlertDialogNoFrame as the dialog content.
            val dialogAssignGroupBinding: DialogAssignGroupBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(v.context), R.layout.dialog_assign_group, null, false)

            val builder: AlertDialogNoFrame = AlertDialogNoFrame.newInstance(v.context, dialogAssignGroupBinding.root)

            dialogAssignGroupBinding.assignGroup.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    DetailUserGroupActivity.startActivity(v.context, groupId)
                    // true marks the group choice; this value is the only difference from the
                    // individual listener below, which sends false.
                    RxBus.default.send(BooleanEvent(true))
                    builder.dismiss()
                }

            })

            dialogAssignGroupBinding.assignIndividu.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    DetailUserGroupActivity.startActivity(v.context, groupId)
                    RxBus.default.send(BooleanEvent(false))
                    builder.dismiss()
                }

            })

            // Each click builds a new binding and dialog, so both listeners dismiss only the
            // dialog created by that click.
            builder.show()
        }

    }

}
