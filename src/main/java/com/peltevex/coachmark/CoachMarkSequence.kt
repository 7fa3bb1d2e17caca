package com.peltevex.coachmark

/**
 * A tour: shows its coach marks one after another, in the order they were added. showNext()
 * closes the mark on screen (its dismiss listener runs) and shows the next; after the last one it
 * only closes. A mark the user dismisses by tapping outside ends the tour there.
 */
class CoachMarkSequence {

    private val builders = ArrayList<CoachMark.Builder>()
    private var current: CoachMark? = null
    private var index = -1

    fun addCoachMark(builder: CoachMark.Builder) {
        builders.add(builder)
    }

    /**
     * Starts from the first mark; does nothing when no mark was added.
     */
    fun start() {
        current?.dismiss()
        current = null
        index = -1
        showNext()
    }

    fun showNext() {
        current?.dismiss()
        index++
        current = if (index < builders.size) builders[index].show() else null
    }
}
