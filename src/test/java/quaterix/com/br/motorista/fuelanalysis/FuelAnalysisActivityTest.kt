/*
 * Exercises the fuel comparison screen, which compares price divided by yield per kilometre for
 * gasoline and ethanol. The screen also locks the form to show the cheaper fuel, and refuses to
 * calculate when values are missing. The @Before step stores a user and the client-20 contract
 * fetched from the StandIn server. Each test then stores a plate that the server verified, so the
 * screen starts with the session the login, contract and plate screens would leave. Prices are
 * typed one key at a time, so the field's formatting runs on each character.
 */
package quaterix.com.br.motorista.fuelanalysis

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.StandIn
import quaterix.com.br.motorista.fetch
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.openFromHomeMenu
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.ui.fuelanalysis.fragment.FuelAnalysisActivity
import quaterix.com.br.motorista.utils.extensions.setCarPlate
import quaterix.com.br.motorista.utils.extensions.setContract
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class FuelAnalysisActivityTest {

    /**
     * One CPF is used for the contract lookup and the plate check alike, so all stored data
     * belongs to the same driver.
     */
    private val cpf = "52998224725"

    /** Carlos on contract 20 with a plate verified by the stand-in, as login, contract and plate screens store them. */
    @Before
    fun arrive() {
        StandIn.server
        Hawk.put("key_user_logged", User().apply { cpf = this@FuelAnalysisActivityTest.cpf })
        // fetch blocks until the repository answers and turns an error answer into a failed test.
        // The contract with client id 20 is stored as the current one.
        setContract(fetch { ServiceRepository().getContracts(cpf, it) }.first { it.clientId == 20L })
    }

    /**
     * Verifies a plate for client 20 and stores the vehicle returned. ABC1D23 leads to pre-filled
     * yields and DEF4567 to empty ones.
     */
    private fun storePlate(plate: String) = setCarPlate(fetch { ServiceRepository().verifyPlate(plate, 20, cpf, it) })

    /**
     * The screen's inputs are reached through their TextInputLayout ids, so this returns the
     * EditText inside the layout.
     */
    private fun FuelAnalysisActivity.field(id: Int) = findViewById<TextInputLayout>(id).editText!!
    private fun FuelAnalysisActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Appends character by character, so each keystroke passes through the field's text handling,
     * unlike one setText of the whole string.
     */
    private fun EditText.type(keys: String) = keys.forEach { append(it.toString()) }

    @Test
    fun flexVehicleFromHomeShowsTheCheaperFuelPerKmAndClearResets() {
        storePlate("ABC1D23")
        // Opening from the home menu also checks that the menu item starts this activity.
        val screen = openFromHomeMenu(R.string.home_hint_fuel_analysis_button, FuelAnalysisActivity::class.java)
        val gasolinePrice = screen.field(R.id.fuel_analysis_gasoline_value_inputlayout)
        val ethanolPrice = screen.field(R.id.fuel_analysis_ethanol_value_inputlayout)
        // These yields were not typed by the test. They come pre-filled from the verified vehicle.
        assertEquals("11.2", screen.field(R.id.fuel_analysis_gasoline_fuel_efficiency_inputlayout).text.toString())
        assertEquals("7.9", screen.field(R.id.fuel_analysis_ethanol_fuel_efficiency_inputlayout).text.toString())

        // 5,499 / 11.2 = 0.491 per km against 3,890 / 7.9 = 0.492: gasoline
        gasolinePrice.type("5499")
        ethanolPrice.type("3890")
        // The four typed digits come back formatted with a comma three places from the end, so
        // 5499 reads as 5,499.
        assertEquals("5,499", gasolinePrice.text.toString())
        assertEquals("3,890", ethanolPrice.text.toString())
        // After calculating, only the cheaper fuel's label shows, the yield inputs are hidden and
        // the price inputs are disabled.
        screen.findViewById<View>(R.id.fuel_analysis_calculate_fuel_efficiency_button).performClick()
        assertTrue(screen.shown(R.id.fuel_analysis_gasoline_better_result_textview))
        assertFalse(screen.shown(R.id.fuel_analysis_ethanol_better_result_textview))
        assertFalse(screen.shown(R.id.fuel_analysis_gasoline_fuel_efficiency_inputlayout))
        assertFalse(screen.findViewById<View>(R.id.fuel_analysis_gasoline_value_inputlayout).isEnabled)

        // Clear empties both prices and puts the form back to editable, with the yields and the
        // calculate button shown again.
        screen.findViewById<View>(R.id.fuel_analysis_clear_fields_efficiency_button).performClick()
        assertEquals("", gasolinePrice.text.toString())
        assertEquals("", ethanolPrice.text.toString())
        assertFalse(screen.shown(R.id.fuel_analysis_gasoline_better_result_textview))
        assertTrue(screen.shown(R.id.fuel_analysis_calculate_fuel_efficiency_button))
        assertTrue(screen.shown(R.id.fuel_analysis_ethanol_fuel_efficiency_inputlayout))
        assertTrue(screen.findViewById<View>(R.id.fuel_analysis_ethanol_value_inputlayout).isEnabled)

        // 3,490 / 7.9 = 0.442 per km: ethanol
        gasolinePrice.type("5499")
        // Only ethanol's price drops. At about 0.442 per km it now beats gasoline's 0.491, so the
        // result flips.
        ethanolPrice.type("3490")
        screen.findViewById<View>(R.id.fuel_analysis_calculate_fuel_efficiency_button).performClick()
        assertTrue(screen.shown(R.id.fuel_analysis_ethanol_better_result_textview))
        assertFalse(screen.shown(R.id.fuel_analysis_gasoline_better_result_textview))
    }

    @Test
    fun missingFieldsAreRefused() {
        storePlate("DEF4567")
        // Built directly rather than from home, since only the form's checks are exercised here.
        val screen = Robolectric.buildActivity(FuelAnalysisActivity::class.java).setup().get()
        val calculate = screen.findViewById<View>(R.id.fuel_analysis_calculate_fuel_efficiency_button)
        val gasolineYield = screen.field(R.id.fuel_analysis_gasoline_fuel_efficiency_inputlayout)
        val ethanolYield = screen.field(R.id.fuel_analysis_ethanol_fuel_efficiency_inputlayout)
        val ethanolLayout = screen.findViewById<TextInputLayout>(R.id.fuel_analysis_ethanol_value_inputlayout)

        // not flex: the yields start empty, and calculating without them is refused with a toast
        assertEquals("", gasolineYield.text.toString())
        assertEquals("", ethanolYield.text.toString())
        screen.field(R.id.fuel_analysis_gasoline_value_inputlayout).type("5499")
        calculate.performClick()
        // A missing yield is refused with this toast. A missing price is refused with the
        // on-screen label and field error checked next.
        assertEquals(screen.getString(R.string.fuel_analisys_wrong_calculate), ShadowToast.getTextOfLatestToast())

        // a missing price: the required-fields message, the field marked, the form still editable
        gasolineYield.type("11")
        ethanolYield.type("7.5")
        calculate.performClick()
        assertTrue(screen.shown(R.id.fuel_analysis_all_field_required_error_textview))
        // The error is set on the ethanol price layout, the one input left empty.
        assertTrue(ethanolLayout.isErrorEnabled)
        assertTrue(screen.shown(R.id.fuel_analysis_calculate_fuel_efficiency_button))
        assertFalse(screen.shown(R.id.fuel_analysis_gasoline_better_result_textview))
        assertFalse(screen.shown(R.id.fuel_analysis_ethanol_better_result_textview))
        // typing hides the message again
        ethanolLayout.editText!!.type("3890")
        // Typing into the marked field clears both the shared label and that layout's error.
        assertFalse(screen.shown(R.id.fuel_analysis_all_field_required_error_textview))
        assertFalse(ethanolLayout.isErrorEnabled)
    }
}
