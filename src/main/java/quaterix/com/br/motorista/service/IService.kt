/*
 * Declares the remote endpoints as Retrofit methods. Each annotation gives the HTTP verb and the
 * relative path; @Path arguments fill the braces in that path, @Query arguments are appended to
 * the URL, and @Body objects are serialized by the client's converter. The account region covers
 * login, the registration steps, passwords and user updates. The driver region covers contracts,
 * plate checks, home data, filters, establishments, favorites, transactions, routes, problem
 * reports, indications and contacts. Each method only builds a Call; nothing is sent until it is
 * executed or enqueued.
 */
package quaterix.com.br.motorista.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import quaterix.com.br.motorista.model.choosecontract.Contract
import quaterix.com.br.motorista.model.contact.ContactResponse
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabResponse
import quaterix.com.br.motorista.model.gasstation.GasStation
import quaterix.com.br.motorista.model.gasstation.GasStationResponse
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

/**
 * Remote API of the app. Paths are relative (no leading slash) so each client's base URL prefix
 * applies: iService uses base_url, iServiceMotora uses base_url_motorista (".../motora/").
 * Calls whose callback adapts to a Boolean listener have no body to read and return Call<Void>.
 */
interface IService {

    // region Account (base_url)
    @POST("login")
    fun login(@Body request: LoginRequest): Call<LoginResponse>

    /**
     * The federal id is URL-encoded into the path segment, and the answer is read into
     * ValidateFederalIdResponse.
     */
    @GET("register/federal-id/{federalId}")
    fun validateFederalIdForRegister(@Path("federalId") userFederalId: String): Call<ValidateFederalIdResponse>

    /**
     * Send and validate share the ValidateSmsTokenRequest body and the sms-token prefix; only the
     * last segment differs, and neither call returns a body.
     */
    @POST("sms-token/send")
    fun sendSmsTokenValidation(@Body request: ValidateSmsTokenRequest): Call<Void>

    @POST("sms-token/validate")
    fun validateSmsToken(@Body request: ValidateSmsTokenRequest): Call<Void>

    /**
     * As a Void call, the outcome is known from the status code alone.
     */
    @POST("register/transaction-password")
    fun validateDriverPassword(@Body request: TransactionPassRequest): Call<Void>

    @POST("register")
    fun registerNewUser(@Body request: RegisterRequest): Call<Void>

    /**
     * Same federal-id path segment as the validation call above, answered with a JSON array of
     * contracts.
     */
    @GET("register/contracts/{federalId}")
    fun consultContractsRegister(@Path("federalId") userFederalId: String): Call<List<ContractRegister>>

    /**
     * Reset and change post different request types, and both report their result only through the
     * status.
     */
    @POST("password/reset")
    fun resetPassword(@Body request: ResetPasswordRequest): Call<Void>

    @POST("password/change")
    fun changePassword(@Body request: ChangePasswordRequest): Call<Void>

    @POST("driver/validate")
    fun validateDriverData(
        @Query("enrollment") enrollment: String,
        @Query("password") password: String,
        @Query("driverId") driverId: Long
    ): Call<Void>

    /**
     * The only PUT here; the DataUpdateRequest body is serialized by the Gson converter.
     */
    @PUT("user")
    fun updateUserInfo(@Body request: DataUpdateRequest): Call<Void>
    // endregion

    // region Driver (base_url_motorista)
    @GET("users/{federalId}")
    fun getUserInfo(@Path("federalId") cpf: String): Call<User>

    /**
     * Same federal-id path shape as register/contracts, but resolved against the driver base URL
     * and read as Contract items.
     */
    @GET("contracts/{federalId}")
    fun getContracts(@Path("federalId") userFederalId: String): Call<List<Contract>>

    /**
     * Two path segments plus a cpf query: client 7, plate ABC1234 and cpf c become
     * clients/7/vehicles/ABC1234?cpf=c.
     */
    @GET("clients/{clientId}/vehicles/{plate}")
    fun verifyPlate(
        @Path("clientId") clientId: Long,
        @Path("plate") carPlate: String,
        @Query("cpf") cpf: String
    ): Call<CarPlate>

    /**
     * The manager home omits vehicleId; the driver variant below takes the same three queries plus
     * vehicleId.
     */
    @GET("home/manager")
    fun loadHomeDriverManager(
        @Query("clientId") clientId: Long,
        @Query("cpf") userCpf: String,
        @Query("entity") entity: Int
    ): Call<HomeResponse>

    @GET("home/driver")
    fun loadHomeDriver(
        @Query("clientId") clientId: Long,
        @Query("cpf") userCpf: String,
        @Query("entity") entity: Int,
        @Query("vehicleId") vehicleId: Long
    ): Call<HomeResponse>

    /**
     * Driver filters are keyed by clientId and cpf as queries; the vehicle variant below puts
     * vehicleId in the path instead.
     */
    @GET("filters/driver")
    fun loadFiltersDriver(@Query("clientId") clientId: Long, @Query("cpf") userCpf: String): Call<GetFiltersResponse>

