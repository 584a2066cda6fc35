/*
 * Receives the parent id, its position, and the chosen product ids.
 */
package quaterix.com.br.motorista.ui.gasnetwork.dialog

interface TypeSelectionDialogInterface{
    fun onSelectionCompleted(fatherId: Long,fatherPosition: Int, products: List<Long>)
}
