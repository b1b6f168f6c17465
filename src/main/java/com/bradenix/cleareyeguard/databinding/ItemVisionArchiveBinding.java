/*
 * Binds the item_vision_archive layout: one stored acuity result with its level, time and value.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenix.cleareyeguard.R;

/**
 * Holds the three texts of one item_vision_archive row; only bind constructs it, after finding
 * each view.
 */
public final class ItemVisionArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArchiveLevel;

  @NonNull
  public final TextView tvArchiveTime;

  @NonNull
  public final TextView tvArchiveValue;

  /**
   * Stores the views in the same order bind looks them up and does no validation itself.
   */
  private ItemVisionArchiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArchiveLevel, @NonNull TextView tvArchiveTime, @NonNull TextView tvArchiveValue) {
    this.rootView = rootView;
    this.tvArchiveLevel = tvArchiveLevel;
    this.tvArchiveTime = tvArchiveTime;
    this.tvArchiveValue = tvArchiveValue;
  }

  /**
   * Returns the LinearLayout root, narrowing ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisionArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisionArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the row root for bind; attaching, if requested, happens
    // just below.
    View root = inflater.inflate(R.layout.item_vision_archive, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisionArchiveBinding bind(@NonNull View rootView) {
    // The first child that is absent leaves the block with its id kept in id.
    int id;
    // Three lookups run in order and stop at the first null. For example, a missing tvArchiveTime
    // breaks on the second lookup, and tvArchiveValue is never searched.
    missingId: {
      id = R.id.tvArchiveLevel;
      TextView tvArchiveLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveLevel == null) {
        break missingId;
      }

      id = R.id.tvArchiveTime;
      TextView tvArchiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveTime == null) {
        break missingId;
      }

      id = R.id.tvArchiveValue;
      TextView tvArchiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveValue == null) {
        break missingId;
      }

      // Reached only when all three texts exist; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemVisionArchiveBinding((LinearLayout) rootView, tvArchiveLevel, tvArchiveTime, tvArchiveValue);
    }
    // Puts the resource name of the missing id into the exception text, for example one ending in
    // ":id/tvArchiveTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
