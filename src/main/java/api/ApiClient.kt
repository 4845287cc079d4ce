/*
 * Builds one Retrofit ApiService whose OkHttp interceptor appends the stored credentials to every
 * request URL. It also turns changes of the stored logged_in flag into LiveData events. The
 * preference listener compares each new value with the cached loggedIn, so only real transitions
 * are emitted. A change to false also fires the logout stream. The listener is registered in init,
 * after every field it reads has been initialised.
 */
package api

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.listeners.ApplicationComponentImpl
import brilarel.settings.AppConfig
import brilarel.settings.PreferenceStore
import components.ComponentHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the school API at "https://api." + AppConfig.getDomain(), or at the URL of
 * the system property brilarel.api.url when it is set. Every request carries the stored username
 * and api_key as query parameters. One instance is handed out by DI.
 */
class ApiClient(context: Context, private val utils: AppConfig, private val preferences: PreferenceStore) {

    val service: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty(URL_PROPERTY) ?: "https://api." + utils.getDomain() + "/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder()
            // A credential that is not stored adds no parameter.
            preferences.readNullableString("username")?.let { url.addQueryParameter(utils.usernameKey, it) }
            preferences.readNullableString("api_key")?.let { url.addQueryParameter(utils.apiKeyKey, it) }
            // The original request is rebuilt with only its URL replaced, so its method, headers
            // and body pass through unchanged.
            chain.proceed(chain.request().newBuilder().url(url.build()).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        // Callbacks run on the main thread, as Retrofit does on a device (it cannot tell Robolectric's JVM is Android).
        .callbackExecutor(ContextCompat.getMainExecutor(context))
        .build()
        .create(ApiService::class.java)

    /**
     * Created without a starting value, so an observer receives nothing until the first transition
     * is seen.
     */
    private val loginStatus = MutableLiveData<Boolean>()
    private val logout = MutableLiveData<Unit>()
    /**
     * The last value seen. Seeding it here means the state at construction is never reported as a
     * change.
     */
    private var loggedIn = PreferenceStore.readBoolean(preferences, "logged_in")

    /** Kept in a field: SharedPreferences holds its listeners weakly. Called on the main thread. */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        // A null key means the whole file was cleared.
        if (key == null || key == "logged_in") {
            val now = PreferenceStore.readBoolean(preferences, "logged_in")
            // A write that leaves the value as it was emits nothing. For example, writing true
            // again while already logged in is ignored.
            if (now != loggedIn) {
                loggedIn = now
                // setValue dispatches to active observers synchronously, so two quick changes both
                // reach them, where postValue could merge them.
                loginStatus.value = now
                // Only the true-to-false edge fires a logout. Going from false to true only
                // updates loginStatus.
                if (!now) logout.value = Unit
            }
        }
    }

    init {
        // Kotlin runs initialisers in declaration order, so listener and loggedIn already hold
        // their values when registration happens.
        preferences.prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /** Emits the new value of logged_in each time it changes. */
    fun readLoginStatus(): LiveData<Boolean> = loginStatus

    /** Emits once for each logout (logged_in going from true to false or being cleared). */
    fun readLogout(): LiveData<*> = logout

    companion object {
        const val URL_PROPERTY = "brilarel.api.url"

        /**
         * getService and getApi both return the same service instance and exist as static entry
         * points for Java callers.
         */
        @JvmStatic
        fun getService(client: ApiClient): ApiService = client.service

        @JvmStatic
        fun getApi(client: ApiClient): ApiService = client.service

        /** The instance DI hands out to the screens. */
        @JvmStatic
        fun getInstance(context: Context): ApiClient {
            // The application object must implement ComponentHolder, and its component must be
            // ApplicationComponentImpl; otherwise these casts throw ClassCastException.
            val component = (context.applicationContext as ComponentHolder).generatedComponent()
            return (component as ApplicationComponentImpl).serviceProvider.get() as ApiClient
        }
    }
}
