package co.norrilin.performance.viewmodel.main

import android.arch.lifecycle.ViewModel

/**
 * The empty row of a Home list. Its text is fixed in the layout, so it holds no state.
 */
class ItemHomeEmptyViewModel : ViewModel()
