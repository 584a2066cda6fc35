/*
 * Runs the driver sign-up steps by wrapping ServiceRepository calls in LiveData that a screen can
 * observe. Each request method builds a new MutableLiveData, starts the call with an anonymous
 * RetrofitResponse and returns the LiveData at once, so its value appears only when the success
 * callback sets it. Failures are logged and passed to the IGenericCallback stored by setCallback.
 * setCallback must therefore run before any request, or an error path throws
 * UninitializedPropertyAccessException.
 */
package quaterix.com.br.motorista.ui.register.viewModels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.model.register.RegisterRequest
import quaterix.com.br.motorista.model.register.TransactionPassRequest
import quaterix.com.br.motorista.model.register.ValidateFederalIdResponse
import quaterix.com.br.motorista.model.register.ValidateSmsTokenRequest
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.clearProspect

class RegisterViewModel : ViewModel() {

    private val tag = "RegisterViewModel"
    /**
     * Sent as the domain of the SMS-token request and of the registration request.
     */
    private val domain = "APP_MOTORISTA"

    /**
     * Read only in the error callbacks. It stays unset until setCallback is called.
     */
    private lateinit var mCallback: IGenericCallback

    /**
     * The callbacks read these fields when they fire, not when the request starts. A response
     * therefore sets whichever LiveData the field holds at that moment, even if a later call has
     * replaced it.
     */
    private lateinit var validateSmsTokenResponse: MutableLiveData<Boolean>
    private lateinit var getUserInfoResponse: MutableLiveData<User>
    private lateinit var sendSmsTokenValidationResponse: MutableLiveData<Boolean>
    private lateinit var registerNewUserResponse: MutableLiveData<Boolean>
    private lateinit var transactionPassResponse: MutableLiveData<Boolean>

    fun sendSmsTokenValidation(smstRequest: ValidateSmsTokenRequest): LiveData<Boolean> {
        sendSmsTokenValidationResponse = MutableLiveData()
        // This writes into the caller's request object instead of a copy.
        smstRequest.domain = this.domain
        val repository = ServiceRepository()
        repository.sendSmsTokenValidation(
            smstRequest,
            object : RetrofitResponse<Boolean> {
                override fun onResponseSuccess(response: Boolean) {
                    sendSmsTokenValidationResponse.value = response
                }

                override fun onResponseError(error: String) {
                    Log.e(tag, error)
                    // Nothing is posted to the returned LiveData on error, so observers see no
                    // value at all.
                    mCallback.responseError(error)
                }
            })
        return sendSmsTokenValidationResponse
    }

    fun getUserInfo(cpf: String): LiveData<User> {
        getUserInfoResponse = MutableLiveData()
        val repository = ServiceRepository()
        repository.getUserInfo(
            cpf,
            object : RetrofitResponse<User> {
                override fun onResponseSuccess(response: User) {
                    getUserInfoResponse.value = response
                }

                override fun onResponseError(error: String) {
                    Log.e(tag, error)
                    mCallback.responseError(error)
                }
            })
        return getUserInfoResponse
    }

    fun validateFederalIdForRegister(cpf: String): LiveData<User> {
        // This shares the getUserInfoResponse field with getUserInfo. A getUserInfo response that
        // arrives after this call lands in this method's LiveData.
        getUserInfoResponse = MutableLiveData()
        val repository = ServiceRepository()
        repository.validateFederalIdForRegister(
            cpf,
            object : RetrofitResponse<ValidateFederalIdResponse> {
                override fun onResponseSuccess(response: ValidateFederalIdResponse) {
                    // Only four fields are filled, and the rest keep User's defaults. cpf and
                    // userFederalId both take response.userFederalId.
                    var userReturn = User()
                    userReturn.let {
                        it.cpf = response.userFederalId
                        it.cellPhone = response.cellPhone
                        it.userFederalId = response.userFederalId
                        it.fullName = response.fullName
                    }
                    getUserInfoResponse.value = userReturn
                }

                override fun onResponseError(error: String) {
                    Log.e(tag, error)
                    mCallback.responseError(error)
                }
            })
        return getUserInfoResponse
    }

    fun validateSmsToken(validateSmsTokenRequest: ValidateSmsTokenRequest): LiveData<Boolean> {
        // The request is sent as passed. Unlike sendSmsTokenValidation, its domain is not set
        // here.
        validateSmsTokenResponse = MutableLiveData()
        val repository = ServiceRepository()
        repository.validateSmsToken(
            validateSmsTokenRequest,
            object : RetrofitResponse<Boolean> {
                override fun onResponseSuccess(response: Boolean) {
                    validateSmsTokenResponse.value = response
                }

                override fun onResponseError(error: String) {
                    Log.e(tag, error)
                    mCallback.responseError(error)
                }
            })
        return validateSmsTokenResponse
    }
    fun validateTransactrionPassword(req:TransactionPassRequest): LiveData<Boolean> {
        transactionPassResponse = MutableLiveData()
        val repository = ServiceRepository()
        repository.validateTransactrionPassword(
            req,
            object : RetrofitResponse<Boolean> {
                override fun onResponseSuccess(response: Boolean) {
                    transactionPassResponse.value = response
                }
                override fun onResponseError(error: String) {
                    Log.e(tag, error)
                    mCallback.responseError(error)
                }
            })
        return transactionPassResponse
    }



    fun registerNewUser( user: User) :LiveData<Boolean>{
        registerNewUserResponse = MutableLiveData()
        // Copies the fields the server expects from the user. fullName taken here may be
        // overwritten below by the contract's driver name.
        var registerRequest = RegisterRequest()
        registerRequest.let {
            it.cellPhone = user.cellPhone
            it.domain = this.domain
            it.federalId = user.userFederalId
            it.fullName = user.fullName
            it.password = user.password
            it.smsToken = user.smsToken
            it.email = user.email
            // the selected contract's driver name, when present, replaces the user's name
            user.registerSelectedContract?.driverName?.let { driverName ->
                it.fullName = driverName
            }
        }

        val repository = ServiceRepository()
        repository.registerNewUser(
            registerRequest,
            object : RetrofitResponse<Boolean> {
                override fun onResponseSuccess(response: Boolean) {
                    // The server's boolean is not used. Any success posts true, so observers
                    // cannot tell a false reply apart.
                    registerNewUserResponse.value = true
                    // Placed in the success path, so clearProspect runs only after a registration
                    // the server accepted.
                    clearProspect()
                }

                override fun onResponseError(error: String) {
                    Log.e(tag, error)
                    mCallback.responseError(error)
                }
            })
        return registerNewUserResponse
    }

    /**
     * Call this before any request method, because every onResponseError uses the stored callback.
     */
    fun setCallback(callback: IGenericCallback){
        mCallback = callback
    }

}
