/*
 * Drives the gas station network screen against the StandIn server. It covers the list around a
 * location fix, favourites, the map, the best station for a chosen fuel, the complete filter, the
 * prices dialog and place search. The @Before step logs in and loads contracts and filters through
 * the view models, waiting on each LiveData, then stores contract 10 and makes location available.
 * Each screen launches LocationActivity for a result. locate() builds that activity, feeds it a
 * simulated fix and passes its result back, and only then is the list searched. Favourite taps
 * change the server's data, so the tests that toggle one put it back.
 */
package quaterix.com.br.motorista.gasnetwork

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.textfield.TextInputLayout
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
import quaterix.com.br.motorista.StandIn
import quaterix.com.br.motorista.model.choosecontract.Contract
import quaterix.com.br.motorista.model.gasstation.GasStation
import quaterix.com.br.motorista.model.gasstation.GetFiltersResponse
import quaterix.com.br.motorista.model.gasstation.GroupFilter
import quaterix.com.br.motorista.model.gasstation.GroupFilterReq
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.openFromHomeMenu
import quaterix.com.br.motorista.ui.contractchoose.viewmodels.ContractChooseViewModel
import quaterix.com.br.motorista.ui.gasnetwork.activity.GasNetworkActivity
import quaterix.com.br.motorista.ui.gasnetwork.dialog.FuelCompleteFilter
import quaterix.com.br.motorista.ui.gasnetwork.dialog.FuelIndicationFilter
import quaterix.com.br.motorista.ui.gasnetwork.dialog.GasolinePricesDialog
import quaterix.com.br.motorista.ui.gasnetwork.dialog.TypeSelectionDialog
import quaterix.com.br.motorista.ui.gasnetwork.viewmodel.NetworkViewModel
import quaterix.com.br.motorista.ui.login.viewModels.LoginViewModel
import quaterix.com.br.motorista.utils.HashUtil
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.LocationActivity
import quaterix.com.br.motorista.utils.extensions.setContract
import quaterix.com.br.motorista.waitFor
import java.time.Duration

/**
 * The driver used for login, for the searches and for reading favourites from the server's data.
 */
private const val CPF = "52998224725"
/**
 * The default fix. The first station listed for it is at 0.0 Km, so it sits at this point.
 */
private const val PAULISTA_LAT = -23.5614
private const val PAULISTA_LNG = -46.6559

