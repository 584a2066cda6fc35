/*
 * Binds the item_contract layout, a RelativeLayout root holding one TextView, through the same
 * inflate-then-bind path as the other bindings.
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

public final class ItemContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContractContractNameTextview;

  /**
   * Private: only bind creates instances, and only after the text view was found.
   */
  private ItemContractBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemContractContractNameTextview) {
    this.rootView = rootView;
    this.itemContractContractNameTextview = itemContractContractNameTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the item layout itself; passing a parent with
    // attachToParent false gives the root LayoutParams from that parent without adding it.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure reports item_contract_contract_name_textview.
      id = R.id.item_contract_contract_name_textview;
      TextView itemContractContractNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemContractContractNameTextview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemContractBinding((RelativeLayout) rootView, itemContractContractNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
