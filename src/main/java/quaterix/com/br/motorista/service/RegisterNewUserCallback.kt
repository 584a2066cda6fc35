package quaterix.com.br.motorista.service

import retrofit2.Call

class RegisterNewUserCallback(
    private val listener: RetrofitResponse<Boolean>
) : BaseCallback<Void>() {

    /**
     * A null error message skips the listener entirely.
     */
    override fun onError(error: ErrorResponse) {
        error.message?.let { message ->
            listener.onResponseError(message)
        }
    }

    /**
     * Void success always reports true, with nothing to inspect.
     */
    override fun onSuccess(response: Void?) {
        listener.onResponseSuccess(true)
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }

}
