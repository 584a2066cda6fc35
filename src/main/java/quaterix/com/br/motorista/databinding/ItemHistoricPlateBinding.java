/*
 * Wraps an inflated item_historic_plate layout that has a ConstraintLayout root and a single text
 * view for the plate. bind looks up that one view and throws naming its id if it is absent; the
 * inflate overloads build the tree and then call bind.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemHistoricPlateBinding implements ViewBinding {
  /**
   * Returned by getRoot, and set only through the private constructor that bind calls.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHistoricPlateCarplateTextview;

  private ItemHistoricPlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHistoricPlateCarplateTextview) {
    this.rootView = rootView;
    this.itemHistoricPlateCarplateTextview = itemHistoricPlateCarplateTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attaching happens below, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_historic_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricPlateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, any break here always reports this id.
      id = R.id.item_historic_plate_carplate_textview;
      TextView itemHistoricPlateCarplateTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoricPlateCarplateTextview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after the plate
      // view has been found.
      return new ItemHistoricPlateBinding((ConstraintLayout) rootView,
          itemHistoricPlateCarplateTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
