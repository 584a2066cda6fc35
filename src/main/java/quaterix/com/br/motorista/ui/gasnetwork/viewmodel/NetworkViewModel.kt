/*
 * Fetches gas-station data for the driver screens. Each query builds a request from coordinates,
 * an optional filter and the stored user, contract and vehicle, then passes it to a new
 * ServiceRepository with an anonymous RetrofitResponse. It returns a MutableLiveData that only the
 * success branch fills later. Failures are logged and forwarded to the IGenericCallback, so
 * setCallBack must run before any request can fail, or the lateinit field throws. The two
 * station-list queries share one LiveData field, the best-station and product queries each have
 * their own, and a helper maps a flag name to a logo drawable.
 */
package quaterix.com.br.motorista.ui.gasnetwork.viewmodel

import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabRequest
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabResponse
import quaterix.com.br.motorista.model.gasstation.GasStation
import quaterix.com.br.motorista.model.gasstation.GroupFilter
import quaterix.com.br.motorista.model.gasstation.GroupFilterReq
import quaterix.com.br.motorista.model.network.ConsultEstablishmentRequest
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.limitDecimalNumbers
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.getCarPlate

class NetworkViewModel : ViewModel() {

    private val tag = "HomeViewModel"
    /**
     * Read only inside the onResponseError branches, so it stays unused until some request fails.
     */
    private lateinit var callback: IGenericCallback
    private lateinit var gasStationsResponse: MutableLiveData<List<GasStation>>
    private lateinit var bestGasStationResponse: MutableLiveData<GasStation>
    /**
     * The success handlers read these fields when the response arrives, not the instance that
     * existed when the request was sent.
     */
    private lateinit var consultProductsResponse: MutableLiveData<ConsultProductsEstabResponse>

    fun setCallBack(callback: IGenericCallback) {
        this.callback = callback
    }

    /**
     * Returns at once with an empty LiveData; observers see a value only after onResponseSuccess
     * runs, and on error the value is never set.
     */
    fun consultEstablishment(lat: Double, lng: Double, filter: GroupFilterReq?) : LiveData<List<GasStation>> {

        val request = buildRequestForNetWork(lat, lng, filter)
        // Each call replaces gasStationsResponse with a new LiveData, so an observer of an earlier
        // call's result no longer gets updates from this field.
        gasStationsResponse = MutableLiveData()
        val serviceRepository = ServiceRepository()

        serviceRepository.consultEstablishment(request, object : RetrofitResponse<List<GasStation>> {

            override fun onResponseSuccess(response: List<GasStation>) {
                gasStationsResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                callback.responseError(error)
            }

        })

        return gasStationsResponse
    }

    /**
     * Builds the same request as consultEstablishment and differs only in the repository endpoint
     * it calls.
     */
    fun consultFavorites(lat: Double, lng: Double, filter: GroupFilterReq?) : LiveData<List<GasStation>> {

        val request = buildRequestForNetWork(lat, lng, filter)
        // Shares gasStationsResponse with consultEstablishment, so whichever of the two was called
        // last owns that field.
        gasStationsResponse = MutableLiveData()
        val serviceRepository = ServiceRepository()

        serviceRepository.consultFavorites(request, object : RetrofitResponse<List<GasStation>> {

            override fun onResponseSuccess(response: List<GasStation>) {
                gasStationsResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                callback.responseError(error)
            }

        })

        return gasStationsResponse
    }

