/*
 * Turns a GasStationResponse callback into a listener call that carries only the station list, and
 * sends server error messages and call failures to the same listener's error path.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.gasstation.GasStation
import quaterix.com.br.motorista.model.gasstation.GasStationResponse

class ConsultEstablishmentCallback(private val listener: RetrofitResponse<List<GasStation>>) : BaseCallback<GasStationResponse>() {

    override fun onError(error: ErrorResponse) {
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: GasStationResponse?) {
        // When the body is null, neither listener path is called.
        response?.let { listener.onResponseSuccess(it.content!!) }
    }

    override fun onFailure(call: Call<GasStationResponse>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
