/*
 * Fetches the home screen data for a driver or a driver manager and turns it, along with contract
 * helpers, into header and menu item lists. loadHomeDriverManager picks the repository call from
 * the manager flag first and the vehicle id second. A success is delivered through a LiveData
 * created for that call, and an error goes to the IGenericCallback given to setProtocol.
 * setProtocol must be called before any request can fail, because protocol is lateinit and is read
 * only on the error path. headerContent and menuContent only transform data and are called once a
 * response or contract is at hand.
 */
package quaterix.com.br.motorista.ui.home.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import quaterix.com.br.motorista.model.home.HomeHeaderDto
import quaterix.com.br.motorista.model.home.HomeMenuDto
import quaterix.com.br.motorista.model.home.HomeResponse
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.Mask
import quaterix.com.br.motorista.utils.extensions.carIsFlex
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.contractIsManager

class HomeViewModel : ViewModel() {

    private val tag = "HomeViewModel"
    /**
     * If this is read before setProtocol, it throws UninitializedPropertyAccessException, and that
     * read happens only inside the error callbacks.
     */
    private lateinit var protocol: IGenericCallback

    fun setProtocol(protocol: IGenericCallback) {
        this.protocol = protocol
    }

    fun loadHomeDriverManager(
        clientId: Long,
        userCpf: String,
        vehicleId: Long?,
        isDriverManager: Boolean,
        entity: Int
    ): LiveData<HomeResponse> {
        // A new LiveData is made on every call, so observers of an earlier call never see later
        // results, and a late answer to an earlier call goes to that call's LiveData.
        val homeResponse = MutableLiveData<HomeResponse>()

        // A manager ignores vehicleId. A non-manager with a null vehicleId sends no request, so
        // the returned LiveData never gets a value and no error is reported.
        if (isDriverManager) {
            ServiceRepository().loadHomeDriverManager(clientId, userCpf, entity, object : RetrofitResponse<HomeResponse> {
                override fun onResponseSuccess(response: HomeResponse) {
                    // Assigning value must happen on the main thread, so this success callback has
                    // to arrive there.
                    homeResponse.value = response
                }

                override fun onResponseError(error: String) {
                    Log.e(tag, error)
                    protocol.responseError(error)
                }
            })
        } else if (vehicleId != null) {
            ServiceRepository().loadHomeDriver(clientId, userCpf, vehicleId, entity, object : RetrofitResponse<HomeResponse> {
                override fun onResponseSuccess(response: HomeResponse) {
                    homeResponse.value = response
                }

                override fun onResponseError(error: String) {
                    Log.e(tag, error)
                    protocol.responseError(error)
                }
            })
        }
        return homeResponse
    }

    //Carregar as informacoes correspondentes a cada item do Header da home
    fun headerContent(response: HomeResponse): ArrayList<HomeHeaderDto> {
        // Items are added in a fixed order: identity (CPF or plate), then CNH validity, then
        // status. For example, entityType "CPF" with entityStatus "Motorista" gives three items:
        // the masked CPF, the CNH validity and the driver status.
        var listHeaderHome = arrayListOf<HomeHeaderDto>()
        if (response.entityType == "CPF") {
            // A CPF entity with a null value adds no identity item. An entityType other than "CPF"
            // or "Placa" also adds none.
            response.entityValue?.let {
                listHeaderHome.add(HomeHeaderDto(Mask().masKCpf(it), "CPF"))
            }
        }

        if (response.entityType == "Placa") {
            // Unlike the CPF case, the plate item is added even when entityValue is null.
            listHeaderHome.add(HomeHeaderDto(response.entityValue, "Placa"))
        }

        // The CNH item is always present, even if validityCNH is null.
        listHeaderHome.add(HomeHeaderDto(response.validityCNH, "key_cnh"))

        // Both status labels show statusDriver. Since entityStatus can equal only one of the two
        // strings, at most one status item is added.
        if (response.entityStatus == "Motorista") {
            listHeaderHome.add(HomeHeaderDto(response.statusDriver, "Motorista"))
        }
        if (response.entityStatus == "Veículo") {
            listHeaderHome.add(HomeHeaderDto(response.statusDriver, "Veículo"))
        }
        return listHeaderHome
    }

    //Carregar o conteúdo o menu de acordo com o contrato e tipo de veículo
    fun menuContent(): ArrayList<HomeMenuDto> {
        // The first two entries are conditional and the last four are always added. A contract
        // with validateTransaction "N" on a non-flex, non-manager setup yields 4 items. If both
        // conditions hold, it yields 6.
        var listMenuHome = arrayListOf<HomeMenuDto>();

        if (getContract().validateTransaction == "S") {
            listMenuHome.add(HomeMenuDto("transaction"))
        }
        if (carIsFlex() || contractIsManager()) {
            listMenuHome.add(HomeMenuDto("fuel_analysis"))
        }

        listMenuHome.add(HomeMenuDto("gas_station_network"))

        listMenuHome.add(HomeMenuDto("talk_to_us"))
        listMenuHome.add(HomeMenuDto("indication"))
        listMenuHome.add(HomeMenuDto("routes_parameterized"))

        return listMenuHome
    }
}
