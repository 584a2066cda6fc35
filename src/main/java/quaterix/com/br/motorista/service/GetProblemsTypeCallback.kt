/*
 * Passes a ProblemTypeRequest list from the call through to the listener, and sends error-body
 * messages and failure messages to its error method.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.routesparameterized.ProblemTypeRequest

/**
 * The listener is a public property here, so any code that holds this callback can read it.
 */
class GetProblemsTypeCallback(val listener: RetrofitResponse<List<ProblemTypeRequest>>): BaseCallback<List<ProblemTypeRequest>>() {
    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: List<ProblemTypeRequest>?) {
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<List<ProblemTypeRequest>>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
