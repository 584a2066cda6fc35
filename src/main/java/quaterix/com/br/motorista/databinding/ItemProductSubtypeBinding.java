/*
 * Binds the item_product_subtype layout by inflating it, or by taking a view that is already
 * inflated, and checks that the checkbox and title children exist before handing back typed
 * references to them. Both inflate overloads end in bind. bind does the lookups and either builds
 * the immutable holder or throws, naming the first id that is absent. The root LinearLayout is
 * used both as getRoot and as the cell field.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemProductSubtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child. The root must therefore be a LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout itemProductSubtypeFilterCell;

  @NonNull
  public final AppCompatCheckBox itemProductSubtypeFilterCheckbox;

  @NonNull
  public final TextView itemProductSubtypeFilterTitle;

  private ItemProductSubtypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemProductSubtypeFilterCell,
      @NonNull AppCompatCheckBox itemProductSubtypeFilterCheckbox,
      @NonNull TextView itemProductSubtypeFilterTitle) {
    this.rootView = rootView;
    this.itemProductSubtypeFilterCell = itemProductSubtypeFilterCell;
    this.itemProductSubtypeFilterCheckbox = itemProductSubtypeFilterCheckbox;
    this.itemProductSubtypeFilterTitle = itemProductSubtypeFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching the view; any attaching happens just below. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_product_subtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSubtypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report if missing.
    int id;
    missingId: {
      LinearLayout itemProductSubtypeFilterCell = (LinearLayout) rootView;

      id = R.id.item_product_subtype_filter_checkbox;
      AppCompatCheckBox itemProductSubtypeFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSubtypeFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.item_product_subtype_filter_title;
      TextView itemProductSubtypeFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSubtypeFilterTitle == null) {
        break missingId;
      }

      return new ItemProductSubtypeBinding((LinearLayout) rootView, itemProductSubtypeFilterCell,
          itemProductSubtypeFilterCheckbox, itemProductSubtypeFilterTitle);
    }
    // Control reaches this only through a break. getResourceName turns the numeric id into its
    // full resource name for the message. For example, when the checkbox is absent the title is
    // never checked, and the checkbox id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
