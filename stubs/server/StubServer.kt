// Stand-in for the app's remote API (stubs/server): every IService endpoint over the JDK HttpServer, state seeded from seed.json.
package quaterix.com.br.motorista.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Serves iService paths at "/", iServiceMotora paths at "/motora/" and the directions call at
 * "/maps/api/directions/json", on 127.0.0.1:[port]. Errors answer 4xx with {"message": "..."}.
 * The SMS gateway is a stand-in too: what it "sends" stays in [smsOutbox] and [passwordOutbox].
 */
class StubServer(val port: Int = 8089, seedPath: String = "stubs/server/seed.json") {

    /** Last SMS token sent, in clear, under the CPF and under the phone it went to. */
    val smsOutbox = ConcurrentHashMap<String, String>()

    /** Last temporary password sent by a reset, in clear, per CPF. */
    val passwordOutbox = ConcurrentHashMap<String, String>()

    val problemReports = CopyOnWriteArrayList<ProblemReport>()
    val indications = CopyOnWriteArrayList<Indication>()

    /** State seeded from the data file; requests change it in place. */
    val data: Seed = loadSeed(seedPath)

    /** Day the price ages (updateDays) are counted to; tests may pin it. */
    var today: LocalDate = LocalDate.now()

    private val gson = Gson()
    private val random = SecureRandom()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null
    private val routes = mutableListOf<Route>()

    private class Route(val method: String, pattern: String, val handler: (Request) -> Any) {
        val regex = Regex(pattern.replace(Regex("\\{\\w+\\}"), "([^/]+)"))
    }

    private class Request(val params: List<String>, val query: Map<String, String>, val body: JsonObject) {
        fun long(index: Int) = params[index].toLongOrNull() ?: throw ApiError(400, "Parâmetro inválido: ${params[index]}")
        fun queryLong(name: String) = query[name]?.toLongOrNull()
        fun requireQuery(name: String) = query[name] ?: throw ApiError(400, "Parâmetro obrigatório: $name")
    }

