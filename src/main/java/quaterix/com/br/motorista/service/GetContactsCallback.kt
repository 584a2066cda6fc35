package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.contact.ContactResponse

/**
 * Hands the whole contact response to the listener unchanged.
 */
class GetContactsCallback(private val listener: RetrofitResponse<ContactResponse>) : BaseCallback<ContactResponse>() {
    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: ContactResponse?) {
        // A null body is ignored.
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<ContactResponse>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
