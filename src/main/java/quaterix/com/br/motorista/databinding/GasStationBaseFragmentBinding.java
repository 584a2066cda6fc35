/*
 * Gathers the views of the gas_station_base_fragment layout, whose root is a FrameLayout, into
 * typed, final references. These cover station name, address, city, distance and logo, favorite
 * and route buttons, two RecyclerViews, a Lottie loading animation and a no-content view. Both
 * inflate overloads end in bind, which resolves each id in order and throws on the first one that
 * is absent. One child, the autocomplete view, is not stored as a view; bind passes it to
 * GenericAutocompleteButtonBinding.bind and keeps the resulting binding, so callers reach its
 * contents through that object.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import quaterix.com.br.motorista.R;

public final class GasStationBaseFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and assigned from the view bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gasStationAddress;

  @NonNull
  public final RelativeLayout gasStationBaseFilterLayout;

  @NonNull
  public final LottieAnimationView gasStationBaseLoadAnimation;

  @NonNull
  public final RecyclerView gasStationBaseRecycler;

  @NonNull
  public final RelativeLayout gasStationBestLayout;

  @NonNull
  public final TextView gasStationCity;

  @NonNull
  public final TextView gasStationDistance;

  @NonNull
  public final Button gasStationFavoriteButton;

  @NonNull
  public final ImageView gasStationLogo;

  @NonNull
  public final TextView gasStationName;

  @NonNull
  public final RecyclerView gasStationPricesRecycler;

  @NonNull
  public final Button gasStationRouteButton;

  /**
   * Holds a binding object built from the child view with id maps_place_autocomplete_fragment, not
   * the view itself.
   */
  @NonNull
  public final GenericAutocompleteButtonBinding mapsPlaceAutocompleteFragment;

  @NonNull
  public final ImageView networkBaseFragmentNoContentImage;

  @NonNull
  public final RelativeLayout networkBaseFragmnetNoContentView;

  /**
   * Stores every reference unchecked; bind has already rejected null lookups before it calls this.
   */
  private GasStationBaseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gasStationAddress,
      @NonNull RelativeLayout gasStationBaseFilterLayout,
      @NonNull LottieAnimationView gasStationBaseLoadAnimation,
      @NonNull RecyclerView gasStationBaseRecycler,
      @NonNull RelativeLayout gasStationBestLayout, @NonNull TextView gasStationCity,
      @NonNull TextView gasStationDistance, @NonNull Button gasStationFavoriteButton,
      @NonNull ImageView gasStationLogo, @NonNull TextView gasStationName,
      @NonNull RecyclerView gasStationPricesRecycler, @NonNull Button gasStationRouteButton,
      @NonNull GenericAutocompleteButtonBinding mapsPlaceAutocompleteFragment,
      @NonNull ImageView networkBaseFragmentNoContentImage,
      @NonNull RelativeLayout networkBaseFragmnetNoContentView) {
    this.rootView = rootView;
    this.gasStationAddress = gasStationAddress;
    this.gasStationBaseFilterLayout = gasStationBaseFilterLayout;
    this.gasStationBaseLoadAnimation = gasStationBaseLoadAnimation;
    this.gasStationBaseRecycler = gasStationBaseRecycler;
    this.gasStationBestLayout = gasStationBestLayout;
    this.gasStationCity = gasStationCity;
    this.gasStationDistance = gasStationDistance;
    this.gasStationFavoriteButton = gasStationFavoriteButton;
    this.gasStationLogo = gasStationLogo;
    this.gasStationName = gasStationName;
    this.gasStationPricesRecycler = gasStationPricesRecycler;
    this.gasStationRouteButton = gasStationRouteButton;
    this.mapsPlaceAutocompleteFragment = mapsPlaceAutocompleteFragment;
    this.networkBaseFragmentNoContentImage = networkBaseFragmentNoContentImage;
    this.networkBaseFragmnetNoContentView = networkBaseFragmnetNoContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasStationBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached, with layout params left unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasStationBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout params, because attachToRoot is false; attaching is
    // done by the addView below. attachToParent true requires a non-null parent, otherwise addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.gas_station_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed lookup throws with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static GasStationBaseFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed, and the
    // exception below can name it.
    missingId: {
      id = R.id.gas_station_address;
      TextView gasStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (gasStationAddress == null) {
        break missingId;
      }

      id = R.id.gas_station_base_filter_layout;
      RelativeLayout gasStationBaseFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasStationBaseFilterLayout == null) {
        break missingId;
      }

      id = R.id.gas_station_base_load_animation;
      LottieAnimationView gasStationBaseLoadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (gasStationBaseLoadAnimation == null) {
        break missingId;
      }

      id = R.id.gas_station_base_recycler;
      RecyclerView gasStationBaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gasStationBaseRecycler == null) {
        break missingId;
      }

      id = R.id.gas_station_best_layout;
      RelativeLayout gasStationBestLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasStationBestLayout == null) {
        break missingId;
      }

      id = R.id.gas_station_city;
      TextView gasStationCity = ViewBindings.findChildViewById(rootView, id);
      if (gasStationCity == null) {
        break missingId;
      }

      id = R.id.gas_station_distance;
      TextView gasStationDistance = ViewBindings.findChildViewById(rootView, id);
      if (gasStationDistance == null) {
        break missingId;
      }

      id = R.id.gas_station_favorite_button;
      Button gasStationFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (gasStationFavoriteButton == null) {
        break missingId;
      }

      id = R.id.gas_station_logo;
      ImageView gasStationLogo = ViewBindings.findChildViewById(rootView, id);
      if (gasStationLogo == null) {
        break missingId;
      }

      id = R.id.gas_station_name;
      TextView gasStationName = ViewBindings.findChildViewById(rootView, id);
      if (gasStationName == null) {
        break missingId;
      }

      id = R.id.gas_station_prices_recycler;
      RecyclerView gasStationPricesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gasStationPricesRecycler == null) {
        break missingId;
      }

      id = R.id.gas_station_route_button;
      Button gasStationRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (gasStationRouteButton == null) {
        break missingId;
      }

      id = R.id.maps_place_autocomplete_fragment;
      // Looked up as a plain View because only the nested binding needs its concrete type; the raw
      // reference is not kept in a field.
      View mapsPlaceAutocompleteFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapsPlaceAutocompleteFragment == null) {
        break missingId;
      }
      // The nested bind runs midway through the lookups. Anything it throws propagates out of this
      // method unchanged, before the two no-content ids are checked.
      GenericAutocompleteButtonBinding binding_mapsPlaceAutocompleteFragment = GenericAutocompleteButtonBinding.bind(mapsPlaceAutocompleteFragment);

      id = R.id.network_base_fragment_no_content_image;
      ImageView networkBaseFragmentNoContentImage = ViewBindings.findChildViewById(rootView, id);
      if (networkBaseFragmentNoContentImage == null) {
        break missingId;
      }

      id = R.id.network_base_fragmnet_no_content_view;
      RelativeLayout networkBaseFragmnetNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkBaseFragmnetNoContentView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a missing view is
      // reported before a wrong root type would be.
      return new GasStationBaseFragmentBinding((FrameLayout) rootView, gasStationAddress,
          gasStationBaseFilterLayout, gasStationBaseLoadAnimation, gasStationBaseRecycler,
          gasStationBestLayout, gasStationCity, gasStationDistance, gasStationFavoriteButton,
          gasStationLogo, gasStationName, gasStationPricesRecycler, gasStationRouteButton,
          binding_mapsPlaceAutocompleteFragment, networkBaseFragmentNoContentImage,
          networkBaseFragmnetNoContentView);
    }
    // Only the earliest missing id is reported. For example, if
    // network_base_fragment_no_content_image is found but network_base_fragmnet_no_content_view is
    // absent, the message ends with the resource name
    // package:id/network_base_fragmnet_no_content_view, spelled as in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
