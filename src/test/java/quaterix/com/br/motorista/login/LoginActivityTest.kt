/*
 * Tests LoginActivity against StandIn.server: a valid login reached from the app's launcher
 * activity, field validation that lets no screen follow, a wrong password, and a temporary
 * password that leads to the reset screen. Each test fills both fields with setText and presses
 * the access button through logIn. It then waits for a toast or a started intent, since the reply
 * comes after the click.
 */
package quaterix.com.br.motorista.login

import android.app.Activity
import android.os.Looper
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.Assert.assertEquals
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
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity
import quaterix.com.br.motorista.ui.login.activities.LoginActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordActivity
import quaterix.com.br.motorista.utils.extensions.encodeSha256
import quaterix.com.br.motorista.utils.extensions.getForgotPassSession
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun startServer() {
        // Evaluated only for its side effect, so the server exists before a login is sent.
        StandIn.server
    }

    private fun Activity.field(id: Int) = findViewById<TextInputLayout>(id)

    private fun Activity.logIn(cpf: String, password: String) {
        field(R.id.login_cpf_inputlayout).editText!!.setText(cpf)
        field(R.id.login_password_inputlayout).editText!!.setText(password)
        findViewById<android.view.View>(R.id.login_access_button).performClick()
    }

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun goodLoginFromTheLauncherOpensContractChoice() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher class is looked up at run time, so the test follows whichever activity the
        // manifest marks as launcher.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // 3.5 seconds lets the launcher activity's delayed start of the login screen run; that
        // intent then builds the login activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()

        login.logIn("52998224725", "12345")
        // The CPF field masks the plain digits it was given, while the stored user holds them
        // unmasked.
        assertEquals("529.982.247-25", login.field(R.id.login_cpf_inputlayout).editText!!.text.toString())
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(ContractChooseActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("52998224725", getCurrentUser()!!.cpf)
    }

    @Test
    fun emptyFieldsAndShortPasswordAreRefused() {
        val login = loginScreen()
        login.logIn("", "")
        val required = login.getString(R.string.generic_required_field)
        assertEquals(required, login.field(R.id.login_cpf_inputlayout).error)
        assertEquals(required, login.field(R.id.login_password_inputlayout).error)

        login.logIn("52998224725", "123")
        // An error cleared to an empty string counts as no error here, as does null.
        assertNull(login.field(R.id.login_cpf_inputlayout).error?.toString()?.ifEmpty { null })
        assertEquals(login.getString(R.string.register_password_invalid_password_edittext),
            login.field(R.id.login_password_inputlayout).error)
        // A second of idling gives the refused input time to start a screen, so the null proves
        // none follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** The server's message for a wrong password; a temporary password goes on to the reset. */
    @Test
    fun wrongPasswordStaysAndTemporaryPasswordGoesToReset() {
        val login = loginScreen()
        login.logIn("52998224725", "99999")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.login_login_or_password_invalid_edittext), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)

        // A different CPF whose password leads to the reset screen instead of contract choice.
        login.logIn("39053344705", "54321")
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(ResetPasswordActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("39053344705", getForgotPassSession().userFederalId)
        // The reset session keeps the CPF and the password hashed with encodeSha256, not the typed
        // text.
        assertEquals("54321".encodeSha256(), getForgotPassSession().password)
    }
}
