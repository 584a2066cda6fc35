/*
 * Binds the custom_toolbar_route_selected layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the return container and the title text by id under that
 * root, then wraps all three views in one holder whose fields are set once. Whether callers
 * inflate fresh views or bind a root they already have, the root must be a LinearLayout holding
 * both ids, or bind throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class CustomToolbarRouteSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout genericToolbarReturn;

  @NonNull
  public final TextView genericToolbarTitleRouteSelected;

  private CustomToolbarRouteSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout genericToolbarReturn,
      @NonNull TextView genericToolbarTitleRouteSelected) {
    this.rootView = rootView;
    this.genericToolbarReturn = genericToolbarReturn;
    this.genericToolbarTitleRouteSelected = genericToolbarTitleRouteSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarRouteSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarRouteSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by addView below. The call therefore returns the layout
    // root rather than the parent, and attachToParent true needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.custom_toolbar_route_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarRouteSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.generic_toolbar_return;
      RelativeLayout genericToolbarReturn = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbarReturn == null) {
        break missingId;
      }

      id = R.id.generic_toolbar_title_route_selected;
      TextView genericToolbarTitleRouteSelected = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbarTitleRouteSelected == null) {
        break missingId;
      }

      return new CustomToolbarRouteSelectedBinding((LinearLayout) rootView, genericToolbarReturn,
          genericToolbarTitleRouteSelected);
    }
    // Only a break reaches here, so id holds the lookup that failed. If the return container is
    // found but the title is not, the message names generic_toolbar_title_route_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
