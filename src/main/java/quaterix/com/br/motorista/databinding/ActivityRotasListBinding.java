/*
 * Abstract data-binding holder for the route-list layout. It exposes the toolbar, header text view
 * and RecyclerView, plus a bindable RouteResponse viewModel. Every inflate and bind overload
 * passes the activity_rotas_list layout id to ViewDataBinding, which returns the concrete subclass
 * instance. setViewModel is left abstract for that subclass to implement.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaterix.com.br.motorista.R;
import quaterix.com.br.motorista.model.routesparameterized.RouteResponse;
import quaterix.com.br.motorista.utils.GenericToolbar;

public abstract class ActivityRotasListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chooseRouteRecyclerview;

  @NonNull
  public final TextView routeHeaderTextview;

  @NonNull
  public final GenericToolbar routesParameterizedToolbar;

  /**
   * Holds the value last given to setViewModel; getViewModel returns it as is, which is null
   * before any set.
   */
  @Bindable
  protected RouteResponse mViewModel;

  protected ActivityRotasListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chooseRouteRecyclerview, TextView routeHeaderTextview,
      GenericToolbar routesParameterizedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRouteRecyclerview = chooseRouteRecyclerview;
    this.routeHeaderTextview = routeHeaderTextview;
    this.routesParameterizedToolbar = routesParameterizedToolbar;
  }

  public abstract void setViewModel(@Nullable RouteResponse viewModel);

  @Nullable
  public RouteResponse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRotasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRotasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant taking an explicit component; the non-deprecated overloads delegate here
    // with the default.
    return ViewDataBinding.<ActivityRotasListBinding>inflateInternal(inflater, R.layout.activity_rotas_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRotasListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRotasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRotasListBinding>inflateInternal(inflater, R.layout.activity_rotas_list, null, false, component);
  }

  @NonNull
  public static ActivityRotasListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRotasListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast; the view must come from
    // activity_rotas_list for the result to be this type.
    return (ActivityRotasListBinding)bind(component, view, R.layout.activity_rotas_list);
  }
}
