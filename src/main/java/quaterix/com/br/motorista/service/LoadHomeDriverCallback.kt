package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.home.HomeResponse

class LoadHomeDriverCallback(
    private val listener: RetrofitResponse<HomeResponse>
) : BaseCallback<HomeResponse>() {

    /**
     * A message-less error is swallowed, leaving the listener without any result.
     */
    override fun onError(error: ErrorResponse) {
        error.message?.let { message ->
            listener.onResponseError(message)
        }
    }

    /**
     * A null home body triggers no callback, neither success nor error.
     */
    override fun onSuccess(response: HomeResponse?) {
        response?.let { dto ->
            listener.onResponseSuccess(dto)
        }
    }

    override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
