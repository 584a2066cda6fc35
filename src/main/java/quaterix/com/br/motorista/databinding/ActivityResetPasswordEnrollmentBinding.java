/*
 * Inflates or wraps the reset-password-enrollment layout and exposes seven of its views as typed
 * final fields: two buttons, two text input layouts, two text views and an image view. The inflate
 * overloads build the tree and pass it to bind. bind checks each id in turn and reaches the
 * private constructor only when all seven are present; otherwise it throws with the name of the
 * first absent one.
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

public final class ActivityResetPasswordEnrollmentBinding implements ViewBinding {
    /**
     * Stored after bind's ConstraintLayout cast and returned as is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button resetPassEnrrolBackButton;

    /**
     * This binding does no checking between this field and resetPassEnrrolInputlayout; it only
     * holds the references.
     */
    @NonNull
    public final TextInputLayout resetPassEnrrolConfirmPasswordInputlayout;

    @NonNull
    public final Button resetPassEnrrolDoneButton;

    @NonNull
    public final TextView resetPassEnrrolDriverTextview;

    @NonNull
    public final TextView resetPassEnrrolHeaderTextview;

    @NonNull
    public final TextInputLayout resetPassEnrrolInputlayout;

    @NonNull
    public final ImageView resetPassEnrrolQuaterixImageview;

    /**
     * Private and reached only from bind after every lookup succeeds, so the fields are never
     * null.
     */
    private ActivityResetPasswordEnrollmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button resetPassEnrrolBackButton,
            @NonNull TextInputLayout resetPassEnrrolConfirmPasswordInputlayout,
            @NonNull Button resetPassEnrrolDoneButton, @NonNull TextView resetPassEnrrolDriverTextview,
            @NonNull TextView resetPassEnrrolHeaderTextview,
            @NonNull TextInputLayout resetPassEnrrolInputlayout,
            @NonNull ImageView resetPassEnrrolQuaterixImageview) {
        this.rootView = rootView;
        this.resetPassEnrrolBackButton = resetPassEnrrolBackButton;
        this.resetPassEnrrolConfirmPasswordInputlayout = resetPassEnrrolConfirmPasswordInputlayout;
        this.resetPassEnrrolDoneButton = resetPassEnrrolDoneButton;
        this.resetPassEnrrolDriverTextview = resetPassEnrrolDriverTextview;
        this.resetPassEnrrolHeaderTextview = resetPassEnrrolHeaderTextview;
        this.resetPassEnrrolInputlayout = resetPassEnrrolInputlayout;
        this.resetPassEnrrolQuaterixImageview = resetPassEnrrolQuaterixImageview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, leaving the root free for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always done separately below, never by the inflater; with attachToParent
        // true and a null parent, parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_reset_password_enrollment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswordEnrollmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups follow field order, and a miss jumps out with break, leaving id at the id that
        // failed. If the done button were absent, the back button and confirm layout would be
        // found, id would stay at R.id.reset_pass_enrrol_done_button, and the remaining four
        // lookups would be skipped.
        missingId: {
            id = R.id.reset_pass_enrrol_back_button;
            // findChildViewById returns null when no descendant of rootView has the id; a view of
            // a different class under it makes the Button assignment throw ClassCastException.
            Button resetPassEnrrolBackButton = ViewBindings.findChildViewById(rootView, id);
            if (resetPassEnrrolBackButton == null) {
                break missingId;
            }

            id = R.id.reset_pass_enrrol_confirm_password_inputlayout;
            TextInputLayout resetPassEnrrolConfirmPasswordInputlayout = ViewBindings.findChildViewById(rootView, id);
            if (resetPassEnrrolConfirmPasswordInputlayout == null) {
                break missingId;
            }

            id = R.id.reset_pass_enrrol_done_button;
            Button resetPassEnrrolDoneButton = ViewBindings.findChildViewById(rootView, id);
            if (resetPassEnrrolDoneButton == null) {
                break missingId;
            }

            id = R.id.reset_pass_enrrol_driver_textview;
            TextView resetPassEnrrolDriverTextview = ViewBindings.findChildViewById(rootView, id);
            if (resetPassEnrrolDriverTextview == null) {
                break missingId;
            }

            id = R.id.reset_pass_enrrol_header_textview;
            TextView resetPassEnrrolHeaderTextview = ViewBindings.findChildViewById(rootView, id);
            if (resetPassEnrrolHeaderTextview == null) {
                break missingId;
            }

            id = R.id.reset_pass_enrrol_inputlayout;
            TextInputLayout resetPassEnrrolInputlayout = ViewBindings.findChildViewById(rootView, id);
            if (resetPassEnrrolInputlayout == null) {
                break missingId;
            }

            id = R.id.reset_pass_enrrol_quaterix_imageview;
            ImageView resetPassEnrrolQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
            if (resetPassEnrrolQuaterixImageview == null) {
                break missingId;
            }

            // The ConstraintLayout cast is checked last, so a wrong root type throws
            // ClassCastException only after all seven views are found.
            return new ActivityResetPasswordEnrollmentBinding((ConstraintLayout) rootView,
                    resetPassEnrrolBackButton, resetPassEnrrolConfirmPasswordInputlayout, resetPassEnrrolDoneButton,
                    resetPassEnrrolDriverTextview, resetPassEnrrolHeaderTextview, resetPassEnrrolInputlayout,
                    resetPassEnrrolQuaterixImageview);
        }
        // Only a break reaches this line, so id always names a view that was searched for and not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
