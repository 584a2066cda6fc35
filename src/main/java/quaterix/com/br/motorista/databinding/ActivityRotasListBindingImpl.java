/*
 * Concrete binding for the route-list layout. The public constructor calls mapBindings to walk the
 * view tree into a four-slot array: slot 0 holds the RelativeLayout root and slots 1 to 3 hold the
 * views listed in sViewsWithIds. Those slots are then passed to the abstract parent. A dirty-flag
 * field, guarded by synchronizing on this, tracks pending work: invalidateAll sets it and requests
 * a rebind, and executeBindings only clears it, pushing no values into the views.
 */
package quaterix.com.br.motorista.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quaterix.com.br.motorista.R;

public class ActivityRotasListBindingImpl extends ActivityRotasListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, so the toolbar lands at 1, the header at 2 and the
        // recycler at 3; the casts in the private constructor rely on these exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.routes_parameterized_toolbar, 1);
        sViewsWithIds.put(R.id.route_header_textview, 2);
        sViewsWithIds.put(R.id.choose_route_recyclerview, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRotasListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRotasListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (quaterix.com.br.motorista.utils.GenericToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated variable id of viewModel
        if (5 == variableId) {
            // A value of another type under id 5 throws ClassCastException; any other id returns
            // false, so the caller can tell the variable is not part of this layout.
            setViewModel((quaterix.com.br.motorista.model.routesparameterized.RouteResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable quaterix.com.br.motorista.model.routesparameterized.RouteResponse ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, so no view
        // changes from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // anything to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
