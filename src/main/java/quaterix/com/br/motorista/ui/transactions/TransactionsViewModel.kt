/*
 * Fetches transaction lists through ServiceRepository and hands each result to the caller as
 * LiveData. Failures are logged and passed to the IGenericCallback given to setCallback. Each
 * fetch replaces the single shared MutableLiveData, so a LiveData returned by an earlier call gets
 * no values from later requests.
 */
package quaterix.com.br.motorista.ui.transactions

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import quaterix.com.br.motorista.model.transaction.TransactionDto
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback

class TransactionsViewModel : ViewModel() {

    private lateinit var getTransactionsResponse: MutableLiveData<List<TransactionDto>>
    private val tag = "ContractChooseViewModel"

    private lateinit var mCallback: IGenericCallback

    fun getTransactionsDriver(clientId: Long, cpf: String): LiveData<List<TransactionDto>> {

        // A new instance per call means the returned LiveData stays empty until this request
        // succeeds.
        getTransactionsResponse = MutableLiveData()

        ServiceRepository()
            .getTransactionsDriver(clientId, cpf, object :
                RetrofitResponse<List<TransactionDto>> {
                override fun onResponseSuccess(response: List<TransactionDto>) {
                    getTransactionsResponse.value = response
                }

                override fun onResponseError(error: String) {
                    Log.e(tag, error)
                    // Throws if setCallback was never called, so the callback must be set before
                    // any request can fail.
                    mCallback.responseError(error)
                }
            })

        return getTransactionsResponse
    }
    /**
     * Same flow as getTransactionsDriver, keyed by vehicle instead of CPF.
     */
    fun getTransactions(clientId: Long, vehicleId: Long): LiveData<List<TransactionDto>> {

        getTransactionsResponse = MutableLiveData()

        ServiceRepository()
            .getTransactions(clientId, vehicleId, object :
                RetrofitResponse<List<TransactionDto>> {
                override fun onResponseSuccess(response: List<TransactionDto>) {
                    getTransactionsResponse.value = response
                }

                override fun onResponseError(error: String) {
                    Log.e(tag, error)
                    mCallback.responseError(error)
                }
            })

        return getTransactionsResponse
    }

    /**
     * Call this before starting a fetch so that the error path has a receiver.
     */
    fun setCallback(callback: IGenericCallback) {
        mCallback = callback
    }
}
