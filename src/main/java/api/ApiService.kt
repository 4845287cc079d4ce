/*
 * Declares the Retrofit endpoints, with paths relative to the client's base URL. Each method
 * returns a Call that the caller enqueues with its own callback.
 */
package api

import com.brilarel.android.domain.APIChildren
import com.brilarel.android.domain.APIDevice
import com.brilarel.android.domain.APILogin
import com.brilarel.android.domain.APIRestorePassword
import com.brilarel.android.domain.APIUnreadMessagesWrapper
import com.brilarel.android.domain.APIUser
import com.brilarel.android.domain.APIVersion
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The school API. ApiClient adds the stored username and api_key to every request.
 */
interface ApiService {
    @POST("login")
    fun login(@Body login: APILogin): Call<APIUser>

    /**
     * The response body is ignored, so Any lets Gson accept whatever JSON comes back; only success
     * or failure matters to the caller.
     */
    @POST("restore-password")
    fun restorePassword(@Body restorePassword: APIRestorePassword): Call<Any>

    /** The parent's children, one entry per child and classroom. */
    @GET("children")
    fun getUserData(): Call<APIChildren>

    @GET("unread-messages")
    fun getCountMessages(): Call<APIUnreadMessagesWrapper>

    @GET("version")
    fun getVersion(): Call<APIVersion>

    /**
     * Sends the push token. As with restorePassword, callers only look at whether the call
     * succeeded.
     */
    @POST("devices")
    fun registerDevice(@Body device: APIDevice): Call<Any>
}
