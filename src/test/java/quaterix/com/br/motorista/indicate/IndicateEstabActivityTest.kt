/*
 * Tests IndicateEstabActivity, a form that sends an establishment indication with a name, a
 * responsible person and a masked phone. Setup logs a user in through Hawk and stores the contract
 * and plate obtained from ServiceRepository calls to StandIn.server. The first test submits a
 * valid form opened from the home menu and reads the stored indication back from the server. The
 * second walks through the validation errors and a send without a connection, checking that
 * nothing is stored.
 */
package quaterix.com.br.motorista.indicate

import android.net.ConnectivityManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import quaterix.com.br.motorista.fetch
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.openFromHomeMenu
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.ui.establishmentindicate.fragment.IndicateEstabActivity
import quaterix.com.br.motorista.utils.extensions.setCarPlate
import quaterix.com.br.motorista.utils.extensions.setContract
import quaterix.com.br.motorista.utils.extensions.unmask
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class IndicateEstabActivityTest {

    /**
     * Used both as the logged user's CPF and as the driver CPF expected on the stored indication.
     */
    private val cpf = "52998224725"

    /** Carlos on contract 20 with plate ABC1D23 verified by the stand-in, as the earlier screens store them. */
    @Before
    fun arrive() {
        StandIn.server
        Hawk.put("key_user_logged", User().apply { cpf = this@IndicateEstabActivityTest.cpf })
        // fetch supplies the lambda's argument as the repository call's last parameter and returns
        // what it produces; contract 20 is picked by clientId from the returned list.
        setContract(fetch { ServiceRepository().getContracts(cpf, it) }.first { it.clientId == 20L })
        setCarPlate(fetch { ServiceRepository().verifyPlate("ABC1D23", 20, cpf, it) })
    }

    private fun IndicateEstabActivity.layout(id: Int) = findViewById<TextInputLayout>(id)
    private fun IndicateEstabActivity.indicate() =
        findViewById<android.view.View>(R.id.fragment_establishment_indicate_indicate_button).performClick()
    /**
     * Appends one character at a time, so code that reacts to each text change, such as the phone
     * mask, runs as it would while typing.
     */
    private fun EditText.type(keys: String) = keys.forEach { append(it.toString()) }

    @Test
    fun validIndicationFromHomeIsStoredAndClosesTheScreen() {
        val screen = openFromHomeMenu(R.string.home_hint_indicate_establishment_button, IndicateEstabActivity::class.java)
        screen.layout(R.id.fragment_establishment_indicate_name_inputlayout).editText!!.type("Posto Indicado Teste")
        screen.layout(R.id.fragment_establishment_indicate_responsible_inputlayout).editText!!.type("Ana Lima")
        val phone = screen.layout(R.id.fragment_establishment_indicate_phone_inputlayout).editText!!
        phone.type("11987654321")
        // Eleven digits take the mobile format, with a five-digit group before the dash.
        assertEquals("(11) 98765-4321", phone.text.toString())

        screen.indicate()
        waitFor { screen.isFinishing }
        assertEquals(screen.getString(R.string.indication_success), ShadowToast.getTextOfLatestToast())
        // Uses last with this name because the server's list may hold other indications with the
        // same name.
        val stored = StandIn.server.indications.last { it.nome == "Posto Indicado Teste" }
        assertEquals("Ana Lima", stored.contato)
        assertEquals(cpf, stored.cpfDriver)
        // The stored phone is compared as digits only, through unmask.
        assertEquals("11987654321", stored.telefone!!.unmask())
    }

    @Test
    fun missingFieldsAndInvalidPhoneAreRefused() {
        val screen = Robolectric.buildActivity(IndicateEstabActivity::class.java).setup().get()
        val name = screen.layout(R.id.fragment_establishment_indicate_name_inputlayout)
        val responsible = screen.layout(R.id.fragment_establishment_indicate_responsible_inputlayout)
        val phone = screen.layout(R.id.fragment_establishment_indicate_phone_inputlayout)
        val required = screen.getString(R.string.generic_required_field)
        val invalidPhone = screen.getString(R.string.phone_invalidate)
        // Size before any submit, so the checks below prove that refused attempts store nothing.
        val before = StandIn.server.indications.size

        screen.indicate()
        assertEquals(required, name.error)
        assertEquals(required, responsible.error)
        // An empty phone gets the invalid-phone message, not the required-field one.
        assertEquals(invalidPhone, phone.error)

        // editing a field clears its error; a phone of six digits is still refused
        name.editText!!.type("Posto Recusado")
        responsible.editText!!.type("Bruno")
        phone.editText!!.type("119876")
        assertNull(name.error)
        screen.indicate()
        assertEquals(invalidPhone, phone.error)
        assertNull(responsible.error)
        assertEquals(before, StandIn.server.indications.size)
        assertFalse(screen.isFinishing)

        // a landline (10 digits) passes the checks; without a connection the error is shown and the form stays
        phone.editText!!.type("7890")
        // Ten digits switch to the landline format, with a four-digit group before the dash.
        assertEquals("(11) 9876-7890", phone.editText!!.text.toString())
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Both calls clear connectivity, so the activity's network check reports no connection.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        screen.indicate()
        assertEquals("Sem conexão com a internet", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertEquals(before, StandIn.server.indications.size)
    }
}
