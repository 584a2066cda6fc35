/*
 * Inflates or wraps the reset-password-new-pass layout, whose root is a RelativeLayout, and
 * exposes seven views as typed final fields: two text views, two buttons, two text input layouts
 * and an image view. Each inflate overload ends in bind, which resolves the ids in a fixed order
 * and reaches the private constructor only when every view is found. A miss throws with that
 * view's resource name.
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

public final class ActivityResetPasswordNewPassBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView resetNewPasswordAppName;

    @NonNull
    public final Button resetNewPasswordButton;

    /**
     * Declared and looked up as a TextInputLayout despite its name, so the view under this id must
     * be a TextInputLayout or bind fails with ClassCastException.
     */
    @NonNull
    public final TextInputLayout resetNewPasswordEditText;

    @NonNull
    public final ImageView resetNewPasswordImage;

    @NonNull
    public final Button resetNewPasswordNextButton;

    @NonNull
    public final TextInputLayout resetNewPasswordRepeatEditText;

    @NonNull
    public final TextView resetNewPasswordSubtitle;

    /**
     * Called only from bind once all seven lookups return a view, so nothing stored here is null.
     */
    private ActivityResetPasswordNewPassBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView resetNewPasswordAppName, @NonNull Button resetNewPasswordButton,
            @NonNull TextInputLayout resetNewPasswordEditText, @NonNull ImageView resetNewPasswordImage,
            @NonNull Button resetNewPasswordNextButton,
            @NonNull TextInputLayout resetNewPasswordRepeatEditText,
            @NonNull TextView resetNewPasswordSubtitle) {
        this.rootView = rootView;
        this.resetNewPasswordAppName = resetNewPasswordAppName;
        this.resetNewPasswordButton = resetNewPasswordButton;
        this.resetNewPasswordEditText = resetNewPasswordEditText;
        this.resetNewPasswordImage = resetNewPasswordImage;
        this.resetNewPasswordNextButton = resetNewPasswordNextButton;
        this.resetNewPasswordRepeatEditText = resetNewPasswordRepeatEditText;
        this.resetNewPasswordSubtitle = resetNewPasswordSubtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordNewPassBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment leave the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordNewPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the next line does so only on request, and then parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_reset_password_new_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswordNewPassBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every miss breaks out with id holding the id just searched. If the repeat edit text
        // alone were missing, five lookups would succeed, id would stay at
        // R.id.reset_new_password_repeat_edit_text, and the subtitle lookup would not run.
        missingId: {
            id = R.id.reset_new_password_app_name;
            // findChildViewById returns null when no descendant of rootView has this id, which
            // sends control to the throw below.
            TextView resetNewPasswordAppName = ViewBindings.findChildViewById(rootView, id);
            if (resetNewPasswordAppName == null) {
                break missingId;
            }

            id = R.id.reset_new_password_button;
            Button resetNewPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (resetNewPasswordButton == null) {
                break missingId;
            }

            id = R.id.reset_new_password_edit_text;
            TextInputLayout resetNewPasswordEditText = ViewBindings.findChildViewById(rootView, id);
            if (resetNewPasswordEditText == null) {
                break missingId;
            }

            id = R.id.reset_new_password_image;
            ImageView resetNewPasswordImage = ViewBindings.findChildViewById(rootView, id);
            if (resetNewPasswordImage == null) {
                break missingId;
            }

            id = R.id.reset_new_password_next_button;
            Button resetNewPasswordNextButton = ViewBindings.findChildViewById(rootView, id);
            if (resetNewPasswordNextButton == null) {
                break missingId;
            }

            id = R.id.reset_new_password_repeat_edit_text;
            TextInputLayout resetNewPasswordRepeatEditText = ViewBindings.findChildViewById(rootView, id);
            if (resetNewPasswordRepeatEditText == null) {
                break missingId;
            }

            id = R.id.reset_new_password_subtitle;
            TextView resetNewPasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (resetNewPasswordSubtitle == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all lookups, so a wrong root type throws
            // ClassCastException rather than the missing-view error.
            return new ActivityResetPasswordNewPassBinding((RelativeLayout) rootView, resetNewPasswordAppName,
                    resetNewPasswordButton, resetNewPasswordEditText, resetNewPasswordImage,
                    resetNewPasswordNextButton, resetNewPasswordRepeatEditText, resetNewPasswordSubtitle);
        }
        // getResourceName turns the first missing id into package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
