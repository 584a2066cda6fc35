/*
 * Typed holder for the toolbar layout: its LinearLayout root, the generic_toolbar_return
 * RelativeLayout and the title TextView. inflate builds the tree from custom_toolbar_layout, adds
 * it to a parent only when asked, and passes it to bind. bind finds both children by id or throws
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class CustomToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout genericToolbarReturn;

  @NonNull
  public final TextView genericToolbarTitle;

  private CustomToolbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout genericToolbarReturn, @NonNull TextView genericToolbarTitle) {
    this.rootView = rootView;
    this.genericToolbarReturn = genericToolbarReturn;
    this.genericToolbarTitle = genericToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps resolve layout parameters, since attaching happens below. Passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error reports when both views are absent:
    // generic_toolbar_return is checked first.
    missingId: {
      id = R.id.generic_toolbar_return;
      RelativeLayout genericToolbarReturn = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbarReturn == null) {
        break missingId;
      }

      id = R.id.generic_toolbar_title;
      TextView genericToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CustomToolbarLayoutBinding((LinearLayout) rootView, genericToolbarReturn,
          genericToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
