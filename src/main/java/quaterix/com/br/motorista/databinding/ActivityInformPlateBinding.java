/*
 * Gives typed access to the views of the inform-plate screen, whose layout root is a ScrollView.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up each required
 * child by id and hands them all to the private constructor, or throws if any is absent. Callers
 * can also call bind directly on a root that was inflated elsewhere. Each view is then held in a
 * final field, so code reads it from the binding instead of searching the hierarchy again.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import quaterix.com.br.motorista.R;

public final class ActivityInformPlateBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns it with the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button informPlateBackButton;

  @NonNull
  public final TextView informPlateDriverTextview;

  @NonNull
  public final TextView informPlateHeaderTextview;

  /**
   * This class only locates the list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView informPlateHistoricRecyclerview;

  @NonNull
  public final TextView informPlateHistoricTextview;

  @NonNull
  public final Button informPlateLogoutBackButton;

  @NonNull
  public final Button informPlateNextButton;

  /**
   * The input wrapper for the plate; the typed text lives in the EditText inside it, not on this
   * layout itself.
   */
  @NonNull
  public final TextInputLayout informPlateNumberPlatecarInputlayout;

  @NonNull
  public final ImageView informPlateQuaterixImageview;

  /**
   * Private, so every instance comes from bind, which has already confirmed that none of these
   * views is null.
   */
  private ActivityInformPlateBinding(@NonNull ScrollView rootView,
      @NonNull Button informPlateBackButton, @NonNull TextView informPlateDriverTextview,
      @NonNull TextView informPlateHeaderTextview,
      @NonNull RecyclerView informPlateHistoricRecyclerview,
      @NonNull TextView informPlateHistoricTextview, @NonNull Button informPlateLogoutBackButton,
      @NonNull Button informPlateNextButton,
      @NonNull TextInputLayout informPlateNumberPlatecarInputlayout,
      @NonNull ImageView informPlateQuaterixImageview) {
    this.rootView = rootView;
    this.informPlateBackButton = informPlateBackButton;
    this.informPlateDriverTextview = informPlateDriverTextview;
    this.informPlateHeaderTextview = informPlateHeaderTextview;
    this.informPlateHistoricRecyclerview = informPlateHistoricRecyclerview;
    this.informPlateHistoricTextview = informPlateHistoricTextview;
    this.informPlateLogoutBackButton = informPlateLogoutBackButton;
    this.informPlateNextButton = informPlateNextButton;
    this.informPlateNumberPlatecarInputlayout = informPlateNumberPlatecarInputlayout;
    this.informPlateQuaterixImageview = informPlateQuaterixImageview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityInformPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards makes the binding's root the layout
    // root; when attaching, inflate would return the parent instead. The parent is still passed so
    // the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_inform_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformPlateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the first view not found and skips the rest. For example, if the back button and the
    // next button are both absent, the error names inform_plate_back_button, because it is checked
    // first.
    missingId: {
      id = R.id.inform_plate_back_button;
      Button informPlateBackButton = ViewBindings.findChildViewById(rootView, id);
      if (informPlateBackButton == null) {
        break missingId;
      }

      id = R.id.inform_plate_driver_textview;
      TextView informPlateDriverTextview = ViewBindings.findChildViewById(rootView, id);
      if (informPlateDriverTextview == null) {
        break missingId;
      }

      id = R.id.inform_plate_header_textview;
      TextView informPlateHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (informPlateHeaderTextview == null) {
        break missingId;
      }

      id = R.id.inform_plate_historic_recyclerview;
      RecyclerView informPlateHistoricRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (informPlateHistoricRecyclerview == null) {
        break missingId;
      }

      id = R.id.inform_plate_historic_textview;
      TextView informPlateHistoricTextview = ViewBindings.findChildViewById(rootView, id);
      if (informPlateHistoricTextview == null) {
        break missingId;
      }

      id = R.id.inform_plate_logout_back_button;
      Button informPlateLogoutBackButton = ViewBindings.findChildViewById(rootView, id);
      if (informPlateLogoutBackButton == null) {
        break missingId;
      }

      id = R.id.inform_plate_next_button;
      Button informPlateNextButton = ViewBindings.findChildViewById(rootView, id);
      if (informPlateNextButton == null) {
        break missingId;
      }

      id = R.id.inform_plate_number_platecar_inputlayout;
      TextInputLayout informPlateNumberPlatecarInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (informPlateNumberPlatecarInputlayout == null) {
        break missingId;
      }

      id = R.id.inform_plate_quaterix_imageview;
      ImageView informPlateQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
      if (informPlateQuaterixImageview == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ScrollView. A root of any other type fails here
      // with a ClassCastException, even when every child was found.
      return new ActivityInformPlateBinding((ScrollView) rootView, informPlateBackButton,
          informPlateDriverTextview, informPlateHeaderTextview, informPlateHistoricRecyclerview,
          informPlateHistoricTextview, informPlateLogoutBackButton, informPlateNextButton,
          informPlateNumberPlatecarInputlayout, informPlateQuaterixImageview);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
