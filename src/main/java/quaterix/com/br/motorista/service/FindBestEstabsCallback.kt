package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.gasstation.GasStation

/**
 * Delivers a single station object rather than a list.
 */
class FindBestEstabsCallback(private val listener: RetrofitResponse<GasStation>) : BaseCallback<GasStation>() {
    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: GasStation?) {
        // A null body notifies nobody.
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<GasStation>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
