package quaterix.com.br.motorista.service

import retrofit2.Call

/**
 * Adapts a call with no response body to a Boolean listener, reporting true on success.
 */
class ChangePasswordCallback(private val listener: RetrofitResponse<Boolean>) : BaseCallback<Void>() {

    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: Void?) {
        listener.onResponseSuccess(true)
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
