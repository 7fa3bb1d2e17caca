/*
 * Holds predefined and other label suggestion strings as two nullable lists, each set by a chained
 * infix setter that keeps the caller's list.
 */
package co.norrilin.performance.models.item

import java.util.ArrayList

class LabelSuggestionItem {
    var predefined: ArrayList<String>? = null
        private set
    var others: ArrayList<String>? = null
        private set
    infix fun setPredefined(predefined: ArrayList<String>?) = apply { this.predefined = predefined }
    infix fun setOthers(others: ArrayList<String>?) = apply { this.others = others }
}
