/*
 * Drives LocationActivity under Robolectric through a shadowed LocationManager and checks which
 * GPS fix it returns as its result, and when it gives up instead. Before building the activity,
 * each test sets up to three inputs: granted location permissions, the GPS provider state, and the
 * "gpsTime" entry in Hawk that decides whether a stored fix is reused. Idling the main looper for
 * set durations runs the activity's delayed work, so timeouts are checked without real waiting.
 */
package quaterix.com.br.motorista.gasnetwork

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.utils.LocationActivity
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LocationActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(LocationManager::class.java)

    /**
     * Runs before every test, so each test starts with GPS enabled; the permission test switches
     * it off again for its second activity.
     */
    @Before
    fun gpsOn() {
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Without this grant the activity asks for permission instead of listening, as the last test
     * shows, so tests that expect a fix call it before building the activity.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    }

    /**
     * Null when the activity has set no result intent, so the !! in callers fails the test when no
     * result was returned.
     */
    private fun returned(activity: Activity): Location? =
        shadowOf(activity).resultIntent?.getParcelableExtra(LocationActivity.KEY_LOCATION)

    @Test
    fun liveFixIsReturnedAndReusedForSixMinutes() {
        grant()
        val first = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        assertFalse(first.isFinishing)
        shadowOf(manager).simulateLocation(fix(-23.5614, -46.6559))
        // Idling runs the work queued on the main looper, which is where the simulated fix reaches
        // the activity before the finish is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        assertEquals(-23.5614, returned(first)!!.latitude, 1e-9)
        // The fix is also written to Hawk; the two later activities read it back, which is why the
        // cached case returns the same longitude.
        assertEquals(-23.5614, Hawk.get<Double>("lastGpsLocationLat"), 1e-9)

        // A cached fix under six minutes old comes back at once, without a new one.
        Hawk.put("gpsTime", Date(System.currentTimeMillis() - 5 * 60_000))
        val cached = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        assertTrue(cached.isFinishing)
        assertEquals(-46.6559, returned(cached)!!.longitude, 1e-9)

        // An older one is not used: the activity waits for the location manager.
        Hawk.put("gpsTime", Date(System.currentTimeMillis() - 7 * 60_000))
        val stale = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        assertFalse(stale.isFinishing)
    }

    @Test
    fun noFixInTimeOrBackCancelsWithToast() {
        grant()
        val activity = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        // At 11 seconds the activity is still waiting and at 13 it has cancelled, so its timeout
        // falls between those two marks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals("Não foi possível encontrar sua localização", ShadowToast.getTextOfLatestToast())

        // Clears the earlier toast, so the assertion below passes only if the back press shows its
        // own toast.
        ShadowToast.reset()
        val back = Robolectric.buildActivity(LocationActivity::class.java).setup()
        back.get().onBackPressed()
        assertTrue(back.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back.get()).resultCode)
        assertEquals("Não foi possível encontrar sua localização", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutPermissionOrGpsItAsksAndWaits() {
        val asking = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        val request = shadowOf(asking).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        grant()
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val noGps = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        // With permission granted but GPS off, the activity shows this AlertDialog instead of
        // finishing.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.location_gps_disabled_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // 13 seconds is past the timeout seen in the previous test, yet the activity stays open
        // while the dialog is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        assertFalse(noGps.isFinishing)
    }
}
