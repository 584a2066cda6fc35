/*
 * Holds typed, non-null references to the token confirmation screen's layout: back, change-number
 * and next buttons, three text views, a token confirmation TextInputLayout and an image view. Both
 * inflate overloads inflate activity_register_token and hand the root to bind. bind resolves the
 * eight children in a fixed order, stopping at the first absent one with an exception, and
 * otherwise builds the object through the private constructor. The final fields keep the same
 * views for the binding's whole life.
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
 * Implementing ViewBinding exposes the root through getRoot for code that works with any binding.
 */
public final class ActivityRegisterTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registerTokenBackButton;

  /**
   * The change-number button sits beside the back button, so this screen has two ways to leave,
   * plus next to go on.
   */
  @NonNull
  public final Button registerTokenChangeNumberButton;

  @NonNull
  public final TextView registerTokenDriverTextview;

  @NonNull
  public final Button registerTokenNextButton;

  /**
   * The phone-number header and the sent header are distinct text views, so each can be given its
   * own text.
   */
  @NonNull
  public final TextView registerTokenPhonenumberHeaderTextview;

  @NonNull
  public final TextView registerTokenSendedHeaderTextview;

  @NonNull
  public final TextInputLayout registerTokenTokenConfirmationInputlayout;

  @NonNull
  public final ImageView registerTokenQuaterixImageview;

  /**
   * The constructor is private, so instances come only from bind, after each of the eight views
   * has been found.
   */
  private ActivityRegisterTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registerTokenBackButton, @NonNull Button registerTokenChangeNumberButton,
      @NonNull TextView registerTokenDriverTextview, @NonNull Button registerTokenNextButton,
      @NonNull TextView registerTokenPhonenumberHeaderTextview,
      @NonNull TextView registerTokenSendedHeaderTextview,
      @NonNull TextInputLayout registerTokenTokenConfirmationInputlayout,
      @NonNull ImageView registerTokenQuaterixImageview) {
    this.rootView = rootView;
    this.registerTokenBackButton = registerTokenBackButton;
    this.registerTokenChangeNumberButton = registerTokenChangeNumberButton;
    this.registerTokenDriverTextview = registerTokenDriverTextview;
    this.registerTokenNextButton = registerTokenNextButton;
    this.registerTokenPhonenumberHeaderTextview = registerTokenPhonenumberHeaderTextview;
    this.registerTokenSendedHeaderTextview = registerTokenSendedHeaderTextview;
    this.registerTokenTokenConfirmationInputlayout = registerTokenTokenConfirmationInputlayout;
    this.registerTokenQuaterixImageview = registerTokenQuaterixImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from one and nothing is attached. The caller
    // places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment is left to the next step so the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_register_token, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTokenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The search covers only rootView's descendants. Each null ends the block early, so any views
    // after the missing one are never looked up.
    missingId: {
      id = R.id.register_token_back_button;
      Button registerTokenBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerTokenBackButton == null) {
        break missingId;
      }

      id = R.id.register_token_change_number_button;
      Button registerTokenChangeNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (registerTokenChangeNumberButton == null) {
        break missingId;
      }

      id = R.id.register_token_driver_textview;
      TextView registerTokenDriverTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerTokenDriverTextview == null) {
        break missingId;
      }

      id = R.id.register_token_next_button;
      Button registerTokenNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerTokenNextButton == null) {
        break missingId;
      }

      id = R.id.register_token_phonenumber_header_textview;
      TextView registerTokenPhonenumberHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerTokenPhonenumberHeaderTextview == null) {
        break missingId;
      }

      id = R.id.register_token_sended_header_textview;
      TextView registerTokenSendedHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerTokenSendedHeaderTextview == null) {
        break missingId;
      }

      id = R.id.register_token_token_confirmation_inputlayout;
      // The lookup yields a TextInputLayout. If the view carrying this id has another type, a
      // ClassCastException is raised rather than null being returned.
      TextInputLayout registerTokenTokenConfirmationInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerTokenTokenConfirmationInputlayout == null) {
        break missingId;
      }

      id = R.id.register_token_quaterix_imageview;
      ImageView registerTokenQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
      if (registerTokenQuaterixImageview == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeeded. The constructor takes the views in its own
      // parameter order, with the image view last.
      return new ActivityRegisterTokenBinding((ConstraintLayout) rootView, registerTokenBackButton,
          registerTokenChangeNumberButton, registerTokenDriverTextview, registerTokenNextButton,
          registerTokenPhonenumberHeaderTextview, registerTokenSendedHeaderTextview,
          registerTokenTokenConfirmationInputlayout, registerTokenQuaterixImageview);
    }
    // id keeps the constant whose lookup came back null. A missing change-number button gives a
    // name ending in id/register_token_change_number_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
