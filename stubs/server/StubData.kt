// Stand-in for the app's remote API (stubs/server): seed model loaded from seed.json and the helpers the server uses.
package quaterix.com.br.motorista.stubs.server

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.File
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/*
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and Gson
 * keeps those defaults for keys missing from seed.json. Fields the server changes are var.
 */

class Seed(
    var searchRadiusKm: Double = 15.0,
    var contacts: SeedContacts = SeedContacts(),
    var clients: MutableList<SeedClient> = mutableListOf(),
    var drivers: MutableList<SeedDriver> = mutableListOf(),
    var vehicles: MutableList<SeedVehicle> = mutableListOf(),
    var flags: MutableList<SeedFlag> = mutableListOf(),
    var groups: MutableList<SeedGroup> = mutableListOf(),
    var products: MutableList<SeedProduct> = mutableListOf(),
    var services: MutableList<SeedService> = mutableListOf(),
    var stations: MutableList<SeedStation> = mutableListOf(),
    var transactions: MutableList<SeedTransaction> = mutableListOf(),
    var routes: MutableList<SeedRoute> = mutableListOf(),
    var problemTypes: MutableList<SeedProblemType> = mutableListOf()
)

class SeedContacts(var whatsapp: String? = null, var tollFree: String? = null)

class SeedClient(
    var clientId: Long = 0,
    var name: String? = null,
    var driverManagement: String? = null,
    var entityControlsBalance: Int? = null,
    var travelPlan: String? = null,
    var validateTransaction: String? = null,
    var controlsQuota: Boolean = false
)

/** passwordHash is the SHA-256 hex the app sends; null means the CPF has not registered yet. */
class SeedDriver(
    var cpf: String = "",
    var fullName: String? = null,
    var cellPhone: String? = null,
    var email: String? = null,
    var passwordHash: String? = null,
    var temporaryPassword: Boolean = false,
    var cnhValidity: String? = null,
    var favorites: MutableList<Long> = mutableListOf(),
    var memberships: MutableList<SeedMembership> = mutableListOf()
) {
    val registered get() = passwordHash != null
}

/** The driver's place in one client's fleet; transactionPassword is kept in clear to compare. */
class SeedMembership(
    var clientId: Long = 0,
    var driverId: Long = 0,
    var enrollment: String = "",
    var transactionPassword: String = "",
    var status: String = "Ativo",
    var balance: Double = 0.0,
    var quotaBalance: Double = 0.0
)

class SeedVehicle(
    var vehicleId: Long = 0,
    var clientId: Long = 0,
    var board: String = "",
    var flex: String? = null,
    var gasolineYield: Double? = null,
    var ethanolYield: Double? = null,
    var status: String = "Ativo",
    var balance: Double = 0.0,
    var quotaBalance: Double = 0.0,
    var fuels: MutableList<Long> = mutableListOf()
)

class SeedFlag(var flagId: Long = 0, var description: String = "")

class SeedGroup(var groupId: Long = 0, var description: String = "")

/** A product without groupId is a fuel; the others are items of a filter group. */
class SeedProduct(var id: Long = 0, var description: String = "", var groupId: Long? = null) {
    val isFuel get() = groupId == null
}

class SeedService(var id: Long = 0, var description: String = "")

class SeedPrice(var productId: Long = 0, var price: Double = 0.0, var updatedAt: String = "")

class SeedStation(
    var id: Long = 0,
    var name: String = "",
    var flagId: Long = 0,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var street: String = "",
    var number: String = "",
    var complement: String = "",
    var neighborhood: String = "",
    var city: String = "",
    var state: String = "",
    var zipCode: String = "",
    var services: MutableList<Long> = mutableListOf(),
    var prices: MutableList<SeedPrice> = mutableListOf()
)

class SeedTransaction(
    var id: Long = 0,
    var clientId: Long = 0,
    var cpf: String = "",
    var vehicleId: Long? = null,
    var date: String = "",
    var productId: Long = 0,
    var liters: Double = 0.0,
    var unitPrice: Double = 0.0,
    var stationId: Long = 0,
    var hodometer: Int? = null,
    var approved: Boolean = true,
    var reason: String? = null
)

class SeedPoint(var id: Int? = null, var type: String = "", var lat: Double = 0.0, var lng: Double = 0.0, var description: String? = null)

