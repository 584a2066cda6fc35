/*
 * Bridges a request with no response body to a RetrofitResponse<Boolean> listener, turning success
 * into true and error messages or failure text into onResponseError calls.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call

class IndicateCallback(
    private val listener: RetrofitResponse<Boolean>
) : BaseCallback<Void>() {

            override fun onError(error: ErrorResponse) {
                // An error whose message is null reaches no listener method at all.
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
