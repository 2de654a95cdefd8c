/*
 * Declares the user-check call and builds its Retrofit client. The body is sent as Gson JSON and
 * the reply is parsed into ServerResponse. The caller supplies the full URL and the User-Agent on
 * each call.
 */
package ppp.linko.huge.win.api

import android.content.Context
import ppp.linko.huge.win.models.pack2.ServerRequestData
import ppp.linko.huge.win.models.pack2.ServerResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface UserCheckApi {
    @POST
    suspend fun checkUser(@Url url: String, @Body data: ServerRequestData, @Header("User-Agent") userAgent: String): ServerResponse
}

/** The app's server: the user check, at the absolute URL that the remote config gives. */
class ServerClient(val context: Context) {
    val api: UserCheckApi = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UserCheckApi::class.java)
}
