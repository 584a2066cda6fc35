/*
 * Picks a location for the caller and returns it as an activity result, either from coordinates
 * cached in Hawk or from a fresh GPS fix. onCreate reuses a cached fix younger than six minutes,
 * and onResume always calls getLocation, which checks permissions and the GPS provider before
 * asking MyLocation for a fix. A 12-second CountDownTimer ends the screen with RESULT_CANCELED if
 * no fix has arrived. returnLocation and returnFail share the returned flag, so whichever runs
 * first sets the result and finishes, and any later call does nothing.
 */
package quaterix.com.br.motorista.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.orhanobut.hawk.Hawk
import io.nlopez.smartlocation.SmartLocation
import java.util.Date
import java.util.concurrent.TimeUnit
import quaterix.com.br.motorista.databinding.ActivityLocationBinding
import quaterix.com.br.motorista.utils.extensions.makeToast

class LocationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLocationBinding
    private var mLocationManager: LocationManager? = null
    private var locationHelper: LocationHelper? = null
    /**
     * Both staying 0.0 is what the timer reads as "no fix received yet"; returnLocation sets them.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    /**
     * Set by the first of returnLocation or returnFail, so setResult and finish run only once.
     */
    private var returned: Boolean = false
    private var cTimer: CountDownTimer? = null
    private var tag = "GPS"

    companion object {
        const val KEY_LOCATION = "keyLocation"
        const val KEY_RESULT_LOCATION = 1
        const val KEY_RESULT_PLACES = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        locationHelper = LocationHelper(this)
        if(Hawk.contains("gpsTime")){
            val gpsTime: Date? = Hawk.get("gpsTime")
            val timeNow = Date()
            if (gpsTime != null) {
                val diff = timeNow.time - gpsTime.time
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                // A fix younger than six minutes is reused instead of asking the GPS again
                if(minutes in 0..5){
                    // If the fix is recent but no latitude is stored, onCreate returns nothing
                    // here and the lookup is left to the getLocation call in onResume.
                    if(Hawk.contains("lastGpsLocationLat")) {
                        val lastLat = Hawk.get<Double>("lastGpsLocationLat")
                        val lastLng = Hawk.get<Double>("lastGpsLocationLng")
                        val lastLocation = Location("")
                        lastLocation.latitude = lastLat
                        lastLocation.longitude = lastLng
                        returnLocation(lastLocation, false)
                    }
                } else {
                    getLocation()
                }
            }
        } else {
            getLocation()
        }
    }

    private fun getLocation(){
        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only when neither fine nor coarse permission is granted is the permission request
        // delegated to the helper; either one is enough to go on.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationHelper?.checkpermission()
        } else {
            if (mLocationManager != null) {
                if (!mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationHelper!!.buildAlertMessageNoGps(this)
                } else {
                    // The timer starts before the request, so a request that never answers still
                    // ends in returnFail.
                    startTimer()
                    val myLocation = MyLocation()
                    val locationResult: MyLocation.LocationResult =
                        object : MyLocation.LocationResult() {
                            override fun gotLocation(location: Location) {
                                //Got the location!
                                returnLocation(location, true)
                            }
                        }
                    myLocation.getLocation(this, locationResult)
                }
            }
        }
    }

    private fun startTimer(){
        // onCreate and onResume can both start one; the earlier timer is cancelled, not lost.
        cancelTimer()
        // 12000 ms in total; the one-second ticks do nothing, and only onFinish matters.
        cTimer = object : CountDownTimer(12000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if(lat == 0.0 && lng == 0.0){
                    returnFail()
                }
            }
        }
        cTimer!!.start()
    }

    private fun cancelTimer(){
        if(cTimer != null)
            cTimer!!.cancel()
    }

    private fun returnLocation(location: Location, realTimeGps: Boolean){
        cancelTimer()
        // Stops SmartLocation updates so that no further fixes arrive after a result has been
        // chosen.
        SmartLocation.with(this).location().stop()

        // Only live fixes refresh the cache; reusing a cached one keeps its old timestamp, so it
        // still expires six minutes after the real fix.
        if(realTimeGps) {
            Hawk.put("gpsTime", Date())
            Hawk.put("lastGpsLocationLat", location.latitude)
            Hawk.put("lastGpsLocationLng", location.longitude)
            Log.i(tag, "RENOVOU GPS")
        }

        val data = Intent()
        lat = location.latitude
        lng = location.longitude
        // A late GPS fix after a cached return, or after a failure, only updates lat and lng and
        // the cache.
        if(returned == false) {
            returned = true
            data.putExtra(KEY_LOCATION, location)
            data.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            setResult(Activity.RESULT_OK, data)
            Log.i(tag, "RETORNOU LOCALIZACAO")
            finish()
        }
    }

    /**
     * Shows a toast and returns RESULT_CANCELED with an empty intent, unless a result was already
     * set.
     */
    private fun returnFail(){
        cancelTimer()
        if(returned == false) {
            returned = true
            makeToast("Não foi possível encontrar sua localização")
            Log.i(tag, "Falha GPS")
            val data = Intent()
            data.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            setResult(Activity.RESULT_CANCELED, data)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        getLocation()
    }

    override fun onDestroy() {
        cancelTimer()
        super.onDestroy()
    }

    /**
     * returnFail runs after super, and its result applies only if no location was returned first.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        returnFail()
    }
}
