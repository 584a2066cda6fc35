/*
 * Relays a TransactionDto list request to a RetrofitResponse listener: the non-null list on
 * success, the message on an error response, and the localized throwable message on failure.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.transaction.TransactionDto

class TransactionsDriverCallback(
    private val listener: RetrofitResponse<List<TransactionDto>>
) : BaseCallback<List<TransactionDto>>() {

    /**
     * BaseCallback puts the generic server message in an error body that has none.
     */
    override fun onError(error: ErrorResponse) {
        // Error responses that lack a message never reach the listener.
        error.message?.let { message ->
            listener.onResponseError(message)
        }
    }

    override fun onSuccess(response: List<TransactionDto>?) {
        response?.let { dto ->
            listener.onResponseSuccess(dto)
        }
    }

    override fun onFailure(call: Call<List<TransactionDto>>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
