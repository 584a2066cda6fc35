/*
 * Gathers the views of the fuel_complete_filter_dialog layout into typed, final references: a
 * title, close and finish controls, three RecyclerViews, fuel and maintenance image/layout pairs,
 * and minimum and maximum price inputs. Both inflate overloads end in bind, which resolves the
 * twelve ids in declaration order. bind either builds an instance holding every view or throws an
 * exception that names the first id it could not find. getRoot returns the RelativeLayout at the
 * top of the tree, which is the view a dialog must show.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import quaterix.com.br.motorista.R;

public final class FuelCompleteFilterDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and assigned from the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fuelCompleteFilterCloseLayout;

  @NonNull
  public final Button fuelCompleteFilterFinishButton;

  @NonNull
  public final RecyclerView fuelCompleteFilterFlagRecycler;

  @NonNull
  public final RecyclerView fuelCompleteFilterRecycler;

  @NonNull
  public final TextView fuelCompleteFilterTitle;

  @NonNull
  public final ImageView fuelCompleteFilterTypeFuelImage;

  @NonNull
  public final RelativeLayout fuelCompleteFilterTypeFuelLayout;

  @NonNull
  public final ImageView fuelCompleteFilterTypeMaintenceImage;

  @NonNull
  public final RelativeLayout fuelCompleteFilterTypeMaintenceLayout;

  @NonNull
  public final RecyclerView fuelCompleteTypeRecycler;

  /**
   * Holds the TextInputLayout wrapper rather than the inner text field, so typed text is read
   * through its getEditText().
   */
  @NonNull
  public final TextInputLayout maxPriceEditText;

  /**
   * Like maxPriceEditText, this is the TextInputLayout wrapper; the entered value comes from its
   * getEditText().
   */
  @NonNull
  public final TextInputLayout minPriceEdittext;

  /**
   * Stores the references unchecked; bind guarantees none is null by returning before this call
   * whenever a lookup fails.
   */
  private FuelCompleteFilterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fuelCompleteFilterCloseLayout,
      @NonNull Button fuelCompleteFilterFinishButton,
      @NonNull RecyclerView fuelCompleteFilterFlagRecycler,
      @NonNull RecyclerView fuelCompleteFilterRecycler,
      @NonNull TextView fuelCompleteFilterTitle,
      @NonNull ImageView fuelCompleteFilterTypeFuelImage,
      @NonNull RelativeLayout fuelCompleteFilterTypeFuelLayout,
      @NonNull ImageView fuelCompleteFilterTypeMaintenceImage,
      @NonNull RelativeLayout fuelCompleteFilterTypeMaintenceLayout,
      @NonNull RecyclerView fuelCompleteTypeRecycler, @NonNull TextInputLayout maxPriceEditText,
      @NonNull TextInputLayout minPriceEdittext) {
    this.rootView = rootView;
    this.fuelCompleteFilterCloseLayout = fuelCompleteFilterCloseLayout;
    this.fuelCompleteFilterFinishButton = fuelCompleteFilterFinishButton;
    this.fuelCompleteFilterFlagRecycler = fuelCompleteFilterFlagRecycler;
    this.fuelCompleteFilterRecycler = fuelCompleteFilterRecycler;
    this.fuelCompleteFilterTitle = fuelCompleteFilterTitle;
    this.fuelCompleteFilterTypeFuelImage = fuelCompleteFilterTypeFuelImage;
    this.fuelCompleteFilterTypeFuelLayout = fuelCompleteFilterTypeFuelLayout;
    this.fuelCompleteFilterTypeMaintenceImage = fuelCompleteFilterTypeMaintenceImage;
    this.fuelCompleteFilterTypeMaintenceLayout = fuelCompleteFilterTypeMaintenceLayout;
    this.fuelCompleteTypeRecycler = fuelCompleteTypeRecycler;
    this.maxPriceEditText = maxPriceEditText;
    this.minPriceEdittext = minPriceEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelCompleteFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not matched to any container,
    // and the detached view must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelCompleteFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater only uses the parent to build matching
    // layout params; the explicit addView below does the attaching. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fuel_complete_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view may already be in the parent, so a missing-view exception
    // leaves it attached.
    return bind(root);
  }

  @NonNull
  public static FuelCompleteFilterDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each step assigns id before checking the lookup, so a break leaves id naming the missing
    // view, and the return inside the block runs only when all twelve are found.
    missingId: {
      id = R.id.fuel_complete_filter_close_layout;
      RelativeLayout fuelCompleteFilterCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompleteFilterCloseLayout == null) {
        break missingId;
      }

      id = R.id.fuel_complete_filter_finish_button;
      Button fuelCompleteFilterFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompleteFilterFinishButton == null) {
        break missingId;
      }

      id = R.id.fuel_complete_filter_flag_recycler;
      RecyclerView fuelCompleteFilterFlagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompleteFilterFlagRecycler == null) {
        break missingId;
      }

      id = R.id.fuel_complete_filter_recycler;
      RecyclerView fuelCompleteFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompleteFilterRecycler == null) {
        break missingId;
      }

      id = R.id.fuel_complete_filter_title;
      TextView fuelCompleteFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompleteFilterTitle == null) {
        break missingId;
      }

      id = R.id.fuel_complete_filter_type_fuel_image;
      ImageView fuelCompleteFilterTypeFuelImage = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompleteFilterTypeFuelImage == null) {
        break missingId;
      }

      id = R.id.fuel_complete_filter_type_fuel_layout;
      RelativeLayout fuelCompleteFilterTypeFuelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompleteFilterTypeFuelLayout == null) {
        break missingId;
      }

      id = R.id.fuel_complete_filter_type_maintence_image;
      ImageView fuelCompleteFilterTypeMaintenceImage = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompleteFilterTypeMaintenceImage == null) {
        break missingId;
      }

      id = R.id.fuel_complete_filter_type_maintence_layout;
      RelativeLayout fuelCompleteFilterTypeMaintenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompleteFilterTypeMaintenceLayout == null) {
        break missingId;
      }

      id = R.id.fuel_complete_type_recycler;
      RecyclerView fuelCompleteTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompleteTypeRecycler == null) {
        break missingId;
      }

      id = R.id.maxPriceEditText;
      TextInputLayout maxPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceEditText == null) {
        break missingId;
      }

      id = R.id.minPriceEdittext;
      TextInputLayout minPriceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (minPriceEdittext == null) {
        break missingId;
      }

      // Here the root is cast only after every lookup, so a missing view is reported ahead of a
      // ClassCastException for a root that is not a RelativeLayout.
      return new FuelCompleteFilterDialogBinding((RelativeLayout) rootView,
          fuelCompleteFilterCloseLayout, fuelCompleteFilterFinishButton,
          fuelCompleteFilterFlagRecycler, fuelCompleteFilterRecycler, fuelCompleteFilterTitle,
          fuelCompleteFilterTypeFuelImage, fuelCompleteFilterTypeFuelLayout,
          fuelCompleteFilterTypeMaintenceImage, fuelCompleteFilterTypeMaintenceLayout,
          fuelCompleteTypeRecycler, maxPriceEditText, minPriceEdittext);
    }
    // Only the first missing id in check order is reported. For example, minPriceEdittext is
    // checked last, so its id appears in the message only when the other eleven views were all
    // found; the text is "Missing required view with ID: " followed by the
    // package:id/minPriceEdittext resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
