/*
 * Reads stored preferences once, at construction, into observable flags for the logout, password
 * change and footer options.
 */
package co.norrilin.performance.viewmodel

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean

import co.norrilin.performance.util.PrefShareUtil

class SettingsViewModel : ViewModel() {

    val isDisableLogout = ObservableBoolean(PrefShareUtil.getDisableLogOut())
    val isChangePasswordAllowed = ObservableBoolean(PrefShareUtil.featureConfig.changePasswordAllowed)
    /**
     * Hidden only when the stored organization name equals "bca".
     */
    val isShowFooterInfo = ObservableBoolean(PrefShareUtil.organizationName != "bca")
}
