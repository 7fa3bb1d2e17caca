package co.norrilin.performance.util

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

object ActivityUtil {

    fun addFragment(containerId: Int, fragment: Fragment, fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
                .add(containerId, fragment)
                .commit()
    }

    /**
     * Without a container id the fragment goes into the activity's content view.
     */
    fun addFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        addFragment(android.R.id.content, fragment, fragmentManager)
    }

    /**
     * Replaces whatever fragment the container holds, as when switching tabs.
     */
    fun loadFragment(containerId: Int, fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit()
    }
}
