/*
 * Checks that the contact screen, opened through the home menu, shows the WhatsApp and toll-free
 * numbers held in the StandIn server's data. A user and a contract are stored first because the
 * app reads its session from Hawk, not from intents. The test then waits for the WhatsApp text to
 * fill before comparing both fields with the server data.
 */
package quaterix.com.br.motorista.contact

import android.widget.TextView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.StandIn
import quaterix.com.br.motorista.model.choosecontract.Contract
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.openFromHomeMenu
import quaterix.com.br.motorista.ui.contactus.fragment.ContactUsActivity
import quaterix.com.br.motorista.utils.extensions.setContract
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {

    @Test
    fun talkToUsFromHomeShowsTheNumbersTheServerGives() {
        val server = StandIn.server
        Hawk.put("key_user_logged", User().apply { cpf = "52998224725" })
        setContract(Contract(10, "Transportes Andrade", "S", 1, "N", "S"))
        val contact = openFromHomeMenu(R.string.home_menu_contact_us_button, ContactUsActivity::class.java)
        val whatsapp = contact.findViewById<TextView>(R.id.contact_us_whatsapp_textview)
        val tollFree = contact.findViewById<TextView>(R.id.contact_us_toll_free_textview)
        // Only the WhatsApp field is awaited. The toll-free check relies on that field being
        // filled by the same answer.
        waitFor { whatsapp.text.isNotEmpty() }
        assertEquals(server.data.contacts.whatsapp, whatsapp.text.toString())
        assertEquals(server.data.contacts.tollFree, tollFree.text.toString())
    }
}
