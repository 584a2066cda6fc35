/*
 * Exercises HomeActivity against the data from StandIn.server: the header rows, balance panels and
 * menu that differ by contract, navigation from the menu and the bottom bar, retry after a missing
 * connection, and logout. Each test stores a logged user in Hawk, then a contract and optionally a
 * car plate through setContract and setCarPlate before the activity is built. The private helpers
 * lay out the RecyclerViews by hand and read their rows as text, so assertions compare what a user
 * sees, including Brazilian number and CPF formatting.
 */
package quaterix.com.br.motorista.home

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import quaterix.com.br.motorista.model.vehicle.CarPlate
import quaterix.com.br.motorista.ui.contactus.fragment.ContactUsActivity
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity
import quaterix.com.br.motorista.ui.establishmentindicate.fragment.IndicateEstabActivity
import quaterix.com.br.motorista.ui.fuelanalysis.fragment.FuelAnalysisActivity
import quaterix.com.br.motorista.ui.gasnetwork.activity.GasNetworkActivity
import quaterix.com.br.motorista.ui.home.activities.HomeActivity
import quaterix.com.br.motorista.ui.login.activities.LoginActivity
import quaterix.com.br.motorista.ui.routesparameterized.activity.RoutesParameterizedActivity
import quaterix.com.br.motorista.ui.transactions.TransactionsActivity
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.setCarPlate
import quaterix.com.br.motorista.utils.extensions.setContract
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * The two contracts lead to different layouts: the first gets a CPF header, a second balance
     * panel and six menu items, the second a plate header, one balance and five items.
     */
    private val managed = Contract(10, "Transportes Andrade", "S", 1, "N", "S")
    private val byVehicle = Contract(20, "Logística Serra Azul", "N", 2, "S", "S")

    @Before
    fun arrive() {
        // The value is unused; the line only evaluates StandIn.server, so it exists before any
        // activity loads data.
        StandIn.server
        // The first test expects this CPF in the header, formatted as 529.982.247-25.
        Hawk.put("key_user_logged", User().apply { cpf = "52998224725" })
    }

    private fun home(contract: Contract, plate: CarPlate? = null): HomeActivity {
        setContract(contract)
        plate?.let { setCarPlate(it) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The condition also accepts a shown toast, so the no-connection test, where loading ends
        // in a toast, still gets its activity back.
        waitFor { home.findViewById<RecyclerView>(R.id.home_menu_recycler).adapter != null || ShadowToast.shownToastCount() > 0 }
        return home
    }

    private fun Activity.rows(id: Int): List<View> {
        val list = findViewById<RecyclerView>(id)
        // RecyclerView creates child views only once it is measured and laid out; measure(0, 0)
        // passes unspecified specs, and rows outside the 1080x1920 area may not be created.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

    private fun Activity.header() =
        rows(R.id.home_header_recycler).map { it.text(R.id.item_home_header_title) to it.text(R.id.item_home_header_content) }

    /**
     * associateBy keeps insertion order, so the keys can be compared to an ordered list; a
     * repeated title would keep only its last row.
     */
    private fun Activity.menu() = rows(R.id.home_menu_recycler).associateBy { it.text(R.id.item_menu_home_title) }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next launch, and
     * null once none is left.
     */
    private fun opened(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    @Test
    fun driverManagedHomeShowsHeaderBalancesAndEveryMenuItemOpensItsScreen() {
        val home = home(managed)
        assertEquals(listOf("CPF" to "529.982.247-25", "Validade da CNH" to "15/03/2027", "Status Motorista" to "Ativo"), home.header())
        assertEquals("350,75", home.text(R.id.home_balance_thousandths_text))
        assertEquals(View.VISIBLE, home.visibility(R.id.home_current_balance_cota_layout))
        assertEquals("120,00", home.text(R.id.home_balance_thousandths_cota_text))

        val screens = mapOf(
            "Consultar transações" to TransactionsActivity::class.java, "Análise de combustível" to FuelAnalysisActivity::class.java,
            "Postos credenciados" to GasNetworkActivity::class.java, "Fale conosco" to ContactUsActivity::class.java,
            "Indicar estabelecimento" to IndicateEstabActivity::class.java, "Rotas parametrizadas" to RoutesParameterizedActivity::class.java
        )
        val menu = home.menu()
        assertEquals(screens.keys.toList(), menu.keys.toList())
        // Each click is checked right away because opened() consumes one started intent per call;
        // the title serves as the assertion message.
        screens.forEach { (title, screen) ->
            menu.getValue(title).performClick()
            assertEquals(title, screen.name, opened(home))
        }
    }

    @Test
    fun vehicleHomeShowsThePlateBalanceAndTheMenuOfItsContract() {
        val home = home(byVehicle, CarPlate(502, "DEF4567", "N", statusDriver = "Ativo"))
        assertEquals(listOf("Placa" to "DEF4567", "Validade da CNH" to "15/03/2027", "Status Veículo" to "Ativo"), home.header())
        // Thousands get a dot and decimals a comma, as in 1.500,00.
        assertEquals("1.500,00", home.text(R.id.home_balance_thousandths_text))
        assertEquals(View.GONE, home.visibility(R.id.home_current_balance_cota_layout))
        assertEquals(listOf("Consultar transações", "Postos credenciados", "Fale conosco", "Indicar estabelecimento", "Rotas parametrizadas"),
            home.menu().keys.toList())
    }

    /** A reload that brings a balance shows the panel again; a contract without its balance flag shows no content. */
    @Test
    fun balancePanelFollowsEachLoadAndIncompleteContractShowsNoContent() {
        // Vehicle 501 matches the plate stored below; its balance is changed in the server's data,
        // so finally restores 820.5 even if an assertion fails.
        val vehicle = StandIn.server.data.vehicles.first { it.vehicleId == 501L }
        try {
            vehicle.balance = 0.0
            setContract(byVehicle)
            setCarPlate(CarPlate(501, "ABC1D23", "S", statusDriver = "Ativo"))
            val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
            val home = controller.get()
            waitFor { home.findViewById<RecyclerView>(R.id.home_menu_recycler).adapter != null }
            assertEquals(View.GONE, home.visibility(R.id.home_balance_panel))

            vehicle.balance = 820.5
            // Pausing and resuming makes the activity load again, and the new balance of 820.5
            // appears as 820,50.
            controller.pause().resume()
            waitFor { home.text(R.id.home_balance_thousandths_text) == "820,50" }
            assertEquals(View.VISIBLE, home.visibility(R.id.home_balance_panel))
        } finally {
            vehicle.balance = 820.5
        }

        // Same as the managed contract but with its fourth argument null, which leaves the home
        // showing its no-content view.
        setContract(Contract(10, "Transportes Andrade", "S", null, "N", "S"))
        val incomplete = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, incomplete.visibility(R.id.new_home_no_content_view))
    }

    @Test
    fun bottomMenuOpensEachScreen() {
        val home = home(managed)
        home.menu().getValue("Indicar estabelecimento").performClick()
        // The started intent is handed to a new controller, since Robolectric does not launch the
        // next activity by itself.
        val indicate = Robolectric.buildActivity(IndicateEstabActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val tabs = mapOf(
            R.id.custom_bottom_menu_home_layout to HomeActivity::class.java,
            R.id.custom_bottom_menu_gas_station_layout to GasNetworkActivity::class.java,
            R.id.custom_bottom_menu_routes_parameterized to RoutesParameterizedActivity::class.java,
            R.id.custom_bottom_menu_transaction_layout to TransactionsActivity::class.java,
            R.id.custom_bottom_menu_fuel_analysis_layout to FuelAnalysisActivity::class.java
        )
        // Every tab, including the one back to HomeActivity, must be visible and start its screen;
        // afterwards the indicate screen is finishing.
        tabs.forEach { (tab, screen) ->
            assertEquals(View.VISIBLE, indicate.visibility(tab))
            indicate.findViewById<View>(tab).performClick()
            assertEquals(screen.name, opened(indicate))
        }
        assertTrue(indicate.isFinishing)
    }

    @Test
    fun errorShowsRetryWhichLoadsTheHome() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Saved so that the same network info can be restored before the retry; setting it to null
        // makes the first load fail.
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        val home = home(managed)
        assertEquals("Sem conexão com a internet", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, home.visibility(R.id.new_home_no_content_view))
        assertEquals(View.GONE, home.visibility(R.id.home_menu_recycler))

        shadowOf(manager).setActiveNetworkInfo(network)
        // The retry reloads with the restored network; success hides the no-content view and shows
        // all six menu items of the managed contract.
        home.findViewById<View>(R.id.new_home_no_content_button).performClick()
        waitFor { home.visibility(R.id.home_menu_recycler) == View.VISIBLE }
        assertEquals(View.GONE, home.visibility(R.id.new_home_no_content_view))
        assertEquals(6, home.menu().size)
    }

    @Test
    fun logoutAfterConfirmingAndBackGoesToContractChoice() {
        val home = home(managed)
        home.findViewById<View>(R.id.new_home_logout_button).performClick()
        // Declining in the confirmation dialog starts nothing; only the positive button logs out.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmation_dialog_negative_button).performClick()
        assertNull(opened(home))
        home.findViewById<View>(R.id.new_home_logout_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmation_dialog_positive_button).performClick()
        val login = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The default of true makes a missing extra fail this check, so the login must be opened
        // with the extra set to false.
        assertFalse(login.getBooleanExtra(LoginActivity.KEY_ANIMATION_LOGIN, true))
        assertNull(getCurrentUser())
        assertTrue(home.isFinishing)

        // Logout cleared the stored user, so it is stored again before the second home is built.
        Hawk.put("key_user_logged", User().apply { cpf = "52998224725" })
        val again = home(managed)
        // Back from the home opens contract choice and finishes the home.
        again.onBackPressed()
        assertEquals(ContractChooseActivity::class.java.name, opened(again))
        assertTrue(again.isFinishing)
    }
}
