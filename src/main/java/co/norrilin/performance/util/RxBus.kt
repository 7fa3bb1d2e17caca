package co.norrilin.performance.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * One process-wide event bus. Subscribers receive only the events sent after they subscribe;
 * nothing is replayed. Events come from io and main threads, so the subject is serialized.
 */
class RxBus private constructor() {

    private val bus = PublishSubject.create<Any>().toSerialized()

    fun send(event: Any) {
        bus.onNext(event)
    }

    fun toObservables(): Observable<Any> = bus

    companion object {
        private val instance = RxBus()

        /** Property form, `RxBus.default`; the same instance as getDefault(). */
        @get:JvmName("defaultInstance")
        @JvmStatic
        val default: RxBus
            get() = instance

        @JvmStatic
        fun getDefault(): RxBus = instance
    }
}
