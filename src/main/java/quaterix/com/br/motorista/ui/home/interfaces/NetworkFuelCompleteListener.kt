/*
 * Callback a fuel filter picker uses to return a chosen filter, which may be null, or to report a
 * cancel.
 */
package quaterix.com.br.motorista.ui.home.interfaces

import quaterix.com.br.motorista.model.gasstation.GroupFilterReq

interface NetworkFuelCompleteListener {
    fun onFilterSelected(fuelFilter: GroupFilterReq?)
    fun onFilterCancel()
}
