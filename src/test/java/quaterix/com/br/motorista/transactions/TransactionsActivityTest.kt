/*
 * Opens the transactions screen with a stored user and contract, then checks which layouts it
 * fills from StandIn.server. A driver-managed contract shows the driver's last approved and
 * rejected transactions. Another contract with a stored plate shows the vehicle's transactions,
 * including the odometer. The last test starts the screen directly and covers an empty answer,
 * which keeps it open, and a failing one, which shows a toast and finishes it.
 */
package quaterix.com.br.motorista.transactions

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.StandIn
import quaterix.com.br.motorista.model.choosecontract.Contract
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.model.vehicle.CarPlate
import quaterix.com.br.motorista.openFromHomeMenu
import quaterix.com.br.motorista.ui.transactions.TransactionsActivity
import quaterix.com.br.motorista.utils.extensions.removeAllUserData
import quaterix.com.br.motorista.utils.extensions.setCarPlate
import quaterix.com.br.motorista.utils.extensions.setContract
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class TransactionsActivityTest {

    /**
     * Client 10 is driver-managed ("S"), the case that selects the driver layouts.
     */
    private val driverContract = Contract(10, "Transportes Andrade", "S", 1, "N", "S")
    /**
     * Client 20 is not driver-managed, so the screen asks for the stored vehicle's transactions.
     */
    private val vehicleContract = Contract(20, "Logística Serra Azul", "N", 2, "S", "S")

    @Before
    fun signIn() {
        StandIn.server
        // Clears stored data first, so a plate or contract left by an earlier test cannot change
        // which branch runs.
        removeAllUserData()
        Hawk.put("key_user_logged", User().apply { cpf = "52998224725"; fullName = "Carlos Alberto Souza" })
    }

    /** Taps the home menu's transactions item and starts the screen it opens. */
    private fun openFromHome() = openFromHomeMenu(R.string.home_menu_transaction_query_button, TransactionsActivity::class.java)

    private fun TransactionsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * True only for VISIBLE; both gone and invisible count as hidden.
     */
    private fun TransactionsActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun driverManagedContractShowsTheDriversLastApprovedAndRejected() {
        setContract(driverContract)
        val screen = openFromHome()
        waitFor { screen.shown(R.id.transactions_driver_rejected_layout) }

        assertTrue(screen.shown(R.id.transactions_driver_accepted_layout))
        // Litres print with a dot and "L", and money prints in reais with a comma: 35 L at R$5,89
        // makes R$206,15.
        assertEquals("35.0 L", screen.text(R.id.transactions_driver_accepted_liters))
        assertEquals("R$5,89", screen.text(R.id.transactions_driver_accepted_unitary_value))
        assertEquals("R$206,15", screen.text(R.id.transactions_driver_accepted_value))
        assertEquals("20.0 L", screen.text(R.id.transactions_driver_rejected_liters))
        // The vehicle layout and the empty view stay hidden in this branch.
        assertEquals(false, screen.shown(R.id.transactions_accepted_layout))
        assertEquals(false, screen.shown(R.id.transactions_no_content_view))
        // the data-binding layout's bound views: establishment, date, product, reason
        val rejected = screen.findViewById<ViewGroup>(R.id.transactions_driver_rejected_layout)
        // Child 2, the product, is not checked.
        assertEquals("Posto Paulista", (rejected.getChildAt(0) as TextView).text.toString())
        assertEquals("06/05/2025 07:45", (rejected.getChildAt(1) as TextView).text.toString())
        assertEquals("Produto não autorizado", (rejected.getChildAt(3) as TextView).text.toString())
    }

    @Test
    fun otherContractsShowTheVehiclesTransactionsWithOdometer() {
        setContract(vehicleContract)
        // Vehicle 501 is the one whose transactions are loaded.
        setCarPlate(CarPlate(501, "ABC1D23", "S"))
        val screen = openFromHome()
        waitFor { screen.shown(R.id.transactions_rejected_layout) }

        assertEquals("120340 Km", screen.text(R.id.transactions_approved_hodometers))
        assertEquals("40.5 L", screen.text(R.id.transactions_approved_liters))
        assertEquals("R$116,70", screen.text(R.id.transactions_rejected_value))
        val approved = screen.findViewById<ViewGroup>(R.id.transactions_accepted_layout)
        // Child 2 of the approved vehicle layout shows the plate.
        assertEquals("ABC1D23", (approved.getChildAt(2) as TextView).text.toString())
        assertEquals(false, screen.shown(R.id.transactions_driver_accepted_layout))
    }

    @Test
    fun noTransactionsShowsNoContentAndAnErrorClosesTheScreen() {
        // João has no transactions on his driver-managed contract
        Hawk.put("key_user_logged", User().apply { cpf = "24681357928" })
        setContract(driverContract)
        // Built directly with an empty intent instead of through the home menu.
        val empty = Robolectric.buildActivity(TransactionsActivity::class.java, Intent()).setup().get()
        waitFor { empty.shown(R.id.transactions_no_content_view) }
        // An empty list shows the no-content view and keeps the screen open.
        assertEquals(false, empty.isFinishing)

        // Client 99 makes the server answer with an error.
        setContract(Contract(99, "Sem contrato", "S", 1, "N", "S"))
        val failing = Robolectric.buildActivity(TransactionsActivity::class.java, Intent()).setup().get()
        waitFor { failing.isFinishing }
        // The server's message is shown as the toast while the screen closes.
        assertEquals("Contrato não encontrado", ShadowToast.getTextOfLatestToast())
    }
}
