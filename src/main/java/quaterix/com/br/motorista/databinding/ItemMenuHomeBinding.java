/*
 * Wraps an inflated item_menu_home layout, holding an image and a title under a RelativeLayout
 * root. The inflate overloads build the tree and pass it to bind, which finds the image, then the
 * title, and throws naming the first one missing.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ItemMenuHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The image is looked up before the title, so when both are absent, the error names the image
   * id.
   */
  @NonNull
  public final ImageView itemMenuHomeImage;

  @NonNull
  public final TextView itemMenuHomeTitle;

  private ItemMenuHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemMenuHomeImage, @NonNull TextView itemMenuHomeTitle) {
    this.rootView = rootView;
    this.itemMenuHomeImage = itemMenuHomeImage;
    this.itemMenuHomeTitle = itemMenuHomeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, the root is added to parent before
    // bind runs, so a failed bind leaves it attached; parent must be non-null then.
    View root = inflater.inflate(R.layout.item_menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.item_menu_home_image;
      ImageView itemMenuHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuHomeImage == null) {
        break missingId;
      }

      id = R.id.item_menu_home_title;
      TextView itemMenuHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuHomeTitle == null) {
        break missingId;
      }

      // Runs only when both children were found. The root is cast to RelativeLayout last, so a
      // wrong root type surfaces as ClassCastException rather than a missing-id error.
      return new ItemMenuHomeBinding((RelativeLayout) rootView, itemMenuHomeImage, itemMenuHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
