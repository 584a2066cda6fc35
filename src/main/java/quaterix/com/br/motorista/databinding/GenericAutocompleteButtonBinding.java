/*
 * Binds the generic_autocomplete_button layout, a ConstraintLayout root with one image and one
 * text. Besides being inflated on its own, it is built by GasStationLocationFragmentBinding.bind
 * from the included view found there, so any failure in this bind also aborts that outer bind.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class GenericAutocompleteButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView genericAutocompleteImage;

  @NonNull
  public final TextView genericAutocompleteText;

  private GenericAutocompleteButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView genericAutocompleteImage, @NonNull TextView genericAutocompleteText) {
    this.rootView = rootView;
    this.genericAutocompleteImage = genericAutocompleteImage;
    this.genericAutocompleteText = genericAutocompleteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericAutocompleteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericAutocompleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_autocomplete_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericAutocompleteButtonBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text, so when both are missing the exception names
    // generic_autocomplete_image.
    missingId: {
      id = R.id.generic_autocomplete_image;
      ImageView genericAutocompleteImage = ViewBindings.findChildViewById(rootView, id);
      if (genericAutocompleteImage == null) {
        break missingId;
      }

      id = R.id.generic_autocomplete_text;
      TextView genericAutocompleteText = ViewBindings.findChildViewById(rootView, id);
      if (genericAutocompleteText == null) {
        break missingId;
      }

      // The cast means that the view given to bind, including the one passed in by an outer
      // binding, must itself be a ConstraintLayout.
      return new GenericAutocompleteButtonBinding((ConstraintLayout) rootView,
          genericAutocompleteImage, genericAutocompleteText);
    }
    // Converts the int id into its resource name so that the message reads as package:id/name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
