/*
 * Gives typed access to the bottom menu layout: the root LinearLayout plus six RelativeLayouts and
 * six ImageViews. inflate builds the view tree from custom_bottom_menu_layout, adds it to a parent
 * if asked, and hands it to bind. bind looks up each child by id and builds the holder only when
 * all twelve are found. A missing view stops the lookups and throws NullPointerException naming
 * that id's resource, so the layout file and this class must change together.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

/**
 * Holds final view references. The constructor is private, so instances come only from inflate or
 * bind, which check every view first.
 */
public final class CustomBottomMenuLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customBottomMenuFuelAnalysisImage;

  @NonNull
  public final RelativeLayout customBottomMenuFuelAnalysisLayout;

  @NonNull
  public final ImageView customBottomMenuGasStationImage;

  @NonNull
  public final RelativeLayout customBottomMenuGasStationLayout;

  @NonNull
  public final ImageView customBottomMenuHomeImage;

  @NonNull
  public final RelativeLayout customBottomMenuHomeLayout;

  @NonNull
  public final ImageView customBottomMenuPlanImage;

  @NonNull
  public final RelativeLayout customBottomMenuPlanLayout;

  /**
   * This field lacks the Layout suffix that the other RelativeLayout fields carry.
   */
  @NonNull
  public final RelativeLayout customBottomMenuRoutesParameterized;

  @NonNull
  public final ImageView customBottomMenuRoutesParameterizedImage;

  @NonNull
  public final ImageView customBottomMenuTransactionImage;

  @NonNull
  public final RelativeLayout customBottomMenuTransactionLayout;

  /**
   * Only stores the references; all checks happen in bind.
   */
  private CustomBottomMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customBottomMenuFuelAnalysisImage,
      @NonNull RelativeLayout customBottomMenuFuelAnalysisLayout,
      @NonNull ImageView customBottomMenuGasStationImage,
      @NonNull RelativeLayout customBottomMenuGasStationLayout,
      @NonNull ImageView customBottomMenuHomeImage,
      @NonNull RelativeLayout customBottomMenuHomeLayout,
      @NonNull ImageView customBottomMenuPlanImage,
      @NonNull RelativeLayout customBottomMenuPlanLayout,
      @NonNull RelativeLayout customBottomMenuRoutesParameterized,
      @NonNull ImageView customBottomMenuRoutesParameterizedImage,
      @NonNull ImageView customBottomMenuTransactionImage,
      @NonNull RelativeLayout customBottomMenuTransactionLayout) {
    this.rootView = rootView;
    this.customBottomMenuFuelAnalysisImage = customBottomMenuFuelAnalysisImage;
    this.customBottomMenuFuelAnalysisLayout = customBottomMenuFuelAnalysisLayout;
    this.customBottomMenuGasStationImage = customBottomMenuGasStationImage;
    this.customBottomMenuGasStationLayout = customBottomMenuGasStationLayout;
    this.customBottomMenuHomeImage = customBottomMenuHomeImage;
    this.customBottomMenuHomeLayout = customBottomMenuHomeLayout;
    this.customBottomMenuPlanImage = customBottomMenuPlanImage;
    this.customBottomMenuPlanLayout = customBottomMenuPlanLayout;
    this.customBottomMenuRoutesParameterized = customBottomMenuRoutesParameterized;
    this.customBottomMenuRoutesParameterizedImage = customBottomMenuRoutesParameterizedImage;
    this.customBottomMenuTransactionImage = customBottomMenuTransactionImage;
    this.customBottomMenuTransactionLayout = customBottomMenuTransactionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static CustomBottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView is called afterwards only when
   * attachToParent is true. Passing true with a null parent throws NullPointerException at
   * addView. A non-null parent still lets the root's layout parameters be resolved against it.
   */
  @NonNull
  public static CustomBottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_bottom_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so breaking out of the labeled block leaves id
   * holding the first view not found, in the order listed here. findChildViewById searches the
   * views below rootView, not rootView itself.
   */
  @NonNull
  public static CustomBottomMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_bottom_menu_fuel_analysis_image;
      ImageView customBottomMenuFuelAnalysisImage = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuFuelAnalysisImage == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_fuel_analysis_layout;
      RelativeLayout customBottomMenuFuelAnalysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuFuelAnalysisLayout == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_gas_station_image;
      ImageView customBottomMenuGasStationImage = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuGasStationImage == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_gas_station_layout;
      RelativeLayout customBottomMenuGasStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuGasStationLayout == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_home_image;
      ImageView customBottomMenuHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuHomeImage == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_home_layout;
      RelativeLayout customBottomMenuHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuHomeLayout == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_plan_image;
      ImageView customBottomMenuPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuPlanImage == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_plan_layout;
      RelativeLayout customBottomMenuPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuPlanLayout == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_routes_parameterized;
      RelativeLayout customBottomMenuRoutesParameterized = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuRoutesParameterized == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_routes_parameterized_image;
      ImageView customBottomMenuRoutesParameterizedImage = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuRoutesParameterizedImage == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_transaction_image;
      ImageView customBottomMenuTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuTransactionImage == null) {
        break missingId;
      }

      id = R.id.custom_bottom_menu_transaction_layout;
      RelativeLayout customBottomMenuTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (customBottomMenuTransactionLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CustomBottomMenuLayoutBinding((LinearLayout) rootView,
          customBottomMenuFuelAnalysisImage, customBottomMenuFuelAnalysisLayout,
          customBottomMenuGasStationImage, customBottomMenuGasStationLayout,
          customBottomMenuHomeImage, customBottomMenuHomeLayout, customBottomMenuPlanImage,
          customBottomMenuPlanLayout, customBottomMenuRoutesParameterized,
          customBottomMenuRoutesParameterizedImage, customBottomMenuTransactionImage,
          customBottomMenuTransactionLayout);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
