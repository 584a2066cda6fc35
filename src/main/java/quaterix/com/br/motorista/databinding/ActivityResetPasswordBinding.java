/*
 * Inflates or wraps the reset-password layout and exposes six of its child views as typed final
 * fields, among them two buttons and a text input layout. Both inflate overloads hand the built
 * tree to bind, which looks the views up by id one after another and only then calls the private
 * constructor. If any lookup fails, bind throws with that view's resource name and returns no
 * binding.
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

public final class ActivityResetPasswordBinding implements ViewBinding {
    /**
     * Holds the same view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button forgotPasswordBackButton;

    @NonNull
    public final TextInputLayout forgotPasswordCpfInputlayout;

    @NonNull
    public final TextView forgotPasswordDriverTextview;

    @NonNull
    public final ImageView forgotPasswordQuaterixImageview;

    @NonNull
    public final Button resetPassButtonFederal;

    @NonNull
    public final TextView resetPassTitle;

    /**
     * Called only from bind once all six views are found, so no field is ever stored as null.
     */
    private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button forgotPasswordBackButton,
            @NonNull TextInputLayout forgotPasswordCpfInputlayout,
            @NonNull TextView forgotPasswordDriverTextview,
            @NonNull ImageView forgotPasswordQuaterixImageview, @NonNull Button resetPassButtonFederal,
            @NonNull TextView resetPassTitle) {
        this.rootView = rootView;
        this.forgotPasswordBackButton = forgotPasswordBackButton;
        this.forgotPasswordCpfInputlayout = forgotPasswordCpfInputlayout;
        this.forgotPasswordDriverTextview = forgotPasswordDriverTextview;
        this.forgotPasswordQuaterixImageview = forgotPasswordQuaterixImageview;
        this.resetPassButtonFederal = resetPassButtonFederal;
        this.resetPassTitle = resetPassTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller is left to place getRoot in
        // the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent reaches the inflater only as context for the root's layout parameters, since
        // attachment is fixed to false. If attachToParent is true, the root is added explicitly
        // below, and parent must not be null.
        View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first miss. With the cpf input layout absent,
        // the break leaves id at R.id.forgot_password_cpf_inputlayout after only the back button
        // has been found.
        missingId: {
            id = R.id.forgot_password_back_button;
            Button forgotPasswordBackButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordBackButton == null) {
                break missingId;
            }

            id = R.id.forgot_password_cpf_inputlayout;
            TextInputLayout forgotPasswordCpfInputlayout = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordCpfInputlayout == null) {
                break missingId;
            }

            id = R.id.forgot_password_driver_textview;
            TextView forgotPasswordDriverTextview = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordDriverTextview == null) {
                break missingId;
            }

            id = R.id.forgot_password_quaterix_imageview;
            ImageView forgotPasswordQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordQuaterixImageview == null) {
                break missingId;
            }

            id = R.id.reset_pass_button_federal;
            // As with the other lookups, a view found under this id but of a different class fails
            // the Button assignment with ClassCastException rather than returning null.
            Button resetPassButtonFederal = ViewBindings.findChildViewById(rootView, id);
            if (resetPassButtonFederal == null) {
                break missingId;
            }

            id = R.id.reset_pass_title;
            TextView resetPassTitle = ViewBindings.findChildViewById(rootView, id);
            if (resetPassTitle == null) {
                break missingId;
            }

            return new ActivityResetPasswordBinding((ConstraintLayout) rootView, forgotPasswordBackButton,
                    forgotPasswordCpfInputlayout, forgotPasswordDriverTextview, forgotPasswordQuaterixImageview,
                    resetPassButtonFederal, resetPassTitle);
        }
        // The throw reports only one missing id even when several views are absent, because the
        // block exits on the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
