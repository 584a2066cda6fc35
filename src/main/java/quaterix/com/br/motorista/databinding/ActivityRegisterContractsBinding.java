/*
 * Gives typed access to the contract-choice screen under a ConstraintLayout root: header, driver
 * and no-content texts, a contracts list, a no-content container and a brand image. The inflate
 * overloads build the activity_register_contracts layout and call bind. bind finds the six
 * children by id in a fixed order. It then either builds the binding or throws an exception naming
 * the first id that is missing.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ActivityRegisterContractsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView registerChooseContractChooseHeaderTextview;

  @NonNull
  public final TextView registerChooseContractChooseNoContentTitle;

  /**
   * Both the list and this container are only held here. This class never switches their
   * visibility, so choosing which one shows is left to code that uses the binding.
   */
  @NonNull
  public final RelativeLayout registerChooseContractContractsNoContentLayout;

  @NonNull
  public final RecyclerView registerChooseContractContractsRecyclerview;

  @NonNull
  public final TextView registerChooseContractDriverTextview;

  @NonNull
  public final ImageView registerChooseContractQuaterixImageview;

  /**
   * Private, so instances exist only after bind has found every one of the six views.
   */
  private ActivityRegisterContractsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView registerChooseContractChooseHeaderTextview,
      @NonNull TextView registerChooseContractChooseNoContentTitle,
      @NonNull RelativeLayout registerChooseContractContractsNoContentLayout,
      @NonNull RecyclerView registerChooseContractContractsRecyclerview,
      @NonNull TextView registerChooseContractDriverTextview,
      @NonNull ImageView registerChooseContractQuaterixImageview) {
    this.rootView = rootView;
    this.registerChooseContractChooseHeaderTextview = registerChooseContractChooseHeaderTextview;
    this.registerChooseContractChooseNoContentTitle = registerChooseContractChooseNoContentTitle;
    this.registerChooseContractContractsNoContentLayout = registerChooseContractContractsNoContentLayout;
    this.registerChooseContractContractsRecyclerview = registerChooseContractContractsRecyclerview;
    this.registerChooseContractDriverTextview = registerChooseContractDriverTextview;
    this.registerChooseContractQuaterixImageview = registerChooseContractQuaterixImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only on request. Either way bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_register_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterContractsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves it on the failing lookup, and later views
    // are not searched. With the header text and the brand image both missing, the message names
    // register_choose_contract_choose_header_textview, which comes first.
    missingId: {
      id = R.id.register_choose_contract_choose_header_textview;
      TextView registerChooseContractChooseHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseContractChooseHeaderTextview == null) {
        break missingId;
      }

      id = R.id.register_choose_contract_choose_no_content_title;
      TextView registerChooseContractChooseNoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseContractChooseNoContentTitle == null) {
        break missingId;
      }

      id = R.id.register_choose_contract_contracts_no_content_layout;
      RelativeLayout registerChooseContractContractsNoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseContractContractsNoContentLayout == null) {
        break missingId;
      }

      id = R.id.register_choose_contract_contracts_recyclerview;
      RecyclerView registerChooseContractContractsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseContractContractsRecyclerview == null) {
        break missingId;
      }

      id = R.id.register_choose_contract_driver_textview;
      TextView registerChooseContractDriverTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseContractDriverTextview == null) {
        break missingId;
      }

      id = R.id.register_choose_contract_quaterix_imageview;
      ImageView registerChooseContractQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
      if (registerChooseContractQuaterixImageview == null) {
        break missingId;
      }

      // bind accepts only a ConstraintLayout root; other types end in a ClassCastException at this
      // cast.
      return new ActivityRegisterContractsBinding((ConstraintLayout) rootView,
          registerChooseContractChooseHeaderTextview, registerChooseContractChooseNoContentTitle,
          registerChooseContractContractsNoContentLayout, registerChooseContractContractsRecyclerview,
          registerChooseContractDriverTextview, registerChooseContractQuaterixImageview);
    }
    // Only a failed lookup gets here. Turning the id into its resource name makes the exception
    // say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
