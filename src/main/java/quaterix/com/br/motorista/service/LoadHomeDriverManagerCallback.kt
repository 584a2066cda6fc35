/*
 * Delivers a HomeResponse call's result to a RetrofitResponse listener; a non-null body becomes a
 * success, while error messages and failure text become errors.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.home.HomeResponse

class LoadHomeDriverManagerCallback(
    private val listener: RetrofitResponse<HomeResponse>
) : BaseCallback<HomeResponse>() {

    /**
     * BaseCallback puts the generic server message in an error body that has none.
     */
    override fun onError(error: ErrorResponse) {
        error.message?.let { message ->
            listener.onResponseError(message)
        }
    }

    override fun onSuccess(response: HomeResponse?) {
        // If the body is null, neither listener method runs.
        response?.let { dto ->
            listener.onResponseSuccess(dto)
        }
    }

    override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
