package co.norrilin.performance.util

object DataTypeUtil {

    /**
     * Comma-separated ids for the analytics payload, e.g. [1, 2, 3] gives "1,2,3"; an empty array
     * gives null.
     */
    fun intArrayToString(ids: IntArray): String? = if (ids.isEmpty()) null else ids.joinToString(",")
}
