/*
 * Binds the route_problem_report layout: a LinearLayout root containing a text input layout, a
 * custom route toolbar and a spinner. inflate builds the tree and passes it to bind, which
 * resolves the three children in order and builds the holder, or throws naming the first one that
 * is absent.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import quaterix.com.br.motorista.R;
import quaterix.com.br.motorista.utils.GenericToolbarRouteSelectd;

public final class RouteProblemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout fragmentRoutesIndicateProductInputlayout;

  /**
   * Typed as GenericToolbarRouteSelectd, so the view declared under this id must be that class or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final GenericToolbarRouteSelectd routeSelectedToolbar;

  @NonNull
  public final Spinner spnProblemTypssse;

  private RouteProblemReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout fragmentRoutesIndicateProductInputlayout,
      @NonNull GenericToolbarRouteSelectd routeSelectedToolbar,
      @NonNull Spinner spnProblemTypssse) {
    this.rootView = rootView;
    this.fragmentRoutesIndicateProductInputlayout = fragmentRoutesIndicateProductInputlayout;
    this.routeSelectedToolbar = routeSelectedToolbar;
    this.spnProblemTypssse = spnProblemTypssse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteProblemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteProblemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_problem_report, parent, false);
    // Attaching needs a non-null parent. The inflater was called with attach set to false, so the
    // view is added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteProblemReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report if missing.
    int id;
    missingId: {
      id = R.id.fragment_routes_indicate_product_inputlayout;
      TextInputLayout fragmentRoutesIndicateProductInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoutesIndicateProductInputlayout == null) {
        break missingId;
      }

      id = R.id.route_selected_toolbar;
      GenericToolbarRouteSelectd routeSelectedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (routeSelectedToolbar == null) {
        break missingId;
      }

      // The spinner is checked last, so it is reported only when the input layout and the toolbar
      // were both found.
      id = R.id.spnProblemTypssse;
      Spinner spnProblemTypssse = ViewBindings.findChildViewById(rootView, id);
      if (spnProblemTypssse == null) {
        break missingId;
      }

      return new RouteProblemReportBinding((LinearLayout) rootView,
          fragmentRoutesIndicateProductInputlayout, routeSelectedToolbar, spnProblemTypssse);
    }
    // Reached only after a break. The resource name of the id being searched is appended to the
    // message, for example route_selected_toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
