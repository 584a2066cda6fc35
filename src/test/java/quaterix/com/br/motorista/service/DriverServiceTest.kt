/*
 * Runs ServiceRepository's driver calls against StandIn.server under Robolectric and checks the
 * decoded answers against the data that server holds. Each test builds its own repository. fetch
 * hands each call its listener as it and yields what the call delivers, while fetchError yields
 * the error message instead. Server state outlives a test: the favourite registered here is
 * removed again in a finally block, and posted problem reports and indications are read back from
 * StandIn.server. The last test builds its own Retrofit client from a string resource and checks
 * that drawPolyline turns a directions answer into map polylines.
 */
package quaterix.com.br.motorista.service

import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.StandIn
import quaterix.com.br.motorista.fetch
import quaterix.com.br.motorista.fetchError
import quaterix.com.br.motorista.model.gasstation.ConsultProductsEstabRequest
import quaterix.com.br.motorista.model.indicate.IndicateRequest
import quaterix.com.br.motorista.model.network.ConsultEstablishmentRequest
import quaterix.com.br.motorista.model.routesparameterized.ProblemFormRequest
import quaterix.com.br.motorista.model.routesparameterized.ValueItem
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** The driver-side calls (iServiceMotora) and the directions call, through ServiceRepository. */
@RunWith(RobolectricTestRunner::class)
class DriverServiceTest {

    /**
     * CPF of the seeded driver; requests below pass it both directly and inside paulista.
     */
    private val carlos = "52998224725"
    /**
     * A position request for client 20 with no product filter, so it lists every station in range;
     * tests derive product-filtered variants from it with copy.
     */
    private val paulista = ConsultEstablishmentRequest(latitude = -23.5614, longitude = -46.6559, cpf = carlos, clientId = 20)

    @Before
    fun startServer() {
        // Only reads StandIn.server, so whatever its first access sets up happens before any
        // request in the test.
        StandIn.server
    }

    @Test
    fun contractsPlateAndFilters() {
        val repository = ServiceRepository()
        val contracts = fetch { repository.getContracts(carlos, it) }
        // Contract 10 is driver-managed ("S") and uses entity type 1, while contract 20 is not and
        // uses type 2; the home calls below pass these types back.
        assertEquals(mapOf(10L to "S", 20L to "N"), contracts.associate { it.clientId to it.driverManagement })
        assertEquals(listOf(1, 2), contracts.map { it.entityControlsBalance })

        val plate = fetch { repository.verifyPlate("ABC1D23", 20, carlos, it) }
        assertEquals(501L, plate.vehicleId)
        assertEquals("S", plate.flex)
        assertEquals(7.9, plate.ethanolYield!!, 0.001)
        // The same plate asked for with another CPF still resolves, but reports that driver as
        // inactive.
        assertEquals("Inativo", fetch { repository.verifyPlate("ABC1D23", 20, "12345678909", it) }.statusDriver)
        // A plate of client 20 is not a plate of client 10: found without a vehicleId, as the app reads "not found".
        assertNull(fetch { repository.verifyPlate("DEF4567", 10, carlos, it) }.vehicleId)

        val vehicleFilters = fetch { repository.loadFilters(502, it) }
        assertEquals(listOf("Diesel S10"), vehicleFilters.fuels!!.map { it.fuelDescription })
        // Vehicle 502 allows a single fuel, and all seven flags still come back.
        assertEquals(7, vehicleFilters.flags!!.size)
        // Filters by driver instead of by vehicle: contract 10 with the driver CPF gives fuel ids
        // 1 to 3.
        assertEquals(listOf(1L, 2L, 3L), fetch { repository.loadFiltersDriver(10, carlos, it) }.fuels!!.map { it.fuelId })
        val lubricants = fetch { repository.consultSubFilters(501, 100, it) }
        assertEquals(listOf(101L, 102L), lubricants.map { it.itemId })
        // Sub-filters point back to the item they were asked for, here 100.
        assertEquals(100L, lubricants[0].itemFatherId)
        assertEquals(listOf("Lavagem", "Troca de óleo"), fetch { repository.consultSubFiltersDriver(10, carlos, 200, it) }.map { it.itemDescription })
    }

