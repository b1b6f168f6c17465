/*
 * Gives typed access to the views of the fragment_daylight_balance layout without repeated
 * lookups. A caller either inflates the layout through an inflate method or passes an already
 * inflated tree to bind, and both paths end in bind. bind finds each required child by ID, wraps
 * the included promo card in its own binding, and builds the instance through the private
 * constructor. The fields never change after that, and each public field refers to one view of
 * that single tree.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bradenix.cleareyeguard.R;
import com.bradenix.cleareyeguard.ui.view.ContrastLadderView;
import com.bradenix.cleareyeguard.ui.view.DaylightBalanceGaugeView;
import com.bradenix.cleareyeguard.ui.view.RefractTrendView;
import com.bradenix.cleareyeguard.ui.view.WeekBarChartView;

public final class FragmentDaylightBalanceBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. bind casts it to NestedScrollView, so a layout whose top
   * element has another type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView. The scroll container is the layout's top element, so bind takes it
   * from the cast root instead of searching for it.
   */
  @NonNull
  public final NestedScrollView balanceScroll;

  @NonNull
  public final MaterialButton btnBalanceExport;

  @NonNull
  public final WeekBarChartView chartDaylightWeek;

  @NonNull
  public final TextInputEditText etBalanceKeyword;

  @NonNull
  public final RecyclerView rvBalanceFilters;

  @NonNull
  public final RecyclerView rvBalanceRows;

  /**
   * Binding for the included promo card. It is built by that card's own bind call, and any
   * exception from that call propagates out of this class's bind.
   */
  @NonNull
  public final ViewTabPromoCardBinding tabPromoCard;

  @NonNull
  public final TextView tvBalanceBreakdown;

  @NonNull
  public final TextView tvBalanceEmpty;

  @NonNull
  public final TextView tvWeekTotalMinutes;

  @NonNull
  public final ContrastLadderView viewArchiveContrast;

  @NonNull
  public final RefractTrendView viewArchiveRefract;

  @NonNull
  public final DaylightBalanceGaugeView viewBalanceGauge;

  private FragmentDaylightBalanceBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView balanceScroll, @NonNull MaterialButton btnBalanceExport,
      @NonNull WeekBarChartView chartDaylightWeek, @NonNull TextInputEditText etBalanceKeyword,
      @NonNull RecyclerView rvBalanceFilters, @NonNull RecyclerView rvBalanceRows,
      @NonNull ViewTabPromoCardBinding tabPromoCard, @NonNull TextView tvBalanceBreakdown,
      @NonNull TextView tvBalanceEmpty, @NonNull TextView tvWeekTotalMinutes,
      @NonNull ContrastLadderView viewArchiveContrast,
      @NonNull RefractTrendView viewArchiveRefract,
      @NonNull DaylightBalanceGaugeView viewBalanceGauge) {
    this.rootView = rootView;
    this.balanceScroll = balanceScroll;
    this.btnBalanceExport = btnBalanceExport;
    this.chartDaylightWeek = chartDaylightWeek;
    this.etBalanceKeyword = etBalanceKeyword;
    this.rvBalanceFilters = rvBalanceFilters;
    this.rvBalanceRows = rvBalanceRows;
    this.tabPromoCard = tabPromoCard;
    this.tvBalanceBreakdown = tvBalanceBreakdown;
    this.tvBalanceEmpty = tvBalanceEmpty;
    this.tvWeekTotalMinutes = tvWeekTotalMinutes;
    this.viewArchiveContrast = viewArchiveContrast;
    this.viewArchiveRefract = viewArchiveRefract;
    this.viewBalanceGauge = viewBalanceGauge;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaylightBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaylightBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given, because a true value
    // would make inflate return the parent rather than the layout root that bind needs. The parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_daylight_balance, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaylightBalanceBinding bind(@NonNull View rootView) {
    // Each step stores the ID it is about to search for before the lookup. When a break leaves the
    // block, id still names the view that was absent.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips the
    // constructor, while a full pass returns from inside the block.
    missingId: {
      NestedScrollView balanceScroll = (NestedScrollView) rootView;

      id = R.id.btnBalanceExport;
      // findChildViewById searches the views below rootView and casts a match to the declared
      // type. Lookups run in a fixed order and stop at the first absent ID, so at most one missing
      // view is reported.
      MaterialButton btnBalanceExport = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceExport == null) {
        break missingId;
      }

      id = R.id.chartDaylightWeek;
      WeekBarChartView chartDaylightWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartDaylightWeek == null) {
        break missingId;
      }

      id = R.id.etBalanceKeyword;
      TextInputEditText etBalanceKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etBalanceKeyword == null) {
        break missingId;
      }

      id = R.id.rvBalanceFilters;
      RecyclerView rvBalanceFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvBalanceFilters == null) {
        break missingId;
      }

      id = R.id.rvBalanceRows;
      RecyclerView rvBalanceRows = ViewBindings.findChildViewById(rootView, id);
      if (rvBalanceRows == null) {
        break missingId;
      }

      id = R.id.tabPromoCard;
      // The include is fetched as a plain View and then handed to the card's binding, which
      // resolves the card's inner views.
      View tabPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPromoCard == null) {
        break missingId;
      }
      ViewTabPromoCardBinding binding_tabPromoCard = ViewTabPromoCardBinding.bind(tabPromoCard);

      id = R.id.tvBalanceBreakdown;
      TextView tvBalanceBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceBreakdown == null) {
        break missingId;
      }

      id = R.id.tvBalanceEmpty;
      TextView tvBalanceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceEmpty == null) {
        break missingId;
      }

      id = R.id.tvWeekTotalMinutes;
      TextView tvWeekTotalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTotalMinutes == null) {
        break missingId;
      }

      id = R.id.viewArchiveContrast;
      ContrastLadderView viewArchiveContrast = ViewBindings.findChildViewById(rootView, id);
      if (viewArchiveContrast == null) {
        break missingId;
      }

      id = R.id.viewArchiveRefract;
      RefractTrendView viewArchiveRefract = ViewBindings.findChildViewById(rootView, id);
      if (viewArchiveRefract == null) {
        break missingId;
      }

      id = R.id.viewBalanceGauge;
      DaylightBalanceGaugeView viewBalanceGauge = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceGauge == null) {
        break missingId;
      }

      return new FragmentDaylightBalanceBinding((NestedScrollView) rootView, balanceScroll,
          btnBalanceExport, chartDaylightWeek, etBalanceKeyword, rvBalanceFilters, rvBalanceRows,
          binding_tabPromoCard, tvBalanceBreakdown, tvBalanceEmpty, tvWeekTotalMinutes,
          viewArchiveContrast, viewArchiveRefract, viewBalanceGauge);
    }
    // Turns the numeric ID into its resource name for the message. For example, if tvBalanceEmpty
    // is absent, id still holds R.id.tvBalanceEmpty from its step, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
