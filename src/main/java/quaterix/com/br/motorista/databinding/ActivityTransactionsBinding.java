/*
 * Abstract data-binding holder for the transactions layout. It exposes a toolbar, a bottom menu, a
 * no-content title and container, and four groups of views, plus four bindable TransactionDto
 * slots: approved, rejected, driver-accepted and driver-rejected. Each group has a LinearLayout
 * and liters, unit-value and value text views; the approved and rejected groups also have an
 * odometer text view. All inflate and bind overloads pass the activity_transactions layout id to
 * ViewDataBinding, and the four setters are left abstract for the concrete subclass.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quaterix.com.br.motorista.R;
import quaterix.com.br.motorista.model.transaction.TransactionDto;
import quaterix.com.br.motorista.ui.home.custom.CustomBottomMenu;
import quaterix.com.br.motorista.utils.GenericToolbar;

public abstract class ActivityTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomBottomMenu customBottomMenuTransactions;

  @NonNull
  public final LinearLayout transactionsAcceptedLayout;

  @NonNull
  public final TextView transactionsApprovedHodometers;

  @NonNull
  public final TextView transactionsApprovedLiters;

  @NonNull
  public final TextView transactionsApprovedUnitaryValue;

  @NonNull
  public final TextView transactionsApprovedValue;

  @NonNull
  public final LinearLayout transactionsDriverAcceptedLayout;

  @NonNull
  public final TextView transactionsDriverAcceptedLiters;

  @NonNull
  public final TextView transactionsDriverAcceptedUnitaryValue;

  @NonNull
  public final TextView transactionsDriverAcceptedValue;

  @NonNull
  public final LinearLayout transactionsDriverRejectedLayout;

  @NonNull
  public final TextView transactionsDriverRejectedLiters;

  @NonNull
  public final TextView transactionsDriverRejectedUnitaryvalue;

  @NonNull
  public final TextView transactionsDriverRejectedValue;

  /**
   * This class sets no visibility, so code using the binding must switch between the no-content
   * title and container and the four groups.
   */
  @NonNull
  public final TextView transactionsNoContentTitle;

  @NonNull
  public final RelativeLayout transactionsNoContentView;

  @NonNull
  public final LinearLayout transactionsRejectedLayout;

  @NonNull
  public final TextView transactionsRejectedLiters;

  @NonNull
  public final TextView transactionsRejectedOdometers;

  @NonNull
  public final TextView transactionsRejectedUnitaryValue;

  @NonNull
  public final TextView transactionsRejectedValue;

  @NonNull
  public final GenericToolbar transactionsToolbar;

  /**
   * Holds the last value passed to setDtoApproved; getDtoApproved returns it unchanged, which is
   * null until set.
   */
  @Bindable
  protected TransactionDto mDtoApproved;

  /**
   * The single-c spelling is part of the public setter and getter names, so callers must use it as
   * written.
   */
  @Bindable
  protected TransactionDto mDtoDriverAcepted;

  @Bindable
  protected TransactionDto mDtoDriverRejected;

  @Bindable
  protected TransactionDto mDtoRejected;

  /**
   * Views arrive in the same order as the field declarations, which a subclass must follow.
   * Swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected ActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBottomMenu customBottomMenuTransactions, LinearLayout transactionsAcceptedLayout,
      TextView transactionsApprovedHodometers, TextView transactionsApprovedLiters,
      TextView transactionsApprovedUnitaryValue, TextView transactionsApprovedValue,
      LinearLayout transactionsDriverAcceptedLayout, TextView transactionsDriverAcceptedLiters,
      TextView transactionsDriverAcceptedUnitaryValue, TextView transactionsDriverAcceptedValue,
      LinearLayout transactionsDriverRejectedLayout, TextView transactionsDriverRejectedLiters,
      TextView transactionsDriverRejectedUnitaryvalue, TextView transactionsDriverRejectedValue,
      TextView transactionsNoContentTitle, RelativeLayout transactionsNoContentView,
      LinearLayout transactionsRejectedLayout, TextView transactionsRejectedLiters,
      TextView transactionsRejectedOdometers, TextView transactionsRejectedUnitaryValue,
      TextView transactionsRejectedValue, GenericToolbar transactionsToolbar) {
    // The observable-field count goes to ViewDataBinding before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.customBottomMenuTransactions = customBottomMenuTransactions;
    this.transactionsAcceptedLayout = transactionsAcceptedLayout;
    this.transactionsApprovedHodometers = transactionsApprovedHodometers;
    this.transactionsApprovedLiters = transactionsApprovedLiters;
    this.transactionsApprovedUnitaryValue = transactionsApprovedUnitaryValue;
    this.transactionsApprovedValue = transactionsApprovedValue;
    this.transactionsDriverAcceptedLayout = transactionsDriverAcceptedLayout;
    this.transactionsDriverAcceptedLiters = transactionsDriverAcceptedLiters;
    this.transactionsDriverAcceptedUnitaryValue = transactionsDriverAcceptedUnitaryValue;
    this.transactionsDriverAcceptedValue = transactionsDriverAcceptedValue;
    this.transactionsDriverRejectedLayout = transactionsDriverRejectedLayout;
    this.transactionsDriverRejectedLiters = transactionsDriverRejectedLiters;
    this.transactionsDriverRejectedUnitaryvalue = transactionsDriverRejectedUnitaryvalue;
    this.transactionsDriverRejectedValue = transactionsDriverRejectedValue;
    this.transactionsNoContentTitle = transactionsNoContentTitle;
    this.transactionsNoContentView = transactionsNoContentView;
    this.transactionsRejectedLayout = transactionsRejectedLayout;
    this.transactionsRejectedLiters = transactionsRejectedLiters;
    this.transactionsRejectedOdometers = transactionsRejectedOdometers;
    this.transactionsRejectedUnitaryValue = transactionsRejectedUnitaryValue;
    this.transactionsRejectedValue = transactionsRejectedValue;
    this.transactionsToolbar = transactionsToolbar;
  }

  /**
   * Each of the four setters is independent, so a caller may fill some groups and leave the others
   * null.
   */
  public abstract void setDtoApproved(@Nullable TransactionDto dtoApproved);

  @Nullable
  public TransactionDto getDtoApproved() {
    return mDtoApproved;
  }

  public abstract void setDtoDriverAcepted(@Nullable TransactionDto dtoDriverAcepted);

  @Nullable
  public TransactionDto getDtoDriverAcepted() {
    return mDtoDriverAcepted;
  }

  public abstract void setDtoDriverRejected(@Nullable TransactionDto dtoDriverRejected);

  @Nullable
  public TransactionDto getDtoDriverRejected() {
    return mDtoDriverRejected;
  }

  public abstract void setDtoRejected(@Nullable TransactionDto dtoRejected);

  @Nullable
  public TransactionDto getDtoRejected() {
    return mDtoRejected;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not hold one; the deprecated
    // overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_transactions under root, attaching only when attachToRoot
    // is true, and returns the matching binding.
    return ViewDataBinding.<ActivityTransactionsBinding>inflateInternal(inflater, R.layout.activity_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and there is no attach, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityTransactionsBinding>inflateInternal(inflater, R.layout.activity_transactions, null, false, component);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast; the view must come from
    // activity_transactions for the result to be this type.
    return (ActivityTransactionsBinding)bind(component, view, R.layout.activity_transactions);
  }
}
