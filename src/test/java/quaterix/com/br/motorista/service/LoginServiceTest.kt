/*
 * Checks ServiceRepository.login against StandIn.server. The password is hashed with HashUtil
 * before it is sent, and the outcome lands in success or error through one shared listener. The
 * online tests poll with waitFor until a callback fires. The offline test reads error right after
 * the call, since that answer is delivered during the call itself.
 */
package quaterix.com.br.motorista.service

import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.StandIn
import quaterix.com.br.motorista.model.login.LoginRequest
import quaterix.com.br.motorista.model.login.LoginResponse
import quaterix.com.br.motorista.utils.HashUtil
import quaterix.com.br.motorista.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginServiceTest {

    /**
     * Both start null in every test, because JUnit creates a fresh instance per test method.
     */
    private var success: LoginResponse? = null
    private var error: String? = null
    private val listener = object : RetrofitResponse<LoginResponse> {
        override fun onResponseSuccess(response: LoginResponse) { success = response }
        // Qualified so that the property is set rather than the parameter of the same name.
        override fun onResponseError(error: String) { this@LoginServiceTest.error = error }
    }

    @Before
    fun startServer() {
        StandIn.server
    }

    /**
     * Sends the CPF with the hashed password, so the raw password never goes into the request.
     */
    private fun login(cpf: String, password: String) =
        ServiceRepository().login(LoginRequest(cpf, HashUtil().hash(password), "APP_MOTORISTA", "t"), listener)

    @Test
    fun seededDriverLogsInWithHashedPassword() {
        login("52998224725", "12345")
        // Waits for either outcome, so a failure shows up as a non-null error instead of a
        // timeout.
        waitFor { success != null || error != null }
        assertNull(error)
        assertEquals("Carlos Alberto Souza", success!!.fullName)
        assertEquals(false, success!!.tempPasswordActive)
    }

    @Test
    fun wrongPasswordGivesLoginInvalidMessage() {
        login("52998224725", "99999")
        waitFor { error != null }
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.login_login_or_password_invalid_edittext), error)
    }

    @Test
    fun offlineAnswersAtOnce() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Both calls are needed: the default network is switched off and no active network is
        // reported.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        login("52998224725", "12345")
        // There is no waitFor here, because the message must already be set when login returns.
        assertEquals("Sem conexão com a internet", error)
    }
}
