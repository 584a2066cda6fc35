/*
 * Issues three account requests: reset password, change password and update user data. Each
 * request goes through a new ServiceRepository and is answered through a fresh LiveData<Boolean>.
 * On success, the server's Boolean is posted to that LiveData; on failure, the error is logged and
 * forwarded to the callback given by setProtocol. That callback is lateinit, so setProtocol must
 * run before any failure arrives. The response callbacks read the LiveData field only when they
 * fire, so a late result from an earlier call of the same kind is posted to the LiveData of the
 * newest call.
 */
package quaterix.com.br.motorista.ui.resetPassword.viewModels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import quaterix.com.br.motorista.model.resetPassword.ChangePasswordRequest
import quaterix.com.br.motorista.model.resetPassword.DataUpdateRequest
import quaterix.com.br.motorista.model.resetPassword.ResetPasswordRequest
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.getForgotPassSession

class ResetPasswordViewModel : ViewModel() {

    private val tag = "ResetPasswordViewModel"
    private val domain = "APP_MOTORISTA"

    private lateinit var resetPasswordResponse: MutableLiveData<Boolean>
    private lateinit var changePasswordResponse: MutableLiveData<Boolean>
    private lateinit var protocol: IGenericCallback
    private lateinit var updateUserInfoResponse: MutableLiveData<Boolean>

    fun resetPassword(resetPasswordRequest: ResetPasswordRequest): LiveData<Boolean> {
        resetPasswordResponse = MutableLiveData()
        // The domain is overwritten here regardless of what the caller set on the request.
        resetPasswordRequest.domain = domain

        val serviceRepos = ServiceRepository()
        serviceRepos.resetPassword(resetPasswordRequest, object : RetrofitResponse<Boolean> {
            override fun onResponseSuccess(response: Boolean) {
                // The value is set directly, which LiveData permits only on the main thread, so
                // this depends on the repository delivering its callback there.
                resetPasswordResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                // The failure path posts nothing to the LiveData, so observers stay silent and the
                // caller learns of the error only through the protocol callback.
                protocol.responseError(error)
            }
        })

        return resetPasswordResponse
    }

    fun changePassword(changePasswordRequest: ChangePasswordRequest): LiveData<Boolean> {
        changePasswordResponse = MutableLiveData()
        changePasswordRequest.domain = domain

        val serviceRepos = ServiceRepository()
        serviceRepos.changePassword(changePasswordRequest, object : RetrofitResponse<Boolean> {
            override fun onResponseSuccess(response: Boolean) {
                changePasswordResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                protocol.responseError(error)
            }
        })

        return changePasswordResponse
    }

    /**
     * Any request whose error arrives before this is called will fail, because the error path
     * reads the uninitialized lateinit field.
     */
    fun setProtocol(protocol: IGenericCallback) {
        this.protocol = protocol
    }

    fun updateUserData(email: String, phone: String): LiveData<Boolean> {
        updateUserInfoResponse = MutableLiveData()
        val request = DataUpdateRequest()

        request.domain = "APP_MOTORISTA"
        request.cellPhone = phone
        request.federalId = getForgotPassSession().userFederalId

        if (email.isEmpty()) {
            request.email = null
        } else {
            request.email = email
        }

        val serviceRepos = ServiceRepository()
        serviceRepos.updateUserInfo(request, object : RetrofitResponse<Boolean> {
            override fun onResponseSuccess(response: Boolean) {
                updateUserInfoResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                protocol.responseError(error)
            }
        })

        return updateUserInfoResponse
    }
}
