package co.norrilin.performance.receiver

import android.app.IntentService
import android.content.Intent

import com.google.firebase.iid.FirebaseInstanceId

import java.io.IOException

/**
 * Custom [IntentService] which called instanceID to delete old token.
 */
class FcmDeleteTokenService : IntentService(TAG) {
    /**
     * Runs on the IntentService worker thread, so the blocking instance ID calls stay off the main
     * thread. A failed delete is only logged.
     */
    override fun onHandleIntent(intent: Intent?) {
        try {
            // Check for current token
            FirebaseInstanceId.getInstance().token

            // Resets Instance ID and revokes all tokens.
            FirebaseInstanceId.getInstance().deleteInstanceId()

            // Check for success of empty token
            FirebaseInstanceId.getInstance().token
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    companion object {
        private val TAG = "FcmDeleteTokenService"
    }
}
