/*
 * Runs CommonModelHandler.signOut with the held Context whatever the response status, and emits
 * what signOut returns.
 */
package co.norrilin.performance.provider

import android.content.Context

import co.norrilin.performance.modelhandler.CommonModelHandler

import io.reactivex.functions.Function

import retrofit2.Response

internal class SignOutResultMapper(private val context: Context) : Function<Response<Void>, Any> {

    override fun apply(t: Response<Void>): Any {
        return CommonModelHandler.signOut(context)
    }

}
