/*
 * Passes a list of SubGroupResponse straight through to the listener on success, and hands server
 * error messages and call failures to its error callback.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.gasstation.SubGroupResponse

class ConsultSubFiltersCallback(private val listener: RetrofitResponse<List<SubGroupResponse>>) : BaseCallback<List<SubGroupResponse>>() {

    override fun onError(error: ErrorResponse) {
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: List<SubGroupResponse>?) {
        // A null body produces no callback at all.
        response?.let { listener.onResponseSuccess(response) }
    }

    override fun onFailure(call: Call<List<SubGroupResponse>>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
