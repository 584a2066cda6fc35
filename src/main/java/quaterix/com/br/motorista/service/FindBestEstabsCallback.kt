package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.gasstation.GasStation

/**
 * Delivers a single station object rather than a list.
 */
class FindBestEstabsCallback(private val listener: RetrofitResponse<GasStation>) : BaseCallback<GasStation>() {
    override fun onError(error: ErrorResponse) {
        // Errors lacking a message are swallowed, so the listener gets no callback.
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
