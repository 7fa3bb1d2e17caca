/*
 * Builds one tappable row for each verification method in the sign-in response and sends the
 * one-time-code request the user picks. setupVerificationMethods inflates the rows into a
 * container, masks the phone number, and marks WhatsApp disabled when this phone's id is listed in
 * PrefShareUtil.whatsappDisableId. A tap calls sendOtp, which runs the request on an IO thread and
 * reports back on the main thread through the navigator. The caller must fill the fields before
 * setupVerificationMethods runs, and subscription holds the latest request so that onCleared can
 * dispose it.
 */
package co.norrilin.performance.ui.v2.auth.verificationmethod

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import co.norrilin.android.v2.util.extension.fromHtml
import co.norrilin.performance.R
import co.norrilin.performance.databinding.V2ItemVerificationMethodBinding
import co.norrilin.performance.models.Request.OtpRequestBody
import co.norrilin.performance.models.Response.PhoneNumberResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.util.ErrorUtil
import co.norrilin.performance.util.PrefShareUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VerificationMethodViewModel(val navigator: VerificationMethodNavigator) : ViewModel() {

    /**
     * Only the most recent request is kept, and the SMS retry in sendOtp replaces it, so onCleared
     * disposes just that one.
     */
    private var subscription: Disposable? = null

    var email: ObservableField<String> = ObservableField()
    /**
     * sendOtp passes this as the first argument of requestDeviceOtp.
     */
    var orgName: String? = null

    var logoUrl: ObservableField<String> = ObservableField()
    var phoneNumber: ObservableField<PhoneNumberResponseModel> = ObservableField()

    var loginDataModel: ObservableField<SignInResponseModel> = ObservableField()

    fun setupVerificationMethods(viewGroup: ViewGroup) {
        // Clearing first means a second call rebuilds the list instead of adding duplicate rows.
        viewGroup.removeAllViews()
        val verificationMethods = loginDataModel.get().verificationMethod
        for (item in verificationMethods) {
            val binding = V2ItemVerificationMethodBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            val number = phoneNumber.get().number
            // Mask the middle digits of the number; fall back to the raw number if it is too short
            try {
                // For "081234567890" this shows "08", then "123456" masked as "******", then "7890",
                // giving "08 ****** 7890". Numbers shorter than 6 characters make substring throw
                // and fall to the catch.
                binding.tvItemVerificationMethodNumber.text =
                    String.format(
                        "%s %s %s",
                        number.substring(0, 2),
                        number.substring(2, number.length - 4).replace("\\d".toRegex(), "*"),
                        number.substring(number.length - 4, number.length)
                    )
            } catch (e: Exception) {
                binding.tvItemVerificationMethodNumber.text = number
            }

            val title: Spanned
            val image: Int
            var isDisabled = false
            // Only the exact name "whatsapp" gets the WhatsApp title and icon, and any other
            // method name is shown as SMS.
            if (item.name == "whatsapp") {
                // Stored ids are ints and the phone id is a String, so each one is compared as
                // text: a stored 42 matches id "42" but not "042".
                for (integer in PrefShareUtil.whatsappDisableId) {
                    if (integer.toString() != phoneNumber.get().id) continue
                    isDisabled = true
                    binding.isWhatsappDisabled = true
                }
                // Each call makes a new field, and only its Spanned value is used here.
                title = throughWhatsapp().get()
                image = R.drawable.ic_whatsapp_24dp
            } else {
                title = throughSms().get()
                image = R.drawable.ic_message_24dp
            }

            binding.tvItemVerificationMethodTitle.text = title
            binding.ivItemVerificationMethodLogo.setImageResource(image)
            // A disabled row gets no click listener, so tapping it does nothing.
            if (!isDisabled) {
                binding.cvItemVerificationMethodContainer.setOnClickListener {
                    // A new body is built on each tap, so the SMS fallback in sendOtp, which edits
                    // this object, does not carry over to the next tap.
                    val requestData = OtpRequestBody(
                        item.id,
                        item.name,
                        phoneNumber.get().id,
                        phoneNumber.get().number,
                        loginDataModel.get().userToken
                    )
                    // The first attempt always reports isWhatsappFailed as false, and only the
                    // retry inside sendOtp passes true.
                    sendOtp(requestData, isWhatsappFailed = false)
                }
            }

            viewGroup.addView(binding.root)
        }
    }

    private fun sendOtp(requestData: OtpRequestBody, isWhatsappFailed: Boolean) {
        // showLoading and hideLoading come from BaseNavigator. Each callback below calls
        // hideLoading before moving on, and the SMS retry shows the loader again.
        navigator.showLoading()
        // The network call runs on the IO scheduler, and both callbacks run on the main thread,
        // where the navigator may touch views.
        subscription = CommonProvider.requestDeviceOtp(orgName, requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                navigator.hideLoading()
                // The body passed on is the one actually sent, so after a fallback it names SMS.
                navigator.openVerificationTokenActivity(requestData, isWhatsappFailed)
            }, {
                navigator.hideLoading()
                // On a WhatsApp failure, retry through SMS and remember the phone as WhatsApp-disabled
                if (requestData.methodName == "whatsapp") {
                    // The same object is changed in place and sent again, so the retry keeps the
                    // original phone id, number and user token.
                    requestData.methodName = "sms"
                    requestData.methodId = "0"
                    // The retry's methodName is "sms", so if it also fails it takes the else
                    // branch and reports an error instead of retrying again.
                    sendOtp(requestData, isWhatsappFailed = true)
                    val whatsappDisableId = PrefShareUtil.whatsappDisableId
                    // toInt() gives the Int form that setupVerificationMethods compares against
                    // the phone id.
                    whatsappDisableId.add(requestData.phoneId.toInt())
                    // The extended list is written back through the setter, so the next time the
                    // list is built this phone's WhatsApp row is disabled.
                    PrefShareUtil.whatsappDisableId = whatsappDisableId
                } else {
                    // Any failure other than WhatsApp is turned into a message by ErrorUtil and
                    // shown by the navigator.
                    navigator.onError(ErrorUtil.handleApiError(it))
                }
            })
    }

    /**
     * Each call parses the HTML again into a new field, and setupVerificationMethods reads it with
     * get().
     */
    fun throughSms(): ObservableField<Spanned> {
        return ObservableField(fromHtml("Through <b><font color=\"#2f3136\">SMS</font></b> to"))
    }

    fun throughWhatsapp(): ObservableField<Spanned> {
        return ObservableField(fromHtml("Through <b><font color=\"#2f3136\">Whatsapp</font></b> to"))
    }

    fun throughEmail(): ObservableField<Spanned> {
        return ObservableField(fromHtml("Through <b><font color=\"#2f3136\">Email</font></b> to"))
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposing stops a response that arrives later from reaching the navigator. The activity
        // builds this model itself, so it calls this at destroy.
        if (subscription != null && subscription?.isDisposed ==  false) {
            subscription?.dispose()
        }
        subscription = null
    }
}
