/*
 * Holds typed, non-null references to the transaction password screen's layout: back and next
 * buttons, a done header text view, a driver text view, a password TextInputLayout and an image
 * view. Both inflate overloads inflate activity_register_transaction_password and pass the root to
 * bind. bind resolves the six children in a fixed order, throws on the first absent one, and
 * otherwise builds the object through the private constructor. Fields are final, so callers always
 * see the same views the binding was built with.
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

import com.google.android.material.textfield.TextInputLayout;

import quaterix.com.br.motorista.R;

/**
 * Implementing ViewBinding lets code that only knows the interface get this screen's root through
 * getRoot.
 */
public final class ActivityRegisterTransactionPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registerTransactionPasswordBackButton;

  @NonNull
  public final TextView registerTransactionPasswordDoneHeaderTextview;

  @NonNull
  public final TextView registerTransactionPasswordDriverTextview;

  @NonNull
  public final Button registerTransactionPasswordNextButton;

  /**
   * This screen has a single password input layout, unlike the account password screen's new and
   * confirm pair.
   */
  @NonNull
  public final TextInputLayout registerTransactionPasswordPasswordInputlayout;

  @NonNull
  public final ImageView registerTransactionPasswordQuaterixImageview;

  /**
   * Private, so every instance has passed bind's lookups and the ConstraintLayout cast.
   */
  private ActivityRegisterTransactionPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registerTransactionPasswordBackButton,
      @NonNull TextView registerTransactionPasswordDoneHeaderTextview,
      @NonNull TextView registerTransactionPasswordDriverTextview,
      @NonNull Button registerTransactionPasswordNextButton,
      @NonNull TextInputLayout registerTransactionPasswordPasswordInputlayout,
      @NonNull ImageView registerTransactionPasswordQuaterixImageview) {
    this.rootView = rootView;
    this.registerTransactionPasswordBackButton = registerTransactionPasswordBackButton;
    this.registerTransactionPasswordDoneHeaderTextview = registerTransactionPasswordDoneHeaderTextview;
    this.registerTransactionPasswordDriverTextview = registerTransactionPasswordDriverTextview;
    this.registerTransactionPasswordNextButton = registerTransactionPasswordNextButton;
    this.registerTransactionPasswordPasswordInputlayout = registerTransactionPasswordPasswordInputlayout;
    this.registerTransactionPasswordQuaterixImageview = registerTransactionPasswordQuaterixImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTransactionPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes are not applied,
    // and the caller must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTransactionPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent. The
    // parent, when present, is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_register_transaction_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTransactionPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups go only below rootView. The first null skips the remaining lookups and the return,
    // leaving id set to the failed constant.
    missingId: {
      id = R.id.register_transaction_password_back_button;
      Button registerTransactionPasswordBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerTransactionPasswordBackButton == null) {
        break missingId;
      }

      id = R.id.register_transaction_password_done_header_textview;
      TextView registerTransactionPasswordDoneHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerTransactionPasswordDoneHeaderTextview == null) {
        break missingId;
      }

      id = R.id.register_transaction_password_driver_textview;
      TextView registerTransactionPasswordDriverTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerTransactionPasswordDriverTextview == null) {
        break missingId;
      }

      id = R.id.register_transaction_password_next_button;
      Button registerTransactionPasswordNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerTransactionPasswordNextButton == null) {
        break missingId;
      }

      id = R.id.register_transaction_password_password_inputlayout;
      // The view under this id must be a TextInputLayout. A view of another type causes a
      // ClassCastException here rather than a null.
      TextInputLayout registerTransactionPasswordPasswordInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerTransactionPasswordPasswordInputlayout == null) {
        break missingId;
      }

      id = R.id.register_transaction_password_quaterix_imageview;
      ImageView registerTransactionPasswordQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
      if (registerTransactionPasswordQuaterixImageview == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The arguments follow the constructor's
      // parameter order.
      return new ActivityRegisterTransactionPasswordBinding((ConstraintLayout) rootView,
          registerTransactionPasswordBackButton, registerTransactionPasswordDoneHeaderTextview,
          registerTransactionPasswordDriverTextview, registerTransactionPasswordNextButton,
          registerTransactionPasswordPasswordInputlayout, registerTransactionPasswordQuaterixImageview);
    }
    // id is the constant whose lookup returned null. A missing done header, for example, gives a
    // name ending in id/register_transaction_password_done_header_textview.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled; an absent view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
