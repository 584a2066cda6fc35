/*
 * Inflates or wraps the reset-pass-new-phone layout and exposes seven of its child views as typed
 * final fields. Both inflate overloads end in bind, which is the only path to the private
 * constructor. bind looks up each child by id in a fixed order, then either builds the object or
 * throws, naming the first id it could not find. Nothing here changes after construction.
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

public final class ActivityResetPassNewPhoneBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it receives to that type before
     * storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is non-null on a built instance, since the constructor runs only after all
     * seven lookups return a view.
     */
    @NonNull
    public final Button resetPassNewPhoneBackButton;

    @NonNull
    public final Button resetPassNewPhoneDoneButton;

    @NonNull
    public final TextView resetPassNewPhoneDriverTextview;

    @NonNull
    public final TextInputLayout resetPassNewPhoneEmailInputlayout;

    @NonNull
    public final TextView resetPassNewPhoneHeaderTextview;

    @NonNull
    public final TextInputLayout resetPassNewPhoneInputlayout;

    @NonNull
    public final ImageView resetPassNewPhoneQuaterixImageview;

    /**
     * Private, so bind is the only way to get an instance; it only stores references and creates
     * no views.
     */
    private ActivityResetPassNewPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button resetPassNewPhoneBackButton, @NonNull Button resetPassNewPhoneDoneButton,
            @NonNull TextView resetPassNewPhoneDriverTextview,
            @NonNull TextInputLayout resetPassNewPhoneEmailInputlayout,
            @NonNull TextView resetPassNewPhoneHeaderTextview,
            @NonNull TextInputLayout resetPassNewPhoneInputlayout,
            @NonNull ImageView resetPassNewPhoneQuaterixImageview) {
        this.rootView = rootView;
        this.resetPassNewPhoneBackButton = resetPassNewPhoneBackButton;
        this.resetPassNewPhoneDoneButton = resetPassNewPhoneDoneButton;
        this.resetPassNewPhoneDriverTextview = resetPassNewPhoneDriverTextview;
        this.resetPassNewPhoneEmailInputlayout = resetPassNewPhoneEmailInputlayout;
        this.resetPassNewPhoneHeaderTextview = resetPassNewPhoneHeaderTextview;
        this.resetPassNewPhoneInputlayout = resetPassNewPhoneInputlayout;
        this.resetPassNewPhoneQuaterixImageview = resetPassNewPhoneQuaterixImageview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPassNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the new tree is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPassNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the next line attaches only when asked;
        // parent must then be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_reset_pass_new_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPassNewPhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just searched,
        // skipping the return and reaching the throw. If only the header text view were absent,
        // four lookups would succeed, id would be left at
        // R.id.reset_pass_new_phone_header_textview, and the last two lookups would never run.
        missingId: {
            id = R.id.reset_pass_new_phone_back_button;
            // Returns null when no descendant of rootView carries this id; a view of another class
            // under this id fails the assignment with ClassCastException.
            Button resetPassNewPhoneBackButton = ViewBindings.findChildViewById(rootView, id);
            if (resetPassNewPhoneBackButton == null) {
                break missingId;
            }

            id = R.id.reset_pass_new_phone_done_button;
            Button resetPassNewPhoneDoneButton = ViewBindings.findChildViewById(rootView, id);
            if (resetPassNewPhoneDoneButton == null) {
                break missingId;
            }

            id = R.id.reset_pass_new_phone_driver_textview;
            TextView resetPassNewPhoneDriverTextview = ViewBindings.findChildViewById(rootView, id);
            if (resetPassNewPhoneDriverTextview == null) {
                break missingId;
            }

            id = R.id.reset_pass_new_phone_email_inputlayout;
            TextInputLayout resetPassNewPhoneEmailInputlayout = ViewBindings.findChildViewById(rootView, id);
            if (resetPassNewPhoneEmailInputlayout == null) {
                break missingId;
            }

            id = R.id.reset_pass_new_phone_header_textview;
            TextView resetPassNewPhoneHeaderTextview = ViewBindings.findChildViewById(rootView, id);
            if (resetPassNewPhoneHeaderTextview == null) {
                break missingId;
            }

            id = R.id.reset_pass_new_phone_inputlayout;
            TextInputLayout resetPassNewPhoneInputlayout = ViewBindings.findChildViewById(rootView, id);
            if (resetPassNewPhoneInputlayout == null) {
                break missingId;
            }

            id = R.id.reset_pass_new_phone_quaterix_imageview;
            ImageView resetPassNewPhoneQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
            if (resetPassNewPhoneQuaterixImageview == null) {
                break missingId;
            }

            // A layout whose top element is not a ConstraintLayout fails this cast with
            // ClassCastException instead of the missing-view error.
            return new ActivityResetPassNewPhoneBinding((ConstraintLayout) rootView, resetPassNewPhoneBackButton,
                    resetPassNewPhoneDoneButton, resetPassNewPhoneDriverTextview, resetPassNewPhoneEmailInputlayout,
                    resetPassNewPhoneHeaderTextview, resetPassNewPhoneInputlayout, resetPassNewPhoneQuaterixImageview);
        }
        // Reached only through a break, so getResourceName renders the first missing id in
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
