/*
 * Binds the item_establishment layout, a RelativeLayout root with a CardView, six TextViews and a
 * LinearLayout. Callers inflate it through either inflate method or bind an existing root, and
 * both paths reach bind. bind resolves each of the eight children by id in field order and returns
 * a binding only when every one exists. The fields are final, so a binding keeps the views it
 * found for its whole life.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemEstablishmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRotas;

  @NonNull
  public final TextView establishmentBrand;

  @NonNull
  public final TextView establishmentDescription;

  @NonNull
  public final TextView establishmentDistance;

  @NonNull
  public final TextView establishmentLocation;

  @NonNull
  public final TextView establishmentStateCity;

  @NonNull
  public final TextView lblBrandEstablishment;

  @NonNull
  public final LinearLayout pnlDescriptionEstablishment;

  private ItemEstablishmentBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardRotas,
      @NonNull TextView establishmentBrand, @NonNull TextView establishmentDescription,
      @NonNull TextView establishmentDistance, @NonNull TextView establishmentLocation,
      @NonNull TextView establishmentStateCity, @NonNull TextView lblBrandEstablishment,
      @NonNull LinearLayout pnlDescriptionEstablishment) {
    this.rootView = rootView;
    this.cardRotas = cardRotas;
    this.establishmentBrand = establishmentBrand;
    this.establishmentDescription = establishmentDescription;
    this.establishmentDistance = establishmentDistance;
    this.establishmentLocation = establishmentLocation;
    this.establishmentStateCity = establishmentStateCity;
    this.lblBrandEstablishment = lblBrandEstablishment;
    this.pnlDescriptionEstablishment = pnlDescriptionEstablishment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstablishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstablishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees the layout root; when attachToParent is true the
    // root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_establishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstablishmentBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order card_rotas, establishment_brand, establishment_description,
    // establishment_distance, establishment_location, establishment_state_city,
    // lblBrandEstablishment, pnlDescriptionEstablishment; id is set before each one, so a break
    // carries the id that failed.
    missingId: {
      id = R.id.card_rotas;
      CardView cardRotas = ViewBindings.findChildViewById(rootView, id);
      if (cardRotas == null) {
        break missingId;
      }

      id = R.id.establishment_brand;
      TextView establishmentBrand = ViewBindings.findChildViewById(rootView, id);
      if (establishmentBrand == null) {
        break missingId;
      }

      id = R.id.establishment_description;
      TextView establishmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDescription == null) {
        break missingId;
      }

      id = R.id.establishment_distance;
      TextView establishmentDistance = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDistance == null) {
        break missingId;
      }

      id = R.id.establishment_location;
      TextView establishmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (establishmentLocation == null) {
        break missingId;
      }

      id = R.id.establishment_state_city;
      TextView establishmentStateCity = ViewBindings.findChildViewById(rootView, id);
      if (establishmentStateCity == null) {
        break missingId;
      }

      id = R.id.lblBrandEstablishment;
      TextView lblBrandEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (lblBrandEstablishment == null) {
        break missingId;
      }

      id = R.id.pnlDescriptionEstablishment;
      // Last lookup; if only this panel is absent, the message names pnlDescriptionEstablishment,
      // after all seven earlier views were found.
      LinearLayout pnlDescriptionEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (pnlDescriptionEstablishment == null) {
        break missingId;
      }

      // All eight views exist at this point; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ItemEstablishmentBinding((RelativeLayout) rootView, cardRotas,
          establishmentBrand, establishmentDescription, establishmentDistance,
          establishmentLocation, establishmentStateCity, lblBrandEstablishment,
          pnlDescriptionEstablishment);
    }
    // getResourceName gives the package-qualified name, so the message for a missing card ends in
    // :id/card_rotas after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
