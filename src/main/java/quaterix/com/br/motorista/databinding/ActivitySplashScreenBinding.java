/*
 * Binds the splash layout, a ConstraintLayout holding one text view and one logo image, to typed
 * fields. The inflate overloads build the tree without attaching and pass it to bind. bind finds
 * both children by id and either returns the holder or throws a NullPointerException naming the
 * first absent id.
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

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView splashDriverTextView;

  @NonNull
  public final ImageView splashLogoImageView;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView splashDriverTextView, @NonNull ImageView splashLogoImageView) {
    this.rootView = rootView;
    this.splashDriverTextView = splashDriverTextView;
    this.splashLogoImageView = splashLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand through addView, so a true attachToParent needs a non-null parent;
    // with false, the caller attaches getRoot().
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.splash_driver_text_view;
      TextView splashDriverTextView = ViewBindings.findChildViewById(rootView, id);
      if (splashDriverTextView == null) {
        break missingId;
      }

      id = R.id.splash_logo_image_view;
      ImageView splashLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashLogoImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, splashDriverTextView,
          splashLogoImageView);
    }
    // id still holds whichever lookup failed; if only the logo were absent, the message would name
    // splash_logo_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
