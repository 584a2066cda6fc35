package quaterix.com.br.motorista.model.home

/**
 * One cell of the home header: the value shown and the type that picks its title.
 */
data class HomeHeaderDto(val value: String?, val type: String)
