/*
 * Binds the route_parameterized_base_fragment layout. Its FrameLayout root holds a no-content
 * panel, a Lottie load animation, two RecyclerViews and a second RelativeLayout. inflate builds
 * the tree and hands it to bind, which checks the five children in order and returns an immutable
 * holder, or throws naming the first child that is absent. Callers reach the widgets through the
 * public final fields, and the binding keeps no other state.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import quaterix.com.br.motorista.R;

public final class RouteParameterizedBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout routesBaseFragmentNoContentView;

  @NonNull
  public final LottieAnimationView routesParameterizedBaseLoadAnimation;

  @NonNull
  public final RecyclerView routesParameterizedBaseRecycler;

  @NonNull
  public final RelativeLayout routesParameterizedBestLayout;

  /**
   * A separate RecyclerView from routesParameterizedBaseRecycler; each is resolved through its own
   * id, so both must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView routesParameterizedRecycler;

  private RouteParameterizedBaseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout routesBaseFragmentNoContentView,
      @NonNull LottieAnimationView routesParameterizedBaseLoadAnimation,
      @NonNull RecyclerView routesParameterizedBaseRecycler,
      @NonNull RelativeLayout routesParameterizedBestLayout,
      @NonNull RecyclerView routesParameterizedRecycler) {
    this.rootView = rootView;
    this.routesBaseFragmentNoContentView = routesBaseFragmentNoContentView;
    this.routesParameterizedBaseLoadAnimation = routesParameterizedBaseLoadAnimation;
    this.routesParameterizedBaseRecycler = routesParameterizedBaseRecycler;
    this.routesParameterizedBestLayout = routesParameterizedBestLayout;
    this.routesParameterizedRecycler = routesParameterizedRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteParameterizedBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout params are not generated from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteParameterizedBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, happens below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.route_parameterized_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteParameterizedBaseFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report if missing.
    int id;
    missingId: {
      // The no-content view is checked first, so if it and the animation are both absent, the
      // message names routes_base_fragment_no_content_view.
      id = R.id.routes_base_fragment_no_content_view;
      RelativeLayout routesBaseFragmentNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (routesBaseFragmentNoContentView == null) {
        break missingId;
      }

      id = R.id.routes_parameterized_base_load_animation;
      // The declared type drives the cast from findChildViewById. A view with this id that is not
      // a LottieAnimationView raises ClassCastException rather than the missing-view exception.
      LottieAnimationView routesParameterizedBaseLoadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (routesParameterizedBaseLoadAnimation == null) {
        break missingId;
      }

      id = R.id.routes_parameterized_base_recycler;
      RecyclerView routesParameterizedBaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (routesParameterizedBaseRecycler == null) {
        break missingId;
      }

      id = R.id.routes_parameterized_best_layout;
      RelativeLayout routesParameterizedBestLayout = ViewBindings.findChildViewById(rootView, id);
      if (routesParameterizedBestLayout == null) {
        break missingId;
      }

      id = R.id.routes_parameterized_recycler;
      RecyclerView routesParameterizedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (routesParameterizedRecycler == null) {
        break missingId;
      }

      return new RouteParameterizedBaseFragmentBinding((FrameLayout) rootView,
          routesBaseFragmentNoContentView, routesParameterizedBaseLoadAnimation,
          routesParameterizedBaseRecycler, routesParameterizedBestLayout,
          routesParameterizedRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
