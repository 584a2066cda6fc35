/*
 * Lets the data-binding runtime turn an inflated root view into a binding object. getDataBinder
 * builds one only when the requested layout id and the root's tag agree, and getLayoutId maps a
 * root tag back to its layout id.
 */
package androidx.databinding;

import android.view.View;

import quaterix.com.br.motorista.R;
import quaterix.com.br.motorista.databinding.ActivityRotasListBindingImpl;
import quaterix.com.br.motorista.databinding.ActivityTransactionsBindingImpl;
import quaterix.com.br.motorista.databinding.RouteSelectedBindingImpl;

/**
 * Maps the app's three data-binding layouts to their binding classes, by layout id and by the
 * root tag that each layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A root with no tag fails at once. A tagged root whose tag belongs to another layout falls
    // through to null: for example, activity_rotas_list requested with tag
    // layout/route_selected_0.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.activity_rotas_list && "layout/activity_rotas_list_0".equals(tag)) {
      return new ActivityRotasListBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_transactions && "layout/activity_transactions_0".equals(tag)) {
      return new ActivityTransactionsBindingImpl(component, view);
    }
    if (layoutId == R.layout.route_selected && "layout/route_selected_0".equals(tag)) {
      return new RouteSelectedBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Returns 0 for any tag other than the three listed. A null tag throws NullPointerException, as
   * any Java switch on a null String does.
   */
  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/activity_rotas_list_0":
        return R.layout.activity_rotas_list;
      case "layout/activity_transactions_0":
        return R.layout.activity_transactions;
      case "layout/route_selected_0":
        return R.layout.route_selected;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