class SeedRouteEstablishment(var stationId: Long = 0, var selected: Boolean = false)

class SeedRoute(
    var id: Int = 0,
    var clientId: Long = 0,
    var plates: MutableList<String> = mutableListOf(),
    var description: String? = null,
    var origin: String? = null,
    var destiny: String? = null,
    var startDate: String? = null,
    var expirationAt: String? = null,
    var status: Boolean = true,
    var points: MutableList<SeedPoint> = mutableListOf(),
    var establishments: MutableList<SeedRouteEstablishment> = mutableListOf()
)

/** Serialized as is for the fields endpoint, so the JSON names follow ProblemFieldResponse. */
class SeedProblemField(
    var label: String? = null,
    var name: String? = null,
    var type: String? = null,
    var size: Int? = null,
    var order: Int = 0,
    var required: Boolean? = false,
    @SerializedName("combo_values")
    var comboValues: MutableList<SeedComboValue>? = null
)

class SeedComboValue(var value: String? = null, var text: String = "")

class SeedProblemType(var id: Int = 0, var description: String? = null, var fields: MutableList<SeedProblemField> = mutableListOf())

/** What the server stores for each problem report and indication; tests read these lists. */
data class ProblemReport(val clientId: Long, val problemId: Int, val locationId: String, val values: Map<String, String>)

data class Indication(val contato: String?, val cpfDriver: String?, val nome: String?, val telefone: String?)

/** Thrown by a handler; the server answers with this status and {"message": ...}. */
class ApiError(val status: Int, override val message: String) : RuntimeException(message)

/**
 * Reads the seed from the file system (relative to the working directory, the repository root
 * under Maven) or, failing that, from the classpath.
 */
fun loadSeed(path: String): Seed {
    val file = File(path)
    val text = if (file.isFile) file.readText()
    else (Seed::class.java.getResource("/$path") ?: Seed::class.java.getResource("/seed.json"))
        ?.readText() ?: error("seed not found: $path")
    return Gson().fromJson(text, Seed::class.java)
}

fun sha256(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** Key and IV the app stores in saveEntries() (utils/extensions/PreferensesExtension.kt). */
private const val AES_KEY = "YOUR_ENTRIES_KEY"
private const val AES_IV = "0123456789012345"

/** Reverses the app's String.encryptAES().convertToStringBase64(); null when it cannot. */
fun decryptAes(base64: String?): String? = try {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(), "AES"), IvParameterSpec(AES_IV.toByteArray()))
    String(cipher.doFinal(Base64.getDecoder().decode(base64)))
} catch (e: Exception) {
    null
}

fun digits(text: String?): String = text?.filter { it.isDigit() } ?: ""

/** Same check digits as utils/CPFUtil.kt. */
fun isValidCpf(cpf: String): Boolean {
    if (cpf.length != 11 || cpf.any { !it.isDigit() }) return false
    val d = cpf.map { it - '0' }
    fun check(n: Int): Int {
        val rest = 11 - (0 until n).sumOf { d[it] * (n + 1 - it) } % 11
        return if (rest > 9) 0 else rest
    }
    return check(9) == d[9] && check(10) == d[10]
}

fun haversineKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(a))
}

fun round(value: Double, places: Int): Double {
    val factor = 10.0.pow(places)
    return (value * factor).roundToLong() / factor
}

/** Google's encoded polyline format: 1e5 precision, deltas, 5-bit chunks offset by 63. */
fun encodePolyline(points: List<Pair<Double, Double>>): String {
    val out = StringBuilder()
    var lastLat = 0L
    var lastLng = 0L
    for ((lat, lng) in points) {
        val latE5 = (lat * 1e5).roundToLong()
        val lngE5 = (lng * 1e5).roundToLong()
        encodeValue(latE5 - lastLat, out)
        encodeValue(lngE5 - lastLng, out)
        lastLat = latE5
        lastLng = lngE5
    }
    return out.toString()
}

private fun encodeValue(value: Long, out: StringBuilder) {
    var v = if (value < 0) (value shl 1).inv() else value shl 1
    while (v >= 0x20) {
        out.append(((0x20L or (v and 0x1f)) + 63).toInt().toChar())
        v = v shr 5
    }
    out.append((v + 63).toInt().toChar())
}
