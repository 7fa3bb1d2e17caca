/*
 * A bottom-sheet form of the skill picker that reports the chosen skill through a Callback instead
 * of RxBus. The base sheet calls createService with the selected value and keyword, fills the
 * shared SelectSkillAdapter through isEndOfPageAndHookDataToList, and routes row taps to
 * onItemCLick. Owner filtering uses ownersId only when adding skills is explicitly disabled.
 * getInstance must set the callback before the sheet is shown for a choice to be delivered.
 */
package co.norrilin.performance.ui.skill

import android.view.View

import co.norrilin.performance.event.SelectSkillEvent
import co.norrilin.performance.models.item.SkillSuggestionItem
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.AbstractSearchBottomSheetDialog
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.PrefShareUtil

import io.reactivex.Observable

class SelectSkillBottomSheetDialog : AbstractSearchBottomSheetDialog<ArrayList<SkillSuggestionItem>>() {

    interface Callback {
        fun onSelectedSkill(selectedSkillEvent: SelectSkillEvent)
    }

    companion object {
        /**
         * Use this factory: callback is lateinit and is set only here, so clicking an item on an
         * instance built otherwise only dismisses the sheet.
         */
        fun getInstance(callback: Callback, selected: String?, ownersId: IntArray?): SelectSkillBottomSheetDialog {
            val selectSkillBottomSheetDialog = SelectSkillBottomSheetDialog()
            selectSkillBottomSheetDialog.callback = callback
            selectSkillBottomSheetDialog.selected = selected
            selectSkillBottomSheetDialog.ownersId = ownersId
            return selectSkillBottomSheetDialog
        }
    }

    private lateinit var adapter: SelectSkillAdapter
    private lateinit var callback: Callback
    /**
     * Null means suggestions are not limited by owner.
     */
    private var ownersId: IntArray? = null

    override fun setHint(): CharSequence {
        return LocaleProvider.getString("Create/choose skill")
    }

    override fun createService(selected: String?, keyWord: String?, page: Int, itemLimit: Int): Observable<ArrayList<SkillSuggestionItem>> {
        // With allowAddSkill false and ownersId [3, 7], the query filters on [3, 7]; a true or
        // null flag passes null. False is passed as the third argument in both cases.
        return CommonProvider.getSkillsSuggestion(selected, keyWord, false,
                if (PrefShareUtil.config.allowAddSkill == false) ownersId else null)
    }

    override fun getAdapter(): BaseRecyclerAdapter<*> {
        adapter = SelectSkillAdapter()
        return adapter
    }

    override fun isEndOfPageAndHookDataToList(response: java.util.ArrayList<SkillSuggestionItem>?): Boolean {
        // Always reports the final page, like the activity.
        adapter.setItems(response)

        // Unlike the activity, this does not check allowAddSkill, so any non-blank keyword shows
        // the create action.
        if (keyWord.isNullOrBlank()) {
            hideAction()
        } else {
            showAction(LocaleProvider.getString("Create new skill") + " \"$keyWord\"", false)
        }

        return true
    }

    override fun onItemCLick(position: Int) {
        super.onItemCLick(position)
        var currentChecked = false
        // Walk up to the nearest section header to tell whether the skill is predefined
        for (i in position downTo 0) {
            if (adapter.getItem(i)?.headerString != null) {
                if (adapter.getItem(i)?.headerString == "Predefined Skill(s)") {
                    currentChecked = true
                    break
                } else if (adapter.getItem(i)?.headerString == "Other Skill(s)") {
                    currentChecked = false
                    break
                }
            }
        }
        // Guards against an instance not built through getInstance, where callback was never
        // assigned.
        if (::callback.isInitialized) {
            callback.onSelectedSkill(SelectSkillEvent(adapter.getItem(position)?.skill, currentChecked))
        }
        // The sheet is dismissed whether or not a callback received the choice.
        dismiss()
    }

    override fun setOnActionClick(view: View) {
    }
}
