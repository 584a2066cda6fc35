/*
 * Declares the data-binding holder for the route_selected layout: six typed views plus a bindable
 * RouteResponse used as the view model. The class is abstract. Its static inflate and bind
 * overloads hand the layout id and a binding component to ViewDataBinding, which creates the
 * concrete binding, and cast the result to this type. The overloads without a component use
 * DataBindingUtil's default, while the deprecated ones take the component explicitly.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaterix.com.br.motorista.R;
import quaterix.com.br.motorista.model.routesparameterized.RouteResponse;
import quaterix.com.br.motorista.utils.GenericToolbar;

public abstract class RouteSelectedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowEstablishments;

  @NonNull
  public final Button btnStartRoute;

  @NonNull
  public final RecyclerView establishmentListRecyclerview;

  @NonNull
  public final ConstraintLayout routeDetailEstablishmentList;

  @NonNull
  public final ConstraintLayout routeViewCard;

  @NonNull
  public final GenericToolbar routesSelectedToolbar;

  /**
   * Stays null until setViewModel is called; getViewModel returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected RouteResponse mViewModel;

  /**
   * Receives the views already located by the concrete subclass; _localFieldCount tells the
   * superclass how many observed fields the binding tracks.
   */
  protected RouteSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowEstablishments, Button btnStartRoute, RecyclerView establishmentListRecyclerview,
      ConstraintLayout routeDetailEstablishmentList, ConstraintLayout routeViewCard,
      GenericToolbar routesSelectedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowEstablishments = btnShowEstablishments;
    this.btnStartRoute = btnStartRoute;
    this.establishmentListRecyclerview = establishmentListRecyclerview;
    this.routeDetailEstablishmentList = routeDetailEstablishmentList;
    this.routeViewCard = routeViewCard;
    this.routesSelectedToolbar = routesSelectedToolbar;
  }

  public abstract void setViewModel(@Nullable RouteResponse viewModel);

  @Nullable
  public RouteResponse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RouteSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and reuses the deprecated overload, so this path inflates
    // through inflateInternal with R.layout.route_selected.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteSelectedBinding>inflateInternal(inflater, R.layout.route_selected, root, attachToRoot, component);
  }

  @NonNull
  public static RouteSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the result is a detached tree, and the caller must
    // add getRoot to a hierarchy.
    return ViewDataBinding.<RouteSelectedBinding>inflateInternal(inflater, R.layout.route_selected, null, false, component);
  }

  public static RouteSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding.bind can pick the binding class for the view,
    // then casts the result back to this abstract type.
    return (RouteSelectedBinding)bind(component, view, R.layout.route_selected);
  }
}
