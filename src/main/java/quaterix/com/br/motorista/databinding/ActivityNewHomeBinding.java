/*
 * Gives typed access to the home screen's views under a LinearLayout root: a balance panel with
 * its thousandths texts and currency symbol, two recycler lists, a logout image button, and a
 * no-content block with a title and a button. The inflate overloads build the layout and call
 * bind. bind looks up all twelve children by id in a fixed order. It then either passes them all
 * to the private constructor or throws an exception naming the first id it could not find.
 */
package quaterix.com.br.motorista.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quaterix.com.br.motorista.R;

public final class ActivityNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeBalancePanel;

  @NonNull
  public final TextView homeBalanceThousandthsCotaText;

  @NonNull
  public final TextView homeBalanceThousandthsText;

  @NonNull
  public final RelativeLayout homeCurrentBalanceCotaLayout;

  @NonNull
  public final RelativeLayout homeCurrentBalanceLayout;

  /**
   * Both lists are only located here; this class sets no adapter or layout manager on either one.
   */
  @NonNull
  public final RecyclerView homeHeaderRecycler;

  @NonNull
  public final RecyclerView homeMenuRecycler;

  /**
   * This is the only field here whose resource id is camelCase rather than snake_case, so the id
   * and the field name read the same.
   */
  @NonNull
  public final TextView labelMonetarySymbol;

  @NonNull
  public final ImageButton newHomeLogoutButton;

  @NonNull
  public final Button newHomeNoContentButton;

  @NonNull
  public final TextView newHomeNoContentTitle;

  /**
   * The empty-state container is only held here; this class never changes its visibility or that
   * of the lists.
   */
  @NonNull
  public final RelativeLayout newHomeNoContentView;

  /**
   * Private constructor reached only from bind, after all twelve lookups have returned views.
   */
  private ActivityNewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeBalancePanel, @NonNull TextView homeBalanceThousandthsCotaText,
      @NonNull TextView homeBalanceThousandthsText,
      @NonNull RelativeLayout homeCurrentBalanceCotaLayout,
      @NonNull RelativeLayout homeCurrentBalanceLayout,
      @NonNull RecyclerView homeHeaderRecycler, @NonNull RecyclerView homeMenuRecycler,
      @NonNull TextView labelMonetarySymbol, @NonNull ImageButton newHomeLogoutButton,
      @NonNull Button newHomeNoContentButton, @NonNull TextView newHomeNoContentTitle,
      @NonNull RelativeLayout newHomeNoContentView) {
    this.rootView = rootView;
    this.homeBalancePanel = homeBalancePanel;
    this.homeBalanceThousandthsCotaText = homeBalanceThousandthsCotaText;
    this.homeBalanceThousandthsText = homeBalanceThousandthsText;
    this.homeCurrentBalanceCotaLayout = homeCurrentBalanceCotaLayout;
    this.homeCurrentBalanceLayout = homeCurrentBalanceLayout;
    this.homeHeaderRecycler = homeHeaderRecycler;
    this.homeMenuRecycler = homeMenuRecycler;
    this.labelMonetarySymbol = labelMonetarySymbol;
    this.newHomeLogoutButton = newHomeLogoutButton;
    this.newHomeNoContentButton = newHomeNoContentButton;
    this.newHomeNoContentTitle = newHomeNoContentTitle;
    this.newHomeNoContentView = newHomeNoContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand. This keeps the returned binding rooted
    // at the layout's own LinearLayout, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break leaves it set to the first missing view and
    // skips every later lookup. For example, if home_balance_panel and new_home_no_content_view
    // are both absent, the message names home_balance_panel, which is checked first.
    missingId: {
      id = R.id.home_balance_panel;
      LinearLayout homeBalancePanel = ViewBindings.findChildViewById(rootView, id);
      if (homeBalancePanel == null) {
        break missingId;
      }

      id = R.id.home_balance_thousandths_cota_text;
      TextView homeBalanceThousandthsCotaText = ViewBindings.findChildViewById(rootView, id);
      if (homeBalanceThousandthsCotaText == null) {
        break missingId;
      }

      id = R.id.home_balance_thousandths_text;
      TextView homeBalanceThousandthsText = ViewBindings.findChildViewById(rootView, id);
      if (homeBalanceThousandthsText == null) {
        break missingId;
      }

      id = R.id.home_current_balance_cota_layout;
      RelativeLayout homeCurrentBalanceCotaLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentBalanceCotaLayout == null) {
        break missingId;
      }

      id = R.id.home_current_balance_layout;
      RelativeLayout homeCurrentBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentBalanceLayout == null) {
        break missingId;
      }

      id = R.id.home_header_recycler;
      RecyclerView homeHeaderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderRecycler == null) {
        break missingId;
      }

      id = R.id.home_menu_recycler;
      RecyclerView homeMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuRecycler == null) {
        break missingId;
      }

      // Unlike the ids around it, this lookup uses the camelCase id exactly as the layout declares
      // it.
      id = R.id.labelMonetarySymbol;
      TextView labelMonetarySymbol = ViewBindings.findChildViewById(rootView, id);
      if (labelMonetarySymbol == null) {
        break missingId;
      }

      id = R.id.new_home_logout_button;
      ImageButton newHomeLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (newHomeLogoutButton == null) {
        break missingId;
      }

      id = R.id.new_home_no_content_button;
      Button newHomeNoContentButton = ViewBindings.findChildViewById(rootView, id);
      if (newHomeNoContentButton == null) {
        break missingId;
      }

      id = R.id.new_home_no_content_title;
      TextView newHomeNoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (newHomeNoContentTitle == null) {
        break missingId;
      }

      id = R.id.new_home_no_content_view;
      RelativeLayout newHomeNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (newHomeNoContentView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws a ClassCastException here after all
      // lookups succeed.
      return new ActivityNewHomeBinding((LinearLayout) rootView, homeBalancePanel,
          homeBalanceThousandthsCotaText, homeBalanceThousandthsText, homeCurrentBalanceCotaLayout,
          homeCurrentBalanceLayout, homeHeaderRecycler, homeMenuRecycler, labelMonetarySymbol,
          newHomeLogoutButton, newHomeNoContentButton, newHomeNoContentTitle, newHomeNoContentView);
    }
    // Reached only when the labeled block was left by a break. The resource name of the failing id
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
