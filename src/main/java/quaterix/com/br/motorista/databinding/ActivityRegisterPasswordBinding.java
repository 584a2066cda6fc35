/*
 * Holds typed, non-null references to the password screen's layout: back and done buttons,
 * new-password and confirm-password TextInputLayouts, a header text view, a driver text view and
 * an image view. Both inflate overloads inflate activity_register_password and hand the root to
 * bind. bind resolves the seven children in a fixed order and builds the object through the
 * private constructor, or throws on the first absent one. Fields are final, so the references
 * cannot change after bind returns.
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
 * Implementing ViewBinding exposes the root through getRoot, so code that accepts any binding can
 * place this screen in a window.
 */
public final class ActivityRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registerPasswordBackButton;

  @NonNull
  public final TextInputLayout registerPasswordConfirmPasswordInputlayout;

  @NonNull
  public final Button registerPasswordDoneButton;

  @NonNull
  public final TextView registerPasswordDriverTextview;

  @NonNull
  public final TextView registerPasswordHeaderTextview;

  /**
   * The new-password and confirm-password layouts are separate fields. Comparing their contents is
   * left to the screen that uses this binding.
   */
  @NonNull
  public final TextInputLayout registerPasswordNewPasswordInputlayout;

  @NonNull
  public final ImageView registerPasswordQuaterixImageview;

  /**
   * The constructor is private, so every instance has passed bind's null checks and the
   * ConstraintLayout cast.
   */
  private ActivityRegisterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registerPasswordBackButton,
      @NonNull TextInputLayout registerPasswordConfirmPasswordInputlayout,
      @NonNull Button registerPasswordDoneButton, @NonNull TextView registerPasswordDriverTextview,
      @NonNull TextView registerPasswordHeaderTextview,
      @NonNull TextInputLayout registerPasswordNewPasswordInputlayout,
      @NonNull ImageView registerPasswordQuaterixImageview) {
    this.rootView = rootView;
    this.registerPasswordBackButton = registerPasswordBackButton;
    this.registerPasswordConfirmPasswordInputlayout = registerPasswordConfirmPasswordInputlayout;
    this.registerPasswordDoneButton = registerPasswordDoneButton;
    this.registerPasswordDriverTextview = registerPasswordDriverTextview;
    this.registerPasswordHeaderTextview = registerPasswordHeaderTextview;
    this.registerPasswordNewPasswordInputlayout = registerPasswordNewPasswordInputlayout;
    this.registerPasswordQuaterixImageview = registerPasswordQuaterixImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root's layout_ attributes are
    // then not applied, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params. Passing false keeps the return
    // value as the layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_register_password, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups go only below rootView. A null from any of them skips the rest of the block, so
    // later views are never searched once one is absent.
    missingId: {
      id = R.id.register_password_back_button;
      Button registerPasswordBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordBackButton == null) {
        break missingId;
      }

      id = R.id.register_password_confirm_password_inputlayout;
      // Both input layouts are typed as TextInputLayout. If the view carrying this id has another
      // type, the assignment fails with a ClassCastException rather than returning null.
      TextInputLayout registerPasswordConfirmPasswordInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordConfirmPasswordInputlayout == null) {
        break missingId;
      }

      id = R.id.register_password_done_button;
      Button registerPasswordDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordDoneButton == null) {
        break missingId;
      }

      id = R.id.register_password_driver_textview;
      TextView registerPasswordDriverTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordDriverTextview == null) {
        break missingId;
      }

      id = R.id.register_password_header_textview;
      TextView registerPasswordHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordHeaderTextview == null) {
        break missingId;
      }

      id = R.id.register_password_new_password_inputlayout;
      TextInputLayout registerPasswordNewPasswordInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordNewPasswordInputlayout == null) {
        break missingId;
      }

      id = R.id.register_password_quaterix_imageview;
      ImageView registerPasswordQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordQuaterixImageview == null) {
        break missingId;
      }

      // All seven lookups succeeded to reach this point. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityRegisterPasswordBinding((ConstraintLayout) rootView,
          registerPasswordBackButton, registerPasswordConfirmPasswordInputlayout,
          registerPasswordDoneButton, registerPasswordDriverTextview,
          registerPasswordHeaderTextview, registerPasswordNewPasswordInputlayout,
          registerPasswordQuaterixImageview);
    }
    // id is the constant that came back null. If the header text view is absent, for example, the
    // message ends with id/register_password_header_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
