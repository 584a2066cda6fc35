package quaterix.com.br.motorista.ui.routesparameterized.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import quaterix.com.br.motorista.model.routesparameterized.RouteDetailResponse
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetail
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback

class RoutesParameterizedDetailsViewModel : ViewModel() {

    private val tag: String = "RouteDetailsViewModel"

    private lateinit var callback: IGenericCallback

    private lateinit var getRouteResponse: MutableLiveData<RouteDetailResponse>

    private lateinit var getEstablishmentResponse: MutableLiveData<RouteEstablishmentDetail>

    fun getRouteSelected(clientId: Long, id: String) : LiveData<RouteDetailResponse> {

        // Each call creates a new LiveData, so an observer of an earlier returned instance never
        // receives later results.
        this.getRouteResponse = MutableLiveData()

        ServiceRepository().getRouteSelected(clientId, id, object : RetrofitResponse<RouteDetailResponse> {
            // The callback reads the field when it fires, so the result goes into whichever
            // LiveData the most recent call created.
            override fun onResponseSuccess(response: RouteDetailResponse) {
                getRouteResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                // setCallBack must run before any error arrives, or the lateinit callback throws.
                // On error the returned LiveData never emits.
                callback.responseError(error)
            }
        })

        return getRouteResponse
    }

    fun getEstablishmentSelected(id: String) : LiveData<RouteEstablishmentDetail> {
        this.getEstablishmentResponse = MutableLiveData()

        ServiceRepository().getEstablishmentSelected(id, object: RetrofitResponse<RouteEstablishmentDetail>{
            override fun onResponseSuccess(response: RouteEstablishmentDetail) {
                getEstablishmentResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag,error)
                callback.responseError(error)
            }
        })

        return getEstablishmentResponse
    }

    fun setCallBack(callback : IGenericCallback){
        this.callback = callback
    }
}
