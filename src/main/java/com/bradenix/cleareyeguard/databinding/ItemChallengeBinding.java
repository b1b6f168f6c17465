/*
 * Binds a challenge-level item, rooted at a MaterialCardView, to a lock ImageView and three
 * TextViews. inflate builds R.layout.item_challenge and passes the root to bind. bind resolves the
 * four children by ID and constructs the binding only if every lookup succeeds. A failed lookup
 * throws a NullPointerException naming the child's resource, so a layout lacking one of these IDs
 * fails at bind time and not later at first use.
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

import com.google.android.material.card.MaterialCardView;
import com.bradenix.cleareyeguard.R;

public final class ItemChallengeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only non-text child; it is typed ImageView, so the layout element with this ID must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivLevelLock;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvLevelStars;

  @NonNull
  public final TextView tvLevelTitle;

  private ItemChallengeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivLevelLock,
      @NonNull TextView tvLevelNumber, @NonNull TextView tvLevelStars,
      @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.ivLevelLock = ivLevelLock;
    this.tvLevelNumber = tvLevelNumber;
    this.tvLevelStars = tvLevelStars;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the card has no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below when requested and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivLevelLock first and tvLevelTitle last; the id assigned just before each search
    // is what the error reports if that search returns null.
    missingId: {
      id = R.id.ivLevelLock;
      ImageView ivLevelLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLock == null) {
        break missingId;
      }

      id = R.id.tvLevelNumber;
      TextView tvLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNumber == null) {
        break missingId;
      }

      id = R.id.tvLevelStars;
      TextView tvLevelStars = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStars == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // Only after all four lookups succeed is the root cast, which throws ClassCastException if
      // the root is not a MaterialCardView.
      return new ItemChallengeBinding((MaterialCardView) rootView, ivLevelLock, tvLevelNumber,
          tvLevelStars, tvLevelTitle);
    }
    // A missing tvLevelStars, for instance, produces a message ending in
    // com.bradenix.cleareyeguard:id/tvLevelStars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
