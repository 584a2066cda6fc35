/*
 * Holds typed, non-null references to the phone registration screen's layout: back and next
 * buttons, email and phone-number TextInputLayouts, a driver text view and an image view. Both
 * inflate overloads inflate activity_register_phone and pass the root to bind. bind looks up the
 * six children one after another, throws on the first absent one, and otherwise builds the object
 * through the private constructor. All fields are final, so the references hold for the binding's
 * whole life.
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
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class ActivityRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registerPhoneBackButton;

  @NonNull
  public final TextView registerPhoneDriverTextview;

  /**
   * The email input layout lives on the same screen as the phone number, so both values are read
   * from this one binding.
   */
  @NonNull
  public final TextInputLayout registerPhoneEmailInputlayout;

  @NonNull
  public final Button registerPhoneNextButton;

  @NonNull
  public final TextInputLayout registerPhonePhonenumberInputlayout;

  @NonNull
  public final ImageView registerPhoneQuaterixImageview;

  /**
   * Private, so the only way to an instance is bind, which has already confirmed every argument is
   * non-null.
   */
  private ActivityRegisterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registerPhoneBackButton, @NonNull TextView registerPhoneDriverTextview,
      @NonNull TextInputLayout registerPhoneEmailInputlayout,
      @NonNull Button registerPhoneNextButton,
      @NonNull TextInputLayout registerPhonePhonenumberInputlayout,
      @NonNull ImageView registerPhoneQuaterixImageview) {
    this.rootView = rootView;
    this.registerPhoneBackButton = registerPhoneBackButton;
    this.registerPhoneDriverTextview = registerPhoneDriverTextview;
    this.registerPhoneEmailInputlayout = registerPhoneEmailInputlayout;
    this.registerPhoneNextButton = registerPhoneNextButton;
    this.registerPhonePhonenumberInputlayout = registerPhonePhonenumberInputlayout;
    this.registerPhoneQuaterixImageview = registerPhoneQuaterixImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must place the root, and its
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment keeps the returned view as the layout's root, which bind needs
    // in order to search it. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_phone, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root as well as one from inflate. The root must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityRegisterPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // findChildViewById searches rootView's descendants, not rootView itself. The first null skips
    // straight past the return to the exception.
    missingId: {
      id = R.id.register_phone_back_button;
      Button registerPhoneBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneBackButton == null) {
        break missingId;
      }

      id = R.id.register_phone_driver_textview;
      TextView registerPhoneDriverTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneDriverTextview == null) {
        break missingId;
      }

      id = R.id.register_phone_email_inputlayout;
      TextInputLayout registerPhoneEmailInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneEmailInputlayout == null) {
        break missingId;
      }

      id = R.id.register_phone_next_button;
      Button registerPhoneNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneNextButton == null) {
        break missingId;
      }

      id = R.id.register_phone_phonenumber_inputlayout;
      TextInputLayout registerPhonePhonenumberInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPhonePhonenumberInputlayout == null) {
        break missingId;
      }

      id = R.id.register_phone_quaterix_imageview;
      ImageView registerPhoneQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneQuaterixImageview == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The arguments follow the constructor's
      // order, not the order of the lookups.
      return new ActivityRegisterPhoneBinding((ConstraintLayout) rootView, registerPhoneBackButton,
          registerPhoneDriverTextview, registerPhoneEmailInputlayout, registerPhoneNextButton,
          registerPhonePhonenumberInputlayout, registerPhoneQuaterixImageview);
    }
    // The constant left in id is the one whose lookup failed. A missing next button, for example,
    // yields a name ending in id/register_phone_next_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
