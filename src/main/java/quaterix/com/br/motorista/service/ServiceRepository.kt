/*
 * Exposes each remote operation of the app as one method that takes a RetrofitResponse listener
 * and reports its result asynchronously through it. Two Retrofit clients are built from the same
 * IService interface when the repository is constructed. Each method picks one client, calls the
 * matching endpoint and enqueues it with a dedicated callback object that wraps the caller's
 * listener. Most methods first check connectivity and, when offline, report a fixed error message
 * to the listener without touching the network. The last method is a separate map helper that
 * draws a Google Directions response as blue polylines on a GoogleMap.
 */
package quaterix.com.br.motorista.service

import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import retrofit2.Response
import quaterix.com.br.motorista.model.choosecontract.Contract
import quaterix.com.br.motorista.model.contact.ContactResponse
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabRequest
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabResponse
import quaterix.com.br.motorista.model.gasstation.GasStation
import quaterix.com.br.motorista.model.gasstation.GetFiltersResponse
import quaterix.com.br.motorista.model.gasstation.SubGroupResponse
import quaterix.com.br.motorista.model.home.HomeResponse
import quaterix.com.br.motorista.model.indicate.IndicateRequest
import quaterix.com.br.motorista.model.login.LoginRequest
import quaterix.com.br.motorista.model.login.LoginResponse
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.model.network.ConsultEstablishmentRequest
import quaterix.com.br.motorista.model.register.ContractRegister
import quaterix.com.br.motorista.model.register.RegisterRequest
import quaterix.com.br.motorista.model.register.TransactionPassRequest
import quaterix.com.br.motorista.model.register.ValidateFederalIdResponse
import quaterix.com.br.motorista.model.register.ValidateSmsTokenRequest
import quaterix.com.br.motorista.model.resetPassword.ChangePasswordRequest
import quaterix.com.br.motorista.model.resetPassword.DataUpdateRequest
import quaterix.com.br.motorista.model.resetPassword.ResetPasswordRequest
import quaterix.com.br.motorista.model.routesparameterized.ProblemFieldResponse
import quaterix.com.br.motorista.model.routesparameterized.ProblemFormRequest
import quaterix.com.br.motorista.model.routesparameterized.ProblemTypeRequest
import quaterix.com.br.motorista.model.routesparameterized.RouteDetailResponse
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetail
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetailFuels
import quaterix.com.br.motorista.model.routesparameterized.RouteResponse
import quaterix.com.br.motorista.model.routesparameterized.google.DirectionResponse
import quaterix.com.br.motorista.model.transaction.TransactionDto
import quaterix.com.br.motorista.model.vehicle.CarPlate
import quaterix.com.br.motorista.utils.extensions.isNetworkConnected

class ServiceRepository {

    /**
     * Client built by configureRetrofit; used by login, federal-id validation, SMS token,
     * transaction password, registration, password reset and change, register contracts,
     * validateDriverData and updateUserInfo.
     */
    private val iService: IService
    /**
     * Client built by configureRetrofitMotorista; every other network method here goes through it,
     * so whichever of the two fields a method calls decides which Retrofit configuration serves
     * the request.
     */
    private val iServiceMotora: IService
    /**
     * Text handed to listener.onResponseError by every method that finds no connection; it is set
     * once in init and never changes.
     */
    private val noInterNetConectionError: String

    /**
     * Both clients are created eagerly, so constructing a ServiceRepository already requires both
     * configure functions to succeed.
     */
    init {
        val retrofit = MotoristaApplication().configureRetrofit()
        // The !! turns a null Retrofit from configureRetrofit into a NullPointerException, which
        // makes the constructor itself throw instead of leaving iService uninitialised.
        iService = retrofit!!.create(IService::class.java)

        val retrofitMotorista = MotoristaApplication().configureRetrofitMotorista()
        // Same IService interface as above, so both fields expose identical methods; only the
        // Retrofit configuration behind them differs.
        iServiceMotora = retrofitMotorista!!.create(IService::class.java)

        noInterNetConectionError = "Sem conexão com a internet"
    }

