/*
 * Lets the user choose labels from three CollectionPickers filled by CreateLabelViewModel. Each
 * chosen label appears as a tappable chip in frameSelectedItem, and a toolbar action sends the
 * final list over RxBus. startActivity passes any existing selection as an extra. onCreate
 * restores it, draws its chips, gives the list to the view model, loads the pickers and wires taps
 * and search. The view model calls removeSelectedItem through a StringListener to drop a chip.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityCreateLabelBinding
import co.norrilin.performance.databinding.ItemLabelBinding
import co.norrilin.performance.event.SelectLabelsEvent
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.TimerUtil
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.util.listener.StringListener
import co.norrilin.performance.viewmodel.task.CreateLabelViewModel
import co.norrilin.performance.widget.SnackBar
import com.anton46.collectionitempicker.CollectionPicker
import com.anton46.collectionitempicker.Item
import com.anton46.collectionitempicker.OnItemClickListener

class CreateLabelActivity : BaseActivity() {
    /**
     * Replaced in onCreate by the list from the intent; new picks are appended here.
     */
    private var selectedLabels: ArrayList<String> = ArrayList()
    private lateinit var viewModel: CreateLabelViewModel
    private lateinit var binding: ActivityCreateLabelBinding
    /**
     * Stays null until onCreateOptionsMenu runs, so click handlers reach it with safe calls.
     */
    private var menuAssign: MenuItem? = null


    companion object {
        private var SELECTED_LABEL = "selected_label"

        fun startActivity(context: Context, selectedLabels: ArrayList<String>?) {
            val intent = Intent(context, CreateLabelActivity::class.java)
            intent.putExtra(SELECTED_LABEL, selectedLabels)
            context.startActivity(intent)
        }


        /**
         * Cap on how many labels may be selected; it is checked before each addition.
         */
        private var LIMIT_LABEL = 5


        /**
         * Rebuilds a picker from labelType, with each Item using the label as both id and text.
         * items is cleared first, so the shared list holds only this picker's entries. A null or
         * empty labelType leaves the picker with no items.
         */
        fun showCollectionPicker(picker: CollectionPicker, items: ArrayList<Item>, labelType: ArrayList<String>?) {
            items.clear()
            picker.clearItems()
            if (labelType != null && labelType.size > 0) {
                for (item in labelType) {
                    items.add(Item(item, item))
                }
            }
            picker.setItems(items)
            picker.drawItemView()
            picker.setLockedAnimation(true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_label)
        setViewModel(CreateLabelViewModel())
        setAsChildActivity()
        ViewUtils.hideKeyboard(this)

        // A missing or null extra leaves the selection empty.
        selectedLabels = intent.getStringArrayListExtra(SELECTED_LABEL) ?: ArrayList()
        // An empty starting selection means adding, e.g. no extra gives "Add Label".
        title = if (selectedLabels.size == 0) LocaleProvider.getString("Add Label") else LocaleProvider.getString("Update Label")

        if (!selectedLabels.isEmpty()) {
            for (label in selectedLabels)
                addSelectedLabelView(label)
        }

        // Sent again because setViewModel ran while selectedLabels was still the initial empty
        // list.
        viewModel.setSelectedLabels(selectedLabels)

        viewModel.showLabel(this, null, binding.newLabelPicker, binding.suggestionPicker, binding.otherPicker)

        searchLabel()
        initClickItem(binding.suggestionPicker, viewModel.predefined)
        initClickItem(binding.otherPicker, viewModel.others)
        initClickItem(binding.newLabelPicker, viewModel.newLabel)

        binding.suggestionPicker.setClickable(true)
        binding.otherPicker.setClickable(true)
        binding.newLabelPicker.setClickable(true)

        // Runs after showLabel has filled the pickers, so labels chosen earlier show as checked.
        binding.suggestionPicker.setCheckedItems(selectedLabels)
        binding.otherPicker.setCheckedItems(selectedLabels)
        binding.newLabelPicker.setCheckedItems(selectedLabels)
    }

    private fun setViewModel(viewModel: CreateLabelViewModel) {
        this@CreateLabelActivity.viewModel = viewModel
        this@CreateLabelActivity.viewModel.setSelectedLabels(selectedLabels)
        this@CreateLabelActivity.viewModel.setOnRemoveLabel(object : StringListener {
            override fun listen(it: String) {
                removeSelectedItem(it)
            }
        })

        binding.viewModel = this@CreateLabelActivity.viewModel
    }

    /**
     * position indexes labelList, so labelList must follow the same order as the picker's items.
     */
    private fun initClickItem(picker: CollectionPicker, labelList: ArrayList<String>) {
        picker.setOnItemClickListener(object : OnItemClickListener {
            override fun onClick(item: Item, position: Int) {
                // Any tap on a picker item clears the search text.
                if (!TextUtils.isEmpty(viewModel.inputSearch.get()))
                    viewModel.inputSearch.set(null)

                if (!item.isSelected)
                    viewModel.removeItem(labelList.get(position))

                // At the cap, e.g. 5 labels held, the message is shown and nothing is added. Below
                // it, a newly selected item is appended and gets a chip.
                if (selectedLabels.size > 0 && selectedLabels.size == LIMIT_LABEL) {
                    SnackBar.make(this@CreateLabelActivity, LocaleProvider.getString("Maximum number of label is") + " " + LIMIT_LABEL, 0).show()
                } else if (item.isSelected) {
                    val label = labelList.get(position)
                    selectedLabels.add(label)
                    addSelectedLabelView(label)
                    if (!selectedLabels.isEmpty()) {
                        // Shows the action once at least one label exists.
                        menuAssign?.setVisible(true)
                    }
                }
            }
        })
    }

    private fun searchLabel() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change hands TimerUtil.scheduleCanceler a Runnable that reloads all
                // three pickers with the typed text.
                TimerUtil.scheduleCanceler(runnable = Runnable {
                    viewModel.showLabel(this@CreateLabelActivity, s.toString(), binding.newLabelPicker, binding.suggestionPicker, binding.otherPicker)
                })
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun addSelectedLabelView(s: String) {
        val itemLabelbinding = DataBindingUtil.inflate<ItemLabelBinding>(LayoutInflater.from(this), R.layout.item_label, null, false)
        itemLabelbinding.label.text = s
        // The label string is the tag that removeSelectedItem matches to find this chip.
        itemLabelbinding.layoutLabel.setTag(s)
        itemLabelbinding.layoutLabel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // Tapping a chip removes its label and redraws the suggestion and other pickers.
                // Both reuse viewModel.items, which showCollectionPicker clears each time.
                viewModel.removeItem(s)
                showCollectionPicker(binding.suggestionPicker, viewModel.items, viewModel.predefined)
                showCollectionPicker(binding.otherPicker, viewModel.items, viewModel.others)
            }

        })

        // Inserting at childCount - 1 keeps the container's last child at the end. With two chips
        // plus that child, the new chip goes to index 2.
        binding.frameSelectedItem.addView(itemLabelbinding.layoutLabel, binding.frameSelectedItem.childCount - 1)
    }

    private fun removeSelectedItem(tag: Any) {
        // The range stops at childCount - 2, so the final child is never checked. Only the first
        // chip with an equal tag is removed. With a single child the range 0..-1 is empty.
        for (i in 0..binding.frameSelectedItem.childCount - 2) {
            if (binding.frameSelectedItem.getChildAt(i).tag == tag) {
                binding.frameSelectedItem.removeViewAt(i)
                break
            }
        }

        // The action is hidden once no label remains.
        if (selectedLabels.isEmpty())
            menuAssign?.setVisible(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)

        menuAssign = menu.findItem(R.id.action_textview)
        // The action is visible only when the activity opened with labels or some have been
        // picked.
        menuAssign?.isVisible = selectedLabels.size != 0
        // The cast requires the menu item's action view to be a TextView.
        val textview = menuAssign?.actionView as TextView
        textview.text = if (selectedLabels.size == 0) LocaleProvider.getString("Add Label") else LocaleProvider.getString("Update Label")

        textview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                onClickAssign()
            }
        })
        return true
    }

    private fun onClickAssign() {
        // The whole selection goes out as one event, then the screen closes.
        RxBus.getDefault().send(SelectLabelsEvent(selectedLabels))
        finish()
    }
}
