package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.choosecontract.Contract

/**
 * Passes the contract list straight through to the listener.
 */
class GetContractsCallback(private val listener: RetrofitResponse<List<Contract>>) : BaseCallback<List<Contract>>() {
    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: List<Contract>?) {
        // An empty list is delivered; only null is skipped.
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<List<Contract>>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
