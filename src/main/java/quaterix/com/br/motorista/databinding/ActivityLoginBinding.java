/*
 * Gives typed access to the login screen's views under a ConstraintLayout root: action buttons,
 * the CPF and password input wrappers, header and driver texts, a brand image and a separator.
 * Both inflate overloads end in bind. bind finds each required child by id in a fixed order and
 * stops at the first one that is absent. It then either builds the binding through the private
 * constructor or throws an exception naming that id.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loginAccessButton;

  @NonNull
  public final ImageView loginBrandQuaterixImageview;

  /**
   * Wrapper around the CPF field; the entered text is read from the EditText it contains.
   */
  @NonNull
  public final TextInputLayout loginCpfInputlayout;

  @NonNull
  public final TextView loginDriverTextview;

  @NonNull
  public final Button loginForgotPasswordButton;

  @NonNull
  public final TextView loginHeaderTextview;

  @NonNull
  public final TextInputLayout loginPasswordInputlayout;

  @NonNull
  public final Button loginRegisterButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loginSeparatorView;

  /**
   * Only bind calls this, after every reference has been checked for null, so each public field is
   * set once and never null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loginAccessButton, @NonNull ImageView loginBrandQuaterixImageview,
      @NonNull TextInputLayout loginCpfInputlayout, @NonNull TextView loginDriverTextview,
      @NonNull Button loginForgotPasswordButton, @NonNull TextView loginHeaderTextview,
      @NonNull TextInputLayout loginPasswordInputlayout, @NonNull Button loginRegisterButton,
      @NonNull View loginSeparatorView) {
    this.rootView = rootView;
    this.loginAccessButton = loginAccessButton;
    this.loginBrandQuaterixImageview = loginBrandQuaterixImageview;
    this.loginCpfInputlayout = loginCpfInputlayout;
    this.loginDriverTextview = loginDriverTextview;
    this.loginForgotPasswordButton = loginForgotPasswordButton;
    this.loginHeaderTextview = loginHeaderTextview;
    this.loginPasswordInputlayout = loginPasswordInputlayout;
    this.loginRegisterButton = loginRegisterButton;
    this.loginSeparatorView = loginSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and does not attach, so the root's layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand when requested. This way bind
    // receives the layout root itself, never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed, and the
    // lookups after it never run. If both login_access_button and login_separator_view are
    // missing, only login_access_button is reported, since it is searched first.
    missingId: {
      id = R.id.login_access_button;
      Button loginAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (loginAccessButton == null) {
        break missingId;
      }

      id = R.id.login_brand_quaterix_imageview;
      ImageView loginBrandQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
      if (loginBrandQuaterixImageview == null) {
        break missingId;
      }

      id = R.id.login_cpf_inputlayout;
      TextInputLayout loginCpfInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (loginCpfInputlayout == null) {
        break missingId;
      }

      id = R.id.login_driver_textview;
      TextView loginDriverTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginDriverTextview == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_button;
      Button loginForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_header_textview;
      TextView loginHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderTextview == null) {
        break missingId;
      }

      id = R.id.login_password_inputlayout;
      TextInputLayout loginPasswordInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputlayout == null) {
        break missingId;
      }

      id = R.id.login_register_button;
      Button loginRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterButton == null) {
        break missingId;
      }

      id = R.id.login_separator_view;
      View loginSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (loginSeparatorView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout makes bind fail with a ClassCastException when it is given a
      // root of another type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginAccessButton,
          loginBrandQuaterixImageview, loginCpfInputlayout, loginDriverTextview,
          loginForgotPasswordButton, loginHeaderTextview, loginPasswordInputlayout,
          loginRegisterButton, loginSeparatorView);
    }
    // Only a failed lookup reaches this line. The id's resource name gives a readable message in
    // place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
