package quaterix.com.br.motorista.service

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.google.android.libraries.places.api.Places
import com.orhanobut.hawk.Hawk
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.utils.extensions.saveEntries
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the running application in instance and builds the two Retrofit clients from it.
 */
class MotoristaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so everything onCreate runs afterwards can already reach instance.
        instance = this
        Hawk.init(this).build()
        saveEntries()
        Places.initialize(this, getString(R.string.generic_maps_key))
    }

    /** Client of the login, registration, password and driver-data endpoints. */
    fun configureRetrofit(): Retrofit? = buildRetrofit(R.string.base_url)

    /** Client of the contract, home, network, route and transaction endpoints. */
    fun configureRetrofitMotorista(): Retrofit? = buildRetrofit(R.string.base_url_motorista)

    // Called on fresh instances by ServiceRepository, so the settings come from the running one.
    private fun buildRetrofit(baseUrl: Int): Retrofit? = instance?.let { app ->
        val mainHandler = Handler(Looper.getMainLooper())
        // Callbacks are posted to the main thread, so listeners may update views directly.
        Retrofit.Builder()
            .baseUrl(app.getString(baseUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainHandler.post(it) }
            .build()
    }

    companion object {
        /**
         * Without this name, the property getter would clash with getInstance() in the JVM
         * signature.
         */
        @get:JvmName("instanceOrNull")
        var instance: MotoristaApplication? = null
            /**
             * Only onCreate writes it, so it stays null until the application has been created.
             */
            private set

        fun getInstance(): MotoristaApplication? = instance
    }
}
