/*
 * Callback for the fuel filter dialog: a chosen filter or a cancel.
 */
package quaterix.com.br.motorista.ui.gasnetwork.fragment

import quaterix.com.br.motorista.model.gasstation.GroupFilterReq

interface NetWorkStationsFilterListener {
    fun onFilterSelected(fuelFilter: GroupFilterReq)
    fun onFilterCancel()
}
