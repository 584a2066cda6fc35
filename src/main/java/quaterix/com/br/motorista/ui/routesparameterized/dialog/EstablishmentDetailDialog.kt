/*
 * Shows one establishment's details in a dialog with two tabs, a data panel and a fuels panel,
 * held as children of one frame layout. onCreate inflates the binding, sizes the dialog and builds
 * the tab headers, fills in the data panel, and then requests the establishment's fuel list.
 * Choosing a tab shows the matching child of the frame and restyles every tab header. When only
 * fuels are wanted, the data header is hidden and the fuels panel is shown directly. Either
 * problem button closes this dialog and opens a problem report for the same establishment.
 */
package quaterix.com.br.motorista.ui.routesparameterized.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout

import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.databinding.DialogRoutesEstablishmentDetailBinding
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetail
import quaterix.com.br.motorista.model.routesparameterized.RouteEstablishmentDetailFuels
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.service.ServiceRepository
import quaterix.com.br.motorista.ui.routesparameterized.adapter.EstablishmentFuelsAdapter
import quaterix.com.br.motorista.utils.extensions.getContract
import quaterix.com.br.motorista.utils.extensions.hideProgress

/**
 * When onlyFuel is true, the dialog opens on the fuels panel and the data tab header is hidden.
 */
class EstablishmentDetailDialog(
    private val activity: Activity,
    private val establishment: RouteEstablishmentDetail,
    private val onlyFuel: Boolean
) : Dialog(activity) {

    /**
     * Assigned in onCreate before any helper runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogRoutesEstablishmentDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRoutesEstablishmentDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // setupDialog must run before the onlyFuel block because it creates the tabs. Without
        // them, getTabAt would return null and the cast to LinearLayout would throw.
        setupDialog()
        setupEstablishmentDetail()

        // Only the fuels tab is shown: hide the data tab and select the fuels one
        if (onlyFuel) {
            // The tab's own view is cast to LinearLayout so that its visibility and padding can be
            // changed.
            val tabDados: LinearLayout = binding.tabLayoutDetailEstablishment.getTabAt(0)?.view as LinearLayout
            tabDados.visibility = View.GONE
            tabDados.setPadding(0, 0, 0, 0)
            val tabCombustiveis: LinearLayout = binding.tabLayoutDetailEstablishment.getTabAt(1)?.view as LinearLayout
            tabCombustiveis.setPadding(0, 0, 0, 0)
            showRelativeLayout(R.id.relativeLayout2)
            // Only the header styling changes here. TabLayout's selection is not changed, so the
            // listener does not fire, which is why the panel is switched by hand on the line
            // above.
            selectTab(1)
        }

        binding.establishmentDialogProblemButton.setOnClickListener {
            // Both problem buttons do the same thing and pass the establishment id as text.
            showProblemDialog(establishment.id.toString())
        }

        binding.establishmentDialogProblemButton2.setOnClickListener {
            showProblemDialog(establishment.id.toString())
        }

        binding.confirmationDialogCloseButton.setOnClickListener {
            dismiss()
        }
    }

    private fun showProblemDialog(idEstablishment: String) {
        // Dismisses this dialog first, so the problem dialog replaces it instead of stacking on
        // top of it.
        this.dismiss()
        ProblemRouteDialog(activity, idEstablishment).show()
    }

    private fun loadFuelsEstablishment(idEstablishment: String) {
        // The !! throws if the contract has no client id. On an error the callback does nothing,
        // so the recycler stays as it was and hideProgress is not called here.
        ServiceRepository().getFuelsByEstablishment(idEstablishment, getContract().clientId!!, object: RetrofitResponse<List<RouteEstablishmentDetailFuels>> {
            override fun onResponseError(error: String) {}
            override fun onResponseSuccess(response: List<RouteEstablishmentDetailFuels>) {
                initRecyclerFuelsEstablishmentView(response)
            }
        })
    }

    private fun initRecyclerFuelsEstablishmentView(fuels: List<RouteEstablishmentDetailFuels>) {
        // An empty list returns early. The recycler is not made visible and the progress indicator
        // is not hidden by this method.
        if (fuels.isEmpty()) {
            return
        }

        val adapterFuels = EstablishmentFuelsAdapter(fuels, activity)
        binding.fuelsListRecyclerview.adapter = adapterFuels

        val layoutManagerFuels = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.fuelsListRecyclerview.layoutManager = layoutManagerFuels

        binding.fuelsListRecyclerview.visibility = View.VISIBLE
        hideProgress()
    }

    private fun setupDialog() {
        // Fills the metrics from the activity's display so the dialog width can follow the screen
        // width.
        val displayMetrics = DisplayMetrics()
        val display = activity.windowManager.defaultDisplay
        // From API 30, getRealMetrics is used; on older versions getMetrics is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(displayMetrics)
        } else {
            display?.getMetrics(displayMetrics)
        }
        // The dialog takes 90% of the screen width. For example, 1080 px wide gives (1080 *
        // 0.9).toInt() = 972.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        // Changes the container's existing layout params in place rather than setting new ones.
        binding.containerDetailDialogEstablishment.layoutParams.width = width
        binding.tabLayoutDetailEstablishment.addTab(binding.tabLayoutDetailEstablishment.newTab().setText(context.getString(R.string.dados)))
        binding.tabLayoutDetailEstablishment.addTab(binding.tabLayoutDetailEstablishment.newTab().setText(context.getString(R.string.fuels)))
        // Every tab gets the custom header layout. Index 0 starts styled as selected, with its
        // border shown and a gray background, to match the data panel shown by default.
        for (i in 0 until binding.tabLayoutDetailEstablishment.tabCount) {
            val tab = binding.tabLayoutDetailEstablishment.getTabAt(i)
            val customTabView = LayoutInflater.from(activity).inflate(R.layout.custom_tab_layout, null) as RelativeLayout
            val tabText = customTabView.findViewById<TextView>(R.id.tabText)
            val tabBottomBorder: View = customTabView.findViewById(R.id.tabBottomBorder)
            // The background view may be absent from the layout, so every use of it is a safe
            // call.
            val tabBackground: View? = customTabView.findViewById(R.id.tabBackground)
            tabText.text = tab?.text
            if (i == 0) {
                tabBottomBorder.visibility = View.VISIBLE
                tabBackground?.setBackgroundResource(R.color.color_light_gray)
            } else {
                tabBottomBorder.visibility = View.GONE
                tabBackground?.setBackgroundResource(android.R.color.transparent)
            }

            tab?.customView = customTabView
        }

        // Only positions 0 and 1 are handled. Unselect and reselect are ignored because selectTab
        // restyles all headers each time.
        binding.tabLayoutDetailEstablishment.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        showRelativeLayout(R.id.relativeLayout1)
                        selectTab(tab.position)
                    }
                    1 -> {
                        showRelativeLayout(R.id.relativeLayout2)
                        selectTab(tab.position)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Shows the bottom border and gray background only on the header at position; all others get
     * no border and a transparent background. Views missing from a header are skipped.
     */
    private fun selectTab(position: Int) {
        for (i in 0 until binding.tabLayoutDetailEstablishment.tabCount) {
            val tab = binding.tabLayoutDetailEstablishment.getTabAt(i)
            val customView = tab?.customView as RelativeLayout?
            val bottomBorder: View? = customView?.findViewById(R.id.tabBottomBorder)
            val background: RelativeLayout? = customView?.findViewById(R.id.tabBackground)

            if (i == position) {
                bottomBorder?.visibility = View.VISIBLE
                background?.setBackgroundResource(R.color.color_light_gray)
            } else {
                bottomBorder?.visibility = View.GONE
                background?.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    /**
     * Exactly the child whose id matches is made VISIBLE and every other child is GONE. An id that
     * matches no child hides them all.
     */
    private fun showRelativeLayout(relativeLayoutId: Int) {
        for (i in 0 until binding.frameLayoutDetailEstablishment.childCount) {
            val child: View = binding.frameLayoutDetailEstablishment.getChildAt(i)
            child.visibility =  if (child.id == relativeLayoutId) View.VISIBLE else View.GONE
        }
    }

    private fun setupEstablishmentDetail() {
        binding.establishmentDetailTitle.text = this.establishment.name
        binding.establishmentDetailBrand.text = this.establishment.brand.description
        // Joins city and state with " - ", for example "Campinas - SP".
        binding.establishmentDetailStateCity.text = "${this.establishment.address.city} - ${this.establishment.address.state}"
        binding.establishmentDetailLocation.text = "${this.establishment.address.street} - ${this.establishment.address.number} - ${this.establishment.address.neighborhood} - CEP: ${this.establishment.address.zipCode}"

        // Each service becomes a checked TextView in the grid. A width of 0 with a column weight
        // of 1 makes the grid's columns share the width evenly.
        if (this.establishment.services.isNotEmpty()){
            this.establishment.services.forEach { service ->
                val textView = TextView(context)
                textView.text = service.description
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_check_24, 0, 0, 0)
                textView.compoundDrawablePadding = textView.resources.getDimensionPixelSize(R.dimen.standard_margin)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                val param = GridLayout.LayoutParams()
                param.width = 0
                param.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                param.bottomMargin = textView.resources.getDimensionPixelSize(R.dimen.standard_margin)
                textView.layoutParams = param
                binding.glServices.addView(textView)
            }
        } else {
            // With no services, a single larger message takes the grid's place, using the same
            // weighted layout.
            val textView = TextView(context)
            textView.text = textView.context.getString(R.string.no_services)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val param = GridLayout.LayoutParams()
            param.width = 0
            param.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            param.bottomMargin = textView.resources.getDimensionPixelSize(R.dimen.standard_margin)
            textView.layoutParams = param
            binding.glServices.addView(textView)
        }

        // Starts the asynchronous fuel request after the data panel is filled. The fuels list
        // appears only when a non-empty response arrives.
        loadFuelsEstablishment(this.establishment.id.toString())
    }

}