    @Test
    fun homeBalanceFollowsTheEntity() {
        val repository = ServiceRepository()
        // The trailing 1 is contract 10's entity type, so the balance comes back on the driver's
        // CPF, together with a separate quota balance.
        val manager = fetch { repository.loadHomeDriverManager(10, carlos, 1, it) }
        assertEquals(350.75f, manager.currentBalance!!, 0.001f)
        assertEquals(120f, manager.currentBalanceCota!!, 0.001f)
        assertEquals(true, manager.controlCotaBalance)
        assertEquals("CPF" to carlos, manager.entityType to manager.entityValue)
        assertEquals("15/03/2027", manager.validityCNH)

        // Contract 20 keeps the balance on the vehicle.
        val driver = fetch { repository.loadHomeDriver(20, carlos, 501, 2, it) }
        assertEquals(820.5f, driver.currentBalance!!, 0.001f)
        // entityValue is the plate of vehicle 501, the one verifyPlate resolved above.
        assertEquals("Placa" to "ABC1D23", driver.entityType to driver.entityValue)
        assertEquals("Ativo", driver.statusDriver)
    }

    @Test
    fun stationsNearestFirstCheapestAndFavourites() {
        val repository = ServiceRepository()
        val near = fetch { repository.consultEstablishment(paulista, it) }
        // With no product filter, every station in range comes back ordered by distance: 0.0, 1.0,
        // 3.7, 3.8, 4.5.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), near.map { it.establishmentId })
        assertEquals(listOf(0.0, 1.0, 3.7, 3.8, 4.5), near.map { it.distance })
        // Of the first two stations only station 2 is a favourite, and the favourites check below
        // relies on it.
        assertEquals(listOf("N", "S"), near.take(2).map { it.favorite })
        // Filtering on product 3 keeps stations 1, 3 and 4 in the same nearest-first order.
        val diesel = paulista.copy(products = arrayListOf(3L))
        assertEquals(listOf(1L, 3L, 4L), fetch { repository.consultEstablishment(diesel, it) }.map { it.establishmentId })

        // Jundiaí (5.59) and Campinas (5.49) are cheaper but outside the radius.
        assertEquals(4L, fetch { repository.findBestEstabs(paulista.copy(products = arrayListOf(1L)), it) }.establishmentId)
        // For product 2 the best station is 3, so the pick depends on the product asked for.
        assertEquals(3L, fetch { repository.findBestEstabs(paulista.copy(products = arrayListOf(2L)), it) }.establishmentId)

        val prices = fetch { repository.getEstabProducts(ConsultProductsEstabRequest(1, carlos, 502, 20), it) }
        assertEquals("Posto Paulista", prices.nameEstablishment)
        assertEquals(listOf("Diesel S10", "Lavagem"), prices.product!!.map { it.nameProduct })
        // updateDays is counted against the server's today, so the expected age is derived from it
        // rather than fixed.
        val age = ChronoUnit.DAYS.between(LocalDate.parse("2025-05-28"), StandIn.server.today).toInt()
        assertEquals(age, prices.product!![0].updateDays)

        // Adds station 5 to the favourites held by the server, which outlive this test.
        fetch { repository.registerFavoiteEstablishment(carlos, 5, it) }
        // The finally block removes station 5 even when the assertion fails, so later requests
        // still see only station 2 as a favourite.
        try {
            assertEquals(listOf(2L, 5L), fetch { repository.consultFavorites(paulista, it) }.map { it.establishmentId })
        } finally {
            fetch { repository.removeFavoiteEstablishment(carlos, 5, it) }
        }
        // After removal the list is back to station 2 alone.
        assertEquals(listOf(2L), fetch { repository.consultFavorites(paulista, it) }.map { it.establishmentId })
    }

    @Test
    fun lastApprovedAndRejectedTransactions() {
        val repository = ServiceRepository()
        val driver = fetch { repository.getTransactionsDriver(10, carlos, it) }
        // The rejected transaction comes before the approved one.
        assertEquals(listOf("REJEITADA", "APROVADA"), driver.map { it.type })
        assertEquals("Produto não autorizado", driver[0].reason)
        // This is the same 206.15 that TransactionsActivityTest expects on screen as R$206,15.
        assertEquals(206.15f, driver[1].transactionValue!!, 0.001f)
        assertEquals("03/05/2025 09:00", driver[1].transactionDate)

        // Vehicle transactions are asked for by client and vehicle id, not by CPF.
        val vehicle = fetch { repository.getTransactions(20, 502, it) }
        assertEquals(listOf("DEF4567"), vehicle.map { it.vehiclePlate })
        assertEquals(718.8f, vehicle[0].transactionValue!!, 0.001f)
        assertEquals("Posto Ale Vila Mariana", vehicle[0].nameEstablishment)
    }

