/*
 * Links an establishment id and its detail record with a selected flag; nothing here ties
 * idEstablishment to the detail's own id.
 */
package quaterix.com.br.motorista.model.routesparameterized

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RouteEstablishment (
    @SerializedName("id_establishment")
    var idEstablishment: Int,

    @SerializedName("selected")
    var selected: Boolean,

    @SerializedName("details_establishment")
    var detailsEstablishment: RouteEstablishmentDetail
): Serializable
