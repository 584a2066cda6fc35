/*
 * Callback interface that hands its implementer a Long id and an Int position.
 */
package quaterix.com.br.motorista.ui.gasnetwork.dialog

interface TypeAdapterInterface{
    fun onTypeSelected(fatherId: Long, position: Int)
}
