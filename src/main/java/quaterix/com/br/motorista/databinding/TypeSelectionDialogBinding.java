/*
 * Gives typed access to the five child views of one inflated type-selection dialog: the close
 * area, the animation, the finish button, the no-content view and the list. The inflate overloads
 * create the view tree and delegate to bind. bind resolves the children one by one and either
 * builds the binding or throws naming the first id it could not find. The root view is kept for
 * getRoot.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import quaterix.com.br.motorista.R;

/**
 * View binding for the type_selection_dialog layout: the sub-type list, its loading animation, no-content view, close area and finish button.
 */
public final class TypeSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout typeSelectionCloseLayout;

  @NonNull
  public final LottieAnimationView typeSelectionDialogAnimation;

  @NonNull
  public final Button typeSelectionFinishButton;

  @NonNull
  public final LinearLayout typeSelectionNoContentView;

  @NonNull
  public final RecyclerView typeSelectionRecycler;

  private TypeSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout typeSelectionCloseLayout,
      @NonNull LottieAnimationView typeSelectionDialogAnimation,
      @NonNull Button typeSelectionFinishButton,
      @NonNull LinearLayout typeSelectionNoContentView,
      @NonNull RecyclerView typeSelectionRecycler) {
    this.rootView = rootView;
    this.typeSelectionCloseLayout = typeSelectionCloseLayout;
    this.typeSelectionDialogAnimation = typeSelectionDialogAnimation;
    this.typeSelectionFinishButton = typeSelectionFinishButton;
    this.typeSelectionNoContentView = typeSelectionNoContentView;
    this.typeSelectionRecycler = typeSelectionRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation and receives the root only when
   * attachToParent is true. A null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static TypeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.type_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips the constructor and lands on the error path below, with id
    // set to the last id tried. For example, if only the recycler is missing, the message names
    // type_selection_recycler.
    missingId: {
      id = R.id.type_selection_close_layout;
      LinearLayout typeSelectionCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectionCloseLayout == null) {
        break missingId;
      }

      id = R.id.type_selection_dialog_animation;
      // The lookup result is assigned as a LottieAnimationView, so a view with this id of another
      // type fails with ClassCastException rather than null.
      LottieAnimationView typeSelectionDialogAnimation = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectionDialogAnimation == null) {
        break missingId;
      }

      id = R.id.type_selection_finish_button;
      Button typeSelectionFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectionFinishButton == null) {
        break missingId;
      }

      id = R.id.type_selection_no_content_view;
      LinearLayout typeSelectionNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectionNoContentView == null) {
        break missingId;
      }

      id = R.id.type_selection_recycler;
      RecyclerView typeSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectionRecycler == null) {
        break missingId;
      }

      // Reached only after all five children are found. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new TypeSelectionDialogBinding((ConstraintLayout) rootView, typeSelectionCloseLayout, typeSelectionDialogAnimation, typeSelectionFinishButton, typeSelectionNoContentView, typeSelectionRecycler);
    }
    // Turns the numeric id into its package:type/name string so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
