/*
 * Binds the item_routes_parameterized layout: a RelativeLayout root holding a card, several
 * TextViews and a description panel. inflate builds the tree from the layout resource and always
 * passes it to bind, which searches for eleven required children in a fixed order. When every
 * lookup succeeds, bind builds an immutable holder whose public fields callers use to set the
 * text. The first absent view stops the search and is reported by resource name in a
 * NullPointerException.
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

public final class ItemRoutesParameterizedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRotas;

  @NonNull
  public final TextView lblDistance;

  @NonNull
  public final TextView lblEstablishments;

  @NonNull
  public final TextView lblFinalDestination;

  @NonNull
  public final TextView lblOrigem;

  /**
   * This is the only child besides the card that is not a TextView. Its id is looked up as a
   * LinearLayout, so the layout must declare that type for this id.
   */
  @NonNull
  public final LinearLayout pnlDescriptionRoute;

  @NonNull
  public final TextView routesParameterizedDescripition;

  @NonNull
  public final TextView routesParameterizedDistance;

  @NonNull
  public final TextView routesParameterizedEstablishments;

  @NonNull
  public final TextView routesParameterizedFinalDestination;

  @NonNull
  public final TextView routesParameterizedOrigin;

  private ItemRoutesParameterizedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardRotas, @NonNull TextView lblDistance,
      @NonNull TextView lblEstablishments, @NonNull TextView lblFinalDestination,
      @NonNull TextView lblOrigem, @NonNull LinearLayout pnlDescriptionRoute,
      @NonNull TextView routesParameterizedDescripition,
      @NonNull TextView routesParameterizedDistance,
      @NonNull TextView routesParameterizedEstablishments,
      @NonNull TextView routesParameterizedFinalDestination,
      @NonNull TextView routesParameterizedOrigin) {
    this.rootView = rootView;
    this.cardRotas = cardRotas;
    this.lblDistance = lblDistance;
    this.lblEstablishments = lblEstablishments;
    this.lblFinalDestination = lblFinalDestination;
    this.lblOrigem = lblOrigem;
    this.pnlDescriptionRoute = pnlDescriptionRoute;
    this.routesParameterizedDescripition = routesParameterizedDescripition;
    this.routesParameterizedDistance = routesParameterizedDistance;
    this.routesParameterizedEstablishments = routesParameterizedEstablishments;
    this.routesParameterizedFinalDestination = routesParameterizedFinalDestination;
    this.routesParameterizedOrigin = routesParameterizedOrigin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutesParameterizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoutesParameterizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested: the parent only supplies layout
    // params, and addView below does the attaching. A null parent combined with attachToParent
    // true therefore throws.
    View root = inflater.inflate(R.layout.item_routes_parameterized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutesParameterizedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report if missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both lblOrigem and
      // pnlDescriptionRoute are absent, the exception names lblOrigem, because the break leaves
      // before pnlDescriptionRoute is searched.
      id = R.id.card_rotas;
      CardView cardRotas = ViewBindings.findChildViewById(rootView, id);
      if (cardRotas == null) {
        break missingId;
      }

      id = R.id.lblDistance;
      TextView lblDistance = ViewBindings.findChildViewById(rootView, id);
      if (lblDistance == null) {
        break missingId;
      }

      id = R.id.lblEstablishments;
      TextView lblEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (lblEstablishments == null) {
        break missingId;
      }

      id = R.id.lblFinalDestination;
      TextView lblFinalDestination = ViewBindings.findChildViewById(rootView, id);
      if (lblFinalDestination == null) {
        break missingId;
      }

      id = R.id.lblOrigem;
      TextView lblOrigem = ViewBindings.findChildViewById(rootView, id);
      if (lblOrigem == null) {
        break missingId;
      }

      id = R.id.pnlDescriptionRoute;
      LinearLayout pnlDescriptionRoute = ViewBindings.findChildViewById(rootView, id);
      if (pnlDescriptionRoute == null) {
        break missingId;
      }

      id = R.id.routes_parameterized_descripition;
      TextView routesParameterizedDescripition = ViewBindings.findChildViewById(rootView, id);
      if (routesParameterizedDescripition == null) {
        break missingId;
      }

      id = R.id.routes_parameterized_distance;
      TextView routesParameterizedDistance = ViewBindings.findChildViewById(rootView, id);
      if (routesParameterizedDistance == null) {
        break missingId;
      }

      id = R.id.routes_parameterized_establishments;
      TextView routesParameterizedEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (routesParameterizedEstablishments == null) {
        break missingId;
      }

      id = R.id.routes_parameterized_final_destination;
      TextView routesParameterizedFinalDestination = ViewBindings.findChildViewById(rootView, id);
      if (routesParameterizedFinalDestination == null) {
        break missingId;
      }

      id = R.id.routes_parameterized_origin;
      TextView routesParameterizedOrigin = ViewBindings.findChildViewById(rootView, id);
      if (routesParameterizedOrigin == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast still fails with
      // ClassCastException if the given view is not a RelativeLayout, even though every child was
      // found.
      return new ItemRoutesParameterizedBinding((RelativeLayout) rootView, cardRotas, lblDistance,
          lblEstablishments, lblFinalDestination, lblOrigem, pnlDescriptionRoute,
          routesParameterizedDescripition, routesParameterizedDistance,
          routesParameterizedEstablishments, routesParameterizedFinalDestination,
          routesParameterizedOrigin);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName renders it as a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
