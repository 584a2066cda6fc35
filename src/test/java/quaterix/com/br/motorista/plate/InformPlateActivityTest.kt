/*
 * Exercises the plate-entry screen under Robolectric. Each test stores a logged-in user and a
 * contract in Hawk, builds the screen, types a plate and taps next. It then checks which activity
 * starts, which vehicle id is stored and what Hawk holds under "plate_car_list". The app and these
 * helpers share that Hawk storage, so history saved by one screen is read back by the next screen
 * built in the same test. Refused plates are checked three ways: by the field error, by toasts
 * awaited with waitFor, and by the absence of any started activity or stored plate.
 */
package quaterix.com.br.motorista.plate

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.StandIn
import quaterix.com.br.motorista.model.choosecontract.Contract
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.model.vehicle.CarPlate
import quaterix.com.br.motorista.nextScreen
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity
import quaterix.com.br.motorista.ui.home.activities.HomeActivity
import quaterix.com.br.motorista.ui.informplate.activities.InformPlateActivity
import quaterix.com.br.motorista.utils.extensions.getCarPlate
import quaterix.com.br.motorista.utils.extensions.hasCarPlate
import quaterix.com.br.motorista.utils.extensions.setContract
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class InformPlateActivityTest {

    /**
     * Reads StandIn.server before each test and discards the value, so any setup tied to its first
     * access is done before an activity is built.
     */
    @Before
    fun startServer() {
        StandIn.server
    }

    private fun plateScreen(cpf: String): InformPlateActivity {
        // Only the CPF is set on the user, and it decides which driver answers the plate lookup;
        // the third test relies on this, since 12345678909 gets the inactive-driver message.
        Hawk.put("key_user_logged", User().apply { this.cpf = cpf })
        // Contract 20 is stored directly, so the screen can be built without going through
        // contract choice.
        setContract(Contract(20, "Logística Serra Azul", "N", 2, "S", "S"))
        return Robolectric.buildActivity(InformPlateActivity::class.java).setup().get()
    }

    private fun InformPlateActivity.inform(plate: String) {
        // The plate goes into the TextInputLayout's inner EditText, because the layout itself
        // holds no text.
        findViewById<TextInputLayout>(R.id.inform_plate_number_platecar_inputlayout).editText!!.setText(plate)
        findViewById<View>(R.id.inform_plate_next_button).performClick()
    }

    private fun InformPlateActivity.history(): List<View> {
        // A RecyclerView creates no rows until it is measured and laid out, so the list gets a
        // 1080x1920 frame first; only rows fitting that frame are returned.
        val list = findViewById<RecyclerView>(R.id.inform_plate_historic_recyclerview)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.plate() = findViewById<TextView>(R.id.item_historic_plate_carplate_textview).text.toString()

    /**
     * Falls back to an empty list when nothing is stored, and keeps only the board text so order
     * and letter case can be compared directly.
     */
    private fun storedHistory() = Hawk.get("plate_car_list", ArrayList<CarPlate>()).map { it.board }

    @Test
    fun knownPlateFromContractChoiceOpensHome() {
        Hawk.put("key_user_logged", User().apply { cpf = "52998224725" })
        val contracts = Robolectric.buildActivity(ContractChooseActivity::class.java).setup().get()
        val list = contracts.findViewById<RecyclerView>(R.id.choose_contract_contracts_recyclerview)
        // The contract list is filled asynchronously, so clicks must wait until an adapter is
        // attached.
        waitFor { list.adapter != null }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The second row is the one whose choice leads to the plate screen rather than straight to
        // home.
        list.getChildAt(1).performClick()
        assertEquals(InformPlateActivity::class.java.name, nextScreen(contracts))

        val plate = Robolectric.buildActivity(InformPlateActivity::class.java).setup().get()
        // A lowercase plate still finds vehicle 501, and the history stores it uppercased as
        // "ABC1D23".
        plate.inform("abc1d23")
        assertEquals(HomeActivity::class.java.name, nextScreen(plate))
        assertEquals(501L, getCarPlate()!!.vehicleId)
        assertEquals(listOf("ABC1D23"), storedHistory())
    }

    @Test
    fun historyKeepsTheLastThreeNewestLastAndARowCanBeTapped() {
        // Three plates are seeded, so informing a fourth shows the cap: [AAA1111, BBB2222,
        // ABC1D23] plus DEF4567 drops AAA1111.
        Hawk.put("plate_car_list", arrayListOf(CarPlate(board = "AAA1111"), CarPlate(board = "BBB2222"), CarPlate(board = "ABC1D23")))
        val screen = plateScreen("52998224725")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.inform_plate_historic_textview).visibility)
        screen.inform("DEF4567")
        assertEquals(HomeActivity::class.java.name, nextScreen(screen))
        assertEquals(listOf("BBB2222", "ABC1D23", "DEF4567"), storedHistory())

        val again = Robolectric.buildActivity(InformPlateActivity::class.java).setup().get()
        val rows = again.history()
        assertEquals(listOf("BBB2222", "ABC1D23", "DEF4567"), rows.map { it.plate() })
        // Row 1 is ABC1D23; choosing it from history stores vehicle 501, and the history keeps the
        // same three plates in the same order.
        rows[1].performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen(again))
        assertEquals(501L, getCarPlate()!!.vehicleId)
        assertEquals(listOf("BBB2222", "ABC1D23", "DEF4567"), storedHistory())
    }

    @Test
    fun refusedPlatesShowTheirMessageAndStay() {
        val screen = plateScreen("52998224725")
        // With no stored history, the history heading is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.inform_plate_historic_textview).visibility)
        // "AB12" is refused on the field itself with the invalid-plate error.
        screen.inform("AB12")
        assertEquals(screen.getString(R.string.inform_plate_invalid_plate_edittext),
            screen.findViewById<TextInputLayout>(R.id.inform_plate_number_platecar_inputlayout).error)

        screen.inform("XYZ9876")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.inform_plate_car_not_foun), ShadowToast.getTextOfLatestToast())

        val inactive = plateScreen("12345678909")
        inactive.inform("ABC1D23")
        // The same known plate is refused for this second CPF with the inactive-driver toast.
        waitFor { ShadowToast.getTextOfLatestToast() == inactive.getString(R.string.inform_plate_inative_driver) }

        // One second of main-looper time lets any delayed navigation run before the test asserts
        // that none started and that nothing was stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(shadowOf(inactive).nextStartedActivity)
        assertFalse(hasCarPlate())
        assertEquals(emptyList<String>(), storedHistory())
    }
}
