/*
 * Builds a serializable user from a LoginResponse plus locally entered credentials. The two
 * login-based constructors differ only in whether passwordTransaction and smsToken are set. The
 * contract fields start null in every constructor.
 */
package quaterix.com.br.motorista.model.login

import java.io.Serializable
import quaterix.com.br.motorista.model.register.ContractRegister

class User(
        var userFederalId: String?,
        var cpf: String?,
        var password: String?,
        var passwordTransaction: String?,
        var cellPhone: String?,
        var email: String?,
        var fullName: String?,
        var smsToken: String?,
        var isTemporaryPassword: Boolean?,
        var token: String?,
        var contractsRegister: MutableList<ContractRegister>?,
        var forgotPasswordSelectedContract: ContractRegister?,
        var registerSelectedContract: ContractRegister?

): Serializable {

    /**
     * A null loginResponse or field turns the federal ID, phone, email, name and token into "" and
     * tempPasswordActive into false. So after this constructor those fields are never null.
     */
    constructor(loginResponse: LoginResponse?, cpf: String?, password: String?, passwordTransaction: String?, smsToken: String?) : this(
            loginResponse?.federalId ?: "",
            cpf,
            password,
            passwordTransaction,
            loginResponse?.cellPhone ?: "",
            loginResponse?.email ?: "",
            loginResponse?.fullName ?: "",
            smsToken,
            loginResponse?.tempPasswordActive ?: false,
            loginResponse?.token ?: "",
            null,
            null,
            null)

    /**
     * Maps loginResponse like the five-argument constructor, but leaves passwordTransaction and
     * smsToken null.
     */
    constructor(loginResponse: LoginResponse?, cpf: String?, password: String?) : this(
            loginResponse?.federalId ?: "",
            cpf,
            password,
            null,
            loginResponse?.cellPhone ?: "",
            loginResponse?.email ?: "",
            loginResponse?.fullName ?: "",
            null,
            loginResponse?.tempPasswordActive ?: false,
            loginResponse?.token ?: "",
            null,
            null,
            null)

    /**
     * Sets all 13 fields to null. Unlike the login-based constructors, it leaves no empty-string
     * or false defaults.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null,null , null, null, null)

    companion object {
        const val KEY_USER_LOGGED = "key_user_logged"
        const val KEY_FORGOT_NUMBER = "key_forgot_number"
        const val KEY_PROSPECT = "key_prospect"
        const val KEY_HAWK_FORGOT_PASS_USER = "forgot_pass_user"
    }
}