    @Test
    fun routesEstablishmentsAndReports() {
        val repository = ServiceRepository()
        // The boolean selects the route set: true gives route 1 and false gives route 2 for the
        // same plate.
        val routes = fetch { repository.getRoutes(20, true, "ABC1D23", it) }
        assertEquals(listOf(1), routes.map { it.id })
        assertEquals(84052.6, routes[0].distance!!, 0.001) // metres, Sé -> Jundiaí -> Campinas
        assertEquals(listOf(2), fetch { repository.getRoutes(20, false, "ABC1D23", it) }.map { it.id })

        val detail = fetch { repository.getRouteSelected(20, "1", it) }
        assertEquals(listOf("O", "P", "D"), detail.points.map { it.type })
        assertEquals(2, detail.quantityItemRouteEstablishments)
        val jundiai = detail.routeEstablishments[0]
        // The first route establishment is id 6, already marked selected.
        assertEquals(6 to true, jundiai.idEstablishment to jundiai.selected)
        assertEquals(48, jundiai.detailsEstablishment.kilometer)
        assertEquals("TEXACO", jundiai.detailsEstablishment.brand.description)

        // Establishments are asked for by id as a string.
        val campinas = fetch { repository.getEstablishmentSelected("7", it) }
        assertEquals("13012-100", campinas.address.zipCode)
        assertEquals(listOf(5.49, 3.59), fetch { repository.getFuelsByEstablishment("7", 20, it) }.map { it.value })

        assertEquals(listOf("Preço divergente", "Estabelecimento fechado"), fetch { repository.getProblemsType(20, it) }.map { it.description })
        // Problem type 1 asks for three fields: fuel, price and note.
        val fields = fetch { repository.getProblemFields(20, "1", it) }
        assertEquals(listOf("fuel", "price", "note"), fields.map { it.name })
        assertEquals(listOf("Gasolina Comum", "Etanol", "Diesel S10"), fields[0].comboValues!!.map { it.text })

        val missingPrice = ProblemFormRequest(1, "7", listOf(ValueItem("fuel", "Etanol")))
        // Leaving out price is refused with a message naming the mandatory field. The next post
        // also omits note and succeeds, so note is optional.
        assertEquals("Campos obrigatórios: Preço cobrado", fetchError { repository.postProblemReport(20, missingPrice, it) })
        fetch { repository.postProblemReport(20, ProblemFormRequest(1, "7", listOf(ValueItem("fuel", "Etanol"), ValueItem("price", "4,10"))), it) }
        // The server stores the values sent, and last picks the most recent report for location 7.
        assertEquals(mapOf("fuel" to "Etanol", "price" to "4,10"), StandIn.server.problemReports.last { it.locationId == "7" }.values)

        fetch { repository.indicate(IndicateRequest("Ana", carlos, "Posto Novo", "1133334444"), it) }
        // indicate yields nothing to check, so the server's recorded indications are searched
        // instead.
        assertNotNull(StandIn.server.indications.find { it.nome == "Posto Novo" && it.cpfDriver == carlos })
        assertEquals("11999990000", fetch { repository.getContacts(it) }.whatsapp)
    }

    @Test
    fun drawPolylineDrawsEachDirectionsStep() {
        val context = RuntimeEnvironment.getApplication()
        val directions = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(context.getString(R.string.directions_base_url))
            .build()
            .create(IService::class.java)
        // Origin, destination, then a waypoint; execute runs the call synchronously on the test
        // thread.
        val response = directions.getDirection("-23.5505,-46.6333", "-22.9056,-47.0608", "-23.186,-46.897", "key").execute()
        val map = GoogleMap()

        // Each step of the answer becomes one polyline on the map.
        ServiceRepository().drawPolyline(map, response)

        val lines = map.polylines.map { line -> line.points.map { it.latitude to it.longitude } }
        // There are two steps of two points each, origin to waypoint and then waypoint to
        // destination. Checking the sizes first means the zip below compares all four points.
        assertEquals(listOf(2, 2), lines.map { it.size })
        val expected = listOf(listOf(-23.5505 to -46.6333, -23.186 to -46.897), listOf(-23.186 to -46.897, -22.9056 to -47.0608))
        // Coordinates are compared within 1e-5 degrees rather than exactly.
        expected.flatten().zip(lines.flatten()).forEach { (want, got) ->
            assertEquals(want.first, got.first, 1e-5)
            assertEquals(want.second, got.second, 1e-5)
        }
        // Drawn 8 wide in blue.
        assertEquals(8f to Color.BLUE, map.polylines[0].width to map.polylines[0].color)
    }
}
