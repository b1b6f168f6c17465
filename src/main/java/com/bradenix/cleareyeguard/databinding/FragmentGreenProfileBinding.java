/*
 * Maps the fragment_green_profile layout onto typed fields: a reset button, a groups list, a
 * nested promo card binding and five text views. Both inflate methods finish in bind, which
 * resolves each child by ID in order. bind returns a new instance when every view is found and
 * throws on the first one that is not.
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
import com.bradenix.cleareyeguard.R;

public final class FragmentGreenProfileBinding implements ViewBinding {
  /**
   * Top element of the layout. getRoot hands it back, and bind casts it to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnProfileReset;

  @NonNull
  public final RecyclerView rvProfileGroups;

  /**
   * Nested binding for the included promo card, giving typed access to the card's own children.
   */
  @NonNull
  public final ViewTabPromoCardBinding tabPromoCard;

  @NonNull
  public final TextView tvProfileBalance;

  @NonNull
  public final TextView tvProfileLegal;

  @NonNull
  public final TextView tvProfilePlantStage;

  @NonNull
  public final TextView tvProfilePlantWeighted;

  @NonNull
  public final TextView tvProfileTodayGoal;

  /**
   * Called only from bind, after each view has been confirmed present.
   */
  private FragmentGreenProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnProfileReset, @NonNull RecyclerView rvProfileGroups,
      @NonNull ViewTabPromoCardBinding tabPromoCard, @NonNull TextView tvProfileBalance,
      @NonNull TextView tvProfileLegal, @NonNull TextView tvProfilePlantStage,
      @NonNull TextView tvProfilePlantWeighted, @NonNull TextView tvProfileTodayGoal) {
    this.rootView = rootView;
    this.btnProfileReset = btnProfileReset;
    this.rvProfileGroups = rvProfileGroups;
    this.tabPromoCard = tabPromoCard;
    this.tvProfileBalance = tvProfileBalance;
    this.tvProfileLegal = tvProfileLegal;
    this.tvProfilePlantStage = tvProfilePlantStage;
    this.tvProfilePlantWeighted = tvProfilePlantWeighted;
    this.tvProfileTodayGoal = tvProfileTodayGoal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the root keeps no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_green_profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreenProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btnProfileReset;
      // Each lookup searches below rootView and casts to the field type. The first null result
      // exits the labelled block.
      MaterialButton btnProfileReset = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileReset == null) {
        break missingId;
      }

      id = R.id.rvProfileGroups;
      RecyclerView rvProfileGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileGroups == null) {
        break missingId;
      }

      id = R.id.tabPromoCard;
      // The included card is located as a plain View and then wrapped by the card's own bind,
      // whose exceptions propagate.
      View tabPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPromoCard == null) {
        break missingId;
      }
      ViewTabPromoCardBinding binding_tabPromoCard = ViewTabPromoCardBinding.bind(tabPromoCard);

      id = R.id.tvProfileBalance;
      TextView tvProfileBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBalance == null) {
        break missingId;
      }

      id = R.id.tvProfileLegal;
      TextView tvProfileLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLegal == null) {
        break missingId;
      }

      id = R.id.tvProfilePlantStage;
      TextView tvProfilePlantStage = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePlantStage == null) {
        break missingId;
      }

      id = R.id.tvProfilePlantWeighted;
      TextView tvProfilePlantWeighted = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePlantWeighted == null) {
        break missingId;
      }

      id = R.id.tvProfileTodayGoal;
      TextView tvProfileTodayGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTodayGoal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast can still throw if the top
      // element is not a NestedScrollView.
      return new FragmentGreenProfileBinding((NestedScrollView) rootView, btnProfileReset,
          rvProfileGroups, binding_tabPromoCard, tvProfileBalance, tvProfileLegal,
          tvProfilePlantStage, tvProfilePlantWeighted, tvProfileTodayGoal);
    }
    // Resolves the stored ID to its resource name. For example, an absent tvProfileLegal yields a
    // message naming R.id.tvProfileLegal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
