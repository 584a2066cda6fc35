/*
 * Unwraps a GasStationResponse into its list of stations for the listener, and forwards error-body
 * messages and failure messages to onResponseError.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.gasstation.GasStation
import quaterix.com.br.motorista.model.gasstation.GasStationResponse

class ConsultFavoritesCallback(private val listener: RetrofitResponse<List<GasStation>>) : BaseCallback<GasStationResponse>() {

    override fun onError(error: ErrorResponse) {
        // An error whose message is null is dropped, and the listener is not told.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: GasStationResponse?) {
        response?.let { listener.onResponseSuccess(it.content!!) }
    }

    override fun onFailure(call: Call<GasStationResponse>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
