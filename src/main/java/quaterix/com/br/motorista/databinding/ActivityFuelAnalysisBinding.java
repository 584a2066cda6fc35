/*
 * Turns the activity_fuel_analysis layout into an object that holds its root ConstraintLayout and
 * typed, non-null references to 19 views inside it, each found by ID. Calls to
 * inflate(LayoutInflater) go through the three-argument inflate, which inflates the layout and may
 * attach it, and then into bind. bind finds every view and calls the private constructor only
 * after all of them are found. bind can also be called directly on a view tree that is already
 * inflated. If any of the 19 IDs is absent, no binding is created and a NullPointerException names
 * the first absent ID.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import quaterix.com.br.motorista.R;
import quaterix.com.br.motorista.ui.home.custom.CustomBottomMenu;
import quaterix.com.br.motorista.utils.GenericToolbar;

/**
 * Instances come only from bind, so every public field is set once and refers to a view inside the
 * tree returned by getRoot().
 */
public final class ActivityFuelAnalysisBinding implements ViewBinding {
	/**
	 * This is the same object that was passed to bind, cast to ConstraintLayout, not a copy or a
	 * child of it.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView fuelAnalysisAllFieldRequiredErrorTextview;

	@NonNull
	public final Button fuelAnalysisCalculateFuelEfficiencyButton;

	@NonNull
	public final Button fuelAnalysisClearFieldsEfficiencyButton;

	@NonNull
	public final CustomBottomMenu fuelAnalysisCustomBottomMenu;

	@NonNull
	public final View fuelAnalysisEthanolBackgroundView;

	@NonNull
	public final TextView fuelAnalysisEthanolBetterResultTextview;

	@NonNull
	public final View fuelAnalysisEthanolBottomView;

	/**
	 * The TextInputLayout fields hold the input wrappers; the text field inside each one is
	 * reached with its getEditText().
	 */
	@NonNull
	public final TextInputLayout fuelAnalysisEthanolFuelEfficiencyInputlayout;

	@NonNull
	public final TextView fuelAnalysisEthanolKmlTextview;

	@NonNull
	public final View fuelAnalysisEthanolTypeBackgroundView;

	@NonNull
	public final TextInputLayout fuelAnalysisEthanolValueInputlayout;

	@NonNull
	public final View fuelAnalysisGasolineBackgroundView;

	@NonNull
	public final TextView fuelAnalysisGasolineBetterResultTextview;

	@NonNull
	public final View fuelAnalysisGasolineBottomView;

	@NonNull
	public final TextInputLayout fuelAnalysisGasolineFuelEfficiencyInputlayout;

	@NonNull
	public final View fuelAnalysisGasolineFuelTypeBackgroundView;

	@NonNull
	public final TextView fuelAnalysisGasolineKmlTextview;

	@NonNull
	public final TextInputLayout fuelAnalysisGasolineValueInputlayout;

	@NonNull
	public final GenericToolbar fuelAnalysisToolbar;