@RunWith(RobolectricTestRunner::class)
class GasNetworkActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(LocationManager::class.java)
    /**
     * A getter, so each read sees the server's live favourites for this driver after a toggle.
     */
    private val favorites get() = StandIn.server.data.drivers.first { it.cpf == CPF }.favorites

    /** Carlos logs in and picks contract 10, as LoginActivity and ContractChooseActivity do. */
    @Before
    fun signIn() {
        StandIn.server
        // Any error answer fails the test with the server's message, instead of letting the wait
        // run out.
        val fail = object : IGenericCallback { override fun responseError(error: String) = throw AssertionError(error) }
        var user: User? = null
        // observeForever needs no lifecycle owner. The wait ends when the login answer sets the
        // user.
        LoginViewModel().apply { setProtocol(fail) }.login(CPF, HashUtil().hash("12345")).observeForever { user = it }
        waitFor { user != null }
        val choose = ContractChooseViewModel().apply { setCallback(fail) }
        var contracts: List<Contract>? = null
        choose.getContracts(CPF).observeForever { contracts = it }
        waitFor { contracts != null }
        val contract = contracts!!.first { it.clientId == 10L }
        var filters: GetFiltersResponse? = null
        // The filters for client 10 are only awaited, not inspected.
        choose.loadFiltersDriver(10, CPF).observeForever { filters = it }
        waitFor { filters != null }
        setContract(contract)
        // Location permissions and an enabled GPS provider are set up so the location step has
        // both available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Taps the home menu's gas station network item and starts the screen it opens. */
    private fun openFromHome() = openFromHomeMenu(R.string.home_accessibility_accredited_posts_image, GasNetworkActivity::class.java)

    /** Runs the location step the screen starts, the location manager giving [lat], [lng]. */
    private fun GasNetworkActivity.locate(lat: Double = PAULISTA_LAT, lng: Double = PAULISTA_LNG) {
        // The screen must have started LocationActivity for a result. The same intent is used to
        // build that activity and to deliver its result back.
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(LocationActivity::class.java.name, request.intent.component!!.className)
        val location = Robolectric.buildActivity(LocationActivity::class.java, request.intent).setup().get()
        // Idling after the simulated fix lets the location activity handle it and set its result
        // before that result is read.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
        idle()
        // Passes on whatever result code and data the location activity set, as the system would
        // once it finished.
        shadowOf(this).receiveResult(request.intent, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        idle()
    }

    /**
     * Runs the queued main-looper tasks once, without waiting for background answers the way
     * waitFor does.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rows(list: RecyclerView): List<View> {
        // Exact specs give a 1080 by 5000 box, tall enough that every row of these short lists
        // becomes a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.stations(): List<View> {
        val list = findViewById<RecyclerView>(R.id.gas_station_base_recycler)
        // The rows are read only after the adapter is set and the loading animation is gone, so a
        // list from before the search ends is not taken.
        waitFor { list.adapter != null && findViewById<View>(R.id.gas_station_base_load_animation).visibility == View.GONE }
        return rows(list)
    }

    private fun Activity.names() = stations().map { it.text(R.id.item_gas_station_name) }

    /**
     * Robolectric records the drawable resource a background was made from, which is how the
     * filled star is told from the empty one.
     */
    private fun resId(view: View) = shadowOf(view.background).createdFromResId

    /**
     * Dialogs stay in Robolectric's record after they close, so this takes the last one of the
     * type that is still showing.
     */
    private inline fun <reified T : Dialog> dialog(): T = ShadowDialog.getShownDialogs().filterIsInstance<T>().last { it.isShowing }

    /** The row at [position], scrolled into view (the filter lists are horizontal, one row wide). */
    private fun row(list: RecyclerView, position: Int): View {
        // In a horizontal list only rows near the position exist. Scrolling and then laying out
        // makes the holder at that position available.
        list.scrollToPosition(position)
        rows(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Dialog.tapRow(list: Int, title: Int, text: String) {
        val recycler = findViewById<RecyclerView>(list)
        // Tries each position in turn because rows are named by their text, not their index. The
        // loop throws if no row matches.
        for (position in 0 until recycler.adapter!!.itemCount) {
            val row = row(recycler, position)
            if (row.text(title) == text) {
                row.performClick()
                return
            }
        }
        throw AssertionError("no row $text")
    }

    @Test
    fun allStationsNearTheFixWithNameDistanceAndFlag() {
        val screen = openFromHome()
        screen.locate()
        val rows = screen.stations()
        // Rows come in the order the search returns them. The first row's distance of 0.0 Km
        // confirms the fix was used.
        assertEquals(listOf("Posto Paulista", "Auto Posto Consolação", "Posto BR Pinheiros", "Posto Ale Vila Mariana", "Posto Esso Moema"),
            rows.map { it.text(R.id.item_gas_station_name) })
        assertEquals("0.0 Km", rows[0].text(R.id.item_gas_station_distance))
        // The logos are checked by the drawable resource each row's image was created from.
        assertEquals(R.drawable.logo_shell, shadowOf(rows[0].findViewById<ImageView>(R.id.item_gas_station_logo).drawable).createdFromResId)
        assertEquals(R.drawable.ic_logo_ipiranga, shadowOf(rows[1].findViewById<ImageView>(R.id.item_gas_station_logo).drawable).createdFromResId)
    }

    @Test
    fun noStationNearTheFixShowsNoContent() {
        val screen = openFromHome()
        // A fix with no stations around it gives an empty list, and the screen shows its
        // no-content image instead.
        screen.locate(-12.9714, -38.5014)
        assertEquals(emptyList<String>(), screen.names())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.network_base_fragment_no_content_image).visibility)
    }

    @Test
    fun noFixInTimeCancelsAndClosesTheScreen() {
        val screen = openFromHome()
        val request = shadowOf(screen).nextStartedActivityForResult
        val location = Robolectric.buildActivity(LocationActivity::class.java, request.intent).setup().get()
        // 13 seconds of looper time pass with no fix. The location activity's result then makes
        // the screen show the canceled-operation toast and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        shadowOf(screen).receiveResult(request.intent, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        assertEquals(app.getString(R.string.generic_canceled_operation), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun favouritesListedAndToggledFromARow() {
        val screen = openFromHome()
        screen.locate()
        // The favourites tab lists only station 2, the driver's single favourite, with a filled
        // star.
        screen.findViewById<View>(R.id.gas_stations_favorites_layout).performClick()
        idle()
        val row = screen.stations().single()
        assertEquals("Auto Posto Consolação", row.text(R.id.item_gas_station_name))
        val star = row.findViewById<View>(R.id.item_gas_station_favorite_button)
        assertEquals(R.drawable.ic_star_full, resId(star))

        // The toast shows that the server has answered. By then station 2 is gone from the
        // favourites and the rebuilt row shows an empty star.
        star.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.generic_estab_unfavorited) }
        assertFalse(2L in favorites)
        assertEquals(R.drawable.ic_star, resId(screen.stations().single().findViewById(R.id.item_gas_station_favorite_button)))

        // Favouriting again puts station 2 back, as the other tests expect.
        screen.stations().single().findViewById<View>(R.id.item_gas_station_favorite_button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.generic_estab_favorited) }
        assertTrue(2L in favorites)
    }

    @Test
    fun mapShowsStationsAsMarkersAndATapShowsTheStation() {
        val screen = openFromHome()
        screen.locate()
        screen.findViewById<View>(R.id.gas_stations_location_layout).performClick()
        idle()
        val map = screen.findViewById<MapView>(R.id.gas_network_map_fragment).map
        // Waiting for all five markers avoids reading a partly filled map.
        waitFor { map.markers.size == 5 }
        // The camera centres 0.0005 degrees south of the point: -23.5614 becomes -23.5619, with
        // the longitude unchanged. A tapped marker moves it the same way relative to its station.
        assertEquals(PAULISTA_LAT - 0.0005, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(PAULISTA_LNG, map.cameraPosition.target.longitude, 1e-9)

        val consolacao = map.markers.first { it.title == "Auto Posto Consolação" }
        assertTrue(map.performMarkerClick(consolacao))
        assertEquals(-23.5530 - 0.0005, map.cameraPosition.target.latitude, 1e-9)
        // The tapped station's details appear below the map with its name and three price rows.
        val prices = screen.findViewById<RecyclerView>(R.id.location_fragment_details_recycler)
        waitFor { prices.adapter != null }
        assertEquals("Auto Posto Consolação", screen.findViewById<TextView>(R.id.location_fragment_name_dialog).text.toString())
        assertEquals(3, prices.adapter!!.itemCount)
        waitFor { screen.findViewById<View>(R.id.gas_network_map_details_layout).visibility == View.VISIBLE }
    }

    @Test
    fun stationsTabShowsTheBestStationForTheChosenFuelWithPrices() {
        val screen = openFromHome()
        screen.locate()
        screen.findViewById<View>(R.id.gas_stations_gas_station_layout).performClick()
        idle()
        val filter = dialog<FuelIndicationFilter>()
        // Finishing with no fuel chosen is refused with a toast, and the dialog stays open.
        filter.findViewById<View>(R.id.indication_filter_finish_button).performClick()
        assertEquals(app.getString(R.string.generic_selec_contract), ShadowToast.getTextOfLatestToast())
        assertTrue(filter.isShowing)

        filter.tapRow(R.id.indication_filter_recycler, R.id.item_fuel_type_filter_title, "Etanol")
        // Once a fuel is chosen, a single best station is shown with its price rows. The second
        // row is that fuel's price, formatted as R$3,79.
        filter.findViewById<View>(R.id.indication_filter_finish_button).performClick()
        val best = screen.findViewById<View>(R.id.gas_station_best_layout)
        waitFor { best.visibility == View.VISIBLE }
        assertEquals("Posto BR Pinheiros", best.text(R.id.gas_station_name))
        val prices = rows(screen.findViewById(R.id.gas_station_prices_recycler))
        assertEquals(listOf("Gasolina Comum", "Etanol", "Diesel S10"), prices.map { it.text(R.id.item_gasoline_prices_kind) })
        assertEquals("R$3,79", prices[1].text(R.id.item_gasoline_prices_label))

        // favourite on and off from the header, putting the stand-in back as it was
        val star = best.findViewById<View>(R.id.gas_station_favorite_button)
        star.performClick()
        // The waits are on the star's drawable, which changes when the answer arrives. The second
        // tap removes station 3 again.
        waitFor { resId(star) == R.drawable.ic_star_full }
        assertTrue(3L in favorites)
        star.performClick()
        waitFor { resId(star) == R.drawable.ic_star }
        assertFalse(3L in favorites)
    }

    @Test
    fun cancelledFuelChoiceShowsItsMessageAndGoesBackToAllStations() {
        val screen = openFromHome()
        screen.locate()
        screen.findViewById<View>(R.id.gas_stations_gas_station_layout).performClick()
        idle()
        // Closing the fuel dialog cancels with a toast, and the screen goes back to listing all
        // five stations.
        dialog<FuelIndicationFilter>().findViewById<View>(R.id.indication_filter_close_layout).performClick()
        assertEquals(app.getString(R.string.generic_filter_canceled), ShadowToast.getTextOfLatestToast())
        idle()
        assertEquals(5, screen.names().size)
    }

    @Test
    fun completeFilterNarrowsTheListByFuelFlagAndSubType() {
        val screen = openFromHome()
        screen.locate()
        // Waits for the first list before filtering, so the filter applies to a loaded screen.
        screen.stations()
        val filterButton = screen.findViewById<View>(R.id.gas_station_base_filter_layout)

        filterButton.performClick()
        dialog<FuelCompleteFilter>().run {
            tapRow(R.id.fuel_complete_filter_recycler, R.id.item_fuel_type_filter_title, "Diesel S10")
            // Diesel with a maximum price of 6.10 leaves two stations.
            findViewById<TextInputLayout>(R.id.maxPriceEditText).editText!!.setText("6.10")
            findViewById<View>(R.id.fuel_complete_filter_finish_button).performClick()
        }
        idle()
        assertEquals(listOf("Posto BR Pinheiros", "Posto Ale Vila Mariana"), screen.names())

        filterButton.performClick()
        dialog<FuelCompleteFilter>().run {
            val flags = findViewById<RecyclerView>(R.id.fuel_complete_filter_flag_recycler)
            row(flags, 0).performClick() // SHELL
            row(flags, 6).performClick() // OUTROS, which goes alone
            // The toast is checked before finishing. After finishing, a single station remains.
            assertEquals(app.getString(R.string.error_msg_flag_tapped), ShadowToast.getTextOfLatestToast())
            findViewById<View>(R.id.fuel_complete_filter_finish_button).performClick()
        }
        idle()
        assertEquals(listOf("Posto Paulista"), screen.names())

        filterButton.performClick()
        val filter = dialog<FuelCompleteFilter>()
        // Tapping a product type opens a second dialog with its subtypes. That list fills from the
        // server, so it is awaited before tapping a row.
        filter.tapRow(R.id.fuel_complete_type_recycler, R.id.item_product_type_filter_title, "Lubrificantes")
        val subTypes = dialog<TypeSelectionDialog>()
        val list = subTypes.findViewById<RecyclerView>(R.id.type_selection_recycler)
        waitFor { list.adapter != null }
        subTypes.tapRow(R.id.type_selection_recycler, R.id.item_product_subtype_filter_title, "Óleo 5W30")
        subTypes.findViewById<View>(R.id.type_selection_finish_button).performClick()
        // The subtype dialog is finished first. Finishing the outer filter then runs the search.
        filter.findViewById<View>(R.id.fuel_complete_filter_finish_button).performClick()
        idle()
        assertEquals(listOf("Auto Posto Consolação"), screen.names())

        filterButton.performClick()
        // Closing the complete filter cancels with the same message as closing the fuel dialog.
        dialog<FuelCompleteFilter>().findViewById<View>(R.id.fuel_complete_filter_close_layout).performClick()
        assertEquals(app.getString(R.string.generic_filter_canceled), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun completeFilterTakesAPriceWithADecimalCommaOrASeparatorAlone() {
        val screen = openFromHome()
        screen.locate()
        screen.stations()
        screen.findViewById<View>(R.id.gas_station_base_filter_layout).performClick()
        dialog<FuelCompleteFilter>().run {
            tapRow(R.id.fuel_complete_filter_recycler, R.id.item_fuel_type_filter_title, "Diesel S10")
            findViewById<TextInputLayout>(R.id.maxPriceEditText).editText!!.setText("6,10")
            // A maximum written with a decimal comma and a minimum that is a lone comma give the
            // same two stations as the 6.10 case.
            findViewById<TextInputLayout>(R.id.minPriceEdittext).editText!!.setText(",")
            findViewById<View>(R.id.fuel_complete_filter_finish_button).performClick()
        }
        idle()
        assertEquals(listOf("Posto BR Pinheiros", "Posto Ale Vila Mariana"), screen.names())
    }

    @Test
    fun searchesLeaveTheChosenFuelsAsTheyWere() {
        // One request object goes through two searches. The check afterwards shows its fuel list
        // is the same as when it was built.
        val filter = GroupFilterReq(arrayListOf(3L), arrayListOf(GroupFilter(listOf(101L), 100)))
        val model = NetworkViewModel()
        repeat(2) {
            var found: List<GasStation>? = null
            model.consultEstablishment(PAULISTA_LAT, PAULISTA_LNG, filter).observeForever { found = it }
            waitFor { found != null }
        }
        assertEquals(listOf(3L), filter.combustiveis)
    }

    /**
     * Locates a new screen, taps a star on it through [star] and leaves the screen at once; the answer
     * arrives once the stand-in holds station [id] as a favourite or not.
     */
    private fun leaveBeforeTheAnswer(id: Long, favourite: Boolean, star: GasNetworkActivity.() -> Unit) {
        // Built through a controller rather than from home, so the test can drive it to destroy.
        val screen = Robolectric.buildActivity(GasNetworkActivity::class.java).setup()
        screen.get().locate()
        screen.get().star()
        // The screen is destroyed while the favourite call may still be waiting for its answer.
        screen.pause().stop().destroy()
        val end = System.currentTimeMillis() + 5000
        // Polls the server's data without idling the looper, so the answer is handed to the main
        // thread only by the final idle, after the screen is gone.
        while ((id in favorites) != favourite) {
            check(System.currentTimeMillis() < end) { "favourite $id not stored" }
            Thread.sleep(10)
        }
        idle()
    }

    @Test
    fun favouriteAnswersArrivingAfterTheScreenIsLeftAreTakenQuietly() {
        // Favouriting and then unfavouriting station 3 leaves the server as it started.
        for (favourite in listOf(true, false)) leaveBeforeTheAnswer(3L, favourite) { // the best station's star, on then off
            findViewById<View>(R.id.gas_stations_gas_station_layout).performClick()
            idle()
            dialog<FuelIndicationFilter>().run {
                tapRow(R.id.indication_filter_recycler, R.id.item_fuel_type_filter_title, "Etanol")
                findViewById<View>(R.id.indication_filter_finish_button).performClick()
            }
            val best = findViewById<View>(R.id.gas_station_best_layout)
            waitFor { best.visibility == View.VISIBLE }
            best.findViewById<View>(R.id.gas_station_favorite_button).performClick()
        }
        leaveBeforeTheAnswer(2L, false) { // the map's star, off
            findViewById<View>(R.id.gas_stations_location_layout).performClick()
            idle()
            val map = findViewById<MapView>(R.id.gas_network_map_fragment).map
            waitFor { map.markers.size == 5 }
            map.performMarkerClick(map.markers.first { it.title == "Auto Posto Consolação" })
            waitFor { findViewById<View>(R.id.gas_network_map_details_layout).visibility == View.VISIBLE }
            findViewById<View>(R.id.location_fragment_star_button).performClick()
        }
        // The map case removes station 2, which the other tests expect as a favourite, so it is
        // put back directly.
        favorites.add(2L)
    }

    @Test
    fun pricesDialogListsTheStationsProducts() {
        val screen = openFromHome()
        screen.locate()
        // The second row's prices button opens a dialog of that station's products. Its button
        // closes the dialog.
        screen.stations()[1].findViewById<View>(R.id.item_gas_station_prices_button).performClick()
        val prices = dialog<GasolinePricesDialog>()
        val list = prices.findViewById<RecyclerView>(R.id.gasoline_prices_dialog_recycler)
        waitFor { list.adapter != null }
        val rows = rows(list)
        assertEquals(listOf("Gasolina Comum", "Etanol", "Óleo 5W30"), rows.map { it.text(R.id.item_gasoline_prices_kind) })
        assertEquals("R$5,79", rows[0].text(R.id.item_gasoline_prices_label))
        prices.findViewById<View>(R.id.gasoline_prices_dialog_button).performClick()
        assertFalse(prices.isShowing)
    }

    @Test
    fun placeSearchMovesTheSearchToTheChosenPlace() {
        val screen = openFromHome()
        screen.locate()
        screen.stations()
        screen.findViewById<View>(R.id.generic_autocomplete_text).performClick()
        val places = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(AutocompleteActivity::class.java.name, places.component!!.className)

        // A cancelled place search leaves the screen open.
        shadowOf(screen).receiveResult(places, Activity.RESULT_CANCELED, null)
        assertFalse(screen.isFinishing)

        screen.findViewById<View>(R.id.generic_autocomplete_text).performClick()
        val again = shadowOf(screen).nextStartedActivityForResult.intent
        // A chosen place becomes the new search centre. The list is replaced by the stations
        // around it, and the field shows the place's name.
        shadowOf(screen).receiveResult(again, Activity.RESULT_OK, AutocompleteActivity.resultIntent("Campinas, SP", LatLng(-22.9056, -47.0608)))
        idle()
        assertEquals(listOf("Posto Campinas Centro"), screen.names())
        assertEquals("Campinas, SP", screen.findViewById<TextView>(R.id.generic_autocomplete_text).text.toString())
    }
}
