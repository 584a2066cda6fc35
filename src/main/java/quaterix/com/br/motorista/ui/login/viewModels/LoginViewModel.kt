/*
 * Sends driver logins to ServiceRepository and hands the result back as LiveData<User>. On success
 * the response becomes a User, gets the response token, is saved with Hawk under key_user_logged
 * and is posted to the returned LiveData. Every failure goes only to the IGenericCallback set
 * through setProtocol. login accepts any password the service approves; loginForgotPass also
 * requires the response to mark the password as a temporary one. setProtocol must be called before
 * any error arrives, because protocol is lateinit and reading it while unset throws.
 */
package quaterix.com.br.motorista.ui.login.viewModels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orhanobut.hawk.Hawk
import quaterix.com.br.motorista.model.login.LoginRequest
import quaterix.com.br.motorista.model.login.LoginResponse
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback

class LoginViewModel : ViewModel() {

    private val domain = "APP_MOTORISTA"
    private val tag = "LoginViewModel"
    /**
     * Replaced on each call, so an observer of the returned LiveData sees only the user from that
     * request; when the request fails, no value is ever posted to it.
     */
    private lateinit var loginResponse: MutableLiveData<User>
    private lateinit var protocol: IGenericCallback

    fun login(cpf: String?, password: String?): LiveData<User> {
        loginResponse = MutableLiveData()
        val loginRequest = LoginRequest(cpf, password, domain, "token_firebase")
        val repository = ServiceRepository()

        repository.login(loginRequest, object : RetrofitResponse<LoginResponse> {
            override fun onResponseSuccess(response: LoginResponse) {
                // A temporary password logs in too: the screens send that user on to the reset.
                val user = User(response, cpf, password)
                user.token = response.token
                Hawk.put("key_user_logged", user)
                loginResponse.value = user
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                protocol.responseError(error)
            }
        })

        return loginResponse
    }

    fun loginForgotPass(cpf: String?, password: String): LiveData<User> {
        loginResponse = MutableLiveData()
        val loginRequest = LoginRequest(cpf, password, domain, "token_firebase")

        val repository = ServiceRepository()

        repository.login(loginRequest, object : RetrofitResponse<LoginResponse> {
            override fun onResponseSuccess(response: LoginResponse) {
                // Three outcomes: tempPasswordActive true saves and posts the user exactly as
                // login does, while false or null each send a different message to protocol and
                // leave the LiveData without a value.
                if (response.tempPasswordActive != null) {
                    if (response.tempPasswordActive == true) {
                        val user = User(response, cpf, password)
                        user.token = response.token
                        Hawk.put("key_user_logged", user)
                        loginResponse.value = user
                    } else {
                        protocol.responseError("Senha informada não é de recuperação")
                    }
                } else {
                    protocol.responseError("Não foi possível validar a senha")
                }
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                protocol.responseError(error)
            }
        })

        return loginResponse
    }

    fun setProtocol(protocol: IGenericCallback) {
        this.protocol = protocol
    }
}
