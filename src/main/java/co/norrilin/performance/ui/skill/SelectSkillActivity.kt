/*
 * A search screen for choosing an existing skill or creating a new one from the typed keyword. The
 * base search activity asks createService for suggestions, hands each response to
 * isEndOfPageAndHookDataToList, and routes taps to onItemCLick or setOnActionClick. Suggestions
 * fill a SelectSkillAdapter. When adding skills is allowed and a keyword is typed, an action row
 * offers to create that keyword. Either choice leaves as a SelectSkillEvent on RxBus, not as an
 * activity result, and the screen then finishes.
 */
package co.norrilin.performance.ui.skill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import co.norrilin.performance.event.SelectSkillEvent
import co.norrilin.performance.models.item.SkillSuggestionItem
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.AbstractSearchActivity
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus

import io.reactivex.Observable

class SelectSkillActivity : AbstractSearchActivity<ArrayList<SkillSuggestionItem>>() {

    companion object {
        const val EXTRA_USER_ID = "user_id"

        /**
         * A null userId comes back as -1 in createService, which means no owner filter.
         */
        fun startActivity(context: Context, userId: Int?) {
            val intent = Intent(context, SelectSkillActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            context.startActivity(intent)
        }
    }

    private lateinit var adapter: SelectSkillAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = LocaleProvider.getString("Add Skill")
        animateLayoutChanges()
    }

    override fun setHint(): CharSequence {
        return LocaleProvider.getString("Create/choose skill")
    }

    override fun createService(keyWord: String?, page: Int, itemLimit: Int): Observable<ArrayList<SkillSuggestionItem>> {
        // -1 covers both a missing extra and a null one passed to startActivity.
        val userId = intent.getIntExtra(EXTRA_USER_ID, -1)
        // Only an explicit false restricts the suggestions to the user's skills; a null flag takes
        // the unrestricted branch. For example, a false flag and user 42 query with
        // intArrayOf(42).
        return if (PrefShareUtil.config.allowAddSkill == false)
            CommonProvider.getSkillsSuggestion(null, keyWord, false,
                    if (userId == -1) null else intArrayOf(userId))
        else
            CommonProvider.getSkillsSuggestion(null, keyWord)
    }

    override fun getAdapter(): BaseRecyclerAdapter<*> {
        adapter = SelectSkillAdapter()
        return adapter
    }

    /**
     * Always returns true, so every response is reported as the final page.
     */
    override fun isEndOfPageAndHookDataToList(response: ArrayList<SkillSuggestionItem>?): Boolean {
        adapter.setItems(response)

        // Unlike createService, a null allowAddSkill here counts as not allowed and hides the
        // create action.
        if (keyWord.isNullOrBlank() || PrefShareUtil.config.allowAddSkill != true) {
            hideAction()
        } else {
            showAction(LocaleProvider.getString("Create new skill") + " \"$keyWord\"", false)
        }

        return true
    }

    override fun onItemCLick(position: Int) {
        super.onItemCLick(position)
        // Stays false when no recognised header lies above the tapped row.
        var currentChecked = false
        // Walk up to the nearest section header to tell whether the skill is predefined
        for (i in position downTo 0) {
            // Headers with any other text are skipped, and the compare uses the raw English header
            // strings. With rows [Predefined header, A, Other header, B], tapping B (3) stops at 2
            // and gives false, while tapping A gives true.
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
        // Skill is null if no item exists at the position.
        RxBus.default.send(SelectSkillEvent(adapter.getItem(position)?.skill, currentChecked))
        finish()
    }

    override fun setOnActionClick(view: View) {
        hideAction()
        // The created skill is sent as the raw keyword, with no predefined flag.
        RxBus.default.send(SelectSkillEvent(keyWord))
        finish()
    }
}
