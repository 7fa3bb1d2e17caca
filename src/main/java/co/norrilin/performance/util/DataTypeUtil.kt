package co.norrilin.performance.util

object DataTypeUtil {

    /**
     * Comma-separated ids for the analytics payload, e.g. [1, 2, 3] gives "1,2,3".
     */
    fun intArrayToString(ids: IntArray): String = ids.joinToString(",")
}
