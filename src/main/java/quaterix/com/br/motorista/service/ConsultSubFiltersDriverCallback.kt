/*
 * Relays a SubGroupResponse list from the call to the listener unchanged, with error-body messages
 * and thrown failures going to onResponseError.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.gasstation.SubGroupResponse

class ConsultSubFiltersDriverCallback(private val listener: RetrofitResponse<List<SubGroupResponse>>) : BaseCallback<List<SubGroupResponse>>() {

    override fun onError(error: ErrorResponse) {
        // Forwarded only when the error body carries a message; otherwise the listener hears
        // nothing.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: List<SubGroupResponse>?) {
        response?.let { listener.onResponseSuccess(response) }
    }

    override fun onFailure(call: Call<List<SubGroupResponse>>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