    /**
     * Each optional source is written only when non-null, so missing values leave the request's
     * defaults. For example, a null filter yields just the two coordinates plus whatever cpf,
     * clientId and vehicleId are available.
     */
    private fun buildRequestForNetWork(lat: Double, lng: Double, filter: GroupFilterReq?): ConsultEstablishmentRequest {

        var request = ConsultEstablishmentRequest()
        // Coordinates go through limitDecimalNumbers(4) before being sent, so the server receives
        // them at that reduced precision rather than raw.
        request.latitude = lat.limitDecimalNumbers(4)
        request.longitude = lng.limitDecimalNumbers(4)
        getCurrentUser()?.cpf?.let {  request.cpf = it }
        // getContract() is dereferenced directly, unlike getCurrentUser() and getCarPlate(), which
        // are null-checked.
        getContract().clientId?.let {  request.clientId = it }
        getCarPlate()?.vehicleId?.let {  request.vehicleId = it }
        filter?.bandeiras?.let { request.flags = it }
        filter?.combustiveis?.let { request.products = ArrayList(it) }
        // This runs after combustiveis is copied, so group product ids are appended to the copy of
        // the chosen fuels instead of replacing them; the caller's filter is left as it was.
        filter?.grupos?.let { request = addSubFiltersForRequest(request, it) }
        // Both bounds are copied as given; nothing here checks that valueMin is below valueMax.
        filter?.valueMax?.let { request.valueMax = it }
        filter?.valueMin?.let { request.valueMin = it }

        return request
    }

    /**
     * Mutates and returns the same request object. For example, fuels [1, 2] plus one group with
     * produtosFiltrados ["5", "7"] give products [1, 2, 5, 7]; repeated ids are kept, and groups
     * whose produtosFiltrados is null add nothing.
     */
    private fun addSubFiltersForRequest(req: ConsultEstablishmentRequest, groups: List<GroupFilter>) : ConsultEstablishmentRequest {

        // Needed when no fuels were chosen, so the group ids still have a list to be appended to.
        if (req.products == null) {
            req.products = arrayListOf()
        }

        groups.forEach { group ->
            group.produtosFiltrados?.forEach { product ->
                val productLong = product.toLong()
                req.products?.let { it.add(productLong) }
            }
        }

        return req
    }

    /**
     * Keyed by establishmentId and carries the same cpf, clientId and vehicleId as the network
     * requests, but sends no coordinates or filter.
     */
    fun getEstabProducts(estabId: Long) : LiveData<ConsultProductsEstabResponse> {

        val request = ConsultProductsEstabRequest()
        request.establishmentId = estabId
        getCurrentUser()?.cpf?.let { request.cpf = it }
        getContract().clientId?.let { request.clientId = it }
        getCarPlate()?.vehicleId?.let { request.vehicleId = it }

        consultProductsResponse = MutableLiveData()
        val serviceRepository = ServiceRepository()

        serviceRepository.getEstabProducts(request, object : RetrofitResponse<ConsultProductsEstabResponse> {

            override fun onResponseSuccess(response: ConsultProductsEstabResponse) {
                consultProductsResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                callback.responseError(error)
            }

        })

        return consultProductsResponse
    }

    /**
     * Matching is exact and case-sensitive; any other flag leaves whatever image the view already
     * shows.
     */
    fun setupFlagIcon(logo: ImageView, flag: String) {
        when(flag) {
            "SHELL" -> logo.setImageResource(R.drawable.logo_shell)
            "IPIRANGA" -> logo.setImageResource(R.drawable.ic_logo_ipiranga)
            "ALE" -> logo.setImageResource(R.drawable.ic_logo_ale)
            "TEXACO" -> logo.setImageResource(R.drawable.ic_logo_texaco)
            "ESSO" -> logo.setImageResource(R.drawable.ic_logo_esso)
            "PETROBRAS" -> logo.setImageResource(R.drawable.ic_logo_br)
            "OUTROS" -> logo.setImageResource(R.drawable.ic_fuel_station_blue)
        }
    }

    /**
     * Uses the same request builder as the list queries but yields one GasStation in its own
     * field, so it does not replace gasStationsResponse.
     */
    fun bestEstabs(latitude: Double, longitude: Double, filter: GroupFilterReq?) : LiveData<GasStation> {

        val request = buildRequestForNetWork(latitude, longitude, filter)
        bestGasStationResponse = MutableLiveData()
        val serviceRepository = ServiceRepository()

        serviceRepository.findBestEstabs(request, object : RetrofitResponse<GasStation> {

            override fun onResponseSuccess(response: GasStation) {
                bestGasStationResponse.value = response
            }

            override fun onResponseError(error: String) {
                Log.e(tag, error)
                callback.responseError(error)
            }

        })

        return bestGasStationResponse
    }

}