    init {
        // Account (iService, base_url)
        route("POST", "/login") { login(it.body) }
        route("GET", "/register/federal-id/{cpf}") { validateFederalId(it.params[0]) }
        route("GET", "/register/contracts/{cpf}") { registerContracts(it.params[0]) }
        route("POST", "/register/transaction-password") { validateTransactionPassword(it.body) }
        route("POST", "/register") { register(it.body) }
        route("POST", "/sms-token/send") { sendSmsToken(it.body) }
        route("POST", "/sms-token/validate") { checkSmsToken(it.body.str("federalId"), it.body.str("cellPhone"), it.body.str("smsToken")); true }
        route("POST", "/password/reset") { resetPassword(it.body) }
        route("POST", "/password/change") { changePassword(it.body) }
        route("POST", "/driver/validate") { validateDriverData(it.requireQuery("enrollment"), it.requireQuery("password"), it.requireQuery("driverId")) }
        route("PUT", "/user") { updateUser(it.body) }
        // Driver (iServiceMotora, base_url_motorista)
        route("GET", "/motora/users/{cpf}") { userInfo(it.params[0]) }
        route("GET", "/motora/contracts/{cpf}") { contracts(it.params[0]) }
        route("GET", "/motora/clients/{clientId}/vehicles/{plate}") { verifyPlate(it.long(0), it.params[1], it.query["cpf"]) }
        route("GET", "/motora/home/manager") { home(it.requireQuery("clientId").toLong(), it.requireQuery("cpf"), it.queryLong("entity"), null) }
        route("GET", "/motora/home/driver") { home(it.requireQuery("clientId").toLong(), it.requireQuery("cpf"), it.queryLong("entity"), it.requireQuery("vehicleId").toLong()) }
        route("GET", "/motora/filters/driver") { filtersDriver(it.requireQuery("clientId").toLong(), it.requireQuery("cpf")) }
        route("GET", "/motora/filters/vehicle/{vehicleId}") { filters(vehicle(it.long(0)).fuels) }
        route("GET", "/motora/filters/driver/subgroups") {
            membership(it.requireQuery("cpf"), it.requireQuery("clientId").toLong()); subFilters(it.requireQuery("group").toLong())
        }
        route("GET", "/motora/filters/vehicle/{vehicleId}/groups/{group}") { vehicle(it.long(0)); subFilters(it.long(1)) }
        route("POST", "/motora/establishments/search") { searchStations(it.body, favoritesOnly = false) }
        route("POST", "/motora/establishments/favorites") { searchStations(it.body, favoritesOnly = true) }
        route("POST", "/motora/establishments/best") { bestStation(it.body) }
        route("GET", "/motora/establishments/{id}/products") { stationProducts(it.long(0), it.queryLong("vehicleId")) }
        route("GET", "/motora/establishments/{id}") { establishmentDetail(station(it.long(0)), 0) }
        route("POST", "/motora/favorites/{cpf}/{id}") { setFavorite(it.params[0], it.long(1), true) }
        route("DELETE", "/motora/favorites/{cpf}/{id}") { setFavorite(it.params[0], it.long(1), false) }
        route("GET", "/motora/transactions/driver") {
            val cpf = digits(it.requireQuery("cpf"))
            lastTransactions(it.requireQuery("clientId").toLong()) { t -> t.cpf == cpf }
        }
        route("GET", "/motora/transactions/vehicle") {
            val vehicleId = it.requireQuery("vehicleId").toLong()
            lastTransactions(it.requireQuery("clientId").toLong()) { t -> t.vehicleId == vehicleId }
        }
        route("GET", "/motora/clients/{clientId}/routes") { routesOf(it.long(0), it.requireQuery("status").toBoolean(), it.requireQuery("plate")) }
        route("GET", "/motora/clients/{clientId}/routes/{routeId}") { routeDetail(it.long(0), it.params[1]) }
        route("GET", "/motora/clients/{clientId}/establishments/{id}/fuels") { client(it.long(0)); fuelsOf(station(it.long(1))) }
        route("GET", "/motora/clients/{clientId}/problems") { client(it.long(0)); data.problemTypes.map { p -> mapOf("id" to p.id, "description" to p.description) } }
        route("GET", "/motora/clients/{clientId}/problems/{problemId}/fields") { client(it.long(0)); problemType(it.params[1].toIntOrNull()).fields.sortedBy { f -> f.order } }
        route("POST", "/motora/clients/{clientId}/problems/reports") { reportProblem(it.long(0), it.body) }
        route("POST", "/motora/indications") { indicate(it.body) }
        route("GET", "/motora/contacts") { mapOf("whatsapp" to data.contacts.whatsapp, "tollFree" to data.contacts.tollFree) }
        // Directions (maps base)
        route("GET", "/maps/api/directions/json") { directions(it.requireQuery("origin"), it.requireQuery("destination"), it.query["waypoints"]) }
    }

    fun start(): StubServer {
        val pool = Executors.newFixedThreadPool(4)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = pool
        server.start()
        http = server
        executor = pool
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
        executor = null
    }

    private fun route(method: String, pattern: String, handler: (Request) -> Any) {
        routes.add(Route(method, pattern, handler))
    }

