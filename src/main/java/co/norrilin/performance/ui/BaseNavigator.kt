/*
 * Loading-dialog operations that BaseActivity implements for its screens.
 */
package co.norrilin.performance.ui

interface BaseNavigator {
    fun showLoading()
    fun hideLoading()
    fun showLoadToastDialog()
    fun hideLoadToastDialog()
    fun successLoadToastDialog(runnable: Runnable)
}
