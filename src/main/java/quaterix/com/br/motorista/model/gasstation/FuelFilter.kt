/*
 * Bundles the chosen fuel ids, flag ids and GroupFilter entries into one filter.
 */
package quaterix.com.br.motorista.model.gasstation

import java.io.Serializable

data class FuelFilter(
        var fuelList: List<Long>?,
        var flagList: List<Long>?,
        var groupList: List<GroupFilter>?
) : Serializable {

}
