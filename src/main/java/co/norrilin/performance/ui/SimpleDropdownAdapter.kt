/*
 * Shows SimpleDropdownItem entries as dropdown rows with a title and an optional subtitle, and
 * supplies the Filter a dropdown view asks for. The filter does not narrow anything: any non-null
 * query copies every item into suggestions, and publishResults then replaces the adapter contents
 * with that copy. A null query or a null item list gives empty results, which leave the contents
 * unchanged.
 */
package co.norrilin.performance.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.models.item.SimpleDropdownItem

class SimpleDropdownAdapter(
    context: Context,
    private val items: ArrayList<SimpleDropdownItem>?
) : ArrayAdapter<SimpleDropdownItem>(context, R.layout.item_dropdown_subtitle, items) {

    private val suggestions = ArrayList<SimpleDropdownItem>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call, so convertView is never reused.
        val viewHolder = ViewHolder(parent)
        // A position past count returns the inflated row blank.
        if (position >= count) return viewHolder.viewContainer
        getItem(position)?.also { suggestion ->
            viewHolder.title.text = suggestion.title
            // A null or empty subtitle uses GONE rather than INVISIBLE, so the row collapses to
            // the title alone.
            if (suggestion.subTitle.isNullOrEmpty()) {
                viewHolder.subTitle.visibility = View.GONE
            } else {
                viewHolder.subTitle.visibility = View.VISIBLE
                viewHolder.subTitle.text = suggestion.subTitle
            }
        }
        return viewHolder.viewContainer
    }

    private val skillFilter = object : Filter() {

        // When an entry is picked, its title is the text written into the input.
        override fun convertResultToString(resultValue: Any): CharSequence? {
            return (resultValue as SimpleDropdownItem).title
        }

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            return if (charSequence != null && items != null) {
                // Filter runs this on a worker thread; suggestions is refilled here and read back
                // in publishResults.
                suggestions.clear()
                suggestions.addAll(items)
                FilterResults().apply {
                    values = suggestions
                    count = suggestions.size
                }
            } else {
                FilterResults()
            }
        }

        override fun publishResults(
            charSequence: CharSequence?,
            filterResults: FilterResults
        ) {
            // Empty FilterResults carry null values, so this returns early.
            val filteredList = filterResults.values as? ArrayList<*> ?: return
            // A zero count keeps whatever the adapter already shows.
            if (filterResults.count > 0) {
                clear()
                filteredList.forEach { skill ->
                    add(skill as SimpleDropdownItem)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getFilter(): Filter {
        return skillFilter
    }

    private class ViewHolder(parent: ViewGroup) {
        val viewContainer: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dropdown_subtitle, parent, false)

        val title: TextView = viewContainer.findViewById(R.id.title)
        val subTitle: TextView = viewContainer.findViewById(R.id.subtitle)
    }
}
