package quaterix.com.br.motorista.model

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import quaterix.com.br.motorista.model.vehicle.VehicleResponse

class VehicleResponseTest {

    /** The balance splits into its whole part with the comma and two cent digits. */
    @Test
    fun balanceSplitsIntoWholePartAndCents() {
        val ordinary = VehicleResponse(1234.56, "ABC1D23", "Ativo", Date())
        assertEquals("1234,", ordinary.toThousandthsBalance())
        assertEquals("56", ordinary.toBalanceCents())

        // 80.5 has a single decimal digit, yet the cents come out padded to two digits, "50" and
        // not "5".
        val half = VehicleResponse(80.5, "ABC1D23", "Ativo", Date())
        assertEquals("80,", half.toThousandthsBalance())
        assertEquals("50", half.toBalanceCents())
    }
}
