/*
 * Inflates or wraps the reset-password-contracts layout and exposes six of its views as typed
 * final fields: three text views, a relative layout, a recycler view and an image view. bind
 * resolves them one by one by id and passes them to the private constructor only if all six exist;
 * otherwise it throws with the first missing id. Both inflate overloads build the tree and then
 * delegate to bind, so every instance passes the same checks.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ActivityResetPasswordContractsBinding implements ViewBinding {
    /**
     * Holds the view given to bind after the ConstraintLayout cast; getRoot hands back this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView resetPassChooseContractChooseHeaderTextview;

    @NonNull
    public final TextView resetPassChooseContractChooseNoContentTitle;

    /**
     * Typed RelativeLayout, so the layout must declare a RelativeLayout or a subclass under this
     * id for bind to succeed.
     */
    @NonNull
    public final RelativeLayout resetPassChooseContractContractsNoContentLayout;

    /**
     * Found like the other views but not set up here; this binding attaches no adapter or layout
     * manager to it.
     */
    @NonNull
    public final RecyclerView resetPassChooseContractContractsRecyclerview;

    @NonNull
    public final TextView resetPassChooseContractDriverTextview;

    @NonNull
    public final ImageView resetPassChooseContractQuaterixImageview;

    /**
     * Reached only from bind after every lookup has succeeded, so all fields stored here are
     * non-null.
     */
    private ActivityResetPasswordContractsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView resetPassChooseContractChooseHeaderTextview,
            @NonNull TextView resetPassChooseContractChooseNoContentTitle,
            @NonNull RelativeLayout resetPassChooseContractContractsNoContentLayout,
            @NonNull RecyclerView resetPassChooseContractContractsRecyclerview,
            @NonNull TextView resetPassChooseContractDriverTextview,
            @NonNull ImageView resetPassChooseContractQuaterixImageview) {
        this.rootView = rootView;
        this.resetPassChooseContractChooseHeaderTextview = resetPassChooseContractChooseHeaderTextview;
        this.resetPassChooseContractChooseNoContentTitle = resetPassChooseContractChooseNoContentTitle;
        this.resetPassChooseContractContractsNoContentLayout = resetPassChooseContractContractsNoContentLayout;
        this.resetPassChooseContractContractsRecyclerview = resetPassChooseContractContractsRecyclerview;
        this.resetPassChooseContractDriverTextview = resetPassChooseContractDriverTextview;
        this.resetPassChooseContractQuaterixImageview = resetPassChooseContractQuaterixImageview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPasswordContractsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // result stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordContractsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. When attachToParent is set, the next lines add the
        // root themselves, which needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_reset_password_contracts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPasswordContractsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup leaves this labeled block through break, with id still set to the id
        // just searched. If the recycler view alone were absent, three lookups would succeed, id
        // would stay at R.id.reset_pass_choose_contract_contracts_recyclerview, and the error
        // would name it.
        missingId: {
            id = R.id.reset_pass_choose_contract_choose_header_textview;
            TextView resetPassChooseContractChooseHeaderTextview = ViewBindings.findChildViewById(rootView, id);
            if (resetPassChooseContractChooseHeaderTextview == null) {
                break missingId;
            }

            id = R.id.reset_pass_choose_contract_choose_no_content_title;
            TextView resetPassChooseContractChooseNoContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (resetPassChooseContractChooseNoContentTitle == null) {
                break missingId;
            }

            id = R.id.reset_pass_choose_contract_contracts_no_content_layout;
            RelativeLayout resetPassChooseContractContractsNoContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (resetPassChooseContractContractsNoContentLayout == null) {
                break missingId;
            }

            id = R.id.reset_pass_choose_contract_contracts_recyclerview;
            RecyclerView resetPassChooseContractContractsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (resetPassChooseContractContractsRecyclerview == null) {
                break missingId;
            }

            id = R.id.reset_pass_choose_contract_driver_textview;
            TextView resetPassChooseContractDriverTextview = ViewBindings.findChildViewById(rootView, id);
            if (resetPassChooseContractDriverTextview == null) {
                break missingId;
            }

            id = R.id.reset_pass_choose_contract_quaterix_imageview;
            ImageView resetPassChooseContractQuaterixImageview = ViewBindings.findChildViewById(rootView, id);
            if (resetPassChooseContractQuaterixImageview == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a ConstraintLayout;
            // that check comes only after all six views are found.
            return new ActivityResetPasswordContractsBinding((ConstraintLayout) rootView,
                    resetPassChooseContractChooseHeaderTextview, resetPassChooseContractChooseNoContentTitle,
                    resetPassChooseContractContractsNoContentLayout, resetPassChooseContractContractsRecyclerview,
                    resetPassChooseContractDriverTextview, resetPassChooseContractQuaterixImageview);
        }
        // getResourceName turns the remaining id into a package:type/entry string, which becomes
        // the message of a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
