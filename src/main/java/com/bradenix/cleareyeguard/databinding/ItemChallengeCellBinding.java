/*
 * Binds a challenge grid cell, rooted at a MaterialCardView, to its single TextView. inflate
 * builds R.layout.item_challenge_cell and hands the root to bind, which returns a binding only
 * when that TextView is found.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bradenix.cleareyeguard.R;

public final class ItemChallengeCellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCellSymbol;

  private ItemChallengeCellBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvCellSymbol) {
    this.rootView = rootView;
    this.tvCellSymbol = tvCellSymbol;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the cell gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_cell, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeCellBinding bind(@NonNull View rootView) {
    // With one required child there is no labelled block: a failed lookup throws at once, with a
    // message ending in com.bradenix.cleareyeguard:id/tvCellSymbol.
    int id = R.id.tvCellSymbol;
    TextView tvCellSymbol = ViewBindings.findChildViewById(rootView, id);
    if (tvCellSymbol == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a MaterialCardView.
    return new ItemChallengeCellBinding((MaterialCardView) rootView, tvCellSymbol);
  }
}
