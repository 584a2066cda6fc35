/*
 * Describes one field of a problem form as Gson reads it: label, name, type, size, order, a
 * required flag, and optional combo_values choices built from ProblemFieldComboValue.
 */
package quaterix.com.br.motorista.model.routesparameterized

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProblemFieldResponse(

    @SerializedName("label")
    var label: String?,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("type")
    var type: String?,

    @SerializedName("size")
    var size: Int?,

    @SerializedName("order")
    var order: Int,

    @SerializedName("required")
    var required: Boolean? = false,

    @SerializedName("combo_values")
    var comboValues: List<ProblemFieldComboValue>? = null
): Serializable
