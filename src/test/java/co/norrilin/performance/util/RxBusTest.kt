/*
 * Checks that RxBus.default and RxBus.getDefault() give one bus, that subscribers get only events
 * sent after they subscribe, and that disposing stops delivery.
 */
package co.norrilin.performance.util

import io.reactivex.observers.TestObserver
import org.junit.Assert.assertSame
import org.junit.Test

class RxBusTest {

    /**
     * A data class, so assertValues compares pings by n.
     */
    private data class Ping(val n: Int)

    @Test
    fun bothAccessFormsGiveTheOneBus() {
        assertSame(RxBus.default, RxBus.getDefault())
    }

    @Test
    fun subscribersGetOnlyEventsSentAfterTheySubscribed() {
        val bus = RxBus.getDefault()
        // Ping(1) is sent with no subscriber and reaches neither observer.
        bus.send(Ping(1))

        val early = TestObserver<Any>()
        bus.toObservables().subscribe(early)
        bus.send(Ping(2))

        val late = TestObserver<Any>()
        // Subscribing through default joins the same bus the early observer listens on.
        RxBus.default.toObservables().subscribe(late)
        bus.send("text")

        early.assertValues(Ping(2), "text")
        late.assertValues("text")
        early.assertNotComplete()
        early.assertNoErrors()
    }

    @Test
    fun aDisposedSubscriberGetsNothingMore() {
        val bus = RxBus.default
        val observer = TestObserver<Any>()
        bus.toObservables().subscribe(observer)
        bus.send(Ping(3))
        observer.dispose()
        bus.send(Ping(4))

        observer.assertValues(Ping(3))
    }
}
