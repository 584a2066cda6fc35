/*
 * Keeps the transactions screen's text views in step with four TransactionDto values: approved,
 * rejected, driver-rejected and driver-accepted. Each setter stores its DTO, sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, then reads the string getters of each DTO whose bit, or the all-views bit 0x10, is
 * set. It writes those strings to that DTO's own group of TextViews. Views with ids go to the
 * superclass constructor, and the views without ids are kept here as mboundView fields; all of
 * them come from one array filled by mapBindings.
 */
package quaterix.com.br.motorista.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quaterix.com.br.motorista.R;

public class ActivityTransactionsBindingImpl extends ActivityTransactionsBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 17 to 38 follow the views without
     * ids in slots 0 to 16, and the private constructor reads those slots back by the same
     * numbers, so the two must agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transactions_no_content_view, 17);
        sViewsWithIds.put(R.id.transactions_no_content_title, 18);
        sViewsWithIds.put(R.id.transactions_toolbar, 19);
        sViewsWithIds.put(R.id.custom_bottom_menu_transactions, 20);
        sViewsWithIds.put(R.id.transactions_accepted_layout, 21);
        sViewsWithIds.put(R.id.transactions_approved_hodometers, 22);
        sViewsWithIds.put(R.id.transactions_approved_liters, 23);
        sViewsWithIds.put(R.id.transactions_approved_unitary_value, 24);
        sViewsWithIds.put(R.id.transactions_approved_value, 25);
        sViewsWithIds.put(R.id.transactions_rejected_layout, 26);
        sViewsWithIds.put(R.id.transactions_rejected_odometers, 27);
        sViewsWithIds.put(R.id.transactions_rejected_liters, 28);
        sViewsWithIds.put(R.id.transactions_rejected_unitary_value, 29);
        sViewsWithIds.put(R.id.transactions_rejected_value, 30);
        sViewsWithIds.put(R.id.transactions_driver_accepted_layout, 31);
        sViewsWithIds.put(R.id.transactions_driver_accepted_liters, 32);
        sViewsWithIds.put(R.id.transactions_driver_accepted_unitary_value, 33);
        sViewsWithIds.put(R.id.transactions_driver_accepted_value, 34);
        sViewsWithIds.put(R.id.transactions_driver_rejected_layout, 35);
        sViewsWithIds.put(R.id.transactions_driver_rejected_liters, 36);
        sViewsWithIds.put(R.id.transactions_driver_rejected_unitaryvalue, 37);
        sViewsWithIds.put(R.id.transactions_driver_rejected_value, 38);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView16 are the TextViews without ids that receive DTO text. Each number
     * is the view's slot in the bindings array, and executeBindings uses it to pick which DTO
     * getter feeds the view.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Holds one bit per DTO (0x1 approved, 0x2 rejected, 0x4 driver-rejected, 0x8
     * driver-accepted), plus 0x10 for everything. Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll narrows the
     * value to 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root once and fills an array of 39 slots, 0 to 38, which matches the
     * highest slot number used below.
     */
    public ActivityTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the superclass there are no observed fields, which is why onFieldChange can
     * always return false. Each cast throws ClassCastException if the layout puts a different view
     * type in that slot.
     */
    private ActivityTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (quaterix.com.br.motorista.ui.home.custom.CustomBottomMenu) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (quaterix.com.br.motorista.utils.GenericToolbar) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot; the same is done
        // for each view without an id below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // Schedules the first full bind of all four groups.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in. That is enough because every group
     * test in executeBindings (0x11, 0x12, 0x14, 0x18) includes 0x10, so all four DTOs are read
     * and all sixteen text views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings sets the flags to 0 at its start,
     * so this turns false as soon as a bind begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its setter: 1 approved, 2 driver-accepted, 3
     * driver-rejected, 4 rejected; these are the same ids each setter passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setDtoApproved((quaterix.com.br.motorista.model.transaction.TransactionDto) variable);
        }
        else if (4 == variableId) {
            setDtoRejected((quaterix.com.br.motorista.model.transaction.TransactionDto) variable);
        }
        else if (3 == variableId) {
            setDtoDriverRejected((quaterix.com.br.motorista.model.transaction.TransactionDto) variable);
        }
        else if (2 == variableId) {
            setDtoDriverAcepted((quaterix.com.br.motorista.model.transaction.TransactionDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, so a bind that takes the bit also
     * sees the new DTO. Example: calling setDtoApproved and then setDtoRejected before the rebind
     * runs leaves the flags at 0x3, and one executeBindings pass updates views 1 to 4 and 5 to 9
     * together.
     */
    @Override
    public void setDtoApproved(@Nullable quaterix.com.br.motorista.model.transaction.TransactionDto DtoApproved) {
        this.mDtoApproved = DtoApproved;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Same pattern as setDtoApproved, using bit 0x2 and property id 4.
     */
    @Override
    public void setDtoRejected(@Nullable quaterix.com.br.motorista.model.transaction.TransactionDto DtoRejected) {
        this.mDtoRejected = DtoRejected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Same pattern, using bit 0x4 and property id 3.
     */
    @Override
    public void setDtoDriverRejected(@Nullable quaterix.com.br.motorista.model.transaction.TransactionDto DtoDriverRejected) {
        this.mDtoDriverRejected = DtoDriverRejected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Same pattern, using bit 0x8 and property id 2.
     */
    @Override
    public void setDtoDriverAcepted(@Nullable quaterix.com.br.motorista.model.transaction.TransactionDto DtoDriverAcepted) {
        this.mDtoDriverAcepted = DtoDriverAcepted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always returns false: the constructor registers no observed fields, so no field change can
     * mark views dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock. A setter called while this runs therefore
     * sets fresh bits and triggers another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each DTO field is copied to a local once, so the read phase and the write phase below
        // use the same object.
        quaterix.com.br.motorista.model.transaction.TransactionDto dtoApproved = mDtoApproved;
        java.lang.String dtoDriverRejectedTransactionDate = null;
        java.lang.String dtoApprovedTransactionDate = null;
        java.lang.String dtoRejectedTransactionDate = null;
        java.lang.String dtoApprovedProduct = null;
        java.lang.String dtoDriverAceptedTransactionDate = null;
        java.lang.String dtoRejectedProduct = null;
        java.lang.String dtoDriverAceptedProduct = null;
        quaterix.com.br.motorista.model.transaction.TransactionDto dtoRejected = mDtoRejected;
        quaterix.com.br.motorista.model.transaction.TransactionDto dtoDriverRejected = mDtoDriverRejected;
        quaterix.com.br.motorista.model.transaction.TransactionDto dtoDriverAcepted = mDtoDriverAcepted;
        java.lang.String dtoApprovedVehiclePlate = null;
        java.lang.String dtoDriverRejectedProduct = null;
        java.lang.String dtoRejectedReason = null;
        java.lang.String dtoRejectedNameEstablishment = null;
        java.lang.String dtoDriverAceptedNameEstablishment = null;
        java.lang.String dtoDriverRejectedNameEstablishment = null;
        java.lang.String dtoDriverRejectedReason = null;
        java.lang.String dtoApprovedNameEstablishment = null;
        java.lang.String dtoRejectedVehiclePlate = null;

        // 0x11 is the approved bit plus the all bit. Example: flags of 0x4 from
        // setDtoDriverRejected pass only the 0x14 tests, so only views 13 to 16 are touched.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null DTO leaves its strings null, and the write phase still runs for it, so
                // its views are set to null text instead of keeping their old values.
                if (dtoApproved != null) {
                    // read dtoApproved.transactionDate
                    dtoApprovedTransactionDate = dtoApproved.getTransactionDate();
                    // read dtoApproved.vehiclePlate
                    dtoApprovedVehiclePlate = dtoApproved.getVehiclePlate();
                    // read dtoApproved.nameEstablishment
                    dtoApprovedNameEstablishment = dtoApproved.getNameEstablishment();
                    // read dtoApproved.product
                    dtoApprovedProduct = dtoApproved.getProduct();
                }
        }
        // The rejected group (0x12) also reads the reason, which the approved group does not.
        if ((dirtyFlags & 0x12L) != 0) {



                if (dtoRejected != null) {
                    // read dtoRejected.nameEstablishment
                    dtoRejectedNameEstablishment = dtoRejected.getNameEstablishment();
                    // read dtoRejected.transactionDate
                    dtoRejectedTransactionDate = dtoRejected.getTransactionDate();
                    // read dtoRejected.vehiclePlate
                    dtoRejectedVehiclePlate = dtoRejected.getVehiclePlate();
                    // read dtoRejected.product
                    dtoRejectedProduct = dtoRejected.getProduct();
                    // read dtoRejected.reason
                    dtoRejectedReason = dtoRejected.getReason();
                }
        }
        // The driver-rejected group (0x14) reads no vehicle plate.
        if ((dirtyFlags & 0x14L) != 0) {



                if (dtoDriverRejected != null) {
                    // read dtoDriverRejected.transactionDate
                    dtoDriverRejectedTransactionDate = dtoDriverRejected.getTransactionDate();
                    // read dtoDriverRejected.product
                    dtoDriverRejectedProduct = dtoDriverRejected.getProduct();
                    // read dtoDriverRejected.nameEstablishment
                    dtoDriverRejectedNameEstablishment = dtoDriverRejected.getNameEstablishment();
                    // read dtoDriverRejected.reason
                    dtoDriverRejectedReason = dtoDriverRejected.getReason();
                }
        }
        // The driver-accepted group (0x18) reads neither plate nor reason.
        if ((dirtyFlags & 0x18L) != 0) {



                if (dtoDriverAcepted != null) {
                    // read dtoDriverAcepted.nameEstablishment
                    dtoDriverAceptedNameEstablishment = dtoDriverAcepted.getNameEstablishment();
                    // read dtoDriverAcepted.transactionDate
                    dtoDriverAceptedTransactionDate = dtoDriverAcepted.getTransactionDate();
                    // read dtoDriverAcepted.product
                    dtoDriverAceptedProduct = dtoDriverAcepted.getProduct();
                }
        }
        // Write phase, with one block per group using the same mask as its read block. Approved
        // fills views 1 to 4 with establishment, date, plate and product.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dtoApprovedNameEstablishment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dtoApprovedTransactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dtoApprovedVehiclePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dtoApprovedProduct);
        }
        // Driver-accepted fills views 10 to 12 with establishment, date and product.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dtoDriverAceptedNameEstablishment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dtoDriverAceptedTransactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dtoDriverAceptedProduct);
        }
        // Driver-rejected fills views 13 to 16 with establishment, date, product and reason.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dtoDriverRejectedNameEstablishment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dtoDriverRejectedTransactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dtoDriverRejectedProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dtoDriverRejectedReason);
        }
        // Rejected fills views 5 to 9 with establishment, date, plate, product and reason.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dtoRejectedNameEstablishment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dtoRejectedTransactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dtoRejectedVehiclePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dtoRejectedProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dtoRejectedReason);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dtoApproved
        flag 1 (0x2L): dtoRejected
        flag 2 (0x4L): dtoDriverRejected
        flag 3 (0x8L): dtoDriverAcepted
        flag 4 (0x10L): null
    flag mapping end*/
}
