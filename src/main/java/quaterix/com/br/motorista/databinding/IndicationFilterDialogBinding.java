/*
 * Binds the indication_filter_dialog layout, whose RelativeLayout root holds a close area, a
 * finish button, two titles and a list. The two inflate methods inflate the layout detached and
 * hand its root to bind. bind looks up all five children by id in a fixed order and builds the
 * immutable instance only if none is missing; otherwise it throws, naming the first absent id.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class IndicationFilterDialogBinding implements ViewBinding {
  /**
   * Reached through getRoot; the close area is also a RelativeLayout, but it is a separate child
   * found by id, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout indicationFilterCloseLayout;

  @NonNull
  public final Button indicationFilterFinishButton;

  @NonNull
  public final TextView indicationFilterFuelTitle;

  @NonNull
  public final RecyclerView indicationFilterRecycler;

  @NonNull
  public final TextView indicationFilterTitle;

  private IndicationFilterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout indicationFilterCloseLayout,
      @NonNull Button indicationFilterFinishButton, @NonNull TextView indicationFilterFuelTitle,
      @NonNull RecyclerView indicationFilterRecycler, @NonNull TextView indicationFilterTitle) {
    this.rootView = rootView;
    this.indicationFilterCloseLayout = indicationFilterCloseLayout;
    this.indicationFilterFinishButton = indicationFilterFinishButton;
    this.indicationFilterFuelTitle = indicationFilterFuelTitle;
    this.indicationFilterRecycler = indicationFilterRecycler;
    this.indicationFilterTitle = indicationFilterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicationFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicationFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indication_filter_dialog, parent, false);
    // Attaching happens only after inflation with attachToRoot false; a true flag with a null
    // parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicationFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as close layout, finish button, fuel title, list, title; the first null breaks
    // out with id still set to it, so a missing indication_filter_fuel_title is the one reported
    // even if the list is missing too.
    missingId: {
      id = R.id.indication_filter_close_layout;
      RelativeLayout indicationFilterCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicationFilterCloseLayout == null) {
        break missingId;
      }

      id = R.id.indication_filter_finish_button;
      Button indicationFilterFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (indicationFilterFinishButton == null) {
        break missingId;
      }

      id = R.id.indication_filter_fuel_title;
      TextView indicationFilterFuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicationFilterFuelTitle == null) {
        break missingId;
      }

      id = R.id.indication_filter_recycler;
      RecyclerView indicationFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (indicationFilterRecycler == null) {
        break missingId;
      }

      id = R.id.indication_filter_title;
      TextView indicationFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicationFilterTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the root cast throws if the layout's
      // top element is not a RelativeLayout.
      return new IndicationFilterDialogBinding((RelativeLayout) rootView,
          indicationFilterCloseLayout, indicationFilterFinishButton, indicationFilterFuelTitle,
          indicationFilterRecycler, indicationFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
