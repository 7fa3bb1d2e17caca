/*
 * Bridges data-binding observable holders into RxJava streams. Each function wraps one holder in
 * Observable.create, emits its current value, then registers a property-changed callback that
 * emits the holder's value again on each change notification. The callback calls onNext directly,
 * with no scheduler, so values are emitted on whatever thread invokes the callback. Disposing the
 * subscription runs the cancellable, which unregisters that callback, so each subscriber owns one
 * callback for as long as it stays subscribed.
 */
package co.norrilin.performance.util

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import io.reactivex.Observable

object RxUtil {
    /**
     * Emits the current value only if it is non-null, then every later non-null change of this field
     * until disposed.
     */
    fun <T> toObservable(observableField: ObservableField<T>): Observable<T> {
        return Observable.create { e ->
            observableField.get()?.let { e.onNext(it) }
            val callback = object: android.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataBindingObservable: android.databinding.Observable, propertyId: Int) {
                    // The callback ignores notifications from any other observable. propertyId is
                    // not examined, so every notification on this field re-emits its current
                    // value.
                    if (dataBindingObservable == observableField) {
                        observableField.get()?.let { e.onNext(it) }
                    }
                }
            }
            observableField.addOnPropertyChangedCallback(callback)
            // Without this, the field would keep a reference to the callback and the emitter after
            // disposal.
            e.setCancellable { observableField.removeOnPropertyChangedCallback(callback) }
        }
    }

    /**
     * Unlike the ObservableField version, there is no null check because the primitive holder
     * always has a value. A subscriber therefore receives false at once, even if the holder was
     * never set.
     */
    fun toObservable(observableBoolean: ObservableBoolean): Observable<Boolean> {
        return Observable.create { e ->
            e.onNext(observableBoolean.get())
            val callback = object: android.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataBindingObservable: android.databinding.Observable, propertyId: Int) {
                    if (dataBindingObservable == observableBoolean) {
                        e.onNext(observableBoolean.get())
                    }
                }
            }
            observableBoolean.addOnPropertyChangedCallback(callback)
            e.setCancellable { observableBoolean.removeOnPropertyChangedCallback(callback) }
        }
    }

    /**
     * This follows the same pattern for ints: the first emission is the current value, which is 0
     * for a fresh ObservableInt, and it comes before any change.
     */
    fun toObservable(observableInt: ObservableInt): Observable<Int> {
        return Observable.create { e ->
            e.onNext(observableInt.get())
            val callback = object: android.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataBindingObservable: android.databinding.Observable, propertyId: Int) {
                    if (dataBindingObservable == observableInt) {
                        e.onNext(observableInt.get())
                    }
                }
            }
            observableInt.addOnPropertyChangedCallback(callback)
            e.setCancellable { observableInt.removeOnPropertyChangedCallback(callback) }
        }
    }
}
