/*
 * Unwraps a GetFiltersResponse call for a RetrofitResponse listener: a non-null body is passed
 * through, and error messages and failure text go to onResponseError.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.gasstation.GetFiltersResponse

class LoadFiltersCallback(private val listener: RetrofitResponse<GetFiltersResponse>) :
                            BaseCallback<GetFiltersResponse>() {

        /**
         * BaseCallback puts the generic server message in an error body that has none.
         */
        override fun onError(error: ErrorResponse) {
            // Null messages are dropped, so the listener hears nothing for that error.
            error.message?.let {
                listener.onResponseError(it)
            }
        }

        override fun onSuccess(response: GetFiltersResponse?) {
            // A success with a null body likewise produces no callback.
            response?.let {
                listener.onResponseSuccess(it)
            }
        }

        override fun onFailure(call: Call<GetFiltersResponse>, t: Throwable) {
            listener.onResponseError(t.localizedMessage)
        }
    }
