/*
 * Lets a driver type a vehicle plate, or tap a previously used one, and has the server check it.
 * On success it stores the plate and opens the home screen. Typed input first passes hasErrors,
 * which checks it is not empty and has a plate format. verifyCarPlate then asks the view model to
 * verify the plate, and handlePlateResponse decides between two error toasts or loadFilters.
 * loadFilters saves the plate and navigates once the filters arrive. Request failures reach
 * responseError through IGenericCallback and clear the progress indicator. The saved plate list is
 * rebuilt on every resume, and a separate button logs the user out and returns to login.
 */
package quaterix.com.br.motorista.ui.informplate.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.regex.Pattern
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityInformPlateBinding
import quaterix.com.br.motorista.model.vehicle.CarPlate
import quaterix.com.br.motorista.ui.home.activities.HomeActivity
import quaterix.com.br.motorista.ui.informplate.adapter.InformPlateAdapter
import quaterix.com.br.motorista.ui.informplate.viewmodel.InformPlateViewModel
import quaterix.com.br.motorista.ui.login.activities.LoginActivity
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.afterTextChanged
import quaterix.com.br.motorista.utils.extensions.setCarPlate
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.getCurrentUser
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.logoutUser
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.removeAllUserData
import quaterix.com.br.motorista.utils.extensions.showProgress

class InformPlateActivity : AppCompatActivity(), IGenericCallback, View.OnClickListener {

    private lateinit var binding: ActivityInformPlateBinding
    private lateinit var informPlateViewModel: InformPlateViewModel
    private var carPlateList: List<CarPlate> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInformPlateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        informPlateViewModel = ViewModelProviders.of(this).get(InformPlateViewModel::class.java)
        informPlateViewModel.setCallback(this)
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the list here, not in onCreate, lets a plate added before opening home appear
        // when the user comes back.
        initRecyclerView()
    }

    override fun onClick(v: View?) {
        // Only the back and next buttons are registered with this listener, and any other id is
        // ignored.
        when (v!!.id) {
            R.id.inform_plate_back_button -> performBackButton()
            R.id.inform_plate_next_button -> performNextButton()
        }
    }

    override fun responseError(error: String) {
        hideProgress()
        makeToast(error)
    }

    //Validar placa do veículo
    private fun verifyCarPlate(carPlate: String) {
        // With no current user, a null CPF or a null client id, no request is sent.
        getCurrentUser()?.let { user ->
            user.cpf?.let { cpf ->
                showProgress()
                getContract().clientId?.let { clientId ->
                    this.informPlateViewModel.verifyPlate(carPlate.uppercase(), clientId, cpf).observe(this) {
                        handlePlateResponse(it)
                    }
                }
            }
        }
    }

    private fun handlePlateResponse(response: CarPlate) {
        // No vehicleId means the car was not found. A vehicleId with a status other than "Ativo"
        // means an inactive driver. Only an active match continues, and the progress indicator
        // stays visible until the filters load.
        if (response.vehicleId != null) {
            if (response.statusDriver == "Ativo") {
                loadFilters(response)
            } else {
                hideProgress()
                makeToast(getString(R.string.inform_plate_inative_driver))
            }
        } else {
            hideProgress()
            makeToast(getString(R.string.inform_plate_car_not_foun))
        }
    }

    private fun loadFilters(response: CarPlate) {
        response.vehicleId?.let { vehicleId ->
            this.informPlateViewModel.loadFilters(vehicleId).observe(this) {
                hideProgress()
                setCarPlate(response)
                this@InformPlateActivity.informPlateViewModel.addCarPlate(response)
                startActivity(Intent(this@InformPlateActivity, HomeActivity::class.java))
            }
        }
    }

    //Clique no item da lista que contém as placas já registradas
    private fun carPlateItemClicked(carPlate: CarPlate) {
        // A saved plate with a null board does nothing. A saved plate skips the format check in
        // hasErrors.
        carPlate.board?.let {
            verifyCarPlate(it)
        }
    }

    //Iniciar procedimento para seguir para próxima fase do fluxo
    private fun performNextButton() {
        if (!hasErrors()) {
            verifyCarPlate(binding.informPlateNumberPlatecarInputlayout.editText?.text.toString())
        }
    }

    //Botão de voltar
    private fun performBackButton() {
        finish()
    }

    //Inicializar RecyclerView do placas previamente salvas pelo usuário
    private fun initRecyclerView() {
        // The history heading is hidden when there are no saved plates.
        if (this.informPlateViewModel.getListCarPlate().size == 0) {
            binding.informPlateHistoricTextview.visibility = View.GONE
        } else {
            binding.informPlateHistoricTextview.visibility = View.VISIBLE
        }
        carPlateList = this.informPlateViewModel.getListCarPlate()

        binding.informPlateHistoricRecyclerview.adapter = InformPlateAdapter(carPlateList, {
            carPlateItemClicked(it)
        }, this)
        binding.informPlateHistoricRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    //Adicionar listeners necessários
    private fun initListeners() {
        initOnClickListener()

        binding.informPlateNumberPlatecarInputlayout.editText?.afterTextChanged {
            // Any edit clears the error shown by hasErrors.
            binding.informPlateNumberPlatecarInputlayout.error = ""
        }

        //Botão de sair da conta
        binding.informPlateLogoutBackButton.setOnClickListener {
            performExitButton()
        }
    }

    //Adicionar clickListener nos botões
    private fun initOnClickListener() {
        binding.informPlateBackButton.setOnClickListener(this)
        binding.informPlateNextButton.setOnClickListener(this)
    }

    //Validar erros dos inputs
    private fun hasErrors(): Boolean {
        var hasError = false
        // The empty check runs first, so an empty field shows the required-field message, not the
        // invalid-plate one.
        if (binding.informPlateNumberPlatecarInputlayout.editText?.text.toString().isEmpty()) {
            binding.informPlateNumberPlatecarInputlayout.error = getString(R.string.generic_required_field)
            hasError = true
        } else if (!verifyPlatePattern(binding.informPlateNumberPlatecarInputlayout.editText!!.text.toString())) {
            binding.informPlateNumberPlatecarInputlayout.error = getString(R.string.inform_plate_invalid_plate_edittext)
            hasError = true
        }
        return hasError
    }

    //Validar padrão de carro
    private fun verifyPlatePattern(carPlate: String): Boolean {
        // The | splits the whole expression into two alternatives, and matches() needs one of them
        // to cover the full text. "abc1d23" and " ABC-1234" pass through the first alternative.
        // "ABC1234 " passes only through the second, which needs three letters then four digits.
        // "AB12345" fails both. Surrounding spaces are not trimmed before the plate is sent.
        val plate = "\\s*(\\w{3}-?\\w{4})|([a-zA-Z]{3}-?[0-9]{4})\\s*"
        val pattern = Pattern.compile(plate)
        val matcher = pattern.matcher(carPlate)
        return matcher.matches()
    }

    //Botão de sair do app e cancelar sessão atual
    private fun performExitButton() {
        // Session data is cleared only after a successful logout. finishAffinity closes this
        // activity and those below it in its task, so the login screen started next has nothing to
        // go back to.
        if (logoutUser()) {
            makeToast(getString(R.string.generic_logout_sucess))
            finishAffinity()
            removeAllUserData()
            this.let {
                startActivity(Intent(it, LoginActivity::class.java))
            }
        } else {
            makeToast(getString(R.string.generic_logout_fail))
        }
    }
}
