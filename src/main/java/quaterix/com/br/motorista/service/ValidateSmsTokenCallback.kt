/*
 * Turns a body-less call's result into a Boolean listener: a success status reports true, and an
 * error message or network failure text goes to onResponseError.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call

class ValidateSmsTokenCallback(
    private val listener: RetrofitResponse<Boolean>
) : BaseCallback<Void>() {

    override fun onError(error: ErrorResponse) {
        error.message?.let { message ->
            listener.onResponseError(message)
        }
    }

    override fun onSuccess(response: Void?) {
        listener.onResponseSuccess(true)
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
