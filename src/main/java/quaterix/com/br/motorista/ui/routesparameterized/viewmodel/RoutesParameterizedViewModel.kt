/*
 * Loads the list of parameterized routes for a client, a status flag and a license plate through
 * ServiceRepository, and exposes it as LiveData. Errors are logged and forwarded to the
 * IGenericCallback set by setCallBack, which must be registered before a request can fail.
 */
package quaterix.com.br.motorista.ui.routesparameterized.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import quaterix.com.br.motorista.model.routesparameterized.RouteResponse
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback

class RoutesParameterizedViewModel : ViewModel() {

    private val tag : String = "RouteViewModel"

    private lateinit var callback : IGenericCallback

    /**
     * Replaced on every getRoutes call. The success handler reads this field when the response
     * arrives, not when the request starts. If a second getRoutes call has run by then, the first
     * response is written into the newer LiveData.
     */
    private lateinit var getRouteResponse : MutableLiveData<List<RouteResponse>>

    fun getRoutes(clientId: Long, status: Boolean, licensePlate: String) : LiveData<List<RouteResponse>> {

        // A new LiveData per call, so an observer of an earlier call gets no later lists.
        this.getRouteResponse = MutableLiveData()

        ServiceRepository().getRoutes(clientId, status, licensePlate, object : RetrofitResponse<List<RouteResponse>>{
            override fun onResponseSuccess(response: List<RouteResponse>) {
                getRouteResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag,error)
                callback.responseError(error)
            }

        })
        return getRouteResponse
    }

    fun setCallBack(callback : IGenericCallback){
        this.callback = callback
    }
}
