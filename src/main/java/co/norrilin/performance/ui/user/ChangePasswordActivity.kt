/*
 * Screen for changing the signed-in user's password, with fields for the old, new and confirmation
 * passwords bound to a ChangePasswordViewModel. Save is a text action in the toolbar menu. Tapping
 * it hides the keyboard and asks the view model to submit, handing it finish as the step to run
 * afterwards. Errors for each field are shown through the three onError methods. Typing in a field
 * calls the matching method with null, which clears that field's error as soon as the user edits
 * it.
 */
package co.norrilin.performance.ui.user

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.widget.TextView
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityChangePasswordBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.user.ChangePasswordViewModel

open class ChangePasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityChangePasswordBinding

    /**
     * Internal rather than private, so code outside this class in the same module can reach the
     * view model.
     */
    internal lateinit var viewModel: ChangePasswordViewModel

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAsChildActivity()
        title = LocaleProvider.getString("Change Password")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)

        viewModel = ChangePasswordViewModel()

        binding.viewModel = viewModel

        ViewUtils.hideKeyboard(this)

        // Only onTextChanged acts: each keystroke clears the old-password error and turns its
        // visibility toggle back on.
        binding.etOldPasswordContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //Do nothing
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onErrorOldPassword(null)
            }
        })

        binding.etNewPasswordContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //Do nothing
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onErrorNewPassword(null)
            }
        })

        binding.etConfirmPasswordContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //Do nothing
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onErrorConfirmPassword(null)
            }
        })

    }

    /**
     * The menu item's action view is used as a plain TextView so its label can come from
     * LocaleProvider. It carries its own click listener instead of going through
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val menuItem = menu.findItem(R.id.action_textview)
        val tv = menuItem.actionView as TextView
        tv.text = LocaleProvider.getString("Save")
        tv.setOnClickListener {
            ViewUtils.hideKeyboard(this)
            // finish is wrapped in a Runnable, so the activity closes only when the view model
            // calls it.
            viewModel.submitChangePassword(this, Runnable { finish() })
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A non-null error turns off the show-password toggle while the error is shown, and null turns
     * it back on. Focus moves to the field in both cases, so the field with the error is brought
     * to the user.
     */
    fun onErrorOldPassword(error: String?) {
        binding.etOldPassword.isPasswordVisibilityToggleEnabled = (error == null)
        binding.etOldPasswordContent.error = error
        binding.etOldPasswordContent.requestFocus()
    }

    fun onErrorNewPassword(error: String?) {
        binding.etNewPassword.isPasswordVisibilityToggleEnabled = (error == null)
        binding.etNewPasswordContent.error = error
        binding.etNewPasswordContent.requestFocus()
    }

    fun onErrorConfirmPassword(error: String?) {
        binding.etConfirmPassword.isPasswordVisibilityToggleEnabled = (error == null)
        binding.etConfirmPasswordContent.error = error
        binding.etConfirmPasswordContent.requestFocus()
    }
}
