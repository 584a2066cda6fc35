/*
 * Hands a list of TransactionDto from a Retrofit call to a RetrofitResponse listener, with error
 * messages and failure text routed to onResponseError instead.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.transaction.TransactionDto

class TransactionsCallback(
    private val listener: RetrofitResponse<List<TransactionDto>>
) : BaseCallback<List<TransactionDto>>() {

    /**
     * BaseCallback puts the generic server message in an error body that has none.
     */
    override fun onError(error: ErrorResponse) {
        error.message?.let { message ->
            listener.onResponseError(message)
        }
    }

    override fun onSuccess(response: List<TransactionDto>?) {
        // An empty list is still delivered; only a null body is dropped without any callback.
        response?.let { dto ->
            listener.onResponseSuccess(dto)
        }
    }

    override fun onFailure(call: Call<List<TransactionDto>>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
