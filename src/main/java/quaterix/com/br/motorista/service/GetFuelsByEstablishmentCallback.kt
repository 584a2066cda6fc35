/*
 * Hands a list of RouteEstablishmentDetailFuels from the call to the listener, and sends error
 * messages and call failures to its error path.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetailFuels

class GetFuelsByEstablishmentCallback(private  val listener: RetrofitResponse<List<RouteEstablishmentDetailFuels>>): BaseCallback<List<RouteEstablishmentDetailFuels>>(){

    /**
     * A null message is dropped, so such an error never reaches the listener.
     */
    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: List<RouteEstablishmentDetailFuels>?) {
        // An empty list still counts as success; only a null body is skipped.
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<List<RouteEstablishmentDetailFuels>>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
