package co.norrilin.performance.util

import android.util.Log

/**
 * Thin wrapper over android.util.Log. Java callers reach it through AppLogger.INSTANCE; a null
 * message is logged as "null".
 */
object AppLogger {

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun w(tag: String, msg: String?) {
        Log.w(tag, msg.toString())
    }
}
