/*
 * Binds the token-confirmation step of password reset, whose root is a ConstraintLayout, to typed
 * fields for eight children: back and next buttons, four text views, an image and a text input
 * layout for the token. The inflate overloads build the view tree detached and hand it to bind.
 * bind finds each child by id in a fixed order and aborts at the first missing one with a
 * NullPointerException that names that id. Otherwise it returns a holder whose fields and root
 * never change.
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

public final class ActivityResetPasswordTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button resetPassTokenBackButton;

  @NonNull
  public final TextView resetPassTokenDriverTextview;

  @NonNull
  public final Button resetPassTokenNextButton;

  @NonNull
  public final TextView resetPassTokenPhonenumberHeaderTextview;

  @NonNull
  public final TextView resetPassTokenSendedForgotPhoneTextview;

  @NonNull
  public final TextView resetPassTokenSendedHeaderTextview;

  /**
   * This is the TextInputLayout wrapper, not the inner EditText, so entered text is read through
   * it, for example with getEditText().
   */
  @NonNull
  public final TextInputLayout resetPassTokenTokenConfirmationInputlayout;

  @NonNull
  public final ImageView resetPassTokenQuaterixImageview;

  /**
   * Only bind calls this, after all eight lookups succeed, so every field is non-null for the life
   * of the object.
   */
  private ActivityResetPasswordTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button resetPassTokenBackButton, @NonNull TextView resetPassTokenDriverTextview,
      @NonNull Button resetPassTokenNextButton,
      @NonNull TextView resetPassTokenPhonenumberHeaderTextview,
      @NonNull TextView resetPassTokenSendedForgotPhoneTextview,
      @NonNull TextView resetPassTokenSendedHeaderTextview,
      @NonNull TextInputLayout resetPassTokenTokenConfirmationInputlayout,
      @NonNull ImageView resetPassTokenQuaterixImageview) {
    this.rootView = rootView;
    this.resetPassTokenBackButton = resetPassTokenBackButton;
    this.resetPassTokenDriverTextview = resetPassTokenDriverTextview;
    this.resetPassTokenNextButton = resetPassTokenNextButton;
    this.resetPassTokenPhonenumberHeaderTextview = resetPassTokenPhonenumberHeaderTextview;
    this.resetPassTokenSendedForgotPhoneTextview = resetPassTokenSendedForgotPhoneTextview;
    this.resetPassTokenSendedHeaderTextview = resetPassTokenSendedHeaderTextview;
    this.resetPassTokenTokenConfirmationInputlayout = resetPassTokenTokenConfirmationInputlayout;
    this.resetPassTokenQuaterixImageview = resetPassTokenQuaterixImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params, and attaching is
    // done separately below, so the binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_reset_password_token, parent, false);
    // When true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordTokenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order. If both the next button and the image were absent, only
    // reset_pass_token_next_button would be reported, because the first failure breaks out.
    missingId: {
      id = R.id.reset_pass_token_back_button;
      Button resetPassTokenBackButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPassTokenBackButton == null) {
        break missingId;
      }

      id = R.id.reset_pass_token_driver_textview;
      TextView resetPassTokenDriverTextview = ViewBindings.findChildViewById(rootView, id);
      if (resetPassTokenDriverTextview == null) {
        break missingId;
      }

      id = R.id.reset_pass_token_next_button;
      Button resetPassTokenNextButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPassTokenNextButton == null) {
        break missingId;
      }

      id = R.id.reset_pass_token_phonenumber_header_textview;
      TextView resetPassTokenPhonenumberHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (resetPassTokenPhonenumberHeaderTextview == null) {
        break missingId;
      }

      id = R.id.reset_pass_token_sended_forgot_phone_textview;
      TextView resetPassTokenSendedForgotPhoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (resetPassTokenSendedForgotPhoneTextview == null) {
        break missingId;
      }

      id = R.id.reset_pass_token_sended_header_textview;
      TextView resetPassTokenSendedHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (resetPassTokenSendedHeaderTextview == null) {
        break missingId;
      }

      id = R.id.reset_pass_token_token_confirmation_inputlayout;
      TextInputLayout resetPassTokenTokenConfirmationInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPassTokenTokenConfirmationInputlayout == null) {
        break missingId;
      }

      id = R.id.reset_pass_token_quaterix_imageview;
      ImageView resetPassTokenQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
      if (resetPassTokenQuaterixImageview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; anything else throws
      // ClassCastException here.
      return new ActivityResetPasswordTokenBinding((ConstraintLayout) rootView,
          resetPassTokenBackButton, resetPassTokenDriverTextview, resetPassTokenNextButton,
          resetPassTokenPhonenumberHeaderTextview, resetPassTokenSendedForgotPhoneTextview,
          resetPassTokenSendedHeaderTextview, resetPassTokenTokenConfirmationInputlayout,
          resetPassTokenQuaterixImageview);
    }
    // Only reached through a break, so id still holds the failed lookup, and getResourceName maps
    // it to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
