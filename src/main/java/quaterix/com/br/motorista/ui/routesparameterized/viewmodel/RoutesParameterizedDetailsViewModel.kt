/*
 * Fetches the detail of one parameterized route and of one establishment through
 * ServiceRepository. Each call returns a new LiveData that is filled only when the request
 * succeeds. On failure, the error is logged and passed to the IGenericCallback given to
 * setCallBack. setCallBack must therefore run before any request can fail.
 */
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

    /**
     * Set only by setCallBack. Both error handlers read it, and reading a lateinit field before it
     * is set throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: IGenericCallback

    fun getRouteSelected(clientId: Long, id: String) : LiveData<RouteDetailResponse> {

        val routeResponse = MutableLiveData<RouteDetailResponse>()

        ServiceRepository().getRouteSelected(clientId, id, object : RetrofitResponse<RouteDetailResponse> {
            // The result goes into the LiveData this call created, even when a later call has
            // made another.
            override fun onResponseSuccess(response: RouteDetailResponse) {
                routeResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                callback.responseError(error)
            }
        })

        return routeResponse
    }

    fun getEstablishmentSelected(id: String) : LiveData<RouteEstablishmentDetail> {
        // Nothing is cached between calls. A caller that still observes an earlier establishment
        // LiveData keeps the value it already got.
        val establishmentResponse = MutableLiveData<RouteEstablishmentDetail>()

        ServiceRepository().getEstablishmentSelected(id, object: RetrofitResponse<RouteEstablishmentDetail>{
            override fun onResponseSuccess(response: RouteEstablishmentDetail) {
                establishmentResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag,error)
                callback.responseError(error)
            }
        })

        return establishmentResponse
    }

    fun setCallBack(callback : IGenericCallback){
        this.callback = callback
    }
}
