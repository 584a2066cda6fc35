/*
 * Binds the gasoline_prices_dialog layout, exposing its one button and its list alongside the
 * LinearLayout root. Both inflate overloads end in bind, which looks up the two children by id and
 * only then calls the private constructor, so a built instance always holds both views.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class GasolinePricesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gasolinePricesDialogButton;

  @NonNull
  public final RecyclerView gasolinePricesDialogRecycler;

  private GasolinePricesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button gasolinePricesDialogButton,
      @NonNull RecyclerView gasolinePricesDialogRecycler) {
    this.rootView = rootView;
    this.gasolinePricesDialogButton = gasolinePricesDialogButton;
    this.gasolinePricesDialogRecycler = gasolinePricesDialogRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasolinePricesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasolinePricesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.gasoline_prices_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasolinePricesDialogBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so if both views are missing the error names the button; id
    // keeps the last id tried for the message below.
    missingId: {
      id = R.id.gasoline_prices_dialog_button;
      Button gasolinePricesDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (gasolinePricesDialogButton == null) {
        break missingId;
      }

      id = R.id.gasoline_prices_dialog_recycler;
      RecyclerView gasolinePricesDialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gasolinePricesDialogRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GasolinePricesDialogBinding((LinearLayout) rootView, gasolinePricesDialogButton,
          gasolinePricesDialogRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
