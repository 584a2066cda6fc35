/*
 * Binds the dialog_generic_progress layout, whose ConstraintLayout root holds two text views found
 * by id. inflate creates the tree and bind builds the holder. bind throws a NullPointerException
 * carrying the resource name when either text view is absent.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class DialogGenericProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView successDialogTextTextview;

  @NonNull
  public final TextView successDialogTextview;

  private DialogGenericProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView successDialogTextTextview, @NonNull TextView successDialogTextview) {
    this.rootView = rootView;
    this.successDialogTextTextview = successDialogTextTextview;
    this.successDialogTextview = successDialogTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and handled by addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_generic_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.success_dialog_text_textview;
      TextView successDialogTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (successDialogTextTextview == null) {
        break missingId;
      }

      id = R.id.success_dialog_textview;
      TextView successDialogTextview = ViewBindings.findChildViewById(rootView, id);
      if (successDialogTextview == null) {
        break missingId;
      }

      return new DialogGenericProgressBinding((ConstraintLayout) rootView, successDialogTextTextview,
          successDialogTextview);
    }
    // Only a break reaches here, so id is the failed lookup. With the first text present and
    // success_dialog_textview absent, the message names success_dialog_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
