/*
 * Passes a ValidateFederalIdResponse from a Retrofit call to a RetrofitResponse listener; error
 * messages and throwable text become onResponseError calls.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.register.ValidateFederalIdResponse

class ValidateFederalIdForRegisterCallback(
    private val listener: RetrofitResponse<ValidateFederalIdResponse>
) : BaseCallback<ValidateFederalIdResponse>() {

    /**
     * BaseCallback puts the generic server message in an error body that has none.
     */
    override fun onError(error: ErrorResponse) {
        error.message?.let { message ->
            listener.onResponseError(message)
        }
    }

    override fun onSuccess(response: ValidateFederalIdResponse?) {
        // The body is forwarded as is, whatever its fields hold; a null body triggers nothing.
        response?.let {
            listener.onResponseSuccess(it)
        }
    }

    override fun onFailure(call: Call<ValidateFederalIdResponse>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }

}
