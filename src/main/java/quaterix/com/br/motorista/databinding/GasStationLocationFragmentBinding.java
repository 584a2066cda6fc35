/*
 * Wraps the view tree of the gas_station_location_fragment layout in one object whose final fields
 * point at its map, its detail text and image views, its buttons, its list and its loading
 * animation. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up each required child by
 * id and builds the instance only when all of them exist. The embedded autocomplete button is not
 * kept as a plain view but wrapped in its own GenericAutocompleteButtonBinding, so its inner views
 * are reached through that nested object.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;

import quaterix.com.br.motorista.R;

public final class GasStationLocationFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the root it receives to FrameLayout, so the layout's
   * top element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout gasNetworkMapDetailsCloseLayout;

  @NonNull
  public final RelativeLayout gasNetworkMapDetailsLayout;

  @NonNull
  public final RelativeLayout gasNetworkMapFilterLayout;

  @NonNull
  public final MapView gasNetworkMapFragment;

  /**
   * Not a raw view: bind wraps the included view in its own binding, so its image and text are
   * reached as gasStationLocationAutocompleteFragment.genericAutocompleteImage and
   * .genericAutocompleteText.
   */
  @NonNull
  public final GenericAutocompleteButtonBinding gasStationLocationAutocompleteFragment;

  @NonNull
  public final Button gasStationLocationRouteButton;

  @NonNull
  public final TextView locationFragmentAddressDialog;

  @NonNull
  public final TextView locationFragmentCityDialog;

  @NonNull
  public final RecyclerView locationFragmentDetailsRecycler;

  @NonNull
  public final TextView locationFragmentDistanceDialog;

  @NonNull
  public final TextView locationFragmentDistanceKmDialog;

  @NonNull
  public final ImageView locationFragmentLogoDialog;

  @NonNull
  public final TextView locationFragmentNameDialog;

  @NonNull
  public final ImageButton locationFragmentStarButton;

  @NonNull
  public final LottieAnimationView locationLoadAnimation;

  /**
   * Private so that instances come only from bind, which passes each argument only after its
   * lookup returned a non-null view.
   */
  private GasStationLocationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout gasNetworkMapDetailsCloseLayout,
      @NonNull RelativeLayout gasNetworkMapDetailsLayout,
      @NonNull RelativeLayout gasNetworkMapFilterLayout, @NonNull MapView gasNetworkMapFragment,
      @NonNull GenericAutocompleteButtonBinding gasStationLocationAutocompleteFragment,
      @NonNull Button gasStationLocationRouteButton,
      @NonNull TextView locationFragmentAddressDialog,
      @NonNull TextView locationFragmentCityDialog,
      @NonNull RecyclerView locationFragmentDetailsRecycler,
      @NonNull TextView locationFragmentDistanceDialog,
      @NonNull TextView locationFragmentDistanceKmDialog,
      @NonNull ImageView locationFragmentLogoDialog,
      @NonNull TextView locationFragmentNameDialog,
      @NonNull ImageButton locationFragmentStarButton,
      @NonNull LottieAnimationView locationLoadAnimation) {
    this.rootView = rootView;
    this.gasNetworkMapDetailsCloseLayout = gasNetworkMapDetailsCloseLayout;
    this.gasNetworkMapDetailsLayout = gasNetworkMapDetailsLayout;
    this.gasNetworkMapFilterLayout = gasNetworkMapFilterLayout;
    this.gasNetworkMapFragment = gasNetworkMapFragment;
    this.gasStationLocationAutocompleteFragment = gasStationLocationAutocompleteFragment;
    this.gasStationLocationRouteButton = gasStationLocationRouteButton;
    this.locationFragmentAddressDialog = locationFragmentAddressDialog;
    this.locationFragmentCityDialog = locationFragmentCityDialog;
    this.locationFragmentDetailsRecycler = locationFragmentDetailsRecycler;
    this.locationFragmentDistanceDialog = locationFragmentDistanceDialog;
    this.locationFragmentDistanceKmDialog = locationFragmentDistanceKmDialog;
    this.locationFragmentLogoDialog = locationFragmentLogoDialog;
    this.locationFragmentNameDialog = locationFragmentNameDialog;
    this.locationFragmentStarButton = locationFragmentStarButton;
    this.locationLoadAnimation = locationLoadAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasStationLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasStationLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself, not
    // the parent, and bind can search its children; a given parent only supplies LayoutParams
    // here.
    View root = inflater.inflate(R.layout.gas_station_location_fragment, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasStationLocationFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after any break it still
    // holds the id of the view that was not found.
    int id;
    // Each lookup breaks out of this block on its first null and skips the constructor; lookups
    // run in field order, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.gas_network_map_details_close_layout;
      RelativeLayout gasNetworkMapDetailsCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasNetworkMapDetailsCloseLayout == null) {
        break missingId;
      }

      id = R.id.gas_network_map_details_layout;
      RelativeLayout gasNetworkMapDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasNetworkMapDetailsLayout == null) {
        break missingId;
      }

      id = R.id.gas_network_map_filter_layout;
      RelativeLayout gasNetworkMapFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasNetworkMapFilterLayout == null) {
        break missingId;
      }

      id = R.id.gas_network_map_fragment;
      MapView gasNetworkMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (gasNetworkMapFragment == null) {
        break missingId;
      }

      id = R.id.gas_station_location_autocomplete_fragment;
      // Looked up as a plain View; the next line hands it to
      // GenericAutocompleteButtonBinding.bind, which needs it to be a ConstraintLayout holding
      // generic_autocomplete_image and generic_autocomplete_text and throws otherwise, aborting
      // this bind too.
      View gasStationLocationAutocompleteFragment = ViewBindings.findChildViewById(rootView, id);
      if (gasStationLocationAutocompleteFragment == null) {
        break missingId;
      }
      GenericAutocompleteButtonBinding binding_gasStationLocationAutocompleteFragment = GenericAutocompleteButtonBinding.bind(gasStationLocationAutocompleteFragment);

      id = R.id.gas_station_location_route_button;
      Button gasStationLocationRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (gasStationLocationRouteButton == null) {
        break missingId;
      }

      id = R.id.location_fragment_address_dialog;
      TextView locationFragmentAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (locationFragmentAddressDialog == null) {
        break missingId;
      }

      id = R.id.location_fragment_city_dialog;
      TextView locationFragmentCityDialog = ViewBindings.findChildViewById(rootView, id);
      if (locationFragmentCityDialog == null) {
        break missingId;
      }

      id = R.id.location_fragment_details_recycler;
      RecyclerView locationFragmentDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationFragmentDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.location_fragment_distance_dialog;
      TextView locationFragmentDistanceDialog = ViewBindings.findChildViewById(rootView, id);
      if (locationFragmentDistanceDialog == null) {
        break missingId;
      }

      id = R.id.location_fragment_distance_km_dialog;
      TextView locationFragmentDistanceKmDialog = ViewBindings.findChildViewById(rootView, id);
      if (locationFragmentDistanceKmDialog == null) {
        break missingId;
      }

      id = R.id.location_fragment_logo_dialog;
      ImageView locationFragmentLogoDialog = ViewBindings.findChildViewById(rootView, id);
      if (locationFragmentLogoDialog == null) {
        break missingId;
      }

      id = R.id.location_fragment_name_dialog;
      TextView locationFragmentNameDialog = ViewBindings.findChildViewById(rootView, id);
      if (locationFragmentNameDialog == null) {
        break missingId;
      }

      id = R.id.location_fragment_star_button;
      ImageButton locationFragmentStarButton = ViewBindings.findChildViewById(rootView, id);
      if (locationFragmentStarButton == null) {
        break missingId;
      }

      id = R.id.location_load_animation;
      LottieAnimationView locationLoadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (locationLoadAnimation == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is another type.
      return new GasStationLocationFragmentBinding((FrameLayout) rootView,
          gasNetworkMapDetailsCloseLayout, gasNetworkMapDetailsLayout, gasNetworkMapFilterLayout,
          gasNetworkMapFragment, binding_gasStationLocationAutocompleteFragment,
          gasStationLocationRouteButton, locationFragmentAddressDialog, locationFragmentCityDialog,
          locationFragmentDetailsRecycler, locationFragmentDistanceDialog,
          locationFragmentDistanceKmDialog, locationFragmentLogoDialog, locationFragmentNameDialog,
          locationFragmentStarButton, locationLoadAnimation);
    }
    // Turns the numeric id into its full resource name for the message; for example, if
    // location_fragment_city_dialog is absent, id still holds that id and the message ends in the
    // package name followed by :id/location_fragment_city_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
