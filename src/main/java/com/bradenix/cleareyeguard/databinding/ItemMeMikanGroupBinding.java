/*
 * Binds the item_me_mikan_group layout: a profile section with its title and the container that
 * the adapter fills with rows.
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
 * Holds the title text and the rows container of one item_me_mikan_group section; only bind
 * creates objects, after both views are found.
 */
public final class ItemMeMikanGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only keeps the reference and never adds or removes rows itself.
   */
  @NonNull
  public final LinearLayout llMeMikanGroupRows;

  @NonNull
  public final TextView tvMeMikanGroupTitle;

  private ItemMeMikanGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMeMikanGroupRows, @NonNull TextView tvMeMikanGroupTitle) {
    this.rootView = rootView;
    this.llMeMikanGroupRows = llMeMikanGroupRows;
    this.tvMeMikanGroupTitle = tvMeMikanGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMikanGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMikanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the section root instead of the parent.
    View root = inflater.inflate(R.layout.item_me_mikan_group, parent, false);
    // A true attachToParent requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMikanGroupBinding bind(@NonNull View rootView) {
    // The first child that is absent leaves the block with its id kept in id.
    int id;
    // Only two lookups run. If the title is missing, the first lookup succeeds and the second
    // breaks with id equal to R.id.tvMeMikanGroupTitle.
    missingId: {
      id = R.id.llMeMikanGroupRows;
      LinearLayout llMeMikanGroupRows = ViewBindings.findChildViewById(rootView, id);
      if (llMeMikanGroupRows == null) {
        break missingId;
      }

      id = R.id.tvMeMikanGroupTitle;
      TextView tvMeMikanGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeMikanGroupTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ItemMeMikanGroupBinding((LinearLayout) rootView, llMeMikanGroupRows, tvMeMikanGroupTitle);
    }
    // Converts the missing int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
