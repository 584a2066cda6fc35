/*
 * Turns the activity_gas_network layout into an object with a LinearLayout root and typed,
 * non-null references to 11 views inside it. inflate passes the inflated tree to bind, which looks
 * up each ID in turn and constructs the binding only after all 11 are found. If any is absent,
 * bind throws a NullPointerException naming the first ID that was missing.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;
import quaterix.com.br.motorista.ui.home.custom.CustomBottomMenu;
import quaterix.com.br.motorista.utils.GenericToolbar;

public final class ActivityGasNetworkBinding implements ViewBinding {
	/**
	 * This is the same object as the view passed to bind, exposed through getRoot() with its
	 * LinearLayout type.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RelativeLayout gasStationsAllLayout;

	@NonNull
	public final TextView gasStationsAllTextview;

	@NonNull
	public final CustomBottomMenu gasStationsBottomMenu;

	@NonNull
	public final ImageView gasStationsFavoritesImage;

	@NonNull
	public final RelativeLayout gasStationsFavoritesLayout;

	/**
	 * This field is typed as FrameLayout, so bind accepts only a FrameLayout under this ID; any
	 * other view class there makes the lookup throw ClassCastException.
	 */
	@NonNull
	public final FrameLayout gasStationsFrameLayout;

	@NonNull
	public final ImageView gasStationsGasStationImage;

	@NonNull
	public final RelativeLayout gasStationsGasStationLayout;

	@NonNull
	public final ImageView gasStationsLocationImage;

	@NonNull
	public final RelativeLayout gasStationsLocationLayout;

	@NonNull
	public final GenericToolbar gasStationsToolbar;

	private ActivityGasNetworkBinding(@NonNull LinearLayout rootView,
			@NonNull RelativeLayout gasStationsAllLayout, @NonNull TextView gasStationsAllTextview,
			@NonNull CustomBottomMenu gasStationsBottomMenu,
			@NonNull ImageView gasStationsFavoritesImage,
			@NonNull RelativeLayout gasStationsFavoritesLayout,
			@NonNull FrameLayout gasStationsFrameLayout, @NonNull ImageView gasStationsGasStationImage,
			@NonNull RelativeLayout gasStationsGasStationLayout,
			@NonNull ImageView gasStationsLocationImage,
			@NonNull RelativeLayout gasStationsLocationLayout,
			@NonNull GenericToolbar gasStationsToolbar) {
		this.rootView = rootView;
		this.gasStationsAllLayout = gasStationsAllLayout;
		this.gasStationsAllTextview = gasStationsAllTextview;
		this.gasStationsBottomMenu = gasStationsBottomMenu;
		this.gasStationsFavoritesImage = gasStationsFavoritesImage;
		this.gasStationsFavoritesLayout = gasStationsFavoritesLayout;
		this.gasStationsFrameLayout = gasStationsFrameLayout;
		this.gasStationsGasStationImage = gasStationsGasStationImage;
		this.gasStationsGasStationLayout = gasStationsGasStationLayout;
		this.gasStationsLocationImage = gasStationsLocationImage;
		this.gasStationsLocationLayout = gasStationsLocationLayout;
		this.gasStationsToolbar = gasStationsToolbar;
	}

	/**
	 * Narrows the return type of ViewBinding.getRoot to LinearLayout.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityGasNetworkBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent and attaches nothing; the caller places the returned root itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityGasNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot false even when attaching is requested, so the inflater
		// returns the layout root that bind needs. The parent is still used to build layout
		// params.
		View root = inflater.inflate(R.layout.activity_gas_network, parent, false);
		// parent must be non-null whenever attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * rootView must be a LinearLayout holding views for all 11 IDs below it; otherwise the cast at
	 * the return or the throw at the end fails.
	 */
	@NonNull
	public static ActivityGasNetworkBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Any null lookup breaks out of this block, leaving id on the failing ID for the message
		// after it.
		missingId: {
			id = R.id.gas_stations_all_layout;
			RelativeLayout gasStationsAllLayout = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsAllLayout == null) {
				break missingId;
			}

			id = R.id.gas_stations_all_textview;
			TextView gasStationsAllTextview = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsAllTextview == null) {
				break missingId;
			}

			id = R.id.gas_stations_bottom_menu;
			CustomBottomMenu gasStationsBottomMenu = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsBottomMenu == null) {
				break missingId;
			}

			id = R.id.gas_stations_favorites_image;
			ImageView gasStationsFavoritesImage = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsFavoritesImage == null) {
				break missingId;
			}

			id = R.id.gas_stations_favorites_layout;
			RelativeLayout gasStationsFavoritesLayout = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsFavoritesLayout == null) {
				break missingId;
			}

			id = R.id.gas_stations_frame_layout;
			FrameLayout gasStationsFrameLayout = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsFrameLayout == null) {
				break missingId;
			}

			// If only this ID were missing, six lookups succeed first, this seventh one returns
			// null, and the message ends in id/gas_stations_gas_station_image.
			id = R.id.gas_stations_gas_station_image;
			ImageView gasStationsGasStationImage = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsGasStationImage == null) {
				break missingId;
			}

			id = R.id.gas_stations_gas_station_layout;
			RelativeLayout gasStationsGasStationLayout = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsGasStationLayout == null) {
				break missingId;
			}

			id = R.id.gas_stations_location_image;
			ImageView gasStationsLocationImage = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsLocationImage == null) {
				break missingId;
			}

			id = R.id.gas_stations_location_layout;
			RelativeLayout gasStationsLocationLayout = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsLocationLayout == null) {
				break missingId;
			}

			id = R.id.gas_stations_toolbar;
			GenericToolbar gasStationsToolbar = ViewBindings.findChildViewById(rootView, id);
			if (gasStationsToolbar == null) {
				break missingId;
			}

			// The order must match the constructor's. The four RelativeLayout and three ImageView
			// arguments could be swapped without a compile error.
			return new ActivityGasNetworkBinding((LinearLayout) rootView, gasStationsAllLayout,
					gasStationsAllTextview, gasStationsBottomMenu, gasStationsFavoritesImage,
					gasStationsFavoritesLayout, gasStationsFrameLayout, gasStationsGasStationImage,
					gasStationsGasStationLayout, gasStationsLocationImage, gasStationsLocationLayout,
					gasStationsToolbar);
		}
		// This line is reached only after a break; the resource name gives a readable
		// package:id/name in place of the raw integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
