/*
 * Binding model for a public/private choice. Each click sets the observable private flag and
 * passes the same value to the listener, so bound views and the listener stay in step.
 */
package co.norrilin.performance.viewmodel.task

import android.databinding.ObservableBoolean
import android.view.View

import co.norrilin.performance.util.listener.BoolListener

class DialogPrivacyViewModel(
        val `private`: ObservableBoolean = ObservableBoolean(false),
        private val privacyListener: BoolListener,
        val onCloseListener: View.OnClickListener) {

    fun onClickPublicPrivacy() {
        `private`.set(false)
        privacyListener.listen(false)
    }

    fun onClickPrivatePrivacy() {
        `private`.set(true)
        privacyListener.listen(true)
    }
}
