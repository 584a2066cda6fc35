/*
 * Backs the plate-entry step: it keeps a short local history of plates in Hawk, checks a typed
 * plate with the server and loads filter data for a vehicle. verifyPlate and loadFilters each
 * create a new MutableLiveData, start a ServiceRepository call and return that LiveData at once.
 * The LiveData is filled only on success, while failures are logged and sent to the callback.
 * setCallback has to run before a failure arrives, because reading an unset lateinit property
 * throws.
 */
package quaterix.com.br.motorista.ui.informplate.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orhanobut.hawk.Hawk
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.gasstation.FuelFlagsResponse
import quaterix.com.br.motorista.model.gasstation.GetFiltersResponse
import quaterix.com.br.motorista.model.vehicle.CarPlate
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.getContext
import quaterix.com.br.motorista.utils.extensions.saveFilters

class InformPlateViewModel : ViewModel() {
    private lateinit var carPlateResponse: MutableLiveData<CarPlate>
    private lateinit var filtersResponse: MutableLiveData<GetFiltersResponse>
    private lateinit var mCallback: IGenericCallback
    private val tag = "InformPlateViewModel"

    companion object {
        private const val KEY_PLATE_CAR_LIST = "plate_car_list"
    }

    fun setCallback(callback: IGenericCallback) {
        mCallback = callback
    }

    /**
     * Returns false and saves nothing when a plate with the same board is already stored.
     * Otherwise it appends the plate and keeps only the newest three: for example, stored [A, B,
     * C] plus D reaches size 4, so A is dropped and [B, C, D] is saved.
     */
    fun addCarPlate(carPlate: CarPlate): Boolean{

        var plateList: MutableList<CarPlate> = Hawk.get(KEY_PLATE_CAR_LIST, ArrayList<CarPlate>())

        if (!Hawk.contains(KEY_PLATE_CAR_LIST))
            plateList = ArrayList()

        plateList.forEach {
            if(it.board == carPlate.board){
                return false
            }
        }

        plateList.add(carPlate)
        if(plateList.size >= 4)
            plateList.removeAt(0)

        Hawk.put(KEY_PLATE_CAR_LIST, plateList)

        return true
    }

    fun verifyPlate(carPlate: String, clientId: Long, cpf: String): LiveData<CarPlate> {
        carPlateResponse = MutableLiveData()
        val service = ServiceRepository()

        service.verifyPlate(carPlate, clientId, cpf, object : RetrofitResponse<CarPlate> {
            override fun onResponseSuccess(response: CarPlate) {
                carPlateResponse.value = response
            }

            // The raw server error goes only to the log, and the user is shown the generic server
            // error string.
            override fun onResponseError(error: String) {
                Log.e(tag, error)
                val msg = getContext().getString(R.string.generic_server_error)
                mCallback.responseError(msg)
            }
        })
        return carPlateResponse
    }

    fun loadFilters(vehicleId: Long): LiveData<GetFiltersResponse> {
        filtersResponse = MutableLiveData()
        val service = ServiceRepository()

        service.loadFilters(vehicleId, object : RetrofitResponse<GetFiltersResponse> {
            override fun onResponseSuccess(response: GetFiltersResponse) {
                // Square brackets are stripped from each flag description, so "[X]" becomes "X",
                // before the response is saved and published.
                response.flags?.forEach {
                    it.flagDescription = it.flagDescription?.replace("[", "")?.replace("]", "")
                }

                saveFilters(response)
                filtersResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                // Unlike verifyPlate, this passes the raw error text to the callback.
                mCallback.responseError(error)
            }
        })
        return filtersResponse
    }

    /**
     * Returns an empty list when no history has been stored yet.
     */
    fun getListCarPlate(): List<CarPlate> = Hawk.get(KEY_PLATE_CAR_LIST, ArrayList<CarPlate>())
}
