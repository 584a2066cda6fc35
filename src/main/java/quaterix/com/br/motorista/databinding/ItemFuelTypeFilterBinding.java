/*
 * Wraps an inflated item_fuel_type_filter layout whose LinearLayout root also serves as the card
 * view, plus one title text. With only one child to find, bind checks it directly instead of using
 * a labelled block. It still fails the same way, with a NullPointerException naming the missing
 * id.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemFuelTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, since bind assigns it straight from rootView.
   */
  @NonNull
  public final LinearLayout itemFuelTypeFilterCardView;

  @NonNull
  public final TextView itemFuelTypeFilterTitle;

  private ItemFuelTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFuelTypeFilterCardView,
      @NonNull TextView itemFuelTypeFilterTitle) {
    this.rootView = rootView;
    this.itemFuelTypeFilterCardView = itemFuelTypeFilterCardView;
    this.itemFuelTypeFilterTitle = itemFuelTypeFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fuel_type_filter, parent, false);
    // The root is added to parent before bind runs. If the title view is absent, bind throws after
    // the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelTypeFilterBinding bind(@NonNull View rootView) {
    // The cast happens before the title lookup, so a root of the wrong type fails with
    // ClassCastException even when the title is present.
    LinearLayout itemFuelTypeFilterCardView = (LinearLayout) rootView;

    int id = R.id.item_fuel_type_filter_title;
    TextView itemFuelTypeFilterTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemFuelTypeFilterTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFuelTypeFilterBinding((LinearLayout) rootView, itemFuelTypeFilterCardView,
        itemFuelTypeFilterTitle);
  }
}
