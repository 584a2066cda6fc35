/*
 * Implements the route_selected binding. It maps the layout's views into a seven-slot array,
 * passes six of them to the superclass fields and keeps the root itself. A dirty-flag long,
 * guarded by synchronized(this), tracks pending work: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. setViewModel only stores the RouteResponse, and executeBindings
 * writes nothing to the views, so the view model changes no view here.
 */
package quaterix.com.br.motorista.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaterix.com.br.motorista.R;
import quaterix.com.br.motorista.model.routesparameterized.RouteResponse;
import quaterix.com.br.motorista.utils.GenericToolbar;

public class RouteSelectedBindingImpl extends RouteSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so indexes 1 to 6 here fit within the count of 7 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routes_selected_toolbar, 1);
        sViewsWithIds.put(R.id.routeViewCard, 2);
        sViewsWithIds.put(R.id.btnStartRoute, 3);
        sViewsWithIds.put(R.id.btnShowEstablishments, 4);
        sViewsWithIds.put(R.id.routeDetailEstablishmentList, 5);
        sViewsWithIds.put(R.id.establishment_list_recyclerview, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's call to invalidateAll then replaces this value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RouteSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RouteSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow sViewsWithIds, not parameter order. For example, bindings[4] is the
        // btnShowEstablishments view, because the static table puts that id under index 4.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (GenericToolbar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 5 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (5 == variableId) {
            setViewModel((RouteResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RouteResponse ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
