/*
 * Wraps an inflated item_gas_station layout, holding four text views (address, city, distance,
 * name), a logo image and three buttons. Callers get an instance either from inflate, which builds
 * the view tree, optionally adds it to a parent and then binds it, or from bind on a tree that
 * already exists. bind resolves all eight children in a fixed order and creates the instance only
 * if every one is present. Otherwise it throws, naming the first absent id. Only view references
 * are kept; no listeners or data are attached here.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemGasStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGasStationAddress;

  @NonNull
  public final TextView itemGasStationCity;

  @NonNull
  public final TextView itemGasStationDistance;

  /**
   * The three Button fields only hold references. Click handling has to be set up by whoever owns
   * the binding.
   */
  @NonNull
  public final Button itemGasStationFavoriteButton;

  @NonNull
  public final ImageView itemGasStationLogo;

  @NonNull
  public final TextView itemGasStationName;

  @NonNull
  public final Button itemGasStationPricesButton;

  @NonNull
  public final Button itemGasStationRouteButton;

  private ItemGasStationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemGasStationAddress, @NonNull TextView itemGasStationCity,
      @NonNull TextView itemGasStationDistance, @NonNull Button itemGasStationFavoriteButton,
      @NonNull ImageView itemGasStationLogo, @NonNull TextView itemGasStationName,
      @NonNull Button itemGasStationPricesButton, @NonNull Button itemGasStationRouteButton) {
    this.rootView = rootView;
    this.itemGasStationAddress = itemGasStationAddress;
    this.itemGasStationCity = itemGasStationCity;
    this.itemGasStationDistance = itemGasStationDistance;
    this.itemGasStationFavoriteButton = itemGasStationFavoriteButton;
    this.itemGasStationLogo = itemGasStationLogo;
    this.itemGasStationName = itemGasStationName;
    this.itemGasStationPricesButton = itemGasStationPricesButton;
    this.itemGasStationRouteButton = itemGasStationRouteButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gas_station, parent, false);
    // When attachToParent is true, the root is added before bind runs, so a failed bind still
    // leaves the view inside parent. parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: address, city, distance, favorite button, logo, name, prices
    // button, route button. id is updated before each one, so the first miss is the one reported.
    missingId: {
      id = R.id.item_gas_station_address;
      TextView itemGasStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemGasStationAddress == null) {
        break missingId;
      }

      id = R.id.item_gas_station_city;
      TextView itemGasStationCity = ViewBindings.findChildViewById(rootView, id);
      if (itemGasStationCity == null) {
        break missingId;
      }

      id = R.id.item_gas_station_distance;
      TextView itemGasStationDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemGasStationDistance == null) {
        break missingId;
      }

      id = R.id.item_gas_station_favorite_button;
      // The found view is cast to the declared variable type. If the view with this id is not a
      // Button, the assignment fails with ClassCastException instead of being reported as missing.
      Button itemGasStationFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (itemGasStationFavoriteButton == null) {
        break missingId;
      }

      id = R.id.item_gas_station_logo;
      ImageView itemGasStationLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemGasStationLogo == null) {
        break missingId;
      }

      id = R.id.item_gas_station_name;
      TextView itemGasStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemGasStationName == null) {
        break missingId;
      }

      id = R.id.item_gas_station_prices_button;
      Button itemGasStationPricesButton = ViewBindings.findChildViewById(rootView, id);
      if (itemGasStationPricesButton == null) {
        break missingId;
      }

      id = R.id.item_gas_station_route_button;
      Button itemGasStationRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (itemGasStationRouteButton == null) {
        break missingId;
      }

      // All eight references have been checked non-null by this point, which is what lets the
      // constructor parameters carry NonNull.
      return new ItemGasStationBinding((RelativeLayout) rootView, itemGasStationAddress,
          itemGasStationCity, itemGasStationDistance, itemGasStationFavoriteButton,
          itemGasStationLogo, itemGasStationName, itemGasStationPricesButton,
          itemGasStationRouteButton);
    }
    // For example, if the logo is absent but the first four views exist, id equals
    // R.id.item_gas_station_logo here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
