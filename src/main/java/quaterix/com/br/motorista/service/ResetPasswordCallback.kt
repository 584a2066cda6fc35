/*
 * Wraps a request with no body for a Boolean listener, reporting true on success and forwarding
 * error messages or the throwable's localized message as errors.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call

class ResetPasswordCallback(
    private val listener: RetrofitResponse<Boolean>
) : BaseCallback<Void>() {

            /**
             * BaseCallback puts the generic server message in an error body that has none.
             */
            override fun onError(error: ErrorResponse) {
                // A null message means the listener is never told about this error.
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
