/*
 * Receives the coordinates and name of a place chosen through autocomplete.
 */
package quaterix.com.br.motorista.ui.gasnetwork

import com.google.android.gms.maps.model.LatLng

interface AutoCompleteListener {
    fun onAutoCompleteFound(latLng : LatLng, placeName : String)
}
