/*
 * Forwards the outcome of a GetFiltersResponse request to a RetrofitResponse listener, passing a
 * non-null body on success and message text on error or failure.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.gasstation.GetFiltersResponse

class LoadFiltersDriverCallback(private val listener: RetrofitResponse<GetFiltersResponse>) :
        BaseCallback<GetFiltersResponse>() {

    /**
     * BaseCallback puts the generic server message in an error body that has none.
     */
    override fun onError(error: ErrorResponse) {
        error.message?.let {
            listener.onResponseError(it)
        }
    }

    override fun onSuccess(response: GetFiltersResponse?) {
        // A null body ends here silently, and the listener gets neither a success nor an error.
        response?.let {
            listener.onResponseSuccess(it)
        }
    }

    override fun onFailure(call: Call<GetFiltersResponse>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
