/*
 * Forwards a ConsultProductsEstabResponse body to the listener as it is, while error messages and
 * call failures go to the listener's error method.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabResponse

class GetEstabProductsCallback(private val listener: RetrofitResponse<ConsultProductsEstabResponse>): BaseCallback<ConsultProductsEstabResponse>() {

    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: ConsultProductsEstabResponse?) {
        // With a null body neither listener method runs, so a caller waiting on a result gets
        // none.
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<ConsultProductsEstabResponse>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
