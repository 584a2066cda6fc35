package quaterix.com.br.motorista.model.routesparameterized

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One answered field of a problem report: key is the field's name (ProblemFieldResponse.name)
 * and value the text typed or the chosen combo option's text.
 */
data class ValueItem(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
) : Serializable