    private fun handle(exchange: HttpExchange) {
        val (status, payload) = try {
            val path = exchange.requestURI.rawPath
            val candidates = routes.filter { it.regex.matches(path) }
            val route = candidates.firstOrNull { it.method == exchange.requestMethod }
                ?: throw ApiError(if (candidates.isEmpty()) 404 else 405, "Recurso não encontrado: ${exchange.requestMethod} $path")
            val params = route.regex.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val request = Request(params, parseQuery(exchange.requestURI.rawQuery), body)
            200 to synchronized(this) { route.handler(request) }
        } catch (e: ApiError) {
            e.status to mapOf("message" to e.message)
        } catch (e: Exception) {
            val badRequest = e is NumberFormatException || e is IllegalStateException || e is JsonParseException
            (if (badRequest) 400 else 500) to mapOf("message" to e.toString())
        }
        val bytes = gson.toJson(payload).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val parts = it.split("=", limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }

    // region Lookups

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.long(name: String): Long? = get(name)?.takeUnless { it.isJsonNull }?.asLong
    private fun JsonObject.double(name: String): Double? = get(name)?.takeUnless { it.isJsonNull }?.asDouble
    private fun JsonObject.longs(name: String): List<Long> =
        get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map(JsonElement::getAsLong) ?: emptyList()

    private fun driver(cpf: String?): SeedDriver? = data.drivers.find { it.cpf == digits(cpf) }

    private fun registeredDriver(cpf: String?): SeedDriver =
        driver(cpf)?.takeIf { it.registered } ?: throw ApiError(404, "CPF não cadastrado")

    private fun client(clientId: Long): SeedClient =
        data.clients.find { it.clientId == clientId } ?: throw ApiError(404, "Contrato não encontrado")

    private fun membership(cpf: String?, clientId: Long): SeedMembership =
        driver(cpf)?.memberships?.find { it.clientId == clientId }
            ?: throw ApiError(404, "Motorista sem vínculo com o contrato")

    private fun vehicle(vehicleId: Long): SeedVehicle =
        data.vehicles.find { it.vehicleId == vehicleId } ?: throw ApiError(404, "Veículo não encontrado")

    private fun station(id: Long): SeedStation =
        data.stations.find { it.id == id } ?: throw ApiError(404, "Estabelecimento não encontrado")

    private fun product(id: Long): SeedProduct? = data.products.find { it.id == id }

    private fun isFuel(productId: Long) = product(productId)?.isFuel == true

    private fun problemType(id: Int?): SeedProblemType =
        data.problemTypes.find { it.id == id } ?: throw ApiError(404, "Tipo de problema não encontrado")

    private fun plate(text: String) = text.uppercase().filter { it.isLetterOrDigit() }

    private fun brDate(iso: String?) = iso?.let { LocalDate.parse(it).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) }

    // endregion

    // region Account

    private fun login(body: JsonObject): Any {
        val driver = driver(body.str("login"))
        val hash = driver?.passwordHash
        if (hash == null || !hash.equals(body.str("password"), ignoreCase = true)) {
            throw ApiError(401, "CPF ou senha inválidos")
        }
        return mapOf(
            "cellPhone" to driver.cellPhone, "email" to driver.email, "federalId" to driver.cpf,
            "fullName" to driver.fullName, "tempPasswordActive" to driver.temporaryPassword,
            "token" to UUID.randomUUID().toString()
        )
    }

    /** A registered CPF comes back with userFederalId; one not yet registered without it. */
    private fun validateFederalId(cpf: String): Any {
        if (!isValidCpf(digits(cpf))) throw ApiError(400, "CPF inválido")
        val driver = driver(cpf) ?: return emptyMap<String, Any>()
        return mapOf(
            "userFederalId" to driver.cpf.takeIf { driver.registered }, "fullName" to driver.fullName,
            "cellPhone" to driver.cellPhone, "email" to driver.email
        )
    }

    private fun registerContracts(cpf: String): Any {
        val driver = driver(cpf) ?: return emptyList<Any>()
        return driver.memberships.map {
            mapOf("clientId" to it.clientId, "name" to client(it.clientId).name, "driverId" to it.driverId, "driverName" to driver.fullName)
        }
    }

    /** Sends a 6-digit token: for a register the CPF must be unregistered and have contracts. */
    private fun sendSmsToken(body: JsonObject): Any {
        val cpf = digits(body.str("federalId"))
        val driver = driver(cpf) ?: throw ApiError(404, "CPF não encontrado")
        val phone = if (body.get("resetPassowrd")?.takeUnless { it.isJsonNull }?.asBoolean == true) {
            if (!driver.registered) throw ApiError(400, "CPF não cadastrado")
            digits(body.str("cellPhone")).ifEmpty { digits(driver.cellPhone) }
        } else {
            if (driver.registered) throw ApiError(409, "CPF já cadastrado")
            if (driver.memberships.isEmpty()) throw ApiError(400, "CPF sem contratos")
            digits(body.str("cellPhone")).ifEmpty { throw ApiError(400, "Informe o celular") }
        }
        val token = "%06d".format(random.nextInt(1_000_000))
        smsOutbox[cpf] = token
        if (phone.isNotEmpty()) smsOutbox[phone] = token
        return true
    }

