/*
 * Carries a chosen skill name and whether it is predefined, default false.
 */
package co.norrilin.performance.event

class SelectSkillEvent(
	val skill: String? = null,
	val isPredefined: Boolean = false
)
