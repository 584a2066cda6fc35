/*
 * Inflates or wraps the reset-password-finish layout, whose root is a RelativeLayout, and exposes
 * its title text view and Lottie animation view as final fields. Both inflate overloads end in
 * bind, which finds the two views by id and builds the object, or throws naming whichever one is
 * missing first.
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

public final class ActivityResetPasswordFinishBinding implements ViewBinding {
    /**
     * Typed RelativeLayout to match the cast in bind; a layout with another root type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView resetPasFederalTitleTextview;

    @NonNull
    public final LottieAnimationView resetPasFinishAnimation;

    private ActivityResetPasswordFinishBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView resetPasFederalTitleTextview,
            @NonNull LottieAnimationView resetPasFinishAnimation) {
        this.rootView = rootView;
        this.resetPasFederalTitleTextview = resetPasFederalTitleTextview;
        this.resetPasFinishAnimation = resetPasFinishAnimation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added manually, and parent must be non-null;
        // otherwise the root stays detached.
        View root = inflater.inflate(R.layout.activity_reset_password_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswordFinishBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If the title text view is absent, the block exits at once with id set to its id, so the
        // animation lookup never runs; the error then names reset_pas_federal_title_textview.
        missingId: {
            id = R.id.reset_pas_federal_title_textview;
            TextView resetPasFederalTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (resetPasFederalTitleTextview == null) {
                break missingId;
            }

            id = R.id.reset_pas_finish_animation;
            LottieAnimationView resetPasFinishAnimation = ViewBindings.findChildViewById(rootView, id);
            if (resetPasFinishAnimation == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, after both views are
            // found.
            return new ActivityResetPasswordFinishBinding((RelativeLayout) rootView,
                    resetPasFederalTitleTextview, resetPasFinishAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
