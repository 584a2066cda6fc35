/*
 * Delivers a RouteDetailResponse to the listener, and routes server error messages and call
 * failures to its error callback.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.routesparameterized.RouteDetailResponse

class GetRouteSelectedCallback(private val listener: RetrofitResponse<RouteDetailResponse>): BaseCallback<RouteDetailResponse>() {

    /**
     * Nothing is reported when the error body has no message.
     */
    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: RouteDetailResponse?) {
        // Runs only for a non-null body; a null body calls nothing.
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<RouteDetailResponse>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }


}
