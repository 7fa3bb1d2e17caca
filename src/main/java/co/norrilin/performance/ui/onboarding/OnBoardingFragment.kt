package co.norrilin.performance.ui.onboarding

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import co.norrilin.performance.R

/**
 * One page of the onboarding carousel: the image, title and description of its OnBoardingOptions.
 * OnboardingActivity's page transformer moves the same three views by id.
 */
class OnBoardingFragment : Fragment() {

    companion object {
        private const val ARG_OPTIONS = "onboarding_options"

        /**
         * The options go into the arguments, so the page is rebuilt the same after a restore.
         */
        fun getInstance(options: OnboardingActivity.OnBoardingOptions): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            val args = Bundle()
            args.putParcelable(ARG_OPTIONS, options)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_onboarding, container, false)
        val options = arguments?.getParcelable<OnboardingActivity.OnBoardingOptions>(ARG_OPTIONS)
        if (options != null) {
            view.findViewById<ImageView>(R.id.image).setImageResource(options.image)
            view.findViewById<TextView>(R.id.title).text = options.title
            view.findViewById<TextView>(R.id.description).text = options.description
        }
        return view
    }
}
