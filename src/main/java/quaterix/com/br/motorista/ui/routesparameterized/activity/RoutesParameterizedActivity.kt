/*
 * Lists the parameterized routes for the current vehicle plate and client, and opens a details
 * screen when a route is tapped. onCreate binds the layout, gets the view model, registers this
 * activity as its error callback and starts the load. The load shows progress, asks the view model
 * for routes and observes the live data it returns, then copies each result and hands the list to
 * initRecyclerView. The header text view also serves as the no-content message, and the load,
 * initRecyclerView and the two small helpers toggle its visibility. Any error reported through the
 * callback shows a toast and closes the screen.
 */
package quaterix.com.br.motorista.ui.routesparameterized.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.ActivityRotasListBinding
import quaterix.com.br.motorista.model.routesparameterized.RouteResponse
import quaterix.com.br.motorista.ui.routesparameterized.adapter.RouteParameterizedAdapter
import quaterix.com.br.motorista.ui.routesparameterized.viewmodel.RoutesParameterizedViewModel
import quaterix.com.br.motorista.utils.IGenericCallback
import quaterix.com.br.motorista.utils.extensions.getCarPlate
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.hideProgress
import quaterix.com.br.motorista.utils.extensions.makeToast
import quaterix.com.br.motorista.utils.extensions.showProgress

class RoutesParameterizedActivity : AppCompatActivity(), IGenericCallback {

    private lateinit var binding: ActivityRotasListBinding
    private lateinit var viewModel: RoutesParameterizedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRotasListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.routesParameterizedToolbar.setup(this, getString(R.string.routes_parameterized_title))

        viewModel = ViewModelProviders.of(this).get(RoutesParameterizedViewModel::class.java)
        // Registering the callback before loadRoutesParameterized lets errors reported by the view
        // model during the first load reach responseError.
        viewModel.setCallBack(this)

        loadRoutesParameterized()
    }

    /**
     * An empty list turns the header into the empty-result message and hides the list. Otherwise
     * the header is hidden, and each call installs a new adapter and a vertical layout manager in
     * place of any earlier ones.
     */
    private fun initRecyclerView(routeResponses: List<RouteResponse>) {
        if (routeResponses.isEmpty()) {
            binding.routeHeaderTextview.text = getString(R.string.empty_route_result)
            binding.routeHeaderTextview.visibility = View.VISIBLE
            binding.chooseRouteRecyclerview.visibility = View.GONE
            return
        }

        binding.routeHeaderTextview.visibility = View.GONE
        binding.chooseRouteRecyclerview.run {
            // The lambda passes the tapped row's route to routeItemClicked.
            adapter = RouteParameterizedAdapter(routeResponses, {routeResponse : RouteResponse -> routeItemClicked(routeResponse) }, this@RoutesParameterizedActivity)
            layoutManager = LinearLayoutManager(this@RoutesParameterizedActivity, LinearLayoutManager.VERTICAL, false)
            visibility = View.VISIBLE
        }
    }

    private fun routeItemClicked(routeResponse: RouteResponse) {
        val intent = Intent(this, RoutesParameterizedDetailsActivity::class.java)
        intent.putExtra("EXTRA_ROUTE", routeResponse)
        startActivity(intent)
        // Zero resource ids for both enter and exit turn off the transition animation.
        this.overridePendingTransition(0, 0)
    }

    private fun loadRoutesParameterized() {
        showProgress()
        // Hiding the message first keeps an earlier no-content state from staying visible while
        // the load runs.
        hideNoContentView()
        val carPlate = getCarPlate()
        val plate = carPlate?.board

        // The !! throws if the contract has no client id, before any request is made.
        val clientId = getContract().clientId!!

        // Without a plate no request is made: the progress shown above is hidden and the
        // no-content view is shown instead.
        plate?.let {
            // The observer is tied to this activity's lifecycle, so updates stop once it is
            // destroyed. Every emission rebuilds the list.
            viewModel.getRoutes(clientId, true, plate).observe(this, Observer{ routeResponses ->
                hideProgress()
                // Only visibility is set here; initRecyclerView, called below with the same empty
                // list, also fills in the message text.
                if (routeResponses.isEmpty()) {
                    showNoContentView()
                }
                // Each route is rebuilt from the named fields only, so the list and the details
                // screen receive new objects carrying just these values.
                val parameterizedResponses = ArrayList<RouteResponse>()
                for (route in routeResponses) {
                    parameterizedResponses.add(RouteResponse(id = route.id, description = route.description,
                        destiny = route.destiny, distance = route.distance, establishments = route.establishments,
                        expirationAt = route.expirationAt, origin = route.origin, startDate = route.startDate,
                        status = route.status, statusFormatted = route.statusFormatted))
                }

                initRecyclerView(parameterizedResponses)
                hideProgress()
            })
        } ?: run {
            hideProgress()
            showNoContentView()
        }
    }

    private fun showNoContentView() {
        binding.routeHeaderTextview.visibility = View.VISIBLE
    }
    private fun hideNoContentView() {
        binding.routeHeaderTextview.visibility = View.GONE
    }

    /**
     * Any error closes this screen once the toast is shown.
     */
    override fun responseError(error: String) {
        makeToast(error)
        finish()
    }

}
