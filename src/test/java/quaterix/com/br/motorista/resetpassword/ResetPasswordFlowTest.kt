/*
 * Exercises the forgot-password flow under Robolectric, from the login screen to the
 * temporary-password screen and on to contract choice. The SMS token and the temporary password
 * are read from StandIn.server's outboxes, so the test types what the server sent. The tests
 * change shared driver records on that server, including password hash, phone, email and the
 * temporary flag. Each of those tests therefore puts the records back in a finally block, so the
 * changes do not leak into other tests of the run. Wrong input is checked by a toast or field
 * error and by no started activity.
 */
package quaterix.com.br.motorista.resetpassword

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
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
import quaterix.com.br.motorista.next
import quaterix.com.br.motorista.tap
import quaterix.com.br.motorista.stubs.server.sha256
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity
import quaterix.com.br.motorista.ui.informplate.activities.InformPlateActivity
import quaterix.com.br.motorista.ui.login.activities.LoginActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPassNewPhoneActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordContractsActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordEnrollmentActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordFinishActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordNewPassActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordTempActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordTokenActivity
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class ResetPasswordFlowTest {

    /**
     * Reads StandIn.server before each test so any setup tied to its first access is done before a
     * screen is built.
     */
    @Before
    fun startServer() {
        StandIn.server
    }

    /**
     * Shorthand for looking up a TextInputLayout by id on any activity.
     */
    private fun Activity.field(id: Int) = findViewById<TextInputLayout>(id)

    private fun TextInputLayout.type(text: String) = editText!!.setText(text)

    /** From the login screen through the CPF step to the SMS token screen. */
    private fun tokenScreenFor(cpf: String): ResetPasswordTokenActivity {
        // Starts at the login screen's forgot-password button, so the whole entry path is checked,
        // not only the token step.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.login_forgot_password_button).performClick()
        val federalId = next(login, ResetPasswordActivity::class.java)
        federalId.field(R.id.forgot_password_cpf_inputlayout).type(cpf)
        tap(federalId, R.id.reset_pass_button_federal)
        return next(federalId, ResetPasswordTokenActivity::class.java)
    }

    /**
     * Returns a string of the given length that surely differs from value in its first character:
     * all "1" when value starts with "0", otherwise all "0". For example "04821" gives "11111".
     */
    private fun otherThan(value: String, length: Int) = (if (value.startsWith("0")) "1" else "0").repeat(length)

    @Test
    fun driverResetsPasswordFromLogin() {
        val server = StandIn.server
        // The driver record is shared with other tests and changed below, so it is restored in
        // finally.
        val rafael = server.data.drivers.first { it.cpf == "12345678909" }
        try {
            val token = tokenScreenFor(rafael.cpf)
            // The token is keyed by CPF in the SMS outbox.
            token.field(R.id.reset_pass_token_token_confirmation_inputlayout).type(server.smsOutbox.getValue(rafael.cpf))
            tap(token, R.id.reset_pass_token_next_button)

            val temp = next(token, ResetPasswordTempActivity::class.java)
            // The temporary password is keyed by CPF; a five-character wrong value is typed first,
            // and the login toast must appear with no move.
            val temporary = server.passwordOutbox.getValue(rafael.cpf)
            temp.field(R.id.temp_password_edit_text).type(otherThan(temporary, 5))
            tap(temp, R.id.temp_password_next_button)
            assertEquals("CPF ou senha inválidos", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(temp).peekNextStartedActivity())
            temp.field(R.id.temp_password_edit_text).type(temporary)
            tap(temp, R.id.temp_password_next_button)

            val newPass = next(temp, ResetPasswordNewPassActivity::class.java)
            // Four characters get the minimum-five error on the first field.
            newPass.field(R.id.reset_new_password_edit_text).type("9753")
            newPass.field(R.id.reset_new_password_repeat_edit_text).type("9753")
            newPass.findViewById<View>(R.id.reset_new_password_next_button).performClick()
            assertEquals(newPass.getString(R.string.reset_pass_new_minimun_5), newPass.field(R.id.reset_new_password_edit_text).error)
            // five characters at least: a longer password is taken
            newPass.field(R.id.reset_new_password_edit_text).type("975310")
            // "975310" and "975320" differ, so the error goes on the repeat field and no screen
            // starts.
            newPass.field(R.id.reset_new_password_repeat_edit_text).type("975320")
            newPass.findViewById<View>(R.id.reset_new_password_next_button).performClick()
            assertEquals(newPass.getString(R.string.reset_pass_new_different_passwords),
                newPass.field(R.id.reset_new_password_repeat_edit_text).error)
            assertNull(shadowOf(newPass).peekNextStartedActivity())
            newPass.field(R.id.reset_new_password_repeat_edit_text).type("975310")
            tap(newPass, R.id.reset_new_password_next_button)

            val finish = next(newPass, ResetPasswordFinishActivity::class.java)
            // Three seconds of main-looper time let the finish screen's delayed move to contract
            // choice run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Rafael's one contract (20) is not driver-managed: the choice goes on to the plate.
            val choose = next(finish, ContractChooseActivity::class.java)
            waitFor { shadowOf(choose).peekNextStartedActivity() != null }
            assertEquals(InformPlateActivity::class.java.name, shadowOf(choose).nextStartedActivity.component?.className)
            // The new password is stored as its SHA-256 and the temporary flag is cleared.
            assertEquals(sha256("975310"), rafael.passwordHash)
            assertFalse(rafael.temporaryPassword)
        } finally {
            // Resets the record to the hash of "13579" with the flag cleared, which other tests in
            // the run then see.
            rafael.passwordHash = sha256("13579")
            rafael.temporaryPassword = false
        }
    }

    @Test
    fun unknownCpfIsRefused() {
        // The CPF step can be built alone; an unknown CPF gives the not-registered toast and
        // stays.
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        screen.field(R.id.forgot_password_cpf_inputlayout).type("11144477735")
        tap(screen, R.id.reset_pass_button_federal)
        assertEquals(screen.getString(R.string.user_is_not_registered), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).peekNextStartedActivity())
    }

    @Test
    fun driverWithNewPhoneProvesEnrolmentAndResetsWithTokenSentThere() {
        val server = StandIn.server
        // The driver with CPF 52998224725 is changed by this flow, so phone, email and hash are
        // saved for the finally block.
        val carlos = server.data.drivers.first { it.cpf == "52998224725" }
        val (phone, email, hash) = Triple(carlos.cellPhone, carlos.email, carlos.passwordHash)
        try {
            val token = tokenScreenFor(carlos.cpf)
            // The forgot-phone link leads to contract choice rather than to token entry.
            token.findViewById<View>(R.id.reset_pass_token_sended_forgot_phone_textview).performClick()

            // Carlos has two contracts: the list is shown and he picks contract 20.
            val contracts = next(token, ResetPasswordContractsActivity::class.java)
            val list = contracts.findViewById<RecyclerView>(R.id.reset_pass_choose_contract_contracts_recyclerview)
            // Rows appear asynchronously; the row is then found by its contract name, so the test
            // does not depend on row order.
            waitFor { list.childCount == 2 }
            val row = (0 until 2).map { list.getChildAt(it) }.first {
                it.findViewById<TextView>(R.id.item_contract_contract_name_textview).text == "Logística Serra Azul"
            }
            row.performClick()

            val enrolment = next(contracts, ResetPasswordEnrollmentActivity::class.java)
            // The enrolment "MAT2001" with password "1234" is refused with a toast; the same
            // enrolment with "4321" is accepted.
            enrolment.field(R.id.reset_pass_enrrol_inputlayout).type("MAT2001")
            enrolment.field(R.id.reset_pass_enrrol_confirm_password_inputlayout).type("1234")
            tap(enrolment, R.id.reset_pass_enrrol_done_button)
            assertEquals("Matrícula ou senha inválidas", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(enrolment).peekNextStartedActivity())
            enrolment.field(R.id.reset_pass_enrrol_confirm_password_inputlayout).type("4321")
            tap(enrolment, R.id.reset_pass_enrrol_done_button)

            val newPhone = next(enrolment, ResetPassNewPhoneActivity::class.java)
            // Submitting these updates the server record at once, as the asserts after the next
            // screen show.
            newPhone.field(R.id.reset_pass_new_phone_inputlayout).type("11998765432")
            newPhone.field(R.id.reset_pass_new_phone_email_inputlayout).type("carlos.novo@example.com")
            tap(newPhone, R.id.reset_pass_new_phone_done_button)

            val tokenAgain = next(newPhone, ResetPasswordTokenActivity::class.java)
            // The token screen masks the new number, keeping the area code and the last four
            // digits: "11998765432" becomes "(11) ***** 5432".
            assertEquals("(11) ***** 5432",
                tokenAgain.findViewById<TextView>(R.id.reset_pass_token_phonenumber_header_textview).text.toString())
            assertEquals("11998765432", carlos.cellPhone)
            assertEquals("carlos.novo@example.com", carlos.email)
            // This token is keyed by the new phone number, not by the CPF as in the ordinary flow.
            tokenAgain.field(R.id.reset_pass_token_token_confirmation_inputlayout).type(server.smsOutbox.getValue("11998765432"))
            tap(tokenAgain, R.id.reset_pass_token_next_button)
            next(tokenAgain, ResetPasswordTempActivity::class.java)
            // Reaching the temporary-password screen means the server already set the hash to that
            // of the temporary password it sent.
            assertEquals(sha256(server.passwordOutbox.getValue(carlos.cpf)), carlos.passwordHash)
        } finally {
            // Restores every changed field, so later tests see the driver as this test found it.
            carlos.cellPhone = phone
            carlos.email = email
            carlos.passwordHash = hash
            carlos.temporaryPassword = false
        }
    }
}
