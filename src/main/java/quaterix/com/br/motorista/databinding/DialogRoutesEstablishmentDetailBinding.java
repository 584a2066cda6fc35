/*
 * Binds the dialog_routes_establishment_detail layout, a RelativeLayout root with thirty view
 * fields: containers, texts, buttons, a fuel list, a services grid, guidelines, separators and a
 * tab strip. inflate builds the tree and hands its root to bind. bind resolves twenty-nine views
 * by id in a fixed order and takes the remaining one from the root itself, stopping at the first
 * missing view with a NullPointerException. Once bind returns, every field is final and non-null,
 * so callers reach any part of the dialog without further lookups.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import quaterix.com.br.motorista.R;

/**
 * Keeps the root in a private field behind getRoot and exposes the rest as public final fields.
 * containerDetailDialogEstablishment refers to that same root object, so both handles act on one
 * view.
 */
public final class DialogRoutesEstablishmentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cardServices;

  @NonNull
  public final Button confirmationDialogCloseButton;

  @NonNull
  public final ConstraintLayout containerBrandEstablishment;

  @NonNull
  public final RelativeLayout containerDetailDialogEstablishment;

  @NonNull
  public final ConstraintLayout containerFuelLine;

  @NonNull
  public final ConstraintLayout containerLocationEstablishment;

  @NonNull
  public final ConstraintLayout containerServices;

  @NonNull
  public final ConstraintLayout containerStateCityEstablishment;

  @NonNull
  public final TextView establishmentDetailBrand;

  @NonNull
  public final TextView establishmentDetailLocation;

  @NonNull
  public final TextView establishmentDetailStateCity;

  @NonNull
  public final TextView establishmentDetailTitle;

  @NonNull
  public final Button establishmentDialogProblemButton;

  @NonNull
  public final Button establishmentDialogProblemButton2;

  @NonNull
  public final FrameLayout frameLayoutDetailEstablishment;

  /**
   * Bound as found; nothing in this class gives it an adapter or layout manager, so it shows no
   * items until its owner sets them.
   */
  @NonNull
  public final RecyclerView fuelsListRecyclerview;

  @NonNull
  public final GridLayout glServices;

  /**
   * Guidelines are ConstraintLayout positioning helpers, yet they are required like any other view
   * here, so removing one from the layout also makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView headerDetail;

  @NonNull
  public final TextView headerFuelsDetailEstablishment;

  @NonNull
  public final TextView lblBrandEstablishment;

  @NonNull
  public final TextView lblServices;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Separators are typed as plain View, so callers get only the generic View API on them.
   */
  @NonNull
  public final View separatorDetailTab;

  @NonNull
  public final View separatorFuels;

  @NonNull
  public final View separatorServices;

  @NonNull
  public final View separatorTab;

  /**
   * TabLayout comes from the Material Components library. The layout must declare that class under
   * this id, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayoutDetailEstablishment;

  /**
   * Private, so holders come only from bind, which supplies each argument after its null check.
   * Parameters are positional, so the call in bind must list them in exactly this order.
   */
  private DialogRoutesEstablishmentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cardServices, @NonNull Button confirmationDialogCloseButton,
      @NonNull ConstraintLayout containerBrandEstablishment,
      @NonNull RelativeLayout containerDetailDialogEstablishment,
      @NonNull ConstraintLayout containerFuelLine,
      @NonNull ConstraintLayout containerLocationEstablishment,
      @NonNull ConstraintLayout containerServices,
      @NonNull ConstraintLayout containerStateCityEstablishment,
      @NonNull TextView establishmentDetailBrand, @NonNull TextView establishmentDetailLocation,
      @NonNull TextView establishmentDetailStateCity, @NonNull TextView establishmentDetailTitle,
      @NonNull Button establishmentDialogProblemButton,
      @NonNull Button establishmentDialogProblemButton2,
      @NonNull FrameLayout frameLayoutDetailEstablishment,
      @NonNull RecyclerView fuelsListRecyclerview, @NonNull GridLayout glServices,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView headerDetail,
      @NonNull TextView headerFuelsDetailEstablishment,
      @NonNull TextView lblBrandEstablishment, @NonNull TextView lblServices,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull View separatorDetailTab, @NonNull View separatorFuels,
      @NonNull View separatorServices, @NonNull View separatorTab,
      @NonNull TabLayout tabLayoutDetailEstablishment) {
    this.rootView = rootView;
    this.cardServices = cardServices;
    this.confirmationDialogCloseButton = confirmationDialogCloseButton;
    this.containerBrandEstablishment = containerBrandEstablishment;
    this.containerDetailDialogEstablishment = containerDetailDialogEstablishment;
    this.containerFuelLine = containerFuelLine;
    this.containerLocationEstablishment = containerLocationEstablishment;
    this.containerServices = containerServices;
    this.containerStateCityEstablishment = containerStateCityEstablishment;
    this.establishmentDetailBrand = establishmentDetailBrand;
    this.establishmentDetailLocation = establishmentDetailLocation;
    this.establishmentDetailStateCity = establishmentDetailStateCity;
    this.establishmentDetailTitle = establishmentDetailTitle;
    this.establishmentDialogProblemButton = establishmentDialogProblemButton;
    this.establishmentDialogProblemButton2 = establishmentDialogProblemButton2;
    this.frameLayoutDetailEstablishment = frameLayoutDetailEstablishment;
    this.fuelsListRecyclerview = fuelsListRecyclerview;
    this.glServices = glServices;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.headerDetail = headerDetail;
    this.headerFuelsDetailEstablishment = headerFuelsDetailEstablishment;
    this.lblBrandEstablishment = lblBrandEstablishment;
    this.lblServices = lblServices;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.separatorDetailTab = separatorDetailTab;
    this.separatorFuels = separatorFuels;
    this.separatorServices = separatorServices;
    this.separatorTab = separatorTab;
    this.tabLayoutDetailEstablishment = tabLayoutDetailEstablishment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoutesEstablishmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoutesEstablishmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call and done by addView below, so the returned view is the
    // layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_routes_establishment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoutesEstablishmentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the field order, so the reported id is always the earliest missing one in
      // this sequence, whatever else is also absent.
      id = R.id.cardServices;
      ConstraintLayout cardServices = ViewBindings.findChildViewById(rootView, id);
      if (cardServices == null) {
        break missingId;
      }

      // This id is also used by the generic confirmation layout, but the lookup is scoped to this
      // root, so only a view inside this dialog can match.
      id = R.id.confirmation_dialog_close_button;
      Button confirmationDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.containerBrandEstablishment;
      ConstraintLayout containerBrandEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (containerBrandEstablishment == null) {
        break missingId;
      }

      // The root itself fills this role, so it is cast instead of looked up, because
      // findChildViewById searches only beneath the root. id is left unchanged because this step
      // can fail only with ClassCastException, never with a break.
      RelativeLayout containerDetailDialogEstablishment = (RelativeLayout) rootView;

      id = R.id.containerFuelLine;
      ConstraintLayout containerFuelLine = ViewBindings.findChildViewById(rootView, id);
      if (containerFuelLine == null) {
        break missingId;
      }

      id = R.id.containerLocationEstablishment;
      ConstraintLayout containerLocationEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (containerLocationEstablishment == null) {
        break missingId;
      }

      id = R.id.containerServices;
      ConstraintLayout containerServices = ViewBindings.findChildViewById(rootView, id);
      if (containerServices == null) {
        break missingId;
      }

      id = R.id.containerStateCityEstablishment;
      ConstraintLayout containerStateCityEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (containerStateCityEstablishment == null) {
        break missingId;
      }

      id = R.id.establishment_detail_brand;
      TextView establishmentDetailBrand = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDetailBrand == null) {
        break missingId;
      }

      id = R.id.establishment_detail_location;
      TextView establishmentDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDetailLocation == null) {
        break missingId;
      }

      id = R.id.establishment_detail_state_city;
      TextView establishmentDetailStateCity = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDetailStateCity == null) {
        break missingId;
      }

      id = R.id.establishment_detail_title;
      TextView establishmentDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDetailTitle == null) {
        break missingId;
      }

      id = R.id.establishment_dialog_problem_button;
      Button establishmentDialogProblemButton = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDialogProblemButton == null) {
        break missingId;
      }

      id = R.id.establishment_dialog_problem_button2;
      Button establishmentDialogProblemButton2 = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDialogProblemButton2 == null) {
        break missingId;
      }

      id = R.id.frameLayoutDetailEstablishment;
      FrameLayout frameLayoutDetailEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDetailEstablishment == null) {
        break missingId;
      }

      // An AndroidX RecyclerView, so the layout must use that class under this id or the
      // assignment throws ClassCastException.
      id = R.id.fuels_list_recyclerview;
      RecyclerView fuelsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fuelsListRecyclerview == null) {
        break missingId;
      }

      // The import is the framework android.widget.GridLayout rather than an AndroidX grid, so the
      // layout must declare the same class.
      id = R.id.glServices;
      GridLayout glServices = ViewBindings.findChildViewById(rootView, id);
      if (glServices == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.headerDetail;
      TextView headerDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerDetail == null) {
        break missingId;
      }

      id = R.id.headerFuelsDetailEstablishment;
      TextView headerFuelsDetailEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (headerFuelsDetailEstablishment == null) {
        break missingId;
      }

      id = R.id.lblBrandEstablishment;
      TextView lblBrandEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (lblBrandEstablishment == null) {
        break missingId;
      }

      id = R.id.lblServices;
      TextView lblServices = ViewBindings.findChildViewById(rootView, id);
      if (lblServices == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Four separators are checked in a row. If separatorFuels is missing, the exception names
      // separatorFuels, and separatorServices and separatorTab are never searched.
      id = R.id.separatorDetailTab;
      View separatorDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (separatorDetailTab == null) {
        break missingId;
      }

      id = R.id.separatorFuels;
      View separatorFuels = ViewBindings.findChildViewById(rootView, id);
      if (separatorFuels == null) {
        break missingId;
      }

      id = R.id.separatorServices;
      View separatorServices = ViewBindings.findChildViewById(rootView, id);
      if (separatorServices == null) {
        break missingId;
      }

      id = R.id.separatorTab;
      View separatorTab = ViewBindings.findChildViewById(rootView, id);
      if (separatorTab == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-nine id lookups succeeded.
      id = R.id.tabLayoutDetailEstablishment;
      TabLayout tabLayoutDetailEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDetailEstablishment == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already stored as
      // containerDetailDialogEstablishment, so getRoot and that field return one view.
      return new DialogRoutesEstablishmentDetailBinding((RelativeLayout) rootView, cardServices,
          confirmationDialogCloseButton, containerBrandEstablishment,
          containerDetailDialogEstablishment, containerFuelLine, containerLocationEstablishment,
          containerServices, containerStateCityEstablishment, establishmentDetailBrand,
          establishmentDetailLocation, establishmentDetailStateCity, establishmentDetailTitle,
          establishmentDialogProblemButton, establishmentDialogProblemButton2,
          frameLayoutDetailEstablishment, fuelsListRecyclerview, glServices, guideline1, guideline2,
          headerDetail, headerFuelsDetailEstablishment, lblBrandEstablishment, lblServices,
          relativeLayout1, relativeLayout2, separatorDetailTab, separatorFuels, separatorServices,
          separatorTab, tabLayoutDetailEstablishment);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry form,
    // so a missing tab strip is reported under its tabLayoutDetailEstablishment entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
