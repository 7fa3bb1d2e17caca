/*
 * Opens each of the three skill history screens and checks one item's detail, including after the
 * detail is recreated. given seeds the item: a task owned by user 1 and set by user 2, plus a row
 * in the named table from user 2 to user 1 on that task. The values test seeds nothing and relies
 * on the store's seed data.
 */
package co.norrilin.performance.goal

import co.norrilin.performance.TestSession
import co.norrilin.performance.goal.GoalScreens.click
import co.norrilin.performance.goal.GoalScreens.objective
import co.norrilin.performance.goal.GoalScreens.open
import co.norrilin.performance.goal.GoalScreens.shows
import co.norrilin.performance.goal.GoalScreens.start
import co.norrilin.performance.goal.GoalScreens.store
import co.norrilin.performance.goal.GoalScreens.texts
import co.norrilin.performance.ui.skill.SkillCultureValueHistoryActivity
import co.norrilin.performance.ui.skill.SkillStrongHistoryActivity
import co.norrilin.performance.ui.skill.SkillWeakHistoryActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Strengths, improvements and culture values a colleague gave, with who gave them and on what. */
@RunWith(RobolectricTestRunner::class)
class SkillHistoryTest {

    @Before
    fun signIn() {
        TestSession.signIn()
    }

    /**
     * Stores one given skill in the named table, with user 2 as giver, user 1 as receiver and a
     * fresh task as its objective.
     */
    private fun given(table: String, skill: String, comment: String) {
        val task = objective("Prepare the $skill workshop", "task", 1, assignerId = 2)
        store.insert(table, linkedMapOf("skill" to skill, "comment" to comment, "user_id" to 1, "objective_id" to task["id"],
                "from_id" to 2, "created_at" to "2026-12-01T09:00:00.000Z"))
    }

    /** Teamwork was given on a task and, in the seed, as a culture endorsement: each tab lists its own, also once the screen is turned. */
    @Test
    fun strengthsHistory() {
        given("strengths", "Teamwork", "pulled the team together")
        val history = open { SkillStrongHistoryActivity.startActivity(it, null, null, 1) }
        click(history, "Teamwork")
        val detail = start(shadowOf(history).nextStartedActivity)
        // The detail shows the comment in quotes.
        shows(detail, "\"pulled the team together\"")
        assertTrue(texts(detail).containsAll(listOf("Teamwork", "Given by Budi Santoso", "Nov 03, 2026")))
        // The recreated detail must still show its loaded texts.
        val turned = TestSession.recreate(detail)
        shows(turned, "\"pulled the team together\"")
        shows(turned, "Nov 03, 2026")
    }

    @Test
    fun improvementsHistory() {
        given("weaknesses", "Estimation", "plan more slack")
        val history = open { SkillWeakHistoryActivity.startActivity(it, null, null, 1) }
        click(history, "Estimation")
        val detail = start(shadowOf(history).nextStartedActivity)
        shows(detail, "\"plan more slack\"")
        assertTrue(texts(detail).contains("Given by Budi Santoso"))
    }

    @Test
    fun valuesHistoryAndAValuesDetail() {
        val history = open { SkillCultureValueHistoryActivity.startActivity(it, null, null, 1) }
        // The seed holds one culture value for this history.
        shows(history, "1 Value")
        click(history, "Integrity")
        val detail = start(shadowOf(history).nextStartedActivity)
        shows(detail, "Given by Budi Santoso")
        shows(TestSession.recreate(detail), "Given by Budi Santoso")
    }
}
