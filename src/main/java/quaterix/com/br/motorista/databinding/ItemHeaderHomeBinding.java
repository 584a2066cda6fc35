/*
 * Wraps an inflated item_header_home layout, holding its header title and content text views under
 * a LinearLayout root. Both inflate overloads end in bind, which resolves content first, then
 * title, and throws naming the first one not found.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemHeaderHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeHeaderContent;

  @NonNull
  public final TextView itemHomeHeaderTitle;

  private ItemHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeHeaderContent, @NonNull TextView itemHomeHeaderTitle) {
    this.rootView = rootView;
    this.itemHomeHeaderContent = itemHomeHeaderContent;
    this.itemHomeHeaderTitle = itemHomeHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. A true attachToParent adds it by hand before
    // binding, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If content is missing, title is never searched, so each failure reports only one missing
    // view.
    missingId: {
      id = R.id.item_home_header_content;
      TextView itemHomeHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHeaderContent == null) {
        break missingId;
      }

      id = R.id.item_home_header_title;
      TextView itemHomeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHeaderTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast happens last.
      return new ItemHeaderHomeBinding((LinearLayout) rootView, itemHomeHeaderContent,
          itemHomeHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
