/*
 * Delivers a User body from a Retrofit call to a RetrofitResponse listener, and sends error
 * messages or failure text to its error method.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.login.User

class UserInfoCallback(
    private val listener: RetrofitResponse<User>
) : BaseCallback<User>() {

    /**
     * BaseCallback puts the generic server message in an error body that has none.
     */
    override fun onError(error: ErrorResponse) {
        error.message?.let { message ->
            listener.onResponseError(message)
        }
    }

    override fun onSuccess(response: User?) {
        // With a null body, the listener receives no callback of either kind.
        response?.let { dto ->
            listener.onResponseSuccess(dto)
        }
    }

    override fun onFailure(call: Call<User>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
