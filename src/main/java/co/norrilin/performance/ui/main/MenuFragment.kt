/*
 * Shows the menu screen by binding a new MenuViewModel to the layout, then fills in the app
 * version line from the package manager.
 */
package co.norrilin.performance.ui.main

import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.FragmentMenuBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.viewmodel.main.MenuViewModel

import java.util.Locale

class MenuFragment : Fragment() {
    private lateinit var binding: FragmentMenuBinding
    private lateinit var viewModel: MenuViewModel

    companion object {
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false)
        viewModel = MenuViewModel()
        binding.setData(viewModel)

        setAppVersion()
        return binding.root
    }

    private fun setAppVersion() {
        try {
            // With no activity, pInfo is null, and the formatter then prints null for both values
            // instead of failing.
            val pInfo = activity?.packageManager?.getPackageInfo(activity?.packageName, 0)
            val version = pInfo?.versionName
            val buildNumber = pInfo?.versionCode
            // The pattern comes from LocaleProvider, so a translation must keep the %s and %d
            // slots. For example, versionName 2.1 and versionCode 40 give Version 2.1(40).
            binding.textViewVersion.setText(String.format(Locale.getDefault(), LocaleProvider.getString("Version %s(%d)"), version, buildNumber))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

}
