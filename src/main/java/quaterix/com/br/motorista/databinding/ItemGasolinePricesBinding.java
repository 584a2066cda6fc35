/*
 * Wraps an inflated item_gasoline_prices layout whose root is a CardView, and holds its date, kind
 * and label text views. The inflate overloads create the tree and hand it to bind, which finds the
 * three views in order and throws on the first one missing.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemGasolinePricesBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it, so this binding only fits layouts whose
   * outer view is a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemGasolinePricesDate;

  @NonNull
  public final TextView itemGasolinePricesKind;

  @NonNull
  public final TextView itemGasolinePricesLabel;

  private ItemGasolinePricesBinding(@NonNull CardView rootView,
      @NonNull TextView itemGasolinePricesDate, @NonNull TextView itemGasolinePricesKind,
      @NonNull TextView itemGasolinePricesLabel) {
    this.rootView = rootView;
    this.itemGasolinePricesDate = itemGasolinePricesDate;
    this.itemGasolinePricesKind = itemGasolinePricesKind;
    this.itemGasolinePricesLabel = itemGasolinePricesLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasolinePricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasolinePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only. A true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gasoline_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasolinePricesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is date, kind, label. id always holds the last id tried, which is the one reported
    // after a break.
    missingId: {
      id = R.id.item_gasoline_prices_date;
      TextView itemGasolinePricesDate = ViewBindings.findChildViewById(rootView, id);
      if (itemGasolinePricesDate == null) {
        break missingId;
      }

      id = R.id.item_gasoline_prices_kind;
      TextView itemGasolinePricesKind = ViewBindings.findChildViewById(rootView, id);
      if (itemGasolinePricesKind == null) {
        break missingId;
      }

      id = R.id.item_gasoline_prices_label;
      TextView itemGasolinePricesLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemGasolinePricesLabel == null) {
        break missingId;
      }

      return new ItemGasolinePricesBinding((CardView) rootView, itemGasolinePricesDate,
          itemGasolinePricesKind, itemGasolinePricesLabel);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
