/*
 * Data binding adapters that rebuild a RadioGroup's buttons from a list of options whenever the
 * bound values change. Each run clears the group, adds one RadioButton per option, checks the
 * button whose option id equals the selected option's id, and gives every button a click listener
 * that passes its option to the bound callback.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RadioButton
import android.widget.RadioGroup
import co.norrilin.performance.models.Response.CommentTemplateResponseModel
import co.norrilin.performance.models.Response.ObjectiveCategoryModel
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.util.listener.ObjectiveCategoryListener

object RadioGroupBinding {

  @BindingAdapter(value = ["options", "selectedOption", "onClick"], requireAll = false)
  @JvmStatic
  fun bindOptions(layout: RadioGroup,
                  options: ArrayList<ObjectiveCategoryModel> = ArrayList(),
                  selectedOption: ObjectiveCategoryModel? = null,
                  onClick: ObjectiveCategoryListener) {
    // Old buttons are removed first so repeated bindings do not stack buttons.
    layout.removeAllViews()
    // Stays -1 when nothing matches, and check(-1) clears the selection.
    var selectedRadioButton = -1
    for (position in 0 until options.size) {
      val radioButton = RadioButton(layout.context)
      // View.generateViewId exists from API 17; older devices get sequential ids from a fixed
      // base, so position 2 gets 123139.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        radioButton.id = View.generateViewId()
      } else {
        radioButton.id = 123137 + position
      }
      radioButton.text = options[position].name
      val id = options[position].id

      // No option is checked when selectedOption is null.
      if (selectedOption != null && id == selectedOption.id) {
        selectedRadioButton = radioButton.id
      }

      radioButton.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          // The listener captures position, so each button reports its own option.
          onClick.listen(options[position])
        }
      })
      layout.addView(radioButton)
    }
    layout.check(selectedRadioButton)
    layout.invalidate()
  }

  @BindingAdapter(value = ["optionCommentTemplates",
    "selectedCommentTemplatesOption", "onClickCommentTemplate"], requireAll = false)
  @JvmStatic
  fun bindOptionsCommentTemplates(layout: RadioGroup,
                                  options: ArrayList<CommentTemplateResponseModel> = ArrayList(),
                                  selectedOption: CommentTemplateResponseModel? = null,
                                  onClick: ((CommentTemplateResponseModel) -> Unit)?) {
    layout.removeAllViews()
    var selectedRadioButton = -1
    for (position in 0 until options.size) {
      val radioButton = RadioButton(layout.context)
      // Full width and wrapped height; the button is shifted 6 pixels left and given 4 dp of left
      // padding.
      radioButton.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
      radioButton.translationX = -6f
      radioButton.setPadding(ViewUtils.dpToPx(4), 0, 0, 0)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        radioButton.id = View.generateViewId()
      } else {
        radioButton.id = 123137 + position
      }
      radioButton.text = options[position].text

      if (options[position].id == selectedOption?.id) {
        selectedRadioButton = radioButton.id
      }

      radioButton.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          // A null callback makes the click do nothing beyond checking the button.
          onClick?.invoke(options[position])
        }
      })
      layout.addView(radioButton)
    }
    layout.check(selectedRadioButton)
    layout.invalidate()
  }

}
