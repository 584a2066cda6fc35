/*
 * Relays a list of RouteResponse from the call to the listener, and sends error messages and call
 * throwables to onResponseError.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.routesparameterized.RouteResponse

class GetRoutesCallback(private val listener: RetrofitResponse<List<RouteResponse>>): BaseCallback<List<RouteResponse>>(){

    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: List<RouteResponse>?) {
        // Skipped for a null body; an empty list is still passed on as success.
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<List<RouteResponse>>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
