/*
 * Wraps the fragment_eye_care_garden layout in typed fields: two buttons, a card, two images, a
 * checklist list, a nested promo card binding and a status text. inflate creates the view tree and
 * hands its root to bind, which looks up each child in order. bind then either builds the instance
 * or throws, naming the first ID it could not find.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bradenix.cleareyeguard.R;

public final class FragmentEyeCareGardenBinding implements ViewBinding {
  /**
   * Layout root that getRoot returns. bind casts it to NestedScrollView when calling the
   * constructor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnGardenArchive;

  @NonNull
  public final MaterialButton btnGardenSurvey;

  @NonNull
  public final MaterialCardView cardGardenExercise;

  @NonNull
  public final ImageView ivGardenExercise;

  @NonNull
  public final ImageView ivGardenLabCover;

  @NonNull
  public final RecyclerView rvGardenChecklist;

  /**
   * Binding of the included promo card, created from the included view so that the card's inner
   * views are reachable through it.
   */
  @NonNull
  public final ViewTabPromoCardBinding tabPromoCard;

  @NonNull
  public final TextView tvGardenLabStatus;

  /**
   * Only bind calls this, with every argument already checked against null.
   */
  private FragmentEyeCareGardenBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnGardenArchive, @NonNull MaterialButton btnGardenSurvey,
      @NonNull MaterialCardView cardGardenExercise, @NonNull ImageView ivGardenExercise,
      @NonNull ImageView ivGardenLabCover, @NonNull RecyclerView rvGardenChecklist,
      @NonNull ViewTabPromoCardBinding tabPromoCard, @NonNull TextView tvGardenLabStatus) {
    this.rootView = rootView;
    this.btnGardenArchive = btnGardenArchive;
    this.btnGardenSurvey = btnGardenSurvey;
    this.cardGardenExercise = cardGardenExercise;
    this.ivGardenExercise = ivGardenExercise;
    this.ivGardenLabCover = ivGardenLabCover;
    this.rvGardenChecklist = rvGardenChecklist;
    this.tabPromoCard = tabPromoCard;
    this.tvGardenLabStatus = tvGardenLabStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEyeCareGardenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEyeCareGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root is returned, and attaches it
    // manually below when requested.
    View root = inflater.inflate(R.layout.fragment_eye_care_garden, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEyeCareGardenBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the ID of the view being searched when a
    // break occurs.
    int id;
    missingId: {
      id = R.id.btnGardenArchive;
      // Lookups search below rootView in field order. The first absent ID breaks out, and later
      // views are not looked up.
      MaterialButton btnGardenArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnGardenArchive == null) {
        break missingId;
      }

      id = R.id.btnGardenSurvey;
      MaterialButton btnGardenSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnGardenSurvey == null) {
        break missingId;
      }

      id = R.id.cardGardenExercise;
      MaterialCardView cardGardenExercise = ViewBindings.findChildViewById(rootView, id);
      if (cardGardenExercise == null) {
        break missingId;
      }

      id = R.id.ivGardenExercise;
      ImageView ivGardenExercise = ViewBindings.findChildViewById(rootView, id);
      if (ivGardenExercise == null) {
        break missingId;
      }

      id = R.id.ivGardenLabCover;
      ImageView ivGardenLabCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGardenLabCover == null) {
        break missingId;
      }

      id = R.id.rvGardenChecklist;
      RecyclerView rvGardenChecklist = ViewBindings.findChildViewById(rootView, id);
      if (rvGardenChecklist == null) {
        break missingId;
      }

      id = R.id.tabPromoCard;
      // The include is found as a plain View and bound with the card's own binding. Exceptions
      // from that bind propagate from here.
      View tabPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPromoCard == null) {
        break missingId;
      }
      ViewTabPromoCardBinding binding_tabPromoCard = ViewTabPromoCardBinding.bind(tabPromoCard);

      id = R.id.tvGardenLabStatus;
      TextView tvGardenLabStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGardenLabStatus == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type fails here with a
      // ClassCastException.
      return new FragmentEyeCareGardenBinding((NestedScrollView) rootView, btnGardenArchive,
          btnGardenSurvey, cardGardenExercise, ivGardenExercise, ivGardenLabCover,
          rvGardenChecklist, binding_tabPromoCard, tvGardenLabStatus);
    }
    // Turns the failing ID into its resource name. For example, a missing tvGardenLabStatus gives
    // a message naming R.id.tvGardenLabStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
