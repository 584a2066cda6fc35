/*
 * Holds typed references to the registration finish screen's layout: a title text view and a
 * Lottie animation view under a RelativeLayout root. Both inflate overloads end in bind, which
 * resolves each child by id, throws when one is absent, and otherwise builds the object through
 * the private constructor.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import quaterix.com.br.motorista.R;

/**
 * Each public field is final and non-null, so screen code can use it without checks once the
 * binding exists.
 */
public final class ActivityRegisterFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView registerFederalTitleTextview;

  @NonNull
  public final LottieAnimationView registerFinishAnimation;

  private ActivityRegisterFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView registerFederalTitleTextview,
      @NonNull LottieAnimationView registerFinishAnimation) {
    this.rootView = rootView;
    this.registerFederalTitleTextview = registerFederalTitleTextview;
    this.registerFinishAnimation = registerFinishAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and gets no parent-derived layout params. The caller must place it,
    // for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout itself. Manual attachment
    // follows, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The same R.id constant as the federal ID screen's title is used here. That works because
      // the search covers only this rootView's descendants.
      id = R.id.register_federal_title_textview;
      TextView registerFederalTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerFederalTitleTextview == null) {
        break missingId;
      }

      id = R.id.register_finish_animation;
      LottieAnimationView registerFinishAnimation = ViewBindings.findChildViewById(rootView, id);
      if (registerFinishAnimation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityRegisterFinishBinding((RelativeLayout) rootView,
          registerFederalTitleTextview, registerFinishAnimation);
    }
    // id holds the constant whose lookup returned null. A missing animation view produces a name
    // ending in id/register_finish_animation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
