/*
 * Exercises the routes list, the route detail map, the establishment dialogs and the problem
 * report under Robolectric. Before each test, Hawk is cleared and given a logged-in user, contract
 * 20 and plate 501. The screens read that session and query StandIn.server, whose answers decide
 * the rows, markers and polylines checked here. Detail tests build the detail screen with a
 * RouteResponse in "EXTRA_ROUTE" and inspect the GoogleMap taken from its fragment. Dialogs are
 * reached through ShadowDialog and filled by calling their listeners directly. Problem reports are
 * checked in the server's problemReports list.
 */
package quaterix.com.br.motorista.routes

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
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
import quaterix.com.br.motorista.StandIn
import quaterix.com.br.motorista.model.choosecontract.Contract
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetailFuels
import quaterix.com.br.motorista.model.routesparameterized.RouteResponse
import quaterix.com.br.motorista.model.vehicle.CarPlate
import quaterix.com.br.motorista.openFromHomeMenu
import quaterix.com.br.motorista.ui.routesparameterized.activity.RoutesParameterizedActivity
import quaterix.com.br.motorista.ui.routesparameterized.activity.RoutesParameterizedDetailsActivity
import quaterix.com.br.motorista.ui.routesparameterized.adapter.EstablishmentFuelsAdapter
import quaterix.com.br.motorista.ui.routesparameterized.dialog.EstablishmentDetailDialog
import quaterix.com.br.motorista.utils.extensions.removeAllUserData
import quaterix.com.br.motorista.utils.extensions.removeCarPlate
import quaterix.com.br.motorista.utils.extensions.setCarPlate
import quaterix.com.br.motorista.utils.extensions.setContract
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class RoutesParameterizedTest {

    @Before
    fun signIn() {
        StandIn.server
        removeAllUserData()
        Hawk.put("key_user_logged", User().apply { cpf = "52998224725"; fullName = "Carlos Alberto Souza" })
        setContract(Contract(20, "Logística Serra Azul", "N", 2, "S", "S"))
        setCarPlate(CarPlate(501, "ABC1D23", "S"))
    }

    /**
     * Gives the list a 1080x1920 frame so it creates its rows; returns the same list so calls can
     * be chained.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    private fun openDetail(route: RouteResponse): Pair<RoutesParameterizedDetailsActivity, GoogleMap> {
        // The detail screen takes its route only from the "EXTRA_ROUTE" extra, so any
        // RouteResponse can be shown without the list screen.
        val intent = Intent().putExtra("EXTRA_ROUTE", route)
        val screen = Robolectric.buildActivity(RoutesParameterizedDetailsActivity::class.java, intent).setup().get()
        val map = (screen.supportFragmentManager.findFragmentById(R.id.mapRoute) as SupportMapFragment).map
        return screen to map
    }

    /**
     * Route 1, whose detail has one selected establishment and three route points.
     */
    private val campinas = RouteResponse(id = 1, description = "São Paulo x Campinas", status = true)

    /** Opens the problem report from the first establishment's marker and picks the type at [type]. */
    private fun reportProblem(type: Int): Dialog {
        // Waits for four markers, one establishment and three points, and clicks markers[0], which
        // comes first in the marker order asserted in the detail test.
        val (_, map) = openDetail(campinas)
        waitFor { map.markers.size == 4 }
        map.performMarkerClick(map.markers[0])
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.establishment_dialog_problem_button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val types = dialog.findViewById<AutoCompleteTextView>(R.id.spnProblemType)
        waitFor { types.adapter != null }
        // Calls the type list's item listener directly with the position, as a user's choice
        // would; the panel is filled afterwards, so the test waits for children.
        types.onItemClickListener.onItemClick(null, null, type, 0)
        waitFor { dialog.findViewById<ViewGroup>(R.id.pnlFieldsProblem).childCount > 0 }
        return dialog
    }

    @Test
    fun homeMenuListsTheRoutesOfThePlateAndARouteOpensItsDetail() {
        // The routes screen is reached from the home menu entry, not built directly.
        val list = openFromHomeMenu(R.string.home_hint_routes_parameterized_posts_button, RoutesParameterizedActivity::class.java)
        val routes = list.findViewById<RecyclerView>(R.id.choose_route_recyclerview)
        waitFor { routes.adapter != null }
        assertEquals(1, routes.adapter!!.itemCount)
        val row = routes.laidOut().getChildAt(0)
        assertEquals("São Paulo x Campinas", row.findViewById<TextView>(R.id.routes_parameterized_descripition).text.toString())
        assertEquals("Campinas - SP", row.findViewById<TextView>(R.id.routes_parameterized_final_destination).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.routes_parameterized_establishments).text.toString())
        // The distance is shown with a decimal comma and the "Km" suffix.
        assertEquals("84,05 Km", row.findViewById<TextView>(R.id.routes_parameterized_distance).text.toString())

        row.performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(RoutesParameterizedDetailsActivity::class.java.name, detail.component!!.className)
        // The row passes the whole route to the detail screen in the same extra that openDetail
        // uses.
        assertEquals(1, (detail.getSerializableExtra("EXTRA_ROUTE") as RouteResponse).id)
    }

    @Test
    fun noRouteForThePlateShowsTheEmptyTextAndAnErrorClosesTheList() {
        // Plate 502 has no routes: the header shows the empty text and the list is hidden.
        setCarPlate(CarPlate(502, "GHI7J89", "N"))
        val empty = Robolectric.buildActivity(RoutesParameterizedActivity::class.java).setup().get()
        val header = empty.findViewById<TextView>(R.id.route_header_textview)
        waitFor { header.text.toString() == empty.getString(R.string.empty_route_result) }
        assertEquals(View.VISIBLE, header.visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.choose_route_recyclerview).visibility)

        // Contract 99 makes the route query fail; the server's message is shown as a toast and the
        // screen finishes.
        setContract(Contract(99, "Encerrado", "N", 2, "S", "S"))
        val failing = Robolectric.buildActivity(RoutesParameterizedActivity::class.java).setup().get()
        waitFor { failing.isFinishing }
        assertEquals("Contrato não encontrado", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detailMarksPointsAndEstablishmentsDrawsTheRouteAndStartsNavigation() {
        val (screen, map) = openDetail(campinas)
        // The map is drawn asynchronously; two polylines means every leg has been drawn.
        waitFor { map.polylines.size == 2 }

        // the one selected establishment (station 6), then origin, waypoint and destination
        assertEquals(listOf("Posto Bandeirantes Jundiaí", "Ponto 0", "Ponto 1", "Ponto 2"), map.markers.map { it.title })
        // The establishment's marker carries its id, 6, as its tag, and each route point's marker
        // carries 0.
        assertEquals(listOf(6, 0, 0, 0), map.markers.map { it.tag })
        // The camera is centred on the route's first point.
        assertEquals(LatLng(-23.5505, -46.6333), map.cameraPosition.target)
        // one polyline per leg of the stand-in's directions: São Paulo -> Jundiaí -> Campinas
        assertEquals(-23.5505, map.polylines[0].points.first().latitude, 1e-5)
        assertEquals(-23.186, map.polylines[1].points.first().latitude, 1e-5)
        assertEquals(-47.0608, map.polylines[1].points.last().longitude, 1e-5)

        // Start Route sends an ACTION_VIEW intent whose data is a directions URL listing three
        // coordinate pairs, the last two being the waypoint and the destination.
        screen.findViewById<Button>(R.id.btnStartRoute).performClick()
        val navigation = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, navigation.action)
        assertEquals("https://www.google.com/maps/dir/-10.3333333,-53.2/-23.186,-46.897/-22.9056,-47.0608", navigation.dataString)
    }

    @Test
    fun establishmentListAndMarkerOpenTheEstablishmentDialog() {
        val (screen, map) = openDetail(campinas)
        val establishments = screen.findViewById<RecyclerView>(R.id.establishment_list_recyclerview)
        waitFor { establishments.adapter != null }
        // The establishment list is hidden until its button is pressed.
        screen.findViewById<Button>(R.id.btnShowEstablishments).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.routeDetailEstablishmentList).visibility)

        // Tapping a list row opens the dialog in its fuels mode: the fuels panel relativeLayout2
        // is shown and the detail panel relativeLayout1 is hidden.
        establishments.laidOut().getChildAt(0).performClick()
        val fuelsDialog = ShadowDialog.getLatestDialog() as EstablishmentDetailDialog
        val fuels = fuelsDialog.findViewById<RecyclerView>(R.id.fuels_list_recyclerview)
        waitFor { fuels.adapter != null }
        assertEquals(View.VISIBLE, fuelsDialog.findViewById<View>(R.id.relativeLayout2).visibility)
        assertEquals(View.GONE, fuelsDialog.findViewById<View>(R.id.relativeLayout1).visibility)
        val gasoline = fuels.laidOut().getChildAt(0)
        assertEquals("Gasolina Comum", gasoline.findViewById<TextView>(R.id.fuel_establishment_name).text.toString())
        // Prices are shown with "R$ " and a decimal comma; the date is shown day first.
        assertEquals("R$ 5,59", gasoline.findViewById<TextView>(R.id.fuel_establishment_price).text.toString())
        assertEquals("01/06/2025", gasoline.findViewById<TextView>(R.id.fuel_establishment_date).text.toString())
        assertEquals(2, fuels.adapter!!.itemCount)
        fuelsDialog.dismiss()

        // a route point's marker opens nothing; the establishment's opens its full detail
        assertTrue(map.performMarkerClick(map.markers.first { it.tag == 0 }))
        assertEquals(fuelsDialog, ShadowDialog.getLatestDialog())
        map.performMarkerClick(map.markers.first { it.tag == 6 })
        val detail = ShadowDialog.getLatestDialog() as EstablishmentDetailDialog
        assertTrue(detail.isShowing)
        assertEquals("Posto Bandeirantes Jundiaí", detail.findViewById<TextView>(R.id.establishment_detail_title).text.toString())
        assertEquals("TEXACO", detail.findViewById<TextView>(R.id.establishment_detail_brand).text.toString())
        assertEquals("Jundiaí - SP", detail.findViewById<TextView>(R.id.establishment_detail_state_city).text.toString())
        // The services grid has one child per service of the establishment, three here.
        assertEquals(3, detail.findViewById<android.widget.GridLayout>(R.id.glServices).childCount)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.relativeLayout1).visibility)
    }

    @Test
    fun routeWithoutEstablishmentsMarksOnlyItsPoints() {
        // Route 2 has no establishments: one polyline, a marker only at each of its two points,
        // and no adapter on the establishment list.
        val (screen, map) = openDetail(RouteResponse(id = 2, description = "São Paulo x Santos", status = false))
        waitFor { map.polylines.size == 1 }
        assertEquals(2, map.markers.size)
        assertEquals(null, screen.findViewById<RecyclerView>(R.id.establishment_list_recyclerview).adapter)
    }

    @Test
    fun problemReportChecksRequiredFieldsAndIsStored() {
        val dialog = reportProblem(0)
        assertEquals("Preço divergente", dialog.findViewById<AutoCompleteTextView>(R.id.spnProblemType).adapter.getItem(0))
        val panel = dialog.findViewById<ViewGroup>(R.id.pnlFieldsProblem)

        val send = dialog.findViewById<Button>(R.id.buttonSendProblemRequest)
        send.performClick()
        // Sending an empty form toasts the required-fields text, followed by one "- label" line
        // for each missing field.
        assertEquals(dialog.context.getString(R.string.required_fields_error) + "- Combustível\n- Preço cobrado\n", ShadowToast.getTextOfLatestToast())

        val inputs = mutableListOf<TextView>()
        // Walks the panel recursively; EditText and AutoCompleteTextView are TextView subclasses,
        // so all inputs end up in the list.
        fun collect(view: View) {
            if (view is TextView) inputs.add(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(panel)
        // The form for type 0 has exactly one dropdown, the fuel; position 1 is "Etanol".
        val fuel = inputs.filterIsInstance<AutoCompleteTextView>().single()
        assertEquals("Etanol", fuel.adapter.getItem(1))
        fuel.onItemClickListener.onItemClick(null, null, 1, 0)
        // The remaining edit fields come in panel order, price first and note second.
        val edits = inputs.filterIsInstance<android.widget.EditText>().filter { it !is AutoCompleteTextView }
        edits[0].setText("3,99")
        edits[1].setText("Bomba 2")

        // Earlier tests may have stored reports, so the size taken before sending locates this
        // one.
        val before = StandIn.server.problemReports.size
        send.performClick()
        waitFor { dialog.findViewById<View>(R.id.successPanelReportProblem).visibility == View.VISIBLE }
        val report = StandIn.server.problemReports[before]
        assertEquals(1, report.problemId)
        // The report carries the problem type's id and the establishment id 6 as a string.
        assertEquals("6", report.locationId)
        assertEquals(mapOf("fuel" to "Etanol", "price" to "3,99", "note" to "Bomba 2"), report.values)
    }

    @Test
    fun withoutAPlateTheRoutesScreenStopsLoadingAndShowsNoRoute() {
        // a driver-managed contract goes home without a plate, and its menu still has the routes
        removeCarPlate()
        setContract(Contract(10, "Transportes Andrade", "S", 1, "N", "S"))
        val screen = Robolectric.buildActivity(RoutesParameterizedActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.route_header_textview).visibility)
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("example_loading"))
    }

    @Test
    fun fuelPriceShowsItsCents() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The adapter is bound directly, without a screen, to check the price format: 4.35 becomes
        // "R$ 4,35".
        val adapter = EstablishmentFuelsAdapter(listOf(RouteEstablishmentDetailFuels(1, "Etanol", 4.35, "2025-06-01")), parent.context)
        val row = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        assertEquals("R$ 4,35", row.findViewById<TextView>(R.id.fuel_establishment_price).text.toString())
    }

    @Test
    fun problemFieldsThatFailToLoadClearTheFormAndSaySo() {
        val dialog = reportProblem(0)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network, choosing type 1 cannot load its fields: the screen shows the
        // no-connection toast, empties the panel and disables send.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        dialog.findViewById<AutoCompleteTextView>(R.id.spnProblemType).onItemClickListener.onItemClick(null, null, 1, 0)
        assertEquals("Sem conexão com a internet", ShadowToast.getTextOfLatestToast())
        assertEquals(0, dialog.findViewById<ViewGroup>(R.id.pnlFieldsProblem).childCount)
        assertFalse(dialog.findViewById<Button>(R.id.buttonSendProblemRequest).isEnabled)
    }
}
