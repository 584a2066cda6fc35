/*
 * Drives the launcher activity through its delayed hand-off under Robolectric, advancing the main
 * looper by hand instead of waiting in real time. A user stored under key_user_logged makes the
 * splash log in through StandIn.server. The tests then check which screen it starts: contracts
 * after a good password, login when the password is refused or missing, and new password when the
 * server reports a temporary one. Without a stored user the splash goes to login once about 3
 * seconds have passed.
 */
package quaterix.com.br.motorista.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import com.orhanobut.hawk.Hawk
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.StandIn
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.ui.contractchoose.activities.ContractChooseActivity
import quaterix.com.br.motorista.ui.login.activities.LoginActivity
import quaterix.com.br.motorista.ui.resetPassword.activities.ResetPasswordNewPassActivity
import quaterix.com.br.motorista.utils.extensions.encodeSha256
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    @Before
    fun startServer() {
        StandIn.server
    }

    /** The manifest's MAIN/LAUNCHER activity, started as the launcher would. */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the activity from the manifest, so the tests never name the splash class.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * 3500 ms clears the 3000 ms delay that the first test pins down, with some margin.
     */
    private fun passSplashTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))

    /**
     * Stores the password as its SHA-256 digest, not in plain text.
     */
    private fun storeDriver(cpf: String, password: String) =
        Hawk.put("key_user_logged", User().apply { this.cpf = cpf; this.password = password.encodeSha256() })

    private fun nextScreen(splash: Activity): Intent {
        // The login answer may arrive only after more idling, so this waits for it. peek leaves
        // the started intent in place and nextStartedActivity then takes it.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withoutStoredDriverLoginIsShownAfterTheSplashTime() {
        val created = SystemClock.uptimeMillis()
        val splash = launch()
        // Setting up the screen may already run its animation frames: count from its creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 3000 - SystemClock.uptimeMillis()))
        // Exactly 3000 ms after creation nothing has started yet. For example, if setup used 200
        // ms, the looper was idled 2800 ms more.
        assertNull(shadowOf(splash).peekNextStartedActivity())

        // Another 600 ms passes the delay, so the login screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertTrue(splash.isFinishing)
        // Starts the login screen with that same intent to check that its access button is shown.
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        assertTrue(login.findViewById<android.view.View>(R.id.login_access_button).isShown)
    }

    @Test
    fun storedDriverLogsInByItselfAndGoesToContracts() {
        storeDriver("52998224725", "12345")
        val splash = launch()
        passSplashTime()
        assertEquals(ContractChooseActivity::class.java.name, nextScreen(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * A stored password the server refuses, or a stored driver without a password, falls back to
     * login; a temporary one goes to the new password.
     */
    @Test
    fun storedDriverRefusedGoesToLoginAndTemporaryToNewPassword() {
        storeDriver("52998224725", "99999")
        val refused = launch()
        passSplashTime()
        assertEquals(LoginActivity::class.java.name, nextScreen(refused).component!!.className)

        // A user with a CPF but no password.
        Hawk.put("key_user_logged", User().apply { cpf = "52998224725" })
        val withoutPassword = launch()
        passSplashTime()
        assertEquals(LoginActivity::class.java.name, nextScreen(withoutPassword).component!!.className)

        // This CPF's password is temporary on the server, so login succeeds but leads to the
        // new-password screen.
        storeDriver("39053344705", "54321")
        val temporary = launch()
        passSplashTime()
        assertEquals(ResetPasswordNewPassActivity::class.java.name, nextScreen(temporary).component!!.className)
    }
}
