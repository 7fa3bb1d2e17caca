/*
 * Shows the manager and subordinates of one user in a pull-to-refresh list, loaded through
 * UserProvider.getDetailSubordinate for the user id passed to startActivity. onCreate wires a
 * DetailSubordinateAdapter to a CommonRecyclerViewModel. That view model loads the data and hands
 * each successful result to onSuccess, which gives it to the adapter. Tapping a row opens that
 * user's profile, and a swipe refresh reloads through the same view model.
 */
package co.norrilin.performance.ui.user

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.models.item.SubordinateItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

import java.io.Serializable

class DetailSubordinateActivity : BaseActivity() {
    private lateinit var adapter: DetailSubordinateAdapter
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<SubordinateItem>>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null id reads as -1. The activity is closed and the setup below is
        // skipped.
        val userID = intent.getIntExtra(EXTRA_USER_ID, -1)
        if (userID == -1) {
            finish()
            return
        }
        val binding = DataBindingUtil.setContentView<CommonRecyclerBinding>(this, R.layout.common_recycler)
        adapter = DetailSubordinateAdapter().apply {
            setOnItemClickListener { onItemClick(it) }
        }
        // The callbacks and the observable are set before loadData is called, so the first result
        // already has a handler to reach.
        viewModel = CommonRecyclerViewModel<ArrayList<SubordinateItem>>(adapter).apply {
            onSuccess = { onSuccess(it) }
            onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }
            setObservable(UserProvider.getDetailSubordinate(userID))
            loadData(this@DetailSubordinateActivity, false)
        }
        binding.data = viewModel
        setAsChildActivity()
        title = LocaleProvider.getString("Manager & subordinates")
    }

    private fun onItemClick(position: Int) {
        // If the tapped item has no userItem, a null id is passed on to UserProfileActivity.
        UserProfileActivity.startActivity(this@DetailSubordinateActivity, adapter.getItem(position)?.userItem?.userId)
    }

    private fun onRefresh() {
        // Reloads using loadData's default for its second argument instead of the false passed on
        // the first load.
        viewModel.loadData(this)
    }

    private fun onSuccess(data: ArrayList<SubordinateItem>) {
        // Each successful result is handed to the adapter as a whole through setItems.
        adapter.setItems(data)
    }

    companion object {
        private val EXTRA_USER_ID = "userId"
        fun startActivity(context: Context, userId: Int?) {
            val intent = Intent(context, DetailSubordinateActivity::class.java)
            // The cast makes Kotlin pick the Serializable overload so that a null id can be
            // stored; onCreate reads the value back with getIntExtra.
            intent.putExtra(EXTRA_USER_ID, userId as Serializable?)
            context.startActivity(intent)
        }
    }
}
