/*
 * Wraps one inflated item_fuel_establishment layout and exposes its inner container, three text
 * views and two guidelines as final fields. Callers reach an instance either through an inflate
 * overload, which builds the view tree, or through bind on a tree that already exists. Both paths
 * end in bind, which looks up every child by id and builds the instance only when all six are
 * found. Beyond these view references the object holds no state, so it can be kept for as long as
 * the inflated row lives.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemFuelEstablishmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the passed view to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containerFuelLine;

  @NonNull
  public final TextView fuelEstablishmentDate;

  @NonNull
  public final TextView fuelEstablishmentName;

  @NonNull
  public final TextView fuelEstablishmentPrice;

  /**
   * Guidelines draw nothing, but bind still requires them and throws if either is absent.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  private ItemFuelEstablishmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerFuelLine, @NonNull TextView fuelEstablishmentDate,
      @NonNull TextView fuelEstablishmentName, @NonNull TextView fuelEstablishmentPrice,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.containerFuelLine = containerFuelLine;
    this.fuelEstablishmentDate = fuelEstablishmentDate;
    this.fuelEstablishmentName = fuelEstablishmentName;
    this.fuelEstablishmentPrice = fuelEstablishmentPrice;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelEstablishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelEstablishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by hand below, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fuel_establishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelEstablishmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id holds the
    // one that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.containerFuelLine;
      ConstraintLayout containerFuelLine = ViewBindings.findChildViewById(rootView, id);
      if (containerFuelLine == null) {
        break missingId;
      }

      id = R.id.fuel_establishment_date;
      TextView fuelEstablishmentDate = ViewBindings.findChildViewById(rootView, id);
      if (fuelEstablishmentDate == null) {
        break missingId;
      }

      id = R.id.fuel_establishment_name;
      TextView fuelEstablishmentName = ViewBindings.findChildViewById(rootView, id);
      if (fuelEstablishmentName == null) {
        break missingId;
      }

      id = R.id.fuel_establishment_price;
      TextView fuelEstablishmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (fuelEstablishmentPrice == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      return new ItemFuelEstablishmentBinding((RelativeLayout) rootView, containerFuelLine,
          fuelEstablishmentDate, fuelEstablishmentName, fuelEstablishmentPrice, guideline1,
          guideline2);
    }
    // Turns the id into its resource name for the message. For example, if the date view is
    // missing, containerFuelLine was already found and id had moved on to the date, so the text
    // ends in id/fuel_establishment_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
