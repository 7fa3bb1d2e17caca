/*
 * Holds the screen's bound email and logo fields and builds one clickable row per phone number.
 * Each row's tap goes to the navigator the activity supplies.
 */
package co.norrilin.performance.ui.v2.auth.verificationphone

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import android.view.LayoutInflater
import android.view.ViewGroup
import co.norrilin.performance.databinding.V2ItemVerificationPhoneBinding
import co.norrilin.performance.models.Response.PhoneNumberResponseModel

class VerificationPhoneViewModel(val navigator: VerificationPhoneNavigator) : ViewModel() {
    var email = ObservableField<String>()
    var logoUrl = ObservableField<String>()
    lateinit var orgName: String

    fun setupPhoneNumbers(phoneNumbers: ArrayList<PhoneNumberResponseModel>, viewGroup: ViewGroup) {
        for (number in phoneNumbers) {
            // Each row is inflated with attachToRoot false and then added by addView below, so
            // rows appear in list order; an empty list adds nothing.
            val itemBinding = V2ItemVerificationPhoneBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            itemBinding.tvItemVerificationPhoneNumber.text = number.number
            itemBinding.cvItemVerificationPhoneContainer.setOnClickListener {
                navigator.onItemPhoneNumberClick(number)
            }
            viewGroup.addView(itemBinding.root)
        }
    }
}
