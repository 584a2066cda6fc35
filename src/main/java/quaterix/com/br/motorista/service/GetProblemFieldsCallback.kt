/*
 * Relays a ProblemFieldResponse list to the listener on success, while server error messages and
 * call throwables both arrive at onResponseError.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.routesparameterized.ProblemFieldResponse

class GetProblemFieldsCallback(private val listener: RetrofitResponse<List<ProblemFieldResponse>>) : BaseCallback<List<ProblemFieldResponse>>() {

    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: List<ProblemFieldResponse>?) {
        // No callback fires when the body is null.
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<List<ProblemFieldResponse>>, t: Throwable) {
        // localizedMessage is forwarded just as the throwable returns it.
        listener.onResponseError(t.localizedMessage)
    }
}
