/*
 * Binds the temporary-password reset layout, whose root is a RelativeLayout, to typed references
 * for its six children: two text views, an image, a text input layout and two buttons. Both
 * inflate overloads end in bind, which looks each child up by id and stops at the first one
 * absent, throwing an exception that names it. When every child is found, bind returns a holder
 * whose fields never change and whose getRoot returns the view it was given.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import quaterix.com.br.motorista.R;

public final class ActivityResetPasswordTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tempPasswordAppName;

  @NonNull
  public final Button tempPasswordButton;

  @NonNull
  public final TextInputLayout tempPasswordEditText;

  @NonNull
  public final ImageView tempPasswordImage;

  @NonNull
  public final Button tempPasswordNextButton;

  @NonNull
  public final TextView tempPasswordTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed every child is
   * non-null.
   */
  private ActivityResetPasswordTempBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tempPasswordAppName, @NonNull Button tempPasswordButton,
      @NonNull TextInputLayout tempPasswordEditText, @NonNull ImageView tempPasswordImage,
      @NonNull Button tempPasswordNextButton, @NonNull TextView tempPasswordTitle) {
    this.rootView = rootView;
    this.tempPasswordAppName = tempPasswordAppName;
    this.tempPasswordButton = tempPasswordButton;
    this.tempPasswordEditText = tempPasswordEditText;
    this.tempPasswordImage = tempPasswordImage;
    this.tempPasswordNextButton = tempPasswordNextButton;
    this.tempPasswordTitle = tempPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned binding always wraps the layout's own root
    // rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_reset_password_temp, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordTempBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still set
    // to the missing view; only a complete set of six reaches the return.
    missingId: {
      id = R.id.temp_password_app_name;
      TextView tempPasswordAppName = ViewBindings.findChildViewById(rootView, id);
      if (tempPasswordAppName == null) {
        break missingId;
      }

      id = R.id.temp_password_button;
      Button tempPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (tempPasswordButton == null) {
        break missingId;
      }

      id = R.id.temp_password_edit_text;
      TextInputLayout tempPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (tempPasswordEditText == null) {
        break missingId;
      }

      id = R.id.temp_password_image;
      ImageView tempPasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (tempPasswordImage == null) {
        break missingId;
      }

      id = R.id.temp_password_next_button;
      Button tempPasswordNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tempPasswordNextButton == null) {
        break missingId;
      }

      id = R.id.temp_password_title;
      TextView tempPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tempPasswordTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose top element is a RelativeLayout; any other
      // root type fails here with ClassCastException.
      return new ActivityResetPasswordTempBinding((RelativeLayout) rootView, tempPasswordAppName,
          tempPasswordButton, tempPasswordEditText, tempPasswordImage, tempPasswordNextButton,
          tempPasswordTitle);
    }
    // getResourceName turns the int id into its package:id/name form, so a missing title would be
    // reported by the name temp_password_title instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
