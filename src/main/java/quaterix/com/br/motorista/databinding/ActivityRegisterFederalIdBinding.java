/*
 * Holds typed, non-null references to the federal ID screen's layout: two buttons, a cpf
 * TextInputLayout, two text views and an image view. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can call bind directly. bind looks up each child by id
 * and builds the object through the private constructor. All fields are final, so the references
 * stay fixed for the life of the binding, and getRoot returns the ConstraintLayout that bind
 * received.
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
 * Implementing ViewBinding lets generic code reach the screen's root through getRoot without
 * knowing the concrete layout type.
 */
public final class ActivityRegisterFederalIdBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registerButtonFederalId;

  @NonNull
  public final Button registerFederalIdBackButton;

  @NonNull
  public final TextInputLayout registerFederalIdCpfInputlayout;

  @NonNull
  public final TextView registerFederalIdDriverTextview;

  @NonNull
  public final ImageView registerFederalIdQuaterixImageview;

  @NonNull
  public final TextView registerFederalTitleTextview;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before storing it.
   */
  private ActivityRegisterFederalIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registerButtonFederalId, @NonNull Button registerFederalIdBackButton,
      @NonNull TextInputLayout registerFederalIdCpfInputlayout,
      @NonNull TextView registerFederalIdDriverTextview,
      @NonNull ImageView registerFederalIdQuaterixImageview,
      @NonNull TextView registerFederalTitleTextview) {
    this.rootView = rootView;
    this.registerButtonFederalId = registerButtonFederalId;
    this.registerFederalIdBackButton = registerFederalIdBackButton;
    this.registerFederalIdCpfInputlayout = registerFederalIdCpfInputlayout;
    this.registerFederalIdDriverTextview = registerFederalIdDriverTextview;
    this.registerFederalIdQuaterixImageview = registerFederalIdQuaterixImageview;
    this.registerFederalTitleTextview = registerFederalTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFederalIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so layout_ attributes on the root are not turned into
    // layout params. The caller must place the root itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFederalIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. attachToRoot is fixed
    // at false so that inflate returns the layout's own root rather than the parent. Attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_register_federal_id, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_register_federal_id by any route. The cast at the end
   * requires that root to be a ConstraintLayout, otherwise a ClassCastException is raised after
   * all children have been found.
   */
  @NonNull
  public static ActivityRegisterFederalIdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // findChildViewById searches only the views below rootView. A null result means no descendant
    // carries that id, and the break skips both the remaining lookups and the return.
    missingId: {
      id = R.id.register_button_federal_id;
      Button registerButtonFederalId = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonFederalId == null) {
        break missingId;
      }

      id = R.id.register_federal_id_back_button;
      Button registerFederalIdBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerFederalIdBackButton == null) {
        break missingId;
      }

      id = R.id.register_federal_id_cpf_inputlayout;
      TextInputLayout registerFederalIdCpfInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerFederalIdCpfInputlayout == null) {
        break missingId;
      }

      id = R.id.register_federal_id_driver_textview;
      TextView registerFederalIdDriverTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerFederalIdDriverTextview == null) {
        break missingId;
      }

      id = R.id.register_federal_id_quaterix_imageview;
      ImageView registerFederalIdQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
      if (registerFederalIdQuaterixImageview == null) {
        break missingId;
      }

      id = R.id.register_federal_title_textview;
      TextView registerFederalTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerFederalTitleTextview == null) {
        break missingId;
      }

      return new ActivityRegisterFederalIdBinding((ConstraintLayout) rootView,
          registerButtonFederalId, registerFederalIdBackButton, registerFederalIdCpfInputlayout,
          registerFederalIdDriverTextview, registerFederalIdQuaterixImageview,
          registerFederalTitleTextview);
    }
    // id still holds the last constant tried, which is the one that came back null. If the back
    // button is absent, for example, the name ends in id/register_federal_id_back_button.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never get a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
