/*
 * Builds the bindable text and layout flags for a private improvement header. Localized title and
 * subtitle are chosen once, at construction, by whether the viewer is the current user. Afterwards
 * only the uppercase flag can change, through setTitleUppercase, which updates the observable so
 * bound views refresh.
 */
package co.norrilin.performance.viewmodel.skill

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import co.norrilin.performance.provider.LocaleProvider

class ItemSkillHeaderPrivateViewModel(isCurrentUser: Boolean, withPadding: Boolean, titleUppercase: Boolean) : ViewModel() {
  var title: ObservableField<String>
  var subTitle: ObservableField<String>
  var withPadding: ObservableBoolean
  var titleUppercase: ObservableBoolean

  init {
    // The current user sees their own improvement and a subtitle naming the sender; anyone else
    // sees improvement from them and a subtitle naming the receiver.
    title = ObservableField(if (isCurrentUser) LocaleProvider.getString("Improvement (private)") else LocaleProvider.getString("Improvement From You (private)"))
    subTitle = ObservableField(if (isCurrentUser) LocaleProvider.getString("This can only be seen by You and the sender") else LocaleProvider.getString("This can only be seen by You and the receiver"))
    this.withPadding = ObservableBoolean(withPadding)
    this.titleUppercase = ObservableBoolean(titleUppercase)
  }

  fun setTitleUppercase(titleUppercase: Boolean) {
    this.titleUppercase.set(titleUppercase)
  }
}
