/*
 * Forwards a ContractRegister list to the listener on success, with the error body's message or
 * the failure's localized message going to onResponseError.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import quaterix.com.br.motorista.model.register.ContractRegister

class GetRegisterContractsCallback(private val listener: RetrofitResponse<List<ContractRegister>>) : BaseCallback<List<ContractRegister>>() {

    override fun onError(error: ErrorResponse) {
        // BaseCallback puts the generic server message in an error body that has none.
        error.message?.let { listener.onResponseError(it) }
    }

    override fun onSuccess(response: List<ContractRegister>?) {
        // A null body is ignored, so the listener gets neither success nor error.
        response?.let { listener.onResponseSuccess(it) }
    }

    override fun onFailure(call: Call<List<ContractRegister>>, t: Throwable) {
        listener.onResponseError(t.localizedMessage)
    }
}