    /** The app sends the token's SHA-256; the clear token is accepted too. */
    private fun checkSmsToken(cpf: String?, phone: String?, sent: String?) {
        val token = smsOutbox[digits(cpf)] ?: smsOutbox[digits(phone)] ?: throw ApiError(400, "Nenhum token enviado")
        if (sent == null || !(sent.equals(sha256(token), ignoreCase = true) || sent == token)) {
            throw ApiError(400, "Token inválido")
        }
    }

    private fun consumeSmsToken(cpf: String) {
        smsOutbox.remove(cpf)?.let { token -> smsOutbox.entries.removeIf { it.value == token } }
    }

    private fun validateTransactionPassword(body: JsonObject): Any {
        val member = driver(body.str("federalId"))?.memberships?.find { it.driverId == body.long("driverId") }
            ?: throw ApiError(404, "Contrato não encontrado para o CPF")
        if (decryptAes(body.str("password")) != member.transactionPassword) {
            throw ApiError(400, "Senha de transação inválida")
        }
        return true
    }

    private fun register(body: JsonObject): Any {
        val cpf = digits(body.str("federalId"))
        if (!isValidCpf(cpf)) throw ApiError(400, "CPF inválido")
        val driver = driver(cpf)?.takeIf { it.memberships.isNotEmpty() } ?: throw ApiError(400, "CPF sem contratos")
        if (driver.registered) throw ApiError(409, "CPF já cadastrado")
        checkSmsToken(cpf, body.str("cellPhone"), body.str("smsToken"))
        val password = body.str("password")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "Informe a senha")
        driver.passwordHash = password.lowercase()
        driver.temporaryPassword = false
        digits(body.str("cellPhone")).takeIf { it.isNotEmpty() }?.let { driver.cellPhone = it }
        body.str("email")?.let { driver.email = it }
        body.str("fullName")?.takeIf { it.isNotBlank() }?.let { driver.fullName = it }
        consumeSmsToken(cpf)
        return true
    }

    /** Generates a 5-digit temporary password, "sends" it and makes it the driver's password. */
    private fun resetPassword(body: JsonObject): Any {
        val driver = registeredDriver(body.str("federalId"))
        checkSmsToken(driver.cpf, body.str("cellPhone"), body.str("smsToken"))
        val temporary = "%05d".format(random.nextInt(100_000))
        driver.passwordHash = sha256(temporary)
        driver.temporaryPassword = true
        passwordOutbox[driver.cpf] = temporary
        consumeSmsToken(driver.cpf)
        return true
    }

    private fun changePassword(body: JsonObject): Any {
        val driver = registeredDriver(body.str("federalId"))
        if (!driver.passwordHash.equals(body.str("oldPassword"), ignoreCase = true)) {
            throw ApiError(400, "Senha atual inválida")
        }
        driver.passwordHash = body.str("newPassword")?.takeIf { it.isNotBlank() }?.lowercase()
            ?: throw ApiError(400, "Informe a nova senha")
        driver.temporaryPassword = false
        return true
    }

    /** Both values arrive AES-encrypted: the enrolment and the transaction password. */
    private fun validateDriverData(enrollment: String, password: String, driverId: String): Any {
        val member = data.drivers.flatMap { it.memberships }.find { it.driverId == driverId.toLongOrNull() }
            ?: throw ApiError(404, "Motorista não encontrado")
        val ok = decryptAes(enrollment)?.trim().equals(member.enrollment, ignoreCase = true) &&
                decryptAes(password) == member.transactionPassword
        if (!ok) throw ApiError(400, "Matrícula ou senha inválidas")
        return true
    }

    private fun updateUser(body: JsonObject): Any {
        val driver = registeredDriver(body.str("federalId"))
        val phone = digits(body.str("cellPhone"))
        if (phone.length !in 10..11) throw ApiError(400, "Celular inválido")
        driver.cellPhone = phone
        body.str("email")?.let { driver.email = it }
        return true
    }

    // endregion

    // region Contracts, plate, home, filters

    private fun userInfo(cpf: String): Any {
        val driver = driver(cpf) ?: throw ApiError(404, "CPF não encontrado")
        return mapOf(
            "userFederalId" to driver.cpf.takeIf { driver.registered }, "cpf" to driver.cpf,
            "cellPhone" to driver.cellPhone, "email" to driver.email, "fullName" to driver.fullName,
            "isTemporaryPassword" to driver.temporaryPassword
        )
    }

    private fun contracts(cpf: String): Any = registeredDriver(cpf).memberships.map {
        val client = client(it.clientId)
        mapOf(
            "clientId" to client.clientId, "name" to client.name, "driverManagement" to client.driverManagement,
            "entityControlsBalance" to client.entityControlsBalance, "travelPlan" to client.travelPlan,
            "validateTransaction" to client.validateTransaction
        )
    }

    /** A plate not in the contract answers 200 without vehicleId, which the app reads as "not found". */
    private fun verifyPlate(clientId: Long, board: String, cpf: String?): Any {
        client(clientId)
        val vehicle = data.vehicles.find { it.clientId == clientId && it.board == plate(board) }
            ?: return mapOf("board" to plate(board))
        val status = driver(cpf)?.memberships?.find { it.clientId == clientId }?.status ?: "Inativo"
        return mapOf(
            "vehicleId" to vehicle.vehicleId, "board" to vehicle.board, "flex" to vehicle.flex,
            "gasolineYield" to vehicle.gasolineYield, "ethanolYield" to vehicle.ethanolYield, "statusDriver" to status
        )
    }

    /**
     * entity is the contract's entityControlsBalance: 1 means the balance belongs to the driver's
     * CPF, anything else to the vehicle. Without a vehicle (manager) the CPF balance is used.
     */
    private fun home(clientId: Long, cpf: String, entity: Long?, vehicleId: Long?): Any {
        val client = client(clientId)
        val driver = registeredDriver(cpf)
        val member = membership(cpf, clientId)
        val vehicle = vehicleId?.let { id -> vehicle(id).takeIf { it.clientId == clientId } ?: throw ApiError(404, "Veículo fora do contrato") }
        val byVehicle = vehicle != null && entity != 1L
        return mapOf(
            "currentBalance" to if (byVehicle) vehicle!!.balance else member.balance,
            "currentBalanceCota" to if (byVehicle) vehicle!!.quotaBalance else member.quotaBalance,
            "controlCotaBalance" to client.controlsQuota,
            "entityType" to if (byVehicle) "Placa" else "CPF",
            "entityValue" to if (byVehicle) vehicle!!.board else driver.cpf,
            "validityCNH" to brDate(driver.cnhValidity),
            "entityStatus" to if (byVehicle) "Veículo" else "Motorista",
            "statusDriver" to if (byVehicle) vehicle!!.status else member.status,
            "status" to member.status
        )
    }

    private fun filtersDriver(clientId: Long, cpf: String): Any {
        membership(cpf, clientId)
        return filters(data.products.filter { it.isFuel }.map { it.id })
    }

    private fun filters(fuelIds: List<Long>): Any = mapOf(
        "fuels" to fuelIds.mapNotNull(::product).map { mapOf("fuelId" to it.id, "fuelDescription" to it.description, "selected" to false) },
        "groups" to data.groups.map { mapOf("groupId" to it.groupId, "groupDescription" to it.description, "selected" to false) },
        "flags" to data.flags.map { mapOf("flagId" to it.flagId, "flagDescription" to it.description, "selected" to false) }
    )

    private fun subFilters(groupId: Long): Any {
        if (data.groups.none { it.groupId == groupId }) throw ApiError(404, "Grupo não encontrado")
        return data.products.filter { it.groupId == groupId }.map {
            mapOf("itemId" to it.id, "itemFatherId" to groupId, "itemDescription" to it.description, "selected" to false)
        }
    }

    // endregion

    // region Stations

    private fun stationJson(station: SeedStation, distanceKm: Double, cpf: String?): Map<String, Any?> = mapOf(
        "establishmentId" to station.id, "name" to station.name, "distance" to round(distanceKm, 1),
        "address" to "${station.street}, ${station.number} - ${station.neighborhood}", "city" to station.city,
        "latitude" to station.lat.toString(), "longitude" to station.lng.toString(),
        "flag" to data.flags.find { it.flagId == station.flagId }?.description,
        "favorite" to if (driver(cpf)?.favorites?.contains(station.id) == true) "S" else "N"
    )

    /** Stations matching flags, products (any of them sold) and price range, nearest first. */
    private fun matchingStations(body: JsonObject, withinRadius: Boolean): List<Pair<SeedStation, Double>> {
        val lat = body.double("latitude") ?: throw ApiError(400, "Informe a localização")
        val lng = body.double("longitude") ?: throw ApiError(400, "Informe a localização")
        val products = body.longs("products").toSet()
        val flags = body.longs("flags").toSet()
        val min = body.double("valueMin") ?: Double.NEGATIVE_INFINITY
        val max = body.double("valueMax") ?: Double.POSITIVE_INFINITY
        return data.stations.asSequence()
            .map { it to haversineKm(lat, lng, it.lat, it.lng) }
            .filter { (_, km) -> !withinRadius || km <= data.searchRadiusKm }
            .filter { (s, _) -> flags.isEmpty() || s.flagId in flags }
            .filter { (s, _) -> products.isEmpty() || s.prices.any { it.productId in products } }
            .filter { (s, _) ->
                val relevant = s.prices.filter { if (products.isEmpty()) isFuel(it.productId) else it.productId in products }
                (min == Double.NEGATIVE_INFINITY && max == Double.POSITIVE_INFINITY) || relevant.any { it.price in min..max }
            }
            .sortedBy { it.second }
            .toList()
    }

    /** Favourites are not limited by the radius, only by the other filters. */
    private fun searchStations(body: JsonObject, favoritesOnly: Boolean): Any {
        val cpf = body.str("cpf")
        val favorites = if (favoritesOnly) registeredDriver(cpf).favorites.toSet() else emptySet()
        val content = matchingStations(body, withinRadius = !favoritesOnly)
            .filter { (s, _) -> !favoritesOnly || s.id in favorites }
            .map { (s, km) -> stationJson(s, km, cpf) }
        return mapOf("content" to content)
    }

    /** Cheapest station in the radius for the chosen fuels; {} (no establishmentId) when none. */
    private fun bestStation(body: JsonObject): Any {
        val fuels = body.longs("products").filter(::isFuel).toSet()
        if (fuels.isEmpty()) throw ApiError(400, "Informe o combustível")
        val best = matchingStations(body, withinRadius = true)
            .mapNotNull { (s, km) -> s.prices.filter { it.productId in fuels }.minOfOrNull { it.price }?.let { Triple(s, km, it) } }
            .minWithOrNull(compareBy<Triple<SeedStation, Double, Double>> { it.third }.thenBy { it.second })
            ?: return emptyMap<String, Any>()
        return stationJson(best.first, best.second, body.str("cpf"))
    }

    /** With a vehicle, fuels it cannot use are left out; other products are always listed. */
    private fun stationProducts(id: Long, vehicleId: Long?): Any {
        val station = station(id)
        val allowed = vehicleId?.let { vehicle(it).fuels.toSet() }
        val items = station.prices
            .filter { allowed == null || !isFuel(it.productId) || it.productId in allowed }
            .map {
                mapOf(
                    "idProduct" to it.productId, "nameProduct" to product(it.productId)?.description,
                    "updateDays" to ChronoUnit.DAYS.between(LocalDate.parse(it.updatedAt), today).toInt(),
                    "valueProduct" to it.price
                )
            }
        return mapOf("nameEstablishment" to station.name, "product" to items)
    }

    private fun setFavorite(cpf: String, stationId: Long, favorite: Boolean): Any {
        val driver = registeredDriver(cpf)
        station(stationId)
        if (favorite) {
            if (stationId !in driver.favorites) driver.favorites.add(stationId)
        } else if (!driver.favorites.remove(stationId)) {
            throw ApiError(404, "Estabelecimento não está nos favoritos")
        }
        return true
    }

    // endregion

    // region Transactions

    /** The latest approved and the latest rejected transaction that match, newest first. */
    private fun lastTransactions(clientId: Long, matches: (SeedTransaction) -> Boolean): Any {
        client(clientId)
        return data.transactions.filter { it.clientId == clientId && matches(it) }
            .sortedByDescending { LocalDateTime.parse(it.date) }
            .distinctBy { it.approved }
            .map {
                mapOf(
                    "vehiclePlate" to it.vehicleId?.let { id -> data.vehicles.find { v -> v.vehicleId == id }?.board },
                    "hodometer" to it.hodometer,
                    "transactionDate" to LocalDateTime.parse(it.date).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")),
                    "liters" to it.liters, "transactionValue" to round(it.liters * it.unitPrice, 2),
                    "unitaryValue" to it.unitPrice, "product" to product(it.productId)?.description,
                    "nameEstablishment" to data.stations.find { s -> s.id == it.stationId }?.name,
                    "type" to if (it.approved) "APROVADA" else "REJEITADA", "reason" to it.reason
                )
            }
    }

    // endregion

    // region Routes and establishments

    private fun routeJson(route: SeedRoute): Map<String, Any?> = mapOf(
        "id" to route.id, "description" to route.description, "origin" to route.origin, "destiny" to route.destiny,
        // in metres, as the app's route list reads it
        "distance" to round(route.points.zipWithNext { a, b -> haversineKm(a.lat, a.lng, b.lat, b.lng) }.sum() * 1000, 1),
        "establishments" to route.establishments.size, "startDate" to brDate(route.startDate),
        "expirationAt" to brDate(route.expirationAt), "status" to route.status,
        "statusFormatted" to if (route.status) "Ativa" else "Inativa"
    )

    private fun routesOf(clientId: Long, status: Boolean, board: String): Any {
        client(clientId)
        return data.routes.filter { it.clientId == clientId && it.status == status && plate(board) in it.plates }.map(::routeJson)
    }

    private fun routeDetail(clientId: Long, id: String): Any {
        val route = data.routes.find { it.clientId == clientId && it.id.toString() == id } ?: throw ApiError(404, "Rota não encontrada")
        val origin = route.points.find { it.type == "O" } ?: route.points.firstOrNull()
        return mapOf(
            "quantity_item_route_establishments" to route.establishments.size,
            "points" to route.points,
            "route" to routeJson(route),
            "route_establishments" to route.establishments.map {
                val station = station(it.stationId)
                val km = origin?.let { o -> haversineKm(o.lat, o.lng, station.lat, station.lng) } ?: 0.0
                mapOf("id_establishment" to station.id, "selected" to it.selected, "details_establishment" to establishmentDetail(station, km.toInt()))
            }
        )
    }

    private fun establishmentDetail(station: SeedStation, kilometer: Int): Any = mapOf(
        "id" to station.id, "name" to station.name, "lat" to station.lat, "lng" to station.lng,
        "address" to mapOf(
            "street" to station.street, "number" to station.number, "complement" to station.complement,
            "neighborhood" to station.neighborhood, "city" to station.city, "state" to station.state, "zipCode" to station.zipCode
        ),
        "brand" to mapOf("id" to station.flagId, "description" to data.flags.find { it.flagId == station.flagId }?.description.orEmpty()),
        "services" to station.services.mapNotNull { id -> data.services.find { it.id == id } }.map { mapOf("id" to it.id, "description" to it.description) },
        "kilometer" to kilometer,
        "list_fuel" to fuelsOf(station)
    )

    private fun fuelsOf(station: SeedStation): List<Any> = station.prices.filter { isFuel(it.productId) }.map {
        mapOf("id" to it.productId, "description" to product(it.productId)?.description, "value" to it.price, "dateUpdate" to it.updatedAt)
    }

    private fun reportProblem(clientId: Long, body: JsonObject): Any {
        client(clientId)
        val type = data.problemTypes.find { it.id.toLong() == body.long("problemId") } ?: throw ApiError(400, "Tipo de problema inválido")
        val locationId = body.str("locationId") ?: throw ApiError(400, "Informe o estabelecimento")
        station(locationId.toLongOrNull() ?: throw ApiError(400, "Estabelecimento inválido"))
        val values = body.get("values")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.map { it.asJsonObject }?.associate { (it.str("key") ?: "") to (it.str("value") ?: "") } ?: emptyMap()
        val missing = type.fields.filter { it.required == true && values[it.name].isNullOrEmpty() }
        if (missing.isNotEmpty()) throw ApiError(400, "Campos obrigatórios: ${missing.joinToString { it.label.orEmpty() }}")
        problemReports.add(ProblemReport(clientId, type.id, locationId, values))
        return true
    }

    private fun indicate(body: JsonObject): Any {
        val name = body.str("nome")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "Informe o nome do estabelecimento")
        indications.add(Indication(body.str("contato"), body.str("cpfDriver"), name, body.str("telefone")))
        return true
    }

    // endregion

    // region Directions

    /** One leg per consecutive pair of points, each with one straight step. */
    private fun directions(origin: String, destination: String, waypoints: String?): Any {
        // Each waypoint loses its "via:" prefix and becomes an ordinary stop, so it splits the
        // route into another leg. In the Google Directions API, via: points shape the route
        // without starting a new leg. An "optimize:true" entry is simply dropped and the stops
        // keep the order given, whereas Google may reorder them.
        val stops = listOf(origin) + waypoints.orEmpty().split("|").map { it.removePrefix("via:") }
            .filter { it.isNotBlank() && !it.startsWith("optimize:") } + destination
        val points = stops.map { stop ->
            val parts = stop.split(",").map { it.trim().toDoubleOrNull() }
            // Only "lat,lng" pairs are accepted here. An address or place ID, which the Google
            // service would geocode, gets a 400 error instead of a route.
            if (parts.size != 2 || parts.any { it == null }) throw ApiError(400, "Coordenada inválida: $stop")
            parts[0]!! to parts[1]!!
        }
        fun location(p: Pair<Double, Double>) = mapOf("lat" to p.first, "lng" to p.second)
        // Each leg is the straight great-circle line between two stops, with a single step and its
        // haversine distance. Google follows the road network and usually returns many steps per
        // leg. These legs and steps also carry no duration, which Google includes.
        val legs = points.zipWithNext { a, b ->
            val meters = (haversineKm(a.first, a.second, b.first, b.second) * 1000).toInt()
            val step = mapOf(
                "start_location" to location(a), "end_location" to location(b),
                "distance" to mapOf("value" to meters, "text" to "${round(meters / 1000.0, 1)} km"),
                "polyline" to mapOf("points" to encodePolyline(listOf(a, b)))
            )
            mapOf("start_location" to location(a), "end_location" to location(b), "distance" to step["distance"], "steps" to listOf(step))
        }
        // The status is fixed at "OK" for any request that parses, and the key and other query
        // options are never read. Google reports cases such as ZERO_RESULTS or a rejected key in
        // this field. The overview polyline only joins the stops with straight segments rather
        // than tracing roads.
        return mapOf(
            "status" to "OK",
            "routes" to listOf(mapOf("legs" to legs, "overview_polyline" to mapOf("points" to encodePolyline(points))))
        )
    }

    // endregion
}

/** Runs the stand-in alone: `StubServerKt [port]`, from the repository root. */
fun main(args: Array<String>) {
    val server = StubServer(args.firstOrNull()?.toInt() ?: 8089).start()
    println("Stand-in API on http://127.0.0.1:${server.port}/ (Ctrl+C to stop)")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
}
