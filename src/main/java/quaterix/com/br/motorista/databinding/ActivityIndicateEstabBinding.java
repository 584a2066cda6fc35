/*
 * Turns the activity_indicate_estab layout into an object with a FrameLayout root and non-null
 * references to six views inside it: a button, three TextInputLayout fields, a GenericToolbar and
 * a CustomBottomMenu. inflate passes the inflated tree to bind, which finds all six by ID before
 * constructing the binding. If any is absent, bind throws a NullPointerException naming the first
 * one that was missing.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import quaterix.com.br.motorista.R;
import quaterix.com.br.motorista.ui.home.custom.CustomBottomMenu;
import quaterix.com.br.motorista.utils.GenericToolbar;

public final class ActivityIndicateEstabBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final Button fragmentEstablishmentIndicateIndicateButton;

	/**
	 * Holds the input wrapper; the text field inside it is reached with getEditText().
	 */
	@NonNull
	public final TextInputLayout fragmentEstablishmentIndicateNameInputlayout;

	@NonNull
	public final TextInputLayout fragmentEstablishmentIndicatePhoneInputlayout;

	@NonNull
	public final TextInputLayout fragmentEstablishmentIndicateResponsibleInputlayout;

	@NonNull
	public final GenericToolbar indicateEstabToolbar;

	@NonNull
	public final CustomBottomMenu indicateStabCustomBottomMenu;

	/**
	 * Only bind calls this constructor, and only after all six lookups have succeeded.
	 */
	private ActivityIndicateEstabBinding(@NonNull FrameLayout rootView,
			@NonNull Button fragmentEstablishmentIndicateIndicateButton,
			@NonNull TextInputLayout fragmentEstablishmentIndicateNameInputlayout,
			@NonNull TextInputLayout fragmentEstablishmentIndicatePhoneInputlayout,
			@NonNull TextInputLayout fragmentEstablishmentIndicateResponsibleInputlayout,
			@NonNull GenericToolbar indicateEstabToolbar,
			@NonNull CustomBottomMenu indicateStabCustomBottomMenu) {
		this.rootView = rootView;
		this.fragmentEstablishmentIndicateIndicateButton = fragmentEstablishmentIndicateIndicateButton;
		this.fragmentEstablishmentIndicateNameInputlayout = fragmentEstablishmentIndicateNameInputlayout;
		this.fragmentEstablishmentIndicatePhoneInputlayout = fragmentEstablishmentIndicatePhoneInputlayout;
		this.fragmentEstablishmentIndicateResponsibleInputlayout = fragmentEstablishmentIndicateResponsibleInputlayout;
		this.indicateEstabToolbar = indicateEstabToolbar;
		this.indicateStabCustomBottomMenu = indicateStabCustomBottomMenu;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityIndicateEstabBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityIndicateEstabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so the inflater returns the layout root and not parent;
		// attaching happens on the next lines.
		View root = inflater.inflate(R.layout.activity_indicate_estab, parent, false);
		// A true flag with a null parent throws at addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * rootView must be a FrameLayout, and each of the six IDs must resolve to a view of the
	 * declared class somewhere under it.
	 */
	@NonNull
	public static ActivityIndicateEstabBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// A failed lookup breaks out of this block with id still set to that lookup's ID.
		missingId: {
			id = R.id.fragment_establishment_indicate_indicate_button;
			Button fragmentEstablishmentIndicateIndicateButton = ViewBindings.findChildViewById(rootView, id);
			if (fragmentEstablishmentIndicateIndicateButton == null) {
				break missingId;
			}

			id = R.id.fragment_establishment_indicate_name_inputlayout;
			TextInputLayout fragmentEstablishmentIndicateNameInputlayout = ViewBindings.findChildViewById(rootView, id);
			if (fragmentEstablishmentIndicateNameInputlayout == null) {
				break missingId;
			}

			id = R.id.fragment_establishment_indicate_phone_inputlayout;
			TextInputLayout fragmentEstablishmentIndicatePhoneInputlayout = ViewBindings.findChildViewById(rootView, id);
			if (fragmentEstablishmentIndicatePhoneInputlayout == null) {
				break missingId;
			}

			// If this were the first missing ID, three lookups succeed and this fourth one returns
			// null. The toolbar and menu lookups are then skipped, and the message ends in
			// id/fragment_establishment_indicate_responsible_inputlayout.
			id = R.id.fragment_establishment_indicate_responsible_inputlayout;
			TextInputLayout fragmentEstablishmentIndicateResponsibleInputlayout = ViewBindings.findChildViewById(rootView, id);
			if (fragmentEstablishmentIndicateResponsibleInputlayout == null) {
				break missingId;
			}

			id = R.id.indicate_estab_toolbar;
			GenericToolbar indicateEstabToolbar = ViewBindings.findChildViewById(rootView, id);
			if (indicateEstabToolbar == null) {
				break missingId;
			}

			id = R.id.indicate_stab_custom_bottom_menu;
			CustomBottomMenu indicateStabCustomBottomMenu = ViewBindings.findChildViewById(rootView, id);
			if (indicateStabCustomBottomMenu == null) {
				break missingId;
			}

			// The argument order must match the constructor's; the three TextInputLayout arguments
			// could be swapped without a compile error.
			return new ActivityIndicateEstabBinding((FrameLayout) rootView,
					fragmentEstablishmentIndicateIndicateButton, fragmentEstablishmentIndicateNameInputlayout,
					fragmentEstablishmentIndicatePhoneInputlayout,
					fragmentEstablishmentIndicateResponsibleInputlayout, indicateEstabToolbar,
					indicateStabCustomBottomMenu);
		}
		// This line is reached only through a break, so id names the first view that was not
		// found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
