/*
 * Binds the dialog_generic_confirmation layout. inflate builds the view tree and passes it to
 * bind. bind resolves the close, negative and positive buttons and the header and body texts under
 * a ConstraintLayout root, and keeps them in final public fields. Lookups run one after another
 * and stop at the first absent id, which becomes a NullPointerException naming that resource.
 * Nothing is cached, so each inflate or bind call yields a new holder over its own views.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

/**
 * Holds the root privately behind getRoot, while each child view is a public final field set once
 * by the private constructor that only bind calls.
 */
public final class DialogGenericConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmationDialogCloseButton;

  @NonNull
  public final TextView confirmationDialogHeaderTextview;

  @NonNull
  public final Button confirmationDialogNegativeButton;

  @NonNull
  public final Button confirmationDialogPositiveButton;

  @NonNull
  public final TextView confirmationDialogTextTextview;

  private DialogGenericConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmationDialogCloseButton,
      @NonNull TextView confirmationDialogHeaderTextview,
      @NonNull Button confirmationDialogNegativeButton,
      @NonNull Button confirmationDialogPositiveButton,
      @NonNull TextView confirmationDialogTextTextview) {
    this.rootView = rootView;
    this.confirmationDialogCloseButton = confirmationDialogCloseButton;
    this.confirmationDialogHeaderTextview = confirmationDialogHeaderTextview;
    this.confirmationDialogNegativeButton = confirmationDialogNegativeButton;
    this.confirmationDialogPositiveButton = confirmationDialogPositiveButton;
    this.confirmationDialogTextTextview = confirmationDialogTextTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and the manual addView below keeps the returned view
    // the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_generic_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If every view is present except
      // the positive button and the body text, the break fires at the positive button and the text
      // view is never looked up.
      id = R.id.confirmation_dialog_close_button;
      Button confirmationDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_header_textview;
      TextView confirmationDialogHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogHeaderTextview == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_negative_button;
      Button confirmationDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_positive_button;
      Button confirmationDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_text_textview;
      TextView confirmationDialogTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogTextTextview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new DialogGenericConfirmationBinding((ConstraintLayout) rootView,
          confirmationDialogCloseButton, confirmationDialogHeaderTextview,
          confirmationDialogNegativeButton, confirmationDialogPositiveButton,
          confirmationDialogTextTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
