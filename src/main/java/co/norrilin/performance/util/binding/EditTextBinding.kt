/*
 * Data binding adapters that wire EditText and AutoCompleteTextView behavior from layout
 * attributes, mostly by installing listeners or setting input properties. The adapters keep no
 * shared state; the number-format adapter captures its locale's separators in the watcher it
 * installs, and that watcher rewrites the text after every edit.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import co.norrilin.performance.ext.numberFormat
import co.norrilin.performance.util.LocaleUtil
import java.text.DecimalFormat

object EditTextBinding {

  @BindingAdapter("actionDone")
  @JvmStatic
  fun bindActionDone(editText: EditText, runnable: View.OnClickListener?) {
    // The listener returns false, so the editor action is not consumed; the callback fires only
    // for IME_ACTION_DONE and only when the field holds text.
    editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
      override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (!editText.text.isEmpty() && actionId == EditorInfo.IME_ACTION_DONE) {
          runnable?.onClick(v)
        }
        return false
      }
    })
  }

  @BindingAdapter("errorMessage")
  @JvmStatic
  fun bindErrorMessage(editText: EditText, message: String?) {
    // A null or blank message leaves the current error as it is.
    if (!message.isNullOrBlank()) {
      editText.error = message
    }
  }

  @BindingAdapter("showPassword")
  @JvmStatic
  fun bindShowPassword(editText: EditText, showPassword: Boolean?) {
    // Null counts as hidden; both branches keep TYPE_CLASS_TEXT and differ only in the password
    // variation.
    if (showPassword == true) {
      editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
    } else {
      editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
    }
    // Puts the cursor after the last character once the input type has been switched.
    editText.setSelection(editText.text.length)
  }

  @BindingAdapter("onTextChanged")
  @JvmStatic
  fun onTextChanged(editText: EditText, textWatcher: TextWatcher) {
    editText.addTextChangedListener(textWatcher)
  }

  @BindingAdapter("autoCompleteList")
  @JvmStatic
  fun bindAutoCompleteAdapter(view: AutoCompleteTextView, list: ArrayList<String>?) {
    // A null list gives an empty adapter, so the dropdown shows nothing.
    view.setAdapter(ArrayAdapter(view.context, android.R.layout.simple_dropdown_item_1line, list ?: ArrayList<String>()))
  }

  @BindingAdapter("onTextChanged")
  @JvmStatic
  fun bindOnTextChangeListener(editText: EditText, onTextChanged: OnTextChanged?) {
    // Only onTextChanged is forwarded, with its arguments unchanged; a null callback makes the
    // watcher do nothing.
    editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChanged?.onTextChanged(s, start, before, count)
      }
    })
  }

  interface OnTextChanged {
    fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int)
  }


  @BindingAdapter("useNumberFormat")
  @JvmStatic
  fun bindEditTextNumberFormat(view: EditText, useNumberFormat: Boolean) {
    // Separators come from the device country locale, read once when the adapter binds.
    val numberFormat = DecimalFormat.getNumberInstance(LocaleUtil.deviceCountryLocale) as DecimalFormat
    val groupingSeparator = numberFormat.decimalFormatSymbols.groupingSeparator.toString()
    val decimalSeparator = numberFormat.decimalFormatSymbols.decimalSeparator.toString()
    if (useNumberFormat) {
      view.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
          // Regroup the integer part and allow at most one decimal separator
          view.removeTextChangedListener(this)
          s?.let {
            val text = it.toString()
            val decimalCount = text.filter { it.toString() == decimalSeparator }.length
            var formattedText = text.replace(groupingSeparator, "")
            // With two decimal separators, the one just before the cursor (or else the last one)
            // is removed, so a second separator that was typed is undone.
            if (decimalCount > 1) {
              val cursor = view.selectionStart
              // Example with '.' as decimal and ',' as grouping separator: typing '.' at the end
              // of '1,234.5' gives '1,234.5.' with the cursor at 8; text[7] is '.', so index 7 is
              // removed and '1234.5' is left.
              val index = if (cursor > 0 && text[cursor - 1].toString() == decimalSeparator) cursor - 1 else text.lastIndexOf(decimalSeparator)
              formattedText = text.removeRange(index, index + 1).replace(groupingSeparator, "")
            }
            // One part with a blank integer empties the field; two parts with a blank integer give
            // '0', so '.5' becomes '0.5'. The integer part goes through numberFormat, the decimals
            // stay as typed, and three or more parts clear the field.
            val split = formattedText.split(decimalSeparator)
            val formattedTextSeparate: String = when (split.size) {
              1 -> "${if (!split[0].isBlank()) numberFormat(split[0].toDouble()) else ""}"
              2 -> "${if (!split[0].isBlank()) numberFormat(split[0].toDouble()) else "0"}$decimalSeparator${split[1]}"
              else -> ""
            }
            // setText runs while this watcher is detached, so it does not re-enter
            // afterTextChanged.
            view.setText(formattedTextSeparate)
            view.setSelection(formattedTextSeparate.length)
          }
          view.addTextChangedListener(this)
        }

      })
    }
  }
}
