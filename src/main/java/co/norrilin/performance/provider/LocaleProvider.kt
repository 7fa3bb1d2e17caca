package co.norrilin.performance.provider

import android.content.Context
import co.norrilin.performance.network.ApiNetwork
import co.norrilin.performance.util.PrefShareUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The app's texts. Each text is asked for by its English wording, which is also the key of the
 * translation the server sends (GET v1/locales/mobile); a key with no translation reads as itself.
 */
object LocaleProvider {

    fun getString(key: String): String = PrefShareUtil.getLocaleString(key)

    /**
     * Loads the strings again, then runs the callback on the main thread. A failed load keeps the
     * strings stored before, and the callback still runs.
     */
    fun init(context: Context, callback: Runnable) {
        load(callback)
    }

    /**
     * Loads the strings once: when they were loaded before, the callback runs at once.
     */
    fun initLocale(callback: Runnable?) {
        if (PrefShareUtil.isLocaleInit()) {
            callback?.run()
        } else {
            load(callback)
        }
    }

    private fun load(callback: Runnable?) {
        ApiNetwork.startService().getLocales()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.data?.let { strings -> PrefShareUtil.putLocale(strings) }
                    PrefShareUtil.setLocaleInit(true)
                    callback?.run()
                }, {
                    callback?.run()
                })
    }
}
