package co.norrilin.performance

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Robolectric's Instrumentation with one more way in: android.app.TaskStackBuilder starts its stack
 * through startActivitiesAsUser, which Robolectric leaves unrecorded; here those starts are kept like
 * any other, so `shadowOf(activity).nextStartedActivity` sees them (named in robolectric.properties).
 */
@Implements(Instrumentation::class)
class StartActivitiesAsUserShadow : ShadowInstrumentation() {

    @Implementation
    protected fun execStartActivitiesAsUser(who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?,
                                            intents: Array<Intent>, options: Bundle?, userId: Int): Int {
        execStartActivities(who, contextThread, token, target, intents, options)
        return 0
    }
}
