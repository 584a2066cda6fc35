/*
 * Typed holder for the tab layout: its RelativeLayout root, a bottom border view and a text view.
 * inflate creates the tree from custom_tab_layout, adds it to a parent only on request, and then
 * binds it. bind checks that both children exist and throws NullPointerException naming the first
 * id that is missing.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tabBackground;

  @NonNull
  public final View tabBottomBorder;

  @NonNull
  public final TextView tabText;

  private CustomTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabBackground, @NonNull View tabBottomBorder,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabBackground = tabBackground;
    this.tabBottomBorder = tabBottomBorder;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps resolve layout parameters, since attaching happens below. Passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // tabBackground is the root itself, so it needs no lookup and is the same object as rootView.
    RelativeLayout tabBackground = (RelativeLayout) rootView;

    int id;
    // id is set before each search, so a break leaves the missing view's id for the message;
    // tabBottomBorder is checked before tabText.
    missingId: {
      id = R.id.tabBottomBorder;
      View tabBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomBorder == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new CustomTabLayoutBinding((RelativeLayout) rootView, tabBackground, tabBottomBorder,
          tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
