package co.norrilin.performance.viewmodel.user.profile

import android.arch.lifecycle.ViewModel
import android.support.annotation.DrawableRes

/**
 * The notice row of a profile: a title, a description and an image resource, fixed when the row
 * is built.
 */
class ItemProfilePrivateViewModel(val title: String, val description: String, @DrawableRes val image: Int) : ViewModel()
