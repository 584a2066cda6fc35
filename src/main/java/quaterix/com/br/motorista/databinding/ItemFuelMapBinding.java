/*
 * Wraps an inflated item_fuel_map layout and holds its price and title text views. Both inflate
 * overloads lead into bind, which resolves the two views by id and either returns a filled
 * instance or throws naming the missing view.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemFuelMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFuelMapPrice;

  @NonNull
  public final TextView itemFuelMapTitle;

  private ItemFuelMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemFuelMapPrice,
      @NonNull TextView itemFuelMapTitle) {
    this.rootView = rootView;
    this.itemFuelMapPrice = itemFuelMapPrice;
    this.itemFuelMapTitle = itemFuelMapTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches there. Attaching happens
    // through addView only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fuel_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Price is looked up before title, so when both are missing the error names the price id.
    missingId: {
      id = R.id.item_fuel_map_price;
      TextView itemFuelMapPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFuelMapPrice == null) {
        break missingId;
      }

      id = R.id.item_fuel_map_title;
      TextView itemFuelMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFuelMapTitle == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root that is not a RelativeLayout fails with
      // ClassCastException after both lookups succeed.
      return new ItemFuelMapBinding((RelativeLayout) rootView, itemFuelMapPrice, itemFuelMapTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