    @GET("filters/vehicle/{vehicleId}")
    fun loadFilters(@Path("vehicleId") vehicleId: Long): Call<GetFiltersResponse>

    /**
     * group picks the filter group whose subgroups come back; the vehicle variant carries the same
     * group as a path segment.
     */
    @GET("filters/driver/subgroups")
    fun consultSubFiltersDriver(
        @Query("clientId") clientId: Long,
        @Query("cpf") cpf: String,
        @Query("group") group: Long
    ): Call<List<SubGroupResponse>>

    @GET("filters/vehicle/{vehicleId}/groups/{group}")
    fun consultSubFilters(@Path("vehicleId") vehicleId: Long, @Path("group") group: Long): Call<List<SubGroupResponse>>

    /**
     * Search, favorites and best share the ConsultEstablishmentRequest body. The first two return
     * a GasStationResponse; best returns a single GasStation.
     */
    @POST("establishments/search")
    fun consultEstablishment(@Body request: ConsultEstablishmentRequest): Call<GasStationResponse>

    @POST("establishments/favorites")
    fun consultFavoriteEstablishment(@Body request: ConsultEstablishmentRequest): Call<GasStationResponse>

    @POST("establishments/best")
    fun findBestEstabs(@Body request: ConsultEstablishmentRequest): Call<GasStation>

    /**
     * Every argument is nullable. Retrofit leaves a null query parameter out of the URL, but a
     * null establishmentId path value makes it throw IllegalArgumentException.
     */
    @GET("establishments/{establishmentId}/products")
    fun getEstabProducts(
        @Path("establishmentId") establishmentId: Long?,
        @Query("cpf") cpf: String?,
        @Query("vehicleId") vehicleId: Long?,
        @Query("clientId") clientId: Long?
    ): Call<ConsultProductsEstabResponse>

    /**
     * Adding and removing a favorite use the same cpf/establishment path; only the HTTP verb, POST
     * or DELETE, tells them apart.
     */
    @POST("favorites/{cpf}/{establishmentId}")
    fun registerFavoiteEstablishment(@Path("cpf") cpf: String, @Path("establishmentId") estabId: Long): Call<Void>

    @DELETE("favorites/{cpf}/{establishmentId}")
    fun removeFavoiteEstablishment(@Path("cpf") cpf: String, @Path("establishmentId") estabId: Long): Call<Void>

    /**
     * Driver transactions are keyed by clientId and cpf, and the vehicle variant below by clientId
     * and vehicleId; both return a JSON array of TransactionDto.
     */
    @GET("transactions/driver")
    fun getTransactionsDriver(@Query("clientId") clientId: Long, @Query("cpf") cpf: String): Call<List<TransactionDto>>

    @GET("transactions/vehicle")
    fun getTransactions(@Query("clientId") clientId: Long, @Query("vehicleId") vehicleId: Long): Call<List<TransactionDto>>

    /**
     * The Boolean status is sent as the text true or false, beside the plate query and the
     * clientId path segment.
     */
    @GET("clients/{clientId}/routes")
    fun getRoutes(
        @Path("clientId") clientId: Long,
        @Query("status") status: Boolean,
        @Query("plate") licensePlate: String
    ): Call<List<RouteResponse>>

    /**
     * routeId is a String path value that Retrofit URL-encodes before building the URL.
     */
    @GET("clients/{clientId}/routes/{routeId}")
    fun getRouteSelected(@Path("clientId") clientId: Long, @Path("routeId") id: String): Call<RouteDetailResponse>

    @GET("establishments/{establishmentId}")
    fun getEstablishmentSelected(@Path("establishmentId") id: String): Call<RouteEstablishmentDetail>

    @GET("clients/{clientId}/establishments/{establishmentId}/fuels")
    fun getFuelsByEstablishment(
        @Path("clientId") clientId: Long,
        @Path("establishmentId") idEstablishment: String
    ): Call<List<RouteEstablishmentDetailFuels>>

    /**
     * Problem types, the fields of one type and report posting all sit under
     * clients/{clientId}/problems.
     */
    @GET("clients/{clientId}/problems")
    fun getProblemsType(@Path("clientId") clientId: Long): Call<List<ProblemTypeRequest>>

    @GET("clients/{clientId}/problems/{problemId}/fields")
    fun getProblemFields(@Path("clientId") clientId: Long, @Path("problemId") idProblem: String): Call<List<ProblemFieldResponse>>

    /**
     * clientId goes in the path and the ProblemFormRequest is sent as the JSON body; success is
     * known from the status alone.
     */
    @POST("clients/{clientId}/problems/reports")
    fun postProblemReport(@Path("clientId") clientId: Long, @Body request: ProblemFormRequest): Call<Void>

    @POST("indications")
    fun indicate(@Body request: IndicateRequest): Call<Void>

    @GET("contacts")
    fun getContacts(): Call<ContactResponse>
    // endregion

    // region Directions (maps base)
    @GET("maps/api/directions/json")
    fun getDirection(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("waypoints") waypoints: String,
        @Query("key") apiKey: String
    ): Call<DirectionResponse>
    // endregion
}
