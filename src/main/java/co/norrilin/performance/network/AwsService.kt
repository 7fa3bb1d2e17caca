package co.norrilin.performance.network

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface AwsService {
    /**
     * Puts a file to a presigned upload address; url is the full address, not a path under the
     * base URL. The answer is Response<Void>, so an error status arrives through onNext and only
     * transport failures reach onError.
     */
    @PUT
    fun upload(@Url url: String, @Body file: RequestBody): Observable<Response<Void>>
}
