/*
 * Gathers the views of the dialog_routes_report_problem layout into one object of typed, final
 * references, so callers reach each view without repeated lookups. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind on a view tree
 * they already have. bind checks each required id in a fixed order and throws on the first one
 * that is absent. Because the private constructor is reached only from bind, every instance holds
 * all fifteen public views plus the root, and getRoot returns the RelativeLayout to display.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import quaterix.com.br.motorista.R;

public final class DialogRoutesReportProblemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same root object here and to
   * containerProblemDialogEstablishment.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSendProblemRequest;

  @NonNull
  public final Button confirmationDialogCloseButton;

  @NonNull
  public final Button confirmationDialogCloseButton2;

  @NonNull
  public final TextView confirmationDialogHeaderTextview;

  /**
   * Not found by id: bind assigns the root itself, so this field and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout containerProblemDialogEstablishment;

  @NonNull
  public final TextInputLayout fragmentRoutesIndicateProductInputlayout;

  @NonNull
  public final ConstraintLayout frmReportProblem;

  @NonNull
  public final ImageView imgSuccessProblem;

  @NonNull
  public final LinearLayout pnlFieldsProblem;

  @NonNull
  public final ProgressBar progressBarRouteProblem;

  @NonNull
  public final AutoCompleteTextView spnProblemType;

  @NonNull
  public final TextView successDialogHeaderTextview;

  @NonNull
  public final TextView successMessage1;

  @NonNull
  public final TextView successMessage2;

  @NonNull
  public final ConstraintLayout successPanelReportProblem;

  /**
   * Stores the references without checking them; the non-null contract holds because bind returns
   * before this call whenever any lookup comes back null.
   */
  private DialogRoutesReportProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSendProblemRequest, @NonNull Button confirmationDialogCloseButton,
      @NonNull Button confirmationDialogCloseButton2, @NonNull TextView confirmationDialogHeaderTextview,
      @NonNull RelativeLayout containerProblemDialogEstablishment,
      @NonNull TextInputLayout fragmentRoutesIndicateProductInputlayout,
      @NonNull ConstraintLayout frmReportProblem, @NonNull ImageView imgSuccessProblem,
      @NonNull LinearLayout pnlFieldsProblem, @NonNull ProgressBar progressBarRouteProblem,
      @NonNull AutoCompleteTextView spnProblemType, @NonNull TextView successDialogHeaderTextview,
      @NonNull TextView successMessage1, @NonNull TextView successMessage2,
      @NonNull ConstraintLayout successPanelReportProblem) {
    this.rootView = rootView;
    this.buttonSendProblemRequest = buttonSendProblemRequest;
    this.confirmationDialogCloseButton = confirmationDialogCloseButton;
    this.confirmationDialogCloseButton2 = confirmationDialogCloseButton2;
    this.confirmationDialogHeaderTextview = confirmationDialogHeaderTextview;
    this.containerProblemDialogEstablishment = containerProblemDialogEstablishment;
    this.fragmentRoutesIndicateProductInputlayout = fragmentRoutesIndicateProductInputlayout;
    this.frmReportProblem = frmReportProblem;
    this.imgSuccessProblem = imgSuccessProblem;
    this.pnlFieldsProblem = pnlFieldsProblem;
    this.progressBarRouteProblem = progressBarRouteProblem;
    this.spnProblemType = spnProblemType;
    this.successDialogHeaderTextview = successDialogHeaderTextview;
    this.successMessage1 = successMessage1;
    this.successMessage2 = successMessage2;
    this.successPanelReportProblem = successPanelReportProblem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoutesReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // view stays detached, so the caller must add it somewhere, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoutesReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params
    // matching the parent's type without adding the view; adding is done separately below. Passing
    // attachToParent true requires a non-null parent, since the addView call on a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_routes_report_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the inflated root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogRoutesReportProblemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each lookup sets id before it checks the result, so after a break, id names the view that
    // was missing. The return inside the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.buttonSendProblemRequest;
      Button buttonSendProblemRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendProblemRequest == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_close_button;
      Button confirmationDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_close_button2;
      Button confirmationDialogCloseButton2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogCloseButton2 == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_header_textview;
      TextView confirmationDialogHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogHeaderTextview == null) {
        break missingId;
      }

      // The root is cast at this point, before the remaining lookups, so a root that is not a
      // RelativeLayout raises ClassCastException even when a later id is also missing.
      RelativeLayout containerProblemDialogEstablishment = (RelativeLayout) rootView;

      id = R.id.fragment_routes_indicate_product_inputlayout;
      TextInputLayout fragmentRoutesIndicateProductInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoutesIndicateProductInputlayout == null) {
        break missingId;
      }

      id = R.id.frmReportProblem;
      ConstraintLayout frmReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (frmReportProblem == null) {
        break missingId;
      }

      id = R.id.imgSuccessProblem;
      ImageView imgSuccessProblem = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessProblem == null) {
        break missingId;
      }

      id = R.id.pnlFieldsProblem;
      LinearLayout pnlFieldsProblem = ViewBindings.findChildViewById(rootView, id);
      if (pnlFieldsProblem == null) {
        break missingId;
      }

      id = R.id.progressBarRouteProblem;
      ProgressBar progressBarRouteProblem = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRouteProblem == null) {
        break missingId;
      }

      id = R.id.spnProblemType;
      AutoCompleteTextView spnProblemType = ViewBindings.findChildViewById(rootView, id);
      if (spnProblemType == null) {
        break missingId;
      }

      id = R.id.success_dialog_header_textview;
      TextView successDialogHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (successDialogHeaderTextview == null) {
        break missingId;
      }

      id = R.id.success_message_1;
      TextView successMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (successMessage1 == null) {
        break missingId;
      }

      id = R.id.success_message_2;
      TextView successMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (successMessage2 == null) {
        break missingId;
      }

      id = R.id.successPanelReportProblem;
      ConstraintLayout successPanelReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (successPanelReportProblem == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; both fields end up referencing one
      // view.
      return new DialogRoutesReportProblemBinding((RelativeLayout) rootView,
          buttonSendProblemRequest, confirmationDialogCloseButton, confirmationDialogCloseButton2,
          confirmationDialogHeaderTextview, containerProblemDialogEstablishment,
          fragmentRoutesIndicateProductInputlayout, frmReportProblem, imgSuccessProblem,
          pnlFieldsProblem, progressBarRouteProblem, spnProblemType, successDialogHeaderTextview,
          successMessage1, successMessage2, successPanelReportProblem);
    }
    // Because checks stop at the first failure, only the earliest missing id is reported. For
    // example, if everything through success_message_1 is found but success_message_2 is absent,
    // id still holds R.id.success_message_2, and the message is "Missing required view with ID: "
    // followed by its package:id/success_message_2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
