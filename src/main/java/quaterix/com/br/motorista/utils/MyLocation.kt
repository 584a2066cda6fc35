package quaterix.com.br.motorista.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * One location fix from the location manager: the first update of the GPS or network provider
 * is handed to the LocationResult, and both requests are then removed.
 */
class MyLocation {

    abstract class LocationResult {
        abstract fun gotLocation(location: Location)
    }

    /**
     * The caller must already hold the location permission, or requestLocationUpdates throws
     * SecurityException.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context, result: LocationResult) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Removing the shared listener stops both providers, so the first fix from either
                // one ends the request.
                manager.removeUpdates(this)
                result.gotLocation(location)
            }
        }
        // With both providers disabled, nothing is requested and gotLocation is never called.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (manager.isProviderEnabled(provider)) {
                // Zero interval and zero distance ask for the first fix as soon as possible,
                // delivered on the main looper.
                manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            }
        }
    }
}
