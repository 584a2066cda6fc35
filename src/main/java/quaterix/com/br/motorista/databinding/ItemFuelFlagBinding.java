/*
 * Wraps an inflated item_fuel_flag layout, exposing its root layout, a logo image and a title
 * text. The inflate overloads build the view tree and pass it to bind, which checks for the two
 * children and fails with an exception naming the first one absent.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemFuelFlagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, kept here under its own name as a public field rather than only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout itemFuelFlagLayout;

  @NonNull
  public final AppCompatImageView itemFuelFlagLogo;

  @NonNull
  public final TextView itemFuelFlagTitle;

  private ItemFuelFlagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemFuelFlagLayout, @NonNull AppCompatImageView itemFuelFlagLogo,
      @NonNull TextView itemFuelFlagTitle) {
    this.rootView = rootView;
    this.itemFuelFlagLayout = itemFuelFlagLayout;
    this.itemFuelFlagLogo = itemFuelFlagLogo;
    this.itemFuelFlagTitle = itemFuelFlagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. If attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_fuel_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelFlagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself becomes this field by cast, with no lookup, so it never triggers the
      // missing-id path. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemFuelFlagLayout = (RelativeLayout) rootView;

      id = R.id.item_fuel_flag_logo;
      AppCompatImageView itemFuelFlagLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemFuelFlagLogo == null) {
        break missingId;
      }

      id = R.id.item_fuel_flag_title;
      TextView itemFuelFlagTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFuelFlagTitle == null) {
        break missingId;
      }

      return new ItemFuelFlagBinding((RelativeLayout) rootView, itemFuelFlagLayout, itemFuelFlagLogo,
          itemFuelFlagTitle);
    }
    // Reached only through a break. id is the logo id if the logo was missing, otherwise the title
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
