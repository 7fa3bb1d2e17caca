package co.norrilin.performance.util

object ListUtil {

    /**
     * Returns true if both collections are the same instance, or if they have
     * the same size and every element of this collection is contained within
     * [other], regardless of order or collection type.
     */
    infix fun <T> Collection<T>.deepEqualToIgnoreOrder(other: Collection<T>) =
            when {
                this === other -> true
                size != other.size -> false
                // Checks only that each element occurs in other, so with duplicates [a, a, b]
                // matches [a, b, b].
                asSequence().map { it in other }.contains(false) -> false
                else -> true
            }

    /** Plain-call form of the infix deepEqualToIgnoreOrder, with the same rule. */
    @JvmName("deepEqualToIgnoreOrderOf")
    fun <T> deepEqualToIgnoreOrder(a: Collection<T>, b: Collection<T>): Boolean = a deepEqualToIgnoreOrder b
}
