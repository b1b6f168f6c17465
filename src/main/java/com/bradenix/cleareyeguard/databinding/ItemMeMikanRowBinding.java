/*
 * Binds the item_me_mikan_row layout: one tappable profile row, the root itself (llMeMikanRow),
 * with a label and a value.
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
 * Holds one item_me_mikan_row: the root plus its title and value texts. The private constructor
 * leaves bind as the only way to build one.
 */
public final class ItemMeMikanRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both. No child with this
   * id is searched, and a listener set here acts on the whole row.
   */
  @NonNull
  public final LinearLayout llMeMikanRow;

  @NonNull
  public final TextView tvMeMikanRowTitle;

  @NonNull
  public final TextView tvMeMikanRowValue;

  /**
   * rootView and llMeMikanRow receive the same view, so both fields stay identical for the life of
   * the object.
   */
  private ItemMeMikanRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMeMikanRow, @NonNull TextView tvMeMikanRowTitle, @NonNull TextView tvMeMikanRowValue) {
    this.rootView = rootView;
    this.llMeMikanRow = llMeMikanRow;
    this.tvMeMikanRowTitle = tvMeMikanRowTitle;
    this.tvMeMikanRowValue = tvMeMikanRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMikanRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMikanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the row root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_me_mikan_row, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMikanRowBinding bind(@NonNull View rootView) {
    // The first child that is absent leaves the block with its id kept in id.
    int id;
    // Only the two texts are searched, because the row view is the root itself; a missing title
    // stops here before the value is looked up.
    missingId: {
      id = R.id.tvMeMikanRowTitle;
      TextView tvMeMikanRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeMikanRowTitle == null) {
        break missingId;
      }

      id = R.id.tvMeMikanRowValue;
      TextView tvMeMikanRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMeMikanRowValue == null) {
        break missingId;
      }

      // rootView is cast once for each of the two root parameters; a root that is not a
      // LinearLayout fails with ClassCastException only after both texts were found.
      return new ItemMeMikanRowBinding((LinearLayout) rootView, (LinearLayout) rootView, tvMeMikanRowTitle, tvMeMikanRowValue);
    }
    // Builds the error text from the resource name of whichever text view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
