/*
 * Shows a four-page onboarding pager and then sends the user to email login. Each page comes from
 * OnboardingAdapter, which wraps that page's title, description and image in an OnBoardingOptions
 * parcel. While the user scrolls, the background color blends between pages and
 * CrossfadePageTransformer slides and fades each page's views. On the last page the skip, next and
 * indicator controls give way to a sign-in button, and each selected page is reported to
 * analytics. The activity also implements OnBoardingNavigator, so the view model can open the
 * password or organization screens, show snackbars and toggle the loading dialog.
 */
package co.norrilin.performance.ui.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.FrameLayout

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.ActivityOnboardingBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.v2.auth.email.EmailLoginV2Activity
import co.norrilin.performance.ui.v2.auth.organizationname.OrgNameV2Activity
import co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2Activity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.SecurityUtil
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

class OnboardingActivity : BaseActivity(), OnBoardingNavigator {

	private lateinit var binding: ActivityOnboardingBinding
	private lateinit var adapter: OnboardingAdapter
	private lateinit var viewModel: OnBoardingViewModel
	private var action: String? = null
	private lateinit var progressDialog: LoadToastDialog

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState ?: Bundle.EMPTY)
		// Every lateinit field is assigned in bindViews, so it must run right after the layout is
		// inflated and before viewModel or the dialog is used.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
		bindViews()

		// Provision token check is only done for the "bca-trial" client build
		if ("cohive" == "bca-trial") {
			viewModel.checkProvisionToken()
		}
	}

	private fun bindViews() {
		adapter = OnboardingAdapter(supportFragmentManager)
		progressDialog = LoadToastDialog.newInstance(this, "${LocaleProvider.getString("Please wait")}...")
		viewModel = OnBoardingViewModel(this)
		binding.viewPager.setPageTransformer(true, CrossfadePageTransformer())
		binding.viewPager.adapter = adapter
		binding.circleIndicator.setViewPager(binding.viewPager)
		// Holds one color per page, in page order. The blend below reads colors[position + 1], so
		// this array must stay as long as the adapter's page count.
		val colors = arrayOf(
				ContextCompat.getColor(this, R.color.onboarding_1_plum),
				ContextCompat.getColor(this, R.color.onboarding_2_goldenrod),
				ContextCompat.getColor(this, R.color.onboarding_3_granny_smith_apple),
				ContextCompat.getColor(this, R.color.onboarding_4_malibu)
		)
		binding.nextButton.setOnClickListener { onNextClick() }
		binding.signIn.setOnClickListener { navigateToAuthFlow() }
		binding.skip.setOnClickListener { navigateToAuthFlow() }
		binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
				// The color is interpolated from the current page toward the next by
				// positionOffset. For example, position 1 at offset 0.5 gives the midpoint between
				// goldenrod and granny smith apple. At position 3, the check 3 < colors.size - 1
				// fails, so the last color is used.
				val colorUpdate = if (position < (binding.viewPager.adapter?.count ?: -1) && position < colors.size - 1) {
					ArgbEvaluator().evaluate(positionOffset, colors[position], colors[position + 1])
				} else {
					colors[colors.size - 1]
				}

				binding.background.setBackgroundColor(colorUpdate as Int)
			}

			override fun onPageSelected(position: Int) {

				// On the last page, skip, next and the indicator fade out and the first two are
				// disabled, while sign-in fades in. On any other page the reverse happens.
				if (adapter.count - 1 == position) {
					binding.skip.animate().alpha(0f).setDuration(300).start()
					binding.skip.isEnabled = false

					binding.nextButton.animate().alpha(0f).setDuration(300).start()
					binding.nextButton.isEnabled = false

					binding.circleIndicator.animate().alpha(0f).setDuration(300).start()

					binding.signIn.visibility = View.VISIBLE
					binding.signIn.alpha = 0f
					binding.signIn.animate().alpha(1f).setDuration(300).start()

				} else {
					binding.skip.animate().alpha(1f).setDuration(300).start()
					binding.skip.isEnabled = true

					binding.nextButton.animate().alpha(1f).setDuration(300).start()
					binding.nextButton.isEnabled = true

					binding.circleIndicator.animate().alpha(1f).setDuration(300).start()

					// This listener stays on the sign-in view's animator. The alpha check hides
					// sign-in only if it is still transparent when the fade ends, so it stays
					// visible if a later fade-in has raised its alpha.
					binding.signIn.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
						override fun onAnimationEnd(animation: Animator) {
							super.onAnimationEnd(animation)
							if (binding.signIn.alpha == 0f) {
								binding.signIn.visibility = View.GONE
							}
						}
					}).start()
				}
				setAnalyticByPosition(position)
			}

			override fun onPageScrollStateChanged(state: Int) {}
		})


		// The root warning appears at most until the user accepts it once. The dialog can't be
		// cancelled, so the user must choose: Yes stores the flag, and No closes the activity.
		if (SecurityUtil.isRooted() && !PrefShareUtil.isHasShowWarningRoot) {
			AlertDialog.Builder(this, R.style.AlertDialog)
					.setTitle(LocaleProvider.getString("Your device is rooted"))
					.setMessage(LocaleProvider.getString("Please note that using rooted devices could be vulnerable to malicious attacks and private data leaking. You can still use this app despite this warning but continue at your own risk"))
					.setCancelable(false)
					.setPositiveButton(LocaleProvider.getString("Yes")) { dialogInterface, i ->
						dialogInterface.dismiss()
						PrefShareUtil.isHasShowWarningRoot = true
					}.setNegativeButton(LocaleProvider.getString("No")) { dialogInterface, i ->
						dialogInterface.dismiss()
						finish()
					}.show()
		}
	}

	/**
	 * Finishing the activity means the back button from login does not return to onboarding.
	 */
	fun navigateToAuthFlow() {
		startActivity(EmailLoginV2Activity.newIntent(this))
		this.finish()
	}

	/**
	 * Depends on the previous value of action. Positions 0 to 2 map straight to page names. Any
	 * other position reports "page4" only when the previous action was "page3", for example after
	 * swiping from the third page to the fourth. In every other case it reports "skip".
	 */
	fun setAnalyticByPosition(position: Int) {
		action = when (position) {
			0 -> "page1"
			1 -> "page2"
			2 -> "page3"
			else -> {
				if (action == null) {
					"skip"
				} else {
					if (action == "page3") {
						"page4"
					} else {
						"skip"
					}
				}
			}
		}
		AnalyticProvider.trackPreloginOnboarding(action)
	}

	private fun onNextClick() {
		val viewPager = binding.viewPager
		// The bound check stops the pager from going past the last page, where the next button is
		// also disabled.
		if (viewPager.currentItem < adapter.count - 1) {
			viewPager.setCurrentItem(viewPager.currentItem + 1, true)
		}
	}

	override fun openPasswordLoginActivity(email: String, orgName: String, urlLogo: String, use_tfa: Boolean) {
		startActivity(PasswordLoginV2Activity.newIntent(this, email, orgName, urlLogo, use_tfa))
	}

	override fun openOrganizationNameActivity(email: String) {
		startActivity(OrgNameV2Activity.newIntent(this, email))
	}

	override fun showNotFoundEmailDialog() {
		SnackBar.make(this, "Email not found", 0).show()
	}

	override fun onError(message: String) {
		SnackBar.make(this, message, 0).show()
	}

	override fun hideKeyboard() {
		ViewUtils.hideKeyboard(this)
	}

	/**
	 * Posting through runOnUiThread lets the view model call these methods from any thread.
	 */
	override fun showLoading() {
		runOnUiThread { progressDialog.show() }
	}

	override fun hideLoading() {
		runOnUiThread { if (progressDialog.isShowing) progressDialog.dismiss() }
	}

	/**
	 * TITLES, DESCRIPTIONS and IMAGES are parallel arrays indexed by page position. getCount uses
	 * TITLES.size, so all three arrays must keep the same length.
	 */
	internal class OnboardingAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

		internal val TITLES = arrayOf(
				LocaleProvider.getString("Happy5 Performance is a performance development app"),
				LocaleProvider.getString("Simple & Powerful Performance Review"),
				LocaleProvider.getString("Continues Personal Development"),
				LocaleProvider.getString("Coaching conversation")
		)

		internal val DESCRIPTIONS = arrayOf(
				LocaleProvider.getString("It helps you get more meaningful\nimprovement and strength\non your work."),
				LocaleProvider.getString("Our intuitive system helps you\nto get more frequent\nperformance improvement."),
				LocaleProvider.getString("Help increase your performance\nand development to make\nyou stay competitive."),
				LocaleProvider.getString("Encourage you and your manager\nto have more meaningful\n1:1 conversations.")
		)

		internal val IMAGES = intArrayOf(
				R.drawable.ic_onboarding_1,
				R.drawable.ic_onboarding_2,
				R.drawable.ic_onboarding_3,
				R.drawable.ic_onboarding_4
		)


		override fun getItem(position: Int): Fragment {
			// Each page's fragment gets its texts and drawable id through a parcelable options
			// object instead of separate arguments.
			val onBoardingOptions = OnBoardingOptions(TITLES[position], DESCRIPTIONS[position], IMAGES[position])
			return OnBoardingFragment.getInstance(onBoardingOptions)
		}

		override fun getCount(): Int {
			return TITLES.size
		}
	}

	open class OnBoardingOptions : Parcelable  {
		val title: String
		val description: String
		val image: Int

		constructor(title: String, description: String, image: Int) {
			this.title = title
			this.description = description
			this.image = image
		}

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(this.title)
			dest.writeString(this.description)
			dest.writeInt(this.image)
		}

		/**
		 * Fields must be read in the same order writeToParcel writes them: title, description,
		 * then image.
		 */
		protected constructor(`in`: Parcel) {
			this.title = `in`.readString()
			this.description = `in`.readString()
			this.image = `in`.readInt()
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<OnBoardingOptions> = object : Parcelable.Creator<OnBoardingOptions> {
				override fun createFromParcel(source: Parcel): OnBoardingOptions {
					return OnBoardingOptions(source)
				}

				override fun newArray(size: Int): Array<OnBoardingOptions?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	/**
	 * Declared inner so it can reach the activity's binding and size the background view.
	 */
	inner class CrossfadePageTransformer : ViewPager.PageTransformer {

		override fun transformPage(page: View, position: Float) {
			val pageWidth = page.width
			val image = page.findViewById<View>(R.id.image)
			val title = page.findViewById<View>(R.id.title)
			val description = page.findViewById<View>(R.id.description)
			// While the background has no height yet, it is given the page image's current size.
			if(binding.background.height == 0) {
				binding.background.layoutParams = FrameLayout.LayoutParams(image.width,image.height)
			}
			if (0 <= position && position < 1) {
				// Setting translationX to -position × pageWidth cancels the pager's own sliding,
				// so neighboring pages stay stacked in place. Their child views then move on their
				// own below.
				page.translationX = -position * pageWidth
			}
			if (-1 < position && position < 0) {
				page.translationX = -position * pageWidth
			}
			if (position <= -1.0f || position >= 1.0f) {

			} else if (position == 0f) {

			} else {
				// While a page is partly in view, its child views fade with alpha 1 − |position|.
				// The title shifts by half the page width times position, and the image and
				// description shift by pageWidth / 1.5 times position. For example, at position
				// 0.5 on a 600 px page, the title moves 150 px, the image and description move 200
				// px, and each view is at half opacity.
				if (image != null) {
					image.alpha = 1.0f - Math.abs(position)
					image.translationX = pageWidth / 1.5f * position
				}
				if (title != null) {
					title.translationX = pageWidth / 2 * position
					title.alpha = 1.0f - Math.abs(position)
				}

				if (description != null) {
					description.translationX = pageWidth / 1.5f * position
					description.alpha = 1.0f - Math.abs(position)
				}
			}
		}
	}
}
