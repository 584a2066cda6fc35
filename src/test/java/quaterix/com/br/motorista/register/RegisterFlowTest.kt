/*
 * Exercises driver registration screen by screen under Robolectric. Each step is filled in, its
 * button is tapped through tap, and the following screen is obtained with next from the one
 * before. Values the server produced, such as the SMS token in smsOutbox, are read back from
 * StandIn.server, and the final state is checked both in the server's driver records and in Hawk.
 * The other tests either start at the CPF step, or store a prospect with setProspect so later
 * steps can be built alone. They check that refused input leaves a field error or a toast and no
 * started activity.
 */
package quaterix.com.br.motorista.register

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import java.time.Duration
import org.junit.Assert.assertEquals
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
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.next
import quaterix.com.br.motorista.tap
import quaterix.com.br.motorista.stubs.server.sha256
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity
import quaterix.com.br.motorista.ui.home.activities.HomeActivity
import quaterix.com.br.motorista.ui.login.activities.LoginActivity
import quaterix.com.br.motorista.ui.register.activities.RegisterContractsActivity
import quaterix.com.br.motorista.ui.register.activities.RegisterFederalIdActivity
import quaterix.com.br.motorista.ui.register.activities.RegisterFinishActivity
import quaterix.com.br.motorista.ui.register.activities.RegisterPasswordActivity
import quaterix.com.br.motorista.ui.register.activities.RegisterPasswordTransactionActivity
import quaterix.com.br.motorista.ui.register.activities.RegisterPhoneActivity
import quaterix.com.br.motorista.ui.register.activities.RegisterTokenActivity
import quaterix.com.br.motorista.utils.extensions.setProspect
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class RegisterFlowTest {

    /**
     * Reads StandIn.server before each test so any setup tied to its first access happens before a
     * screen exists; the value is discarded.
     */
    @Before
    fun startServer() {
        StandIn.server
    }

    /**
     * Sets the inner EditText, since a TextInputLayout holds no text of its own.
     */
    private fun TextInputLayout.type(text: String) = editText!!.setText(text)

    @Test
    fun newDriverRegistersFromLoginAndLogsIn() {
        // The same server object is kept, so its outbox and driver list can be read after the
        // screens have used it.
        val server = StandIn.server
        val cpf = "24681357928"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.login_register_button).performClick()

        // next is given both the previous activity and the expected class, so each step also
        // asserts where the flow went.
        val federalId = next(login, RegisterFederalIdActivity::class.java)
        federalId.findViewById<TextInputLayout>(R.id.register_federal_id_cpf_inputlayout).type(cpf)
        tap(federalId, R.id.register_button_federal_id)

        val phone = next(federalId, RegisterPhoneActivity::class.java)
        phone.findViewById<TextInputLayout>(R.id.register_phone_phonenumber_inputlayout).type("11912345678")
        phone.findViewById<TextInputLayout>(R.id.register_phone_email_inputlayout).type("joao@example.com")
        tap(phone, R.id.register_phone_next_button)

        val token = next(phone, RegisterTokenActivity::class.java)
        // getValue fails if no token was sent for this CPF, so this line also checks that the
        // phone step sent one.
        val sent = server.smsOutbox.getValue(cpf)
        val tokenField = token.findViewById<TextInputLayout>(R.id.register_token_token_confirmation_inputlayout)
        // Picks a six-digit token that surely differs from the one sent: "111111" when the sent
        // token is "000000", otherwise "000000".
        tokenField.type(if (sent == "000000") "111111" else "000000")
        tap(token, R.id.register_token_next_button)
        // A wrong token gives the toast and starts no screen; typing the real token into the same
        // field then moves on.
        assertEquals("Token inválido", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(token).peekNextStartedActivity())
        tokenField.type(sent)
        tap(token, R.id.register_token_next_button)

        // João has one contract (10): the contract screen picks it by itself.
        val contracts = next(token, RegisterContractsActivity::class.java)
        val transaction = next(contracts, RegisterPasswordTransactionActivity::class.java)
        // The transaction password has four digits.
        transaction.findViewById<TextInputLayout>(R.id.register_transaction_password_password_inputlayout).type("1357")
        tap(transaction, R.id.register_transaction_password_next_button)

        val password = next(transaction, RegisterPasswordActivity::class.java)
        // The login password has five digits and is entered twice.
        password.findViewById<TextInputLayout>(R.id.register_password_new_password_inputlayout).type("24680")
        password.findViewById<TextInputLayout>(R.id.register_password_confirm_password_inputlayout).type("24680")
        tap(password, R.id.register_password_done_button)

        val finish = next(password, RegisterFinishActivity::class.java)
        // Three seconds of main-looper time let the finish screen's delayed move to contract
        // choice run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val choose = next(finish, ContractChooseActivity::class.java)
        // Contract 10 is driver-managed, so the choice goes straight to home.
        waitFor { shadowOf(choose).peekNextStartedActivity() != null }
        // The choice is made asynchronously, so the test waits until an activity has been started
        // before reading which one it was.
        assertEquals(HomeActivity::class.java.name, shadowOf(choose).nextStartedActivity.component?.className)

        // The server record holds the SHA-256 of the password rather than the password, together
        // with the phone and email typed earlier.
        val joao = server.data.drivers.first { it.cpf == cpf }
        assertEquals(sha256("24680"), joao.passwordHash)
        assertEquals("11912345678", joao.cellPhone)
        assertEquals("joao@example.com", joao.email)
        // Finishing also leaves the new driver logged in under the Hawk key the other screens
        // read.
        assertEquals(cpf, Hawk.get<User>("key_user_logged").cpf)
    }

    @Test
    fun registeredCpfAndCpfWithoutContractsAreRefused() {
        val screen = Robolectric.buildActivity(RegisterFederalIdActivity::class.java).setup().get()
        val field = screen.findViewById<TextInputLayout>(R.id.register_federal_id_cpf_inputlayout)

        // This CPF already belongs to a driver, so it is refused.
        field.type("52998224725")
        tap(screen, R.id.register_button_federal_id)
        assertEquals(screen.getString(R.string.cpf_already_registered), ShadowToast.getTextOfLatestToast())

        // This CPF is unknown and has no contracts, so it is refused for that reason instead.
        field.type("11144477735")
        tap(screen, R.id.register_button_federal_id)
        assertEquals(screen.getString(R.string.cpf_has_not_contracts), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).peekNextStartedActivity())
    }

    @Test
    fun screensRefuseInvalidPhoneEmailShortTokenAndWeakOrMismatchedPasswords() {
        // Stores a prospect so the phone, token and password screens can be built alone without
        // the CPF step.
        setProspect(User().apply { userFederalId = "24681357928"; cpf = "24681357928" })

        val phone = Robolectric.buildActivity(RegisterPhoneActivity::class.java).setup().get()
        val phoneField = phone.findViewById<TextInputLayout>(R.id.register_phone_phonenumber_inputlayout)
        val emailField = phone.findViewById<TextInputLayout>(R.id.register_phone_email_inputlayout)
        // The test pairs a phone number the screen refuses with an email that has no dot after the
        // @, and each field shows its own error.
        phoneField.type("11312345678")
        emailField.type("joao@example")
        phone.findViewById<View>(R.id.register_phone_next_button).performClick()
        assertEquals(phone.getString(R.string.phone_invalidate), phoneField.error)
        assertEquals(phone.getString(R.string.email_invalid), emailField.error)

        val token = Robolectric.buildActivity(RegisterTokenActivity::class.java).setup().get()
        val tokenField = token.findViewById<TextInputLayout>(R.id.register_token_token_confirmation_inputlayout)
        // Five digits are refused with the token-length error; the flow above uses six-digit
        // tokens.
        tokenField.type("12345")
        token.findViewById<View>(R.id.register_token_next_button).performClick()
        assertEquals(token.getString(R.string.register_token_invalid_token_count), tokenField.error)

        val password = Robolectric.buildActivity(RegisterPasswordActivity::class.java).setup().get()
        val newField = password.findViewById<TextInputLayout>(R.id.register_password_new_password_inputlayout)
        val confirmField = password.findViewById<TextInputLayout>(R.id.register_password_confirm_password_inputlayout)
        // "1234" is too short and the error goes on the first field; "12345" against "54321" is a
        // mismatch and the error goes on the confirmation field.
        newField.type("1234")
        confirmField.type("1234")
        password.findViewById<View>(R.id.register_password_done_button).performClick()
        assertEquals(password.getString(R.string.register_password_invalid_password_edittext), newField.error)
        newField.type("12345")
        confirmField.type("54321")
        password.findViewById<View>(R.id.register_password_done_button).performClick()
        assertEquals(password.getString(R.string.register_password_password_does_not_match_edittext), confirmField.error)

        // Runs the queued main-looper work so that any navigation triggered by the clicks would
        // show up in the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(phone).peekNextStartedActivity())
        assertNull(shadowOf(token).peekNextStartedActivity())
        assertNull(shadowOf(password).peekNextStartedActivity())
    }
}
