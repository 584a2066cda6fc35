package quaterix.com.br.motorista.service

import retrofit2.Call

class UpdateUserInfoCallback(
    private val listener: RetrofitResponse<Boolean>
) : BaseCallback<Void>() {

            /**
             * Errors without a message are not passed on to the listener.
             */
            override fun onError(error: ErrorResponse) {
                error.message?.let { message ->
                    listener.onResponseError(message)
                }
            }

            /**
             * Success always maps to true because the Void body carries nothing.
             */
            override fun onSuccess(response: Void?) {
                listener.onResponseSuccess(true)
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                listener.onResponseError(t.localizedMessage)
            }

        }
