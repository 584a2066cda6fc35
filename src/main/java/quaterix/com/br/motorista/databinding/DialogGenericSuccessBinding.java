/*
 * Binds the dialog_generic_success layout. inflate turns the resource into views, and bind looks
 * up the close and ok buttons, the success image and the body text under a ConstraintLayout root.
 * It returns them in a holder whose fields never change after construction. A root lacking any of
 * the four ids makes bind throw instead of returning a partial holder.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

/**
 * Keeps the root private behind getRoot and exposes the four children as public final fields; the
 * only constructor is private, so holders come from bind alone.
 */
public final class DialogGenericSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button successDialogCloseButton;

  @NonNull
  public final ImageView successDialogIcSuccessImageview;

  @NonNull
  public final Button successDialogOkButton;

  @NonNull
  public final TextView successDialogTextTextview;

  private DialogGenericSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button successDialogCloseButton,
      @NonNull ImageView successDialogIcSuccessImageview, @NonNull Button successDialogOkButton,
      @NonNull TextView successDialogTextTextview) {
    this.rootView = rootView;
    this.successDialogCloseButton = successDialogCloseButton;
    this.successDialogIcSuccessImageview = successDialogIcSuccessImageview;
    this.successDialogOkButton = successDialogOkButton;
    this.successDialogTextTextview = successDialogTextTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root that has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, so the returned view is
    // always the layout root and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_generic_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. For example, if the image is missing, the break fires at
      // success_dialog_ic_success_imageview and the ok button and text are never searched.
      id = R.id.success_dialog_close_button;
      Button successDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (successDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.success_dialog_ic_success_imageview;
      ImageView successDialogIcSuccessImageview = ViewBindings.findChildViewById(rootView, id);
      if (successDialogIcSuccessImageview == null) {
        break missingId;
      }

      id = R.id.success_dialog_ok_button;
      Button successDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (successDialogOkButton == null) {
        break missingId;
      }

      id = R.id.success_dialog_text_textview;
      TextView successDialogTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (successDialogTextTextview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here instead
      // of the missing-view exception.
      return new DialogGenericSuccessBinding((ConstraintLayout) rootView,
          successDialogCloseButton, successDialogIcSuccessImageview, successDialogOkButton,
          successDialogTextTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
