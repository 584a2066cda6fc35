/*
 * Delivers a RouteEstablishmentDetail body to the listener on success, and routes error-body
 * messages and call throwables to onResponseError.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetail

class GetEstablishmentSelectedCallback(private val listener: RetrofitResponse<RouteEstablishmentDetail>): BaseCallback<RouteEstablishmentDetail>(){

    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: RouteEstablishmentDetail?) {
        // Skipped when the body is null, which leaves the listener without any callback.
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<RouteEstablishmentDetail>, t: Throwable) {
        // The throwable's localized message is passed on unchanged.
        listener.onResponseError(t.localizedMessage)
    }
}