	/**
	 * Only stores the references and does no checking of its own; it relies on bind to throw
	 * before it is reached if any view is null.
	 */
	private ActivityFuelAnalysisBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView fuelAnalysisAllFieldRequiredErrorTextview,
			@NonNull Button fuelAnalysisCalculateFuelEfficiencyButton,
			@NonNull Button fuelAnalysisClearFieldsEfficiencyButton,
			@NonNull CustomBottomMenu fuelAnalysisCustomBottomMenu,
			@NonNull View fuelAnalysisEthanolBackgroundView,
			@NonNull TextView fuelAnalysisEthanolBetterResultTextview,
			@NonNull View fuelAnalysisEthanolBottomView,
			@NonNull TextInputLayout fuelAnalysisEthanolFuelEfficiencyInputlayout,
			@NonNull TextView fuelAnalysisEthanolKmlTextview,
			@NonNull View fuelAnalysisEthanolTypeBackgroundView,
			@NonNull TextInputLayout fuelAnalysisEthanolValueInputlayout,
			@NonNull View fuelAnalysisGasolineBackgroundView,
			@NonNull TextView fuelAnalysisGasolineBetterResultTextview,
			@NonNull View fuelAnalysisGasolineBottomView,
			@NonNull TextInputLayout fuelAnalysisGasolineFuelEfficiencyInputlayout,
			@NonNull View fuelAnalysisGasolineFuelTypeBackgroundView,
			@NonNull TextView fuelAnalysisGasolineKmlTextview,
			@NonNull TextInputLayout fuelAnalysisGasolineValueInputlayout,
			@NonNull GenericToolbar fuelAnalysisToolbar) {
		this.rootView = rootView;
		this.fuelAnalysisAllFieldRequiredErrorTextview = fuelAnalysisAllFieldRequiredErrorTextview;
		this.fuelAnalysisCalculateFuelEfficiencyButton = fuelAnalysisCalculateFuelEfficiencyButton;
		this.fuelAnalysisClearFieldsEfficiencyButton = fuelAnalysisClearFieldsEfficiencyButton;
		this.fuelAnalysisCustomBottomMenu = fuelAnalysisCustomBottomMenu;
		this.fuelAnalysisEthanolBackgroundView = fuelAnalysisEthanolBackgroundView;
		this.fuelAnalysisEthanolBetterResultTextview = fuelAnalysisEthanolBetterResultTextview;
		this.fuelAnalysisEthanolBottomView = fuelAnalysisEthanolBottomView;
		this.fuelAnalysisEthanolFuelEfficiencyInputlayout = fuelAnalysisEthanolFuelEfficiencyInputlayout;
		this.fuelAnalysisEthanolKmlTextview = fuelAnalysisEthanolKmlTextview;
		this.fuelAnalysisEthanolTypeBackgroundView = fuelAnalysisEthanolTypeBackgroundView;
		this.fuelAnalysisEthanolValueInputlayout = fuelAnalysisEthanolValueInputlayout;
		this.fuelAnalysisGasolineBackgroundView = fuelAnalysisGasolineBackgroundView;
		this.fuelAnalysisGasolineBetterResultTextview = fuelAnalysisGasolineBetterResultTextview;
		this.fuelAnalysisGasolineBottomView = fuelAnalysisGasolineBottomView;
		this.fuelAnalysisGasolineFuelEfficiencyInputlayout = fuelAnalysisGasolineFuelEfficiencyInputlayout;
		this.fuelAnalysisGasolineFuelTypeBackgroundView = fuelAnalysisGasolineFuelTypeBackgroundView;
		this.fuelAnalysisGasolineKmlTextview = fuelAnalysisGasolineKmlTextview;
		this.fuelAnalysisGasolineValueInputlayout = fuelAnalysisGasolineValueInputlayout;
		this.fuelAnalysisToolbar = fuelAnalysisToolbar;
	}

	/**
	 * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
	 * layout-specific methods without a cast.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityFuelAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent and attaches nothing, so the caller decides where the returned root goes,
		// for example as an activity's content view.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityFuelAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed so the inflater can build layout params for the root. attachToRoot
		// is always false, so the call returns the layout root itself and not the parent, which is
		// what bind needs.
		View root = inflater.inflate(R.layout.activity_fuel_analysis, parent, false);
		// When attachToParent is true, parent must be non-null, or addView throws before bind
		// runs.
		if (attachToParent) {
			parent.addView(root);
		}
		// Binding happens after attaching, so a missing ID throws while the root is already added
		// to parent.
		return bind(root);
	}

	/**
	 * Looks up the 19 IDs one at a time in a fixed order and builds the binding only when all of
	 * them are found. rootView must be a ConstraintLayout, or the cast in the return throws
	 * ClassCastException after every lookup has succeeded.
	 */
	@NonNull
	public static ActivityFuelAnalysisBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Each failed lookup breaks out of this labeled block and skips the return, so control
		// falls through to the throw with id still holding the failing ID. The label and the
		// String variable below can both be called missingId because Java keeps labels and
		// variables apart.
		missingId: {
			// ViewBindings.findChildViewById searches the views under rootView. Its result type
			// comes from the variable it is assigned to, so a view of another class with this ID
			// throws ClassCastException instead of returning null.
			id = R.id.fuel_analysis_all_field_required_error_textview;
			TextView fuelAnalysisAllFieldRequiredErrorTextview = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisAllFieldRequiredErrorTextview == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_calculate_fuel_efficiency_button;
			Button fuelAnalysisCalculateFuelEfficiencyButton = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisCalculateFuelEfficiencyButton == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_clear_fields_efficiency_button;
			Button fuelAnalysisClearFieldsEfficiencyButton = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisClearFieldsEfficiencyButton == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_custom_bottom_menu;
			CustomBottomMenu fuelAnalysisCustomBottomMenu = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisCustomBottomMenu == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_ethanol_background_view;
			View fuelAnalysisEthanolBackgroundView = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisEthanolBackgroundView == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_ethanol_better_result_textview;
			TextView fuelAnalysisEthanolBetterResultTextview = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisEthanolBetterResultTextview == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_ethanol_bottom_view;
			View fuelAnalysisEthanolBottomView = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisEthanolBottomView == null) {
				break missingId;
			}

			// For example, if only this ID were absent, the first seven lookups succeed and this
			// eighth one returns null. The method then throws with a message ending in
			// id/fuel_analysis_ethanol_fuel_efficiency_inputlayout, and the eleven lookups after
			// it never run.
			id = R.id.fuel_analysis_ethanol_fuel_efficiency_inputlayout;
			TextInputLayout fuelAnalysisEthanolFuelEfficiencyInputlayout = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisEthanolFuelEfficiencyInputlayout == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_ethanol_kml_textview;
			TextView fuelAnalysisEthanolKmlTextview = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisEthanolKmlTextview == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_ethanol_type_background_view;
			View fuelAnalysisEthanolTypeBackgroundView = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisEthanolTypeBackgroundView == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_ethanol_value_inputlayout;
			TextInputLayout fuelAnalysisEthanolValueInputlayout = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisEthanolValueInputlayout == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_gasoline_background_view;
			View fuelAnalysisGasolineBackgroundView = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisGasolineBackgroundView == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_gasoline_better_result_textview;
			TextView fuelAnalysisGasolineBetterResultTextview = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisGasolineBetterResultTextview == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_gasoline_bottom_view;
			View fuelAnalysisGasolineBottomView = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisGasolineBottomView == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_gasoline_fuel_efficiency_inputlayout;
			TextInputLayout fuelAnalysisGasolineFuelEfficiencyInputlayout = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisGasolineFuelEfficiencyInputlayout == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_gasoline_fuel_type_background_view;
			View fuelAnalysisGasolineFuelTypeBackgroundView = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisGasolineFuelTypeBackgroundView == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_gasoline_kml_textview;
			TextView fuelAnalysisGasolineKmlTextview = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisGasolineKmlTextview == null) {
				break missingId;
			}

			id = R.id.fuel_analysis_gasoline_value_inputlayout;
			TextInputLayout fuelAnalysisGasolineValueInputlayout = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisGasolineValueInputlayout == null) {
				break missingId;
			}

			// This is the last of the 19 lookups; getting past it means every local above is
			// non-null.
			id = R.id.fuel_analysis_toolbar;
			GenericToolbar fuelAnalysisToolbar = ViewBindings.findChildViewById(rootView, id);
			if (fuelAnalysisToolbar == null) {
				break missingId;
			}

			// The arguments must stay in the constructor's parameter order. Many of them share the
			// type View or TextView, so swapping two would still compile and bind the wrong view
			// to a field.
			return new ActivityFuelAnalysisBinding((ConstraintLayout) rootView,
					fuelAnalysisAllFieldRequiredErrorTextview, fuelAnalysisCalculateFuelEfficiencyButton,
					fuelAnalysisClearFieldsEfficiencyButton, fuelAnalysisCustomBottomMenu,
					fuelAnalysisEthanolBackgroundView, fuelAnalysisEthanolBetterResultTextview,
					fuelAnalysisEthanolBottomView, fuelAnalysisEthanolFuelEfficiencyInputlayout,
					fuelAnalysisEthanolKmlTextview, fuelAnalysisEthanolTypeBackgroundView,
					fuelAnalysisEthanolValueInputlayout, fuelAnalysisGasolineBackgroundView,
					fuelAnalysisGasolineBetterResultTextview, fuelAnalysisGasolineBottomView,
					fuelAnalysisGasolineFuelEfficiencyInputlayout, fuelAnalysisGasolineFuelTypeBackgroundView,
					fuelAnalysisGasolineKmlTextview, fuelAnalysisGasolineValueInputlayout, fuelAnalysisToolbar);
		}
		// This line is reached only through a break, so id is the first ID that was not found.
		// getResourceName turns it into a readable package:id/name string for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// NullPointerException is unchecked, so callers of inflate or bind need no throws clause,
		// and a layout that lacks a view fails when it is bound instead of at the first field
		// access.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
