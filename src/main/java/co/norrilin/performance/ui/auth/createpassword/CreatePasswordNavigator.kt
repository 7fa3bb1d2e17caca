/*
 * Callbacks a view model uses to report new-password and confirm-password errors to its screen.
 */
package co.norrilin.performance.ui.auth.createpassword

import android.view.View

interface CreatePasswordNavigator {
    fun onErrorNewPassword(view: View, error: String?, showIconEye: Boolean = false)
    fun onErrorConfirmPassword(view: View, error: String?, showIconEye: Boolean = false)
}
