/*
 * Drives the contract list screen against the StandIn server. It covers logging in and choosing a
 * contract, the single-contract shortcut, the offline error and retry, and logout. Each test
 * stores a user under the Hawk key the app reads, builds the activity with Robolectric and then
 * waits with waitFor, because the answers come back on Retrofit threads. Screen changes are
 * checked through the intents the activity shadow records. The choice itself is checked through
 * getContract, hasFilters and hasContract, which read what the screen stored.
 */
package quaterix.com.br.motorista.contract

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.shadows.ShadowToast
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.StandIn
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.model.vehicle.CarPlate
import quaterix.com.br.motorista.next
import quaterix.com.br.motorista.nextScreen
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity
import quaterix.com.br.motorista.ui.home.activities.HomeActivity
import quaterix.com.br.motorista.ui.informplate.activities.InformPlateActivity
import quaterix.com.br.motorista.ui.login.activities.LoginActivity
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.hasContract
import quaterix.com.br.motorista.utils.extensions.hasFilters
import quaterix.com.br.motorista.utils.extensions.setCarPlate
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class ContractChooseActivityTest {

    @Before
    fun startServer() {
        // Reading the lazy property starts the server once, before any activity sends a request.
        // Later tests reuse the same instance.
        StandIn.server
    }

    private fun contractsOf(cpf: String): ContractChooseActivity {
        // Stores a user with only a CPF under the logged-user key before the screen is built, so
        // the screen is created with that session already in place.
        Hawk.put("key_user_logged", User().apply { this.cpf = cpf })
        return Robolectric.buildActivity(ContractChooseActivity::class.java).setup().get()
    }

    private fun ContractChooseActivity.rows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.choose_contract_contracts_recyclerview)
        // An attached adapter is the sign that the list can be laid out and read.
        waitFor { list.adapter != null }
        // measure(0, 0) passes UNSPECIFIED specs. The explicit layout into a 1080 by 1920 box then
        // makes the RecyclerView bind its rows as child views that can be read and clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.name() = findViewById<TextView>(R.id.item_contract_contract_name_textview).text.toString()

    @Test
    fun loggedInDriverTapsADriverManagedContractAndGetsHome() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextInputLayout>(R.id.login_cpf_inputlayout).editText!!.setText("52998224725")
        login.findViewById<TextInputLayout>(R.id.login_password_inputlayout).editText!!.setText("12345")
        // Logs in through the real login screen. nextScreen then checks that the answer led to the
        // contract list and consumes that recorded intent.
        login.findViewById<View>(R.id.login_access_button).performClick()
        assertEquals(ContractChooseActivity::class.java.name, nextScreen(login))

        // The list is built directly with Robolectric instead of from the login's intent. The
        // session that login stored in Hawk is what it runs with.
        val contracts = Robolectric.buildActivity(ContractChooseActivity::class.java).setup().get()
        val rows = contracts.rows()
        assertEquals(listOf("Transportes Andrade", "Logística Serra Azul"), rows.map { it.name() })
        // The first row is the contract with client id 10. Choosing it leads straight home, stores
        // that contract and stores the driver's filters.
        rows[0].performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen(contracts))
        assertEquals(10L, getContract().clientId)
        assertTrue(hasFilters())
    }

    @Test
    fun contractNotManagedByTheDriverGoesToThePlateScreen() {
        val contracts = contractsOf("52998224725")
        // For the same CPF, the other contract leads to the plate screen instead of home, but it
        // is still stored as the current contract, with client id 20.
        contracts.rows().first { it.name() == "Logística Serra Azul" }.performClick()
        assertEquals(InformPlateActivity::class.java.name, nextScreen(contracts))
        assertEquals(20L, getContract().clientId)
    }

    /** A single contract is picked by itself once: back from the plate screen or from home lists it. */
    @Test
    fun singleContractIsPickedByItselfAndListedOnTheWayBack() {
        // This CPF lists exactly one contract, as the later assertions show. No tap is needed:
        // building the screen is enough for it to start the plate screen with client 20 stored.
        Hawk.put("key_user_logged", User().apply { cpf = "12345678909" })
        val controller = Robolectric.buildActivity(ContractChooseActivity::class.java).setup()
        val contracts = controller.get()
        assertEquals(InformPlateActivity::class.java.name, nextScreen(contracts))
        assertEquals(20L, getContract().clientId)

        // Takes the same activity instance through stop and restart, as returning to it would. It
        // must now list the single contract and start nothing.
        controller.pause().stop().restart().start().resume()
        assertEquals(listOf("Logística Serra Azul"), contracts.rows().map { it.name() })
        assertNull(shadowOf(contracts).peekNextStartedActivity())

        // A plate is stored before home is built. Pressing back there must start the contract
        // list, which again lists the contract without choosing it by itself.
        setCarPlate(CarPlate(502, "DEF4567", "N", statusDriver = "Ativo"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.onBackPressed()
        val again = next(home, ContractChooseActivity::class.java)
        assertEquals(listOf("Logística Serra Azul"), again.rows().map { it.name() })
        assertNull(shadowOf(again).peekNextStartedActivity())
    }

    @Test
    fun contractsErrorShowsMessageAndRetryLoadsThem() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Keeps the real network info so it can be restored after the empty state is checked.
        val network = manager.activeNetworkInfo
        // With no active network the screen shows the no-connection toast and the empty-state
        // layout, instead of a list.
        shadowOf(manager).setActiveNetworkInfo(null)
        val contracts = contractsOf("52998224725")
        assertEquals("Sem conexão com a internet", ShadowToast.getTextOfLatestToast())
        val noContent = contracts.findViewById<View>(R.id.choose_contract_contracts_no_content_layout)
        assertEquals(View.VISIBLE, noContent.visibility)

        shadowOf(manager).setActiveNetworkInfo(network)
        // Retry with the network restored must hide the empty state at once and then list both
        // contracts for this CPF.
        contracts.findViewById<View>(R.id.choose_contract_choose_no_content_retry_button).performClick()
        assertEquals(View.GONE, noContent.visibility)
        assertEquals(2, contracts.rows().size)
    }

    @Test
    fun logoutClearsTheSessionAndGoesToLogin() {
        val contracts = contractsOf("52998224725")
        // Called only to wait until the contracts have loaded, so the logout starts from a settled
        // screen.
        contracts.rows()
        // The back button logs out. The toast, the login intent, the finishing flag and the
        // emptied user and contract storage are all checked.
        contracts.findViewById<View>(R.id.choose_contract_back_button).performClick()
        assertEquals(contracts.getString(R.string.generic_logout_sucess), ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(contracts).nextStartedActivity.component!!.className)
        assertTrue(contracts.isFinishing)
        assertNull(getCurrentUser())
        assertFalse(hasContract())
    }
}
