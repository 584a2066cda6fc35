/*
 * Carries two optional contact strings, both defaulting to null, as a Serializable value.
 */
package quaterix.com.br.motorista.model.contact

import java.io.Serializable

data class ContactResponse(
    var whatsapp: String? = null,
    var tollFree: String? = null
): Serializable
