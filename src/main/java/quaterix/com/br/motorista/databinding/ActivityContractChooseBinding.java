/*
 * Holds typed references to the views of one inflated contract-choice layout, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each of the six child views by id in a fixed order and builds the object only when all
 * of them are found. A missing id stops the lookup at that view and throws an error that names the
 * resource. The fields are final and set once, so a binding stays tied to the single view tree it
 * was built from.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

/**
 * View binding for the activity_contract_choose layout: the contract list, its header, back button and the no-content view with its retry button.
 */
public final class ActivityContractChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseContractBackButton;

  @NonNull
  public final TextView chooseContractChooseHeaderTextview;

  @NonNull
  public final Button chooseContractChooseNoContentRetryButton;

  @NonNull
  public final TextView chooseContractChooseNoContentTitle;

  @NonNull
  public final LinearLayout chooseContractContractsNoContentLayout;

  @NonNull
  public final RecyclerView chooseContractContractsRecyclerview;

  private ActivityContractChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseContractBackButton,
      @NonNull TextView chooseContractChooseHeaderTextview,
      @NonNull Button chooseContractChooseNoContentRetryButton,
      @NonNull TextView chooseContractChooseNoContentTitle,
      @NonNull LinearLayout chooseContractContractsNoContentLayout,
      @NonNull RecyclerView chooseContractContractsRecyclerview) {
    this.rootView = rootView;
    this.chooseContractBackButton = chooseContractBackButton;
    this.chooseContractChooseHeaderTextview = chooseContractChooseHeaderTextview;
    this.chooseContractChooseNoContentRetryButton = chooseContractChooseNoContentRetryButton;
    this.chooseContractChooseNoContentTitle = chooseContractChooseNoContentTitle;
    this.chooseContractContractsNoContentLayout = chooseContractContractsNoContentLayout;
    this.chooseContractContractsRecyclerview = chooseContractContractsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters to the root.
   */
  @NonNull
  public static ActivityContractChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so parent only supplies layout parameters, and the root
   * is added by hand when attachToParent is true. In that case parent must be non-null, or addView
   * throws.
   */
  @NonNull
  public static ActivityContractChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, while id
    // still holds the id that was not found. For example, if the header text view is absent, id is
    // choose_contract_choose_header_textview and the message names that resource.
    missingId: {
      id = R.id.choose_contract_back_button;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is assigned to the declared widget type.
      ImageView chooseContractBackButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseContractBackButton == null) {
        break missingId;
      }

      id = R.id.choose_contract_choose_header_textview;
      TextView chooseContractChooseHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (chooseContractChooseHeaderTextview == null) {
        break missingId;
      }

      id = R.id.choose_contract_choose_no_content_retry_button;
      Button chooseContractChooseNoContentRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseContractChooseNoContentRetryButton == null) {
        break missingId;
      }

      id = R.id.choose_contract_choose_no_content_title;
      TextView chooseContractChooseNoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseContractChooseNoContentTitle == null) {
        break missingId;
      }

      id = R.id.choose_contract_contracts_no_content_layout;
      LinearLayout chooseContractContractsNoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseContractContractsNoContentLayout == null) {
        break missingId;
      }

      id = R.id.choose_contract_contracts_recyclerview;
      RecyclerView chooseContractContractsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chooseContractContractsRecyclerview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityContractChooseBinding((ConstraintLayout) rootView, chooseContractBackButton, chooseContractChooseHeaderTextview, chooseContractChooseNoContentRetryButton, chooseContractChooseNoContentTitle, chooseContractContractsNoContentLayout, chooseContractContractsRecyclerview);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
