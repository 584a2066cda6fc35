/*
 * Fetches contract lists, driver filters and a driver-data validation result from
 * ServiceRepository and hands each result back as LiveData. Every public method follows the same
 * steps: it creates a fresh MutableLiveData and stores it in a field, starts the repository call
 * with an anonymous RetrofitResponse, and returns the LiveData before any response arrives. On
 * success the callback sets that field's value. On failure it logs the error and passes it to the
 * IGenericCallback, and the LiveData gets no value. setCallback must run before any request can
 * fail.
 */
package quaterix.com.br.motorista.ui.contractchoose.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import quaterix.com.br.motorista.model.choosecontract.Contract
import quaterix.com.br.motorista.model.gasstation.GetFiltersResponse
import quaterix.com.br.motorista.model.register.ContractRegister
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.saveFilters

class ContractChooseViewModel : ViewModel() {

    private val tag = "ContractChooseViewModel"

    /**
     * The success callbacks read these fields when the response arrives, so each callback writes
     * to whichever LiveData the latest call of the same method stored.
     */
    private lateinit var getContractsResponse: MutableLiveData<List<Contract>>
    private lateinit var filtersResponse: MutableLiveData<GetFiltersResponse>
    private lateinit var validateDriverDataResponse: MutableLiveData<Boolean>
    private lateinit var getContractsRegisterResponse: MutableLiveData<List<ContractRegister>>

    /**
     * Being lateinit, an error that arrives before setCallback has run throws
     * UninitializedPropertyAccessException instead of reaching the screen.
     */
    private lateinit var mCallback: IGenericCallback

    fun setCallback(callback: IGenericCallback) {
        mCallback = callback
    }

    fun getContracts(userFederalId: String): LiveData<List<Contract>> {

        getContractsResponse = MutableLiveData()

        val repository = ServiceRepository()

        val responseCallback = object : RetrofitResponse<List<Contract>> {

            override fun onResponseSuccess(response: List<Contract>) {
                // Assigning value requires the main thread, so the repository must deliver
                // onResponseSuccess there.
                getContractsResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                // Nothing is posted to the LiveData on failure, so observers never fire; the error
                // reaches the UI only through mCallback.
                mCallback.responseError(error)
            }
        }

        repository.getContracts(userFederalId, responseCallback)

        // The request is still in flight here; observers receive the list later, or nothing at all
        // if the request fails.
        return getContractsResponse
    }

    fun getRegisterContracts(userFederalId: String): LiveData<List<ContractRegister>> {

        getContractsRegisterResponse = MutableLiveData()

        val repository = ServiceRepository()

        val responseCallback = object : RetrofitResponse<List<ContractRegister>> {

            override fun onResponseSuccess(response: List<ContractRegister>) {
                getContractsRegisterResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                mCallback.responseError(error)
            }
        }

        repository.getRegisterContracts(userFederalId, responseCallback)

        return getContractsRegisterResponse
    }

    fun loadFiltersDriver(clientId: Long, userCpf: String): LiveData<GetFiltersResponse> {
        filtersResponse = MutableLiveData()

        val repository = ServiceRepository()

        val responseCallback = object : RetrofitResponse<GetFiltersResponse> {

            override fun onResponseSuccess(response: GetFiltersResponse) {
                // The filters are saved before they are published, so code run by observers
                // already finds the new filters in storage.
                saveFilters(response)
                filtersResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                mCallback.responseError(error)
            }
        }

        repository.loadFiltersDriver(clientId, userCpf, responseCallback)

        return filtersResponse
    }

    fun validateDriverData(enrrol: String, password: String, driverId: Long): LiveData<Boolean> {
        validateDriverDataResponse = MutableLiveData()

        val repository = ServiceRepository()

        val responseCallback = object : RetrofitResponse<Boolean> {

            override fun onResponseSuccess(response: Boolean) {
                // Observers receive true after any successful response, whatever Boolean the
                // repository delivered, so true only signals that the call succeeded.
                validateDriverDataResponse.value = true
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                mCallback.responseError(error)
            }
        }

        repository.validateDriverData(enrrol, password, driverId, responseCallback)

        return validateDriverDataResponse
    }
}
