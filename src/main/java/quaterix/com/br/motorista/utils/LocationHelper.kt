/*
 * Wraps two location prompts for an activity. One is a runtime request for fine and coarse
 * location, whose answer returns to the activity's onRequestPermissionsResult under
 * REQUEST_LOCATION. The other is a dialog that opens the system location settings.
 */
package quaterix.com.br.motorista.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import quaterix.com.br.motorista.R

/**
 * Asks for the location permissions, and for the GPS to be switched on when it is off.
 */
class LocationHelper(private val activity: Activity) {

    fun checkpermission() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_LOCATION
        )
    }

    /**
     * Uses the activity argument rather than the constructor's. Since the dialog is not
     * cancelable, back and outside taps do nothing, so only its two buttons close it.
     */
    fun buildAlertMessageNoGps(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.location_gps_disabled_message)
            .setCancelable(false)
            .setPositiveButton(R.string.location_gps_enable_button) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.location_gps_cancel_button) { dialog, _ -> dialog.cancel() }
            .show()
    }

    companion object {
        const val REQUEST_LOCATION = 100
    }
}
