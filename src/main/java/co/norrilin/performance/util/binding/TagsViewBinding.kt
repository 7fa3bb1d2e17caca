/*
 * Binding adapters for the tags edit and tags text views. They push a trimmed tag list into either
 * view, relay tag and text edits from the edit view to listeners, hand the clicked tag to a click
 * listener, and set the edit view's close icon from a vector resource.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.support.annotation.DrawableRes
import android.support.graphics.drawable.VectorDrawableCompat
import android.view.View

import co.norrilin.performance.util.listener.StringListener
import co.norrilin.performance.util.listener.TagsListener

import com.rengwuxian.materialedittext.MaterialTagsEditText
import com.rengwuxian.materialedittext.MaterialTagsTextView

object TagsViewBinding {
    @BindingAdapter("tags")
    @JvmStatic
    fun setTags(view: View, tags: ArrayList<String?>?) {
        // Each tag loses leading and trailing characters at or below a space, such as tabs. Null
        // entries stay null, and a null or empty list clears the view with an empty array.
        val tmpTags: Array<String?> = if (tags != null && tags.size > 0) {
            Array(tags.size, { i -> tags[i]?.trim { it <= ' ' } })
        } else {
            arrayOf()
        }

        // Views of any other type are ignored.
        when (view) {
            is MaterialTagsEditText -> {
                view.setTags(tmpTags)
            }

            is MaterialTagsTextView -> {
                view.setTags(tmpTags)
            }
        }
    }

    @BindingAdapter(value = ["onLastTextChange", "onTagsChange"], requireAll = false)
    @JvmStatic
    fun setLastTextChange(view: MaterialTagsEditText, textChangeListener: StringListener?, tagsListener: TagsListener?) {
        view.tagsListener = object : MaterialTagsEditText.TagsEditListener {
            override fun onTagsChanged(tags: MutableCollection<String>) {
                tagsListener?.onTagsChanged(tags)
            }

            override fun onEditingFinished() {
            }

            override fun onTextChanged(s: String) {
                textChangeListener?.listen(s)
            }
        }

        view.setTagsWithSpacesEnabled(true)
        view.threshold = 1
    }

    @BindingAdapter("onTagClick")
    @JvmStatic
    fun setOnClickTag(view: MaterialTagsTextView, onClickListener: View.OnClickListener?) {
        view.setOnTagsClick(object : MaterialTagsTextView.OnTagsClick {
            override fun onTagsClick(tag: CharSequence?) {
                // The click listener receives only the view, so the tapped tag is stored in
                // view.tag for the listener to read.
                view.tag = tag
                onClickListener?.onClick(view)
            }

        })
    }

    /**
     *  Sets close image right via VectorDrawableCompat and editText.setCloseDrawableRight()
     */
    @BindingAdapter("met_tagsCloseImageRight")
    @JvmStatic
    fun bindTagsCloseImageRight(editText: MaterialTagsEditText, @DrawableRes icResource: Int?) {
        // A null resource leaves the current close drawable unchanged.
        if (icResource != null) {
            val drawable = VectorDrawableCompat.create(editText.resources, icResource, editText.context.theme)
            editText.setCloseDrawableRight(drawable)
        }
    }
}
