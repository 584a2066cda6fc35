/*
 * Maps a login request to a RetrofitResponse<LoginResponse> listener, passing a non-null body on
 * success and throwable text on failure.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.login.LoginResponse
import quaterix.com.br.motorista.utils.extensions.getContext

class LoginCallback(private val listener: RetrofitResponse<LoginResponse>) :
                                BaseCallback<LoginResponse>() {

    override fun onError(error: ErrorResponse) {
        // Ignores the error body: each error response is reported as the fixed invalid-login
        // string, read through getContext().
        listener.onResponseError(getContext().getString(R.string.login_login_or_password_invalid_edittext))
    }

    override fun onSuccess(response: LoginResponse?) {
        response?.let {
            listener.onResponseSuccess(it)
        }
    }

    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
