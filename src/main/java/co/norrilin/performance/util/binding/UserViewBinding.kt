/*
 * Binding adapters that fill a LinearLayout with circular user avatars built in code, with image
 * loading handed to ImageViewBinding.bindImageUser. bindUsersCircle lays out a row of avatars up
 * to a limit, followed by a "+N" badge for the rest. bindUserProfileStack draws at most three
 * overlapping avatars followed by an add-member icon. Both clear the layout first, so each rebind
 * replaces the children instead of appending to them. getUserProfileStackView builds each stack
 * cell and gives every cell after the first a negative left margin, which makes them overlap.
 */
package co.norrilin.performance.util.binding

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.BindingAdapter
import android.os.Build
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.norrilin.performance.R
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.ui.user.UserProfileActivity
import co.norrilin.performance.util.ViewUtils

object UserViewBinding {
    @BindingAdapter(value = ["usersCircleData", "usersCircleLimit", "usersCircleShowProfile", "usersCircleSize", "usersFilterVisibility"], requireAll = false)
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun bindUsersCircle(view: LinearLayout, userList: ArrayList<UserItem>? = ArrayList(), limit: Int = 0, showProfile: Boolean = false, size: Int = 30, isFilterVisibility: Boolean = false) {
        // Clearing first keeps a rebind from adding a second copy of the avatars.
        view.removeAllViews()

        var countAdded = 0

        if (userList != null) {
            // With the filter flag set, hidden users are dropped before both the limit check and
            // the overflow count, so the "+N" counts only visible users.
            val destination = if (isFilterVisibility) userList.filter { it.isVisible } else userList

            for(owner in destination) {
                // The check runs before adding, so exactly limit avatars are added; with the
                // default limit of 0 the loop stops at once and only the badge is shown.
                if (countAdded == limit) {
                    break
                }

                val image = ImageView(view.context)
                image.layoutParams = LinearLayout.LayoutParams(
                        ViewUtils.dpToPx(size), ViewUtils.dpToPx(size))
                ImageViewBinding.bindImageUser(image, owner.userProfileUrl, owner.name, null)

                if (showProfile) {
                    image.setOnClickListener {
                        // Each listener captures its own owner from this iteration, so every
                        // avatar opens its own user's profile.
                        UserProfileActivity.startActivity(image.context, owner.userId)
                    }
                }

                view.addView(image)

                countAdded++
            }

            // Example: limit 3 with 5 users adds 3 avatars and a badge reading "+2"; with 3 or
            // fewer users no badge is added.
            if (destination.size > limit) {
                val textMore = TextView(view.context)
                // The badge takes the same dp size as the avatars, so it lines up as one more
                // circle in the row.
                textMore.layoutParams = LinearLayout.LayoutParams(ViewUtils.dpToPx(size), ViewUtils.dpToPx(size))
                textMore.text = "+${destination.size - limit}"
                textMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
                textMore.setTextColor(ContextCompat.getColor(view.context, R.color.textColorPrimary))
                textMore.gravity = Gravity.CENTER
                textMore.background = VectorDrawableCompat.create(
                        view.context.resources,
                        R.drawable.circle_secondary_color,
                        view.context.theme
                )

                view.addView(textMore)
            }
        }

        view.invalidate()
    }

    @BindingAdapter(value = ["userProfileStack"])
    @JvmStatic
    fun bindUserProfileStack(layout: LinearLayout, items: ArrayList<UserItem> = ArrayList()) {
        layout.removeAllViews()
        val addMemberIcon = VectorDrawableCompat.create(
                layout.context.resources,
                R.drawable.ic_add_member,
                layout.context.theme
        )

        // With no members, only the add-member icon is shown, and it gets no overlap margin
        // because it is the first cell.
        if (items.size == 0) {
            val imageView = getUserProfileStackView(layout.context, false)
            imageView.setImageDrawable(addMemberIcon)
            layout.addView(imageView)
        } else {
            for (i in 0 until items.size) {
                // Only the first three members are drawn, and members past the third are not
                // counted anywhere.
                if (i == 3) {
                    break
                }

                // The first avatar sits flush; each later one is pulled 12 dp left over the one
                // before it.
                val imageView = getUserProfileStackView(layout.context, i != 0)
                ImageViewBinding.bindImageUser(imageView, items[i].userProfileUrl, items[i].name, null)
                layout.addView(imageView)
            }

            // A non-empty stack always ends with the add-member icon, which overlaps the last
            // avatar.
            val imageView = getUserProfileStackView(layout.context, true)
            imageView.setImageDrawable(addMemberIcon)
            layout.addView(imageView)
        }

        layout.invalidate()
    }

    private fun getUserProfileStackView(context: Context, isOffsideLeft: Boolean): ImageView {
        val imageView = ImageView(context)
        val params = LinearLayout.LayoutParams(ViewUtils.dpToPx(32), ViewUtils.dpToPx(32))

        if (isOffsideLeft) {
            // marginStart exists only from API 17, so older devices skip this assignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                params.marginStart = ViewUtils.dpToPx(-12)
            }

            // setMargins sets the left margin as well, which gives pre-17 devices the same -12 dp
            // overlap.
            params.setMargins(ViewUtils.dpToPx(-12), 0, 0, 0)
        }

        imageView.layoutParams = params
        // The white padded circle behind each image draws a ring that separates overlapping
        // avatars.
        imageView.background = ContextCompat.getDrawable(context, R.drawable.circle_white_padding_2dp)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        return imageView
    }
}
