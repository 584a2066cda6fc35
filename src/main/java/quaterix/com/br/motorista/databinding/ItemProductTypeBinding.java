/*
 * Binds the item_product_type layout, giving typed access to its LinearLayout root and the title
 * TextView inside it. inflate creates the view tree and defers to bind, which checks for the title
 * and then either builds the holder or throws with the resource name of the missing id.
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

public final class ItemProductTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a separate child; bind casts rootView to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout itemProductTypeFilterCardView;

  @NonNull
  public final TextView itemProductTypeFilterTitle;

  private ItemProductTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemProductTypeFilterCardView,
      @NonNull TextView itemProductTypeFilterTitle) {
    this.rootView = rootView;
    this.itemProductTypeFilterCardView = itemProductTypeFilterCardView;
    this.itemProductTypeFilterTitle = itemProductTypeFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_type, parent, false);
    // A true attachToParent needs a non-null parent. The inflater was told not to attach, so the
    // view is added here exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report if missing.
    int id;
    missingId: {
      LinearLayout itemProductTypeFilterCardView = (LinearLayout) rootView;

      // The title is the only child that is searched. If the layout lacks this id, bind reaches
      // the exception below; if the id names a view that is not a TextView, the cast fails with
      // ClassCastException instead.
      id = R.id.item_product_type_filter_title;
      TextView itemProductTypeFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProductTypeFilterTitle == null) {
        break missingId;
      }

      return new ItemProductTypeBinding((LinearLayout) rootView, itemProductTypeFilterCardView,
          itemProductTypeFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