    /**
     * Connectivity is checked at call time. Offline, the listener's error method runs
     * synchronously before login returns; online, enqueue returns at once and LoginCallback
     * delivers the outcome later, so callers must handle both timings.
     */
    fun login(request: LoginRequest, listener: RetrofitResponse<LoginResponse>) {
        if (isNetworkConnected()) {
            iService.login(request) .enqueue(LoginCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun validateFederalIdForRegister(userFederalId: String, listener: RetrofitResponse<ValidateFederalIdResponse>) {
        if (isNetworkConnected()) {
            iService.validateFederalIdForRegister(userFederalId) .enqueue(ValidateFederalIdForRegisterCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun sendSmsTokenValidation(registerRequest: ValidateSmsTokenRequest, listener: RetrofitResponse<Boolean>) {
        if (isNetworkConnected()) {
            iService.sendSmsTokenValidation(registerRequest) .enqueue(SendSmsTokenValidationCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun validateSmsToken(validateSmsTokenRequest: ValidateSmsTokenRequest, listener: RetrofitResponse<Boolean>) {
        if (isNetworkConnected()) {
            iService.validateSmsToken(validateSmsTokenRequest) .enqueue(ValidateSmsTokenCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * The public name and the endpoint differ: this forwards to IService.validateDriverPassword,
     * with ValidateTransactrionPasswordCallback wrapping the listener.
     */
    fun validateTransactrionPassword(req: TransactionPassRequest, listener: RetrofitResponse<Boolean>) {
        if (isNetworkConnected()) {
            iService.validateDriverPassword(req) .enqueue(ValidateTransactrionPasswordCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun registerNewUser(req: RegisterRequest, listener: RetrofitResponse<Boolean>) {
        if (isNetworkConnected()) {
            print(req)
            iService.registerNewUser(req) .enqueue(RegisterNewUserCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun resetPassword(resetPasswordRequest: ResetPasswordRequest, listener: RetrofitResponse<Boolean>) {
        if (isNetworkConnected()) {
            iService.resetPassword(resetPasswordRequest) .enqueue(ResetPasswordCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun changePassword(changePasswordRequest: ChangePasswordRequest, listener: RetrofitResponse<Boolean>) {
        if (isNetworkConnected()) {
            iService.changePassword(changePasswordRequest) .enqueue(ChangePasswordCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Unlike getRegisterContracts below, this queries contracts through iServiceMotora and yields
     * List<Contract> rather than List<ContractRegister>.
     */
    fun getContracts(userFederalId: String, listener: RetrofitResponse<List<Contract>>) {
        if (isNetworkConnected()) {
            iServiceMotora.getContracts(userFederalId) .enqueue(GetContractsCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Registration flow variant: goes through iService and the consultContractsRegister endpoint,
     * keyed only by the federal id.
     */
    fun getRegisterContracts(userFederalId: String, listener: RetrofitResponse<List<ContractRegister>>) {
        if (isNetworkConnected()) {
            iService.consultContractsRegister(userFederalId).enqueue(GetRegisterContractsCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Arguments are reordered for the interface: the caller passes (carPlate, clientId, cpf) but
     * the endpoint receives (clientId, carPlate, cpf), so changing either signature must keep this
     * mapping in step.
     */
    fun verifyPlate(carPlate: String, clientId: Long, cpf: String, listener: RetrofitResponse<CarPlate>) {
        if (isNetworkConnected()) {
            iServiceMotora.verifyPlate(clientId, carPlate, cpf).enqueue(VerifyPlateCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Manager variant of the home load: identified by client, cpf and entity only, with no vehicle
     * id, unlike loadHomeDriver.
     */
    fun loadHomeDriverManager(clientId: Long, userCpf: String, entity: Int, listener: RetrofitResponse<HomeResponse>) {
        if (isNetworkConnected()) {
            iServiceMotora.loadHomeDriverManager(clientId, userCpf, entity) .enqueue(LoadHomeDriverManagerCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Again reordered: vehicleId comes before entity in this signature but after it in the
     * interface call, e.g. loadHomeDriver(1, cpf, 42, 3, l) sends entity 3 and vehicle 42.
     */
    fun loadHomeDriver(clientId: Long, userCpf: String, vehicleId: Long, entity: Int, listener: RetrofitResponse<HomeResponse>) {
        if (isNetworkConnected()) {
            iServiceMotora.loadHomeDriver(clientId, userCpf, entity, vehicleId) .enqueue(LoadHomeDriverCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Driver-scoped lookup keyed by client and cpf; consultSubFilters below asks for the same
     * group's subfilters keyed by vehicle instead.
     */
    fun consultSubFiltersDriver(clientId: Long, cpf: String, group: Long, listener: RetrofitResponse<List<SubGroupResponse>>) {
        if (isNetworkConnected()) {
            iServiceMotora.consultSubFiltersDriver(clientId, cpf, group) .enqueue(ConsultSubFiltersDriverCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Vehicle-scoped counterpart of consultSubFiltersDriver; group selects which filter group's
     * subgroups are returned.
     */
    fun consultSubFilters(vehicleId: Long, group: Long, listener: RetrofitResponse<List<SubGroupResponse>>) {
        if (isNetworkConnected()) {
            iServiceMotora.consultSubFilters(vehicleId, group) .enqueue(ConsultSubFiltersCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Driver-scoped transaction list (client plus cpf); getTransactions below is the
     * vehicle-scoped form, and each has its own callback class.
     */
    fun getTransactionsDriver(clientId: Long, cpf: String, listener: RetrofitResponse<List<TransactionDto>>) {
        if (isNetworkConnected()) {
            iServiceMotora.getTransactionsDriver(clientId, cpf) .enqueue(TransactionsDriverCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun getTransactions(clientId: Long, vehicleId: Long, listener: RetrofitResponse<List<TransactionDto>>) {
        if (isNetworkConnected()) {
            iServiceMotora.getTransactions(clientId, vehicleId) .enqueue(TransactionsCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * status and licensePlate are forwarded unchanged; any filtering by them happens in the
     * endpoint, not here.
     */
    fun getRoutes(clientId: Long, status: Boolean, licensePlate: String, listener: RetrofitResponse<List<RouteResponse>>) {
        if (isNetworkConnected()) {
            iServiceMotora.getRoutes(clientId, status, licensePlate) .enqueue(GetRoutesCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * idProblem is a String here while clientId is a Long; both are passed in the same order to
     * the interface.
     */
    fun getProblemFields(clientId: Long, idProblem: String, listener: RetrofitResponse<List<ProblemFieldResponse>>) {
        if (isNetworkConnected()) {
            iServiceMotora.getProblemFields(clientId, idProblem) .enqueue(GetProblemFieldsCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Sends the filled-in problem form for the given client; the listener receives a Boolean
     * result through PostProblemReportCallback.
     */
    fun postProblemReport(clientId: Long, req: ProblemFormRequest, listener: RetrofitResponse<Boolean>) {
        if (isNetworkConnected()) {
            iServiceMotora.postProblemReport(clientId, req) .enqueue(PostProblemReportCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun getProblemsType(clientId: Long, listener: RetrofitResponse<List<ProblemTypeRequest>>) {
        if (isNetworkConnected()) {
            iServiceMotora.getProblemsType(clientId) .enqueue(GetProblemsTypeCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun getRouteSelected(clientId: Long, id: String, listener: RetrofitResponse<RouteDetailResponse>) {
        if (isNetworkConnected()) {
            iServiceMotora.getRouteSelected(clientId, id) .enqueue(GetRouteSelectedCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Takes only the establishment id, with no client id, unlike getRouteSelected and
     * getFuelsByEstablishment.
     */
    fun getEstablishmentSelected(id: String, listener: RetrofitResponse<RouteEstablishmentDetail>) {
        if (isNetworkConnected()) {
            iServiceMotora.getEstablishmentSelected(id) .enqueue(GetEstablishmentSelectedCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun indicate(req: IndicateRequest, listener: RetrofitResponse<Boolean>) {
        if (isNetworkConnected()) {
            iServiceMotora.indicate(req) .enqueue(IndicateCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun loadFiltersDriver(clientId: Long, userCpf: String, listener: RetrofitResponse<GetFiltersResponse>) {
        if (isNetworkConnected()) {
            iServiceMotora.loadFiltersDriver(clientId, userCpf) .enqueue(LoadFiltersDriverCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun loadFilters(vehicleId: Long, listener: RetrofitResponse<GetFiltersResponse>) {
        if (isNetworkConnected()) {
            iServiceMotora.loadFilters(vehicleId) .enqueue(LoadFiltersCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun getContacts(listener: RetrofitResponse<ContactResponse>) {
        if (isNetworkConnected()) {
            iServiceMotora.getContacts().enqueue(GetContactsCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Favourites are keyed by cpf and establishment id; removeFavoiteEstablishment below takes the
     * same pair for the opposite operation.
     */
    fun registerFavoiteEstablishment(cpf: String, estabId: Long, listener: RetrofitResponse<Boolean>) {
        if (isNetworkConnected()) {
            iServiceMotora.registerFavoiteEstablishment(cpf, estabId) .enqueue(RegisterFavoiteEstablishmentCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun removeFavoiteEstablishment(cpf: String, estabId: Long, listener: RetrofitResponse<Boolean>) {
        if (isNetworkConnected()) {
            iServiceMotora.removeFavoiteEstablishment(cpf, estabId) .enqueue(RemoveFavoiteEstablishmentCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * consultEstablishment, findBestEstabs and consultFavorites all take the same
     * ConsultEstablishmentRequest; they differ in endpoint and result type, and findBestEstabs
     * yields a single GasStation instead of a list.
     */
    fun consultEstablishment(req: ConsultEstablishmentRequest, listener: RetrofitResponse<List<GasStation>>) {
        if (isNetworkConnected()) {
            iServiceMotora.consultEstablishment(req) .enqueue(ConsultEstablishmentCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun findBestEstabs(req: ConsultEstablishmentRequest, listener: RetrofitResponse<GasStation>) {
        if (isNetworkConnected()) {
            iServiceMotora.findBestEstabs(req) .enqueue(FindBestEstabsCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    fun consultFavorites(req: ConsultEstablishmentRequest, listener: RetrofitResponse<List<GasStation>>) {
        if (isNetworkConnected()) {
            iServiceMotora.consultFavoriteEstablishment(req) .enqueue(ConsultFavoritesCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * The request object is not sent as a body: its fields are unpacked into four separate
     * arguments in the order establishmentId, cpf, vehicleId, clientId.
     */
    fun getEstabProducts(req: ConsultProductsEstabRequest, listener: RetrofitResponse<ConsultProductsEstabResponse>) {
        if (isNetworkConnected()) {
            iServiceMotora.getEstabProducts(req.establishmentId, req.cpf, req.vehicleId, req.clientId) .enqueue(GetEstabProductsCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Unlike most methods here, this one does not check connectivity first. When offline, the
     * outcome depends on how UserInfoCallback handles a Retrofit failure, not on
     * noInterNetConectionError.
     */
    fun getUserInfo(cpf: String, listener: RetrofitResponse<User>) {
        iServiceMotora.getUserInfo(cpf).enqueue(UserInfoCallback(listener))
    }

    /**
     * Like getUserInfo, no connectivity check is done, but this call goes through iService; when
     * offline the result depends entirely on ValidateDriverDataCallback.
     */
    fun validateDriverData(enrrol: String, password: String, driverId: Long, listener: RetrofitResponse<Boolean>) {
        iService.validateDriverData(enrrol, password, driverId).enqueue(ValidateDriverDataCallback(listener))
    }

    /**
     * Also unchecked for connectivity and routed through iService, so noInterNetConectionError is
     * never produced by this method.
     */
    fun updateUserInfo(req: DataUpdateRequest, listener: RetrofitResponse<Boolean>) {
        iService.updateUserInfo(req).enqueue(UpdateUserInfoCallback(listener))
    }

    /**
     * Parameter order is swapped for the interface: the caller gives (idEstablishment, clientId)
     * and the endpoint receives (clientId, idEstablishment).
     */
    fun getFuelsByEstablishment(idEstablishment: String, clientId: Long, listener: RetrofitResponse<List<RouteEstablishmentDetailFuels>>) {
        if (isNetworkConnected()) {
            iServiceMotora.getFuelsByEstablishment(clientId, idEstablishment).enqueue(GetFuelsByEstablishmentCallback(listener))
        }
        else {
            listener.onResponseError(noInterNetConectionError)
        }
    }

    /**
     * Uses no network and no client field; it only renders an already-received directions
     * response. GoogleMap methods must be called on the main thread, so callers need to invoke it
     * from there.
     */
    fun drawPolyline(map: GoogleMap, response: Response<DirectionResponse>) {
        // A null body or an empty routes list draws nothing and reports nothing, so a failed
        // directions request leaves the map unchanged without any signal to the caller.
        if (response.body() != null) {
            if (response.body()!!.routes.isNotEmpty()) {
                // Only the first route is drawn; alternative routes in the response are ignored.
                // Each step of each leg becomes its own polyline, e.g. two legs with 3 and 4 steps
                // add 7 polylines to the map.
                for (legs in response.body()!!.routes[0].legs) {
                    for (steps in legs.steps) {
                        // points holds the step's path in the encoded polyline format that Google
                        // Directions returns; PolyUtil.decode turns it into the LatLng list the
                        // map needs.
                        val polyline = steps.polyline.points
                        val lineOptions = PolylineOptions()
                            .addAll(PolyUtil.decode(polyline))
                            .width(8.0f)
                            .color(Color.BLUE)
                        // Nothing here clears earlier lines, so calling this again for a new
                        // response adds more polylines on top of those already drawn.
                        map.addPolyline(lineOptions)
                    }
                }
            }
        }
    }
}
