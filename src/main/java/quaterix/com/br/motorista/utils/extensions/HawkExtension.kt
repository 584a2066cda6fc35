/*
 * Keeps session state in Hawk under fixed string keys: the logged-in user, prospect and
 * forgot-phone/forgot-password users, the contract, the car plate and the fuel filters. Each value
 * has set, get, has or remove helpers. Flag checks read the stored objects directly.
 */
package quaterix.com.br.motorista.utils.extensions

import com.orhanobut.hawk.Hawk
import quaterix.com.br.motorista.model.choosecontract.Contract
import quaterix.com.br.motorista.model.gasstation.GetFiltersResponse
import quaterix.com.br.motorista.model.login.User
import quaterix.com.br.motorista.model.vehicle.CarPlate

inline fun getCurrentUser() = Hawk.get<User>("key_user_logged")

/**
 * Deletes the same key as logoutUser, but checks first that it is present.
 */
inline fun removeCurrentUser() {
    if (Hawk.contains("key_user_logged")) {
        Hawk.delete("key_user_logged")
    }
}

inline fun logoutUser() = Hawk.delete("key_user_logged")

inline fun setProspect(user: User) = Hawk.put("key_prospect", user)

inline fun getProspect(): User? = Hawk.get("key_prospect")

inline fun clearProspect() = Hawk.delete("key_prospect")

inline fun setForgotPhoneSession(user: User) = Hawk.put("key_forgot_number", user)

inline fun getForgotPhoneSession(): User? = Hawk.get("key_forgot_number")

inline fun clearForgotPhoneSession() = Hawk.delete("key_forgot_number")

inline fun setContract(contract: Contract) {
    Hawk.put("contract", contract)
}

inline fun hasContract() = Hawk.contains("contract")

/**
 * Expects a stored contract, so check hasContract first. The same applies to getForgotPassSession
 * and getFilters.
 */
inline fun getContract(): Contract {
    return Hawk.get("contract")
}

inline fun setForgotPassSession(user: User) {
    Hawk.put("forgot_pass_user", user)
}

inline fun hasForgotPassSession() = Hawk.contains("forgot_pass_user")

inline fun removeForgotPassSession() {
    Hawk.delete("forgot_pass_user")
}

inline fun getForgotPassSession(): User = Hawk.get("forgot_pass_user")

inline fun removeContract() {
    Hawk.delete("contract")
}

inline fun setCarPlate(carPlate: CarPlate) = Hawk.put("car_plate", carPlate)

inline fun removeCarPlate() {
    Hawk.delete("car_plate")
}

inline fun hasCarPlate() = Hawk.contains("car_plate")

inline fun getCarPlate(): CarPlate? {
    return Hawk.get("car_plate")
}

inline fun saveFilters(filters: GetFiltersResponse) {
    Hawk.put("FILTERS_FUEL", filters)
}

inline fun getFilters(): GetFiltersResponse = Hawk.get("FILTERS_FUEL")

inline fun hasFilters() = Hawk.contains("FILTERS_FUEL")

/**
 * Clears only the contract, car plate and user. The prospect, the forgot sessions and the fuel
 * filters stay stored.
 */
inline fun removeAllUserData() {
    removeContract()
    removeCarPlate()
    removeCurrentUser()
}

/**
 * True only when a plate is stored and its flex field equals "S". A missing plate or a null field
 * gives false.
 */
inline fun carIsFlex() = getCarPlate()?.flex?.equals("S") ?: false

/**
 * Reads the stored contract, so a contract must exist. A null driverManagement gives false.
 */
inline fun contractIsManager() = getContract().driverManagement?.equals("S") ?: false
