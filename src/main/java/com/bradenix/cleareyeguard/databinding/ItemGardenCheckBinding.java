/*
 * Binds the item_garden_check layout: one row of the garden checklist with its state icon, title,
 * description and status. bind finds the four children by id and fails naming the first one that
 * is absent.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenix.cleareyeguard.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the four views of one item_garden_check card. The private constructor means objects come
 * only from bind, which has already checked that each view is present.
 */
public final class ItemGardenCheckBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCheckState;

  @NonNull
  public final TextView tvCheckDesc;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCheckTitle;

  /**
   * Receives the views in the same order bind looks them up and assigns them without further
   * checks.
   */
  private ItemGardenCheckBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivCheckState, @NonNull TextView tvCheckDesc, @NonNull TextView tvCheckStatus, @NonNull TextView tvCheckTitle) {
    this.rootView = rootView;
    this.ivCheckState = ivCheckState;
    this.tvCheckDesc = tvCheckDesc;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCheckTitle = tvCheckTitle;
  }

  /**
   * Returns the MaterialCardView root, narrowing ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGardenCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGardenCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the card itself; a non-null parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.item_garden_check, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGardenCheckBinding bind(@NonNull View rootView) {
    // The first child that is absent leaves the block with its id kept in id.
    int id;
    // Lookups run in the order below and stop at the first null. For example, a card lacking
    // tvCheckStatus breaks out on the third lookup, and tvCheckTitle is never searched.
    missingId: {
      id = R.id.ivCheckState;
      ImageView ivCheckState = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckState == null) {
        break missingId;
      }

      id = R.id.tvCheckDesc;
      TextView tvCheckDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDesc == null) {
        break missingId;
      }

      id = R.id.tvCheckStatus;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvCheckTitle;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must itself be a MaterialCardView, or the
      // cast throws ClassCastException.
      return new ItemGardenCheckBinding((MaterialCardView) rootView, ivCheckState, tvCheckDesc, tvCheckStatus, tvCheckTitle);
    }
    // The thrown message carries the resource name of the missing id, for example ending in
    // ":id/tvCheckStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
