/*
 * Binds one archive-row layout, rooted at a LinearLayout, to its three TextViews and one plain
 * View. inflate builds R.layout.item_archive_row and passes the root to bind. bind finds each
 * child by ID and builds the binding only when all four children exist; otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class ItemArchiveRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArchiveRowSub;

  @NonNull
  public final TextView tvArchiveRowTitle;

  @NonNull
  public final TextView tvArchiveRowValue;

  /**
   * Typed as a plain View, so callers get only View methods on it, and its layout element may be
   * any View subclass.
   */
  @NonNull
  public final View viewArchiveDot;

  private ItemArchiveRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArchiveRowSub,
      @NonNull TextView tvArchiveRowTitle, @NonNull TextView tvArchiveRowValue,
      @NonNull View viewArchiveDot) {
    this.rootView = rootView;
    this.tvArchiveRowSub = tvArchiveRowSub;
    this.tvArchiveRowTitle = tvArchiveRowTitle;
    this.tvArchiveRowValue = tvArchiveRowValue;
    this.viewArchiveDot = viewArchiveDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the root is
    // added below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_archive_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in declaration order; the first null breaks out with id still holding
    // that view's ID, so the message below names it and not a later one.
    missingId: {
      id = R.id.tvArchiveRowSub;
      TextView tvArchiveRowSub = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveRowSub == null) {
        break missingId;
      }

      id = R.id.tvArchiveRowTitle;
      TextView tvArchiveRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveRowTitle == null) {
        break missingId;
      }

      id = R.id.tvArchiveRowValue;
      TextView tvArchiveRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveRowValue == null) {
        break missingId;
      }

      id = R.id.viewArchiveDot;
      View viewArchiveDot = ViewBindings.findChildViewById(rootView, id);
      if (viewArchiveDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, for
      // example a root inflated from a different layout.
      return new ItemArchiveRowBinding((LinearLayout) rootView, tvArchiveRowSub, tvArchiveRowTitle,
          tvArchiveRowValue, viewArchiveDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
