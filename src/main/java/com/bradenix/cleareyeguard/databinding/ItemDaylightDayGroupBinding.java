/*
 * Binds a daylight day-group card, rooted at a MaterialCardView, to its header row, entries
 * container, divider, chevron and title. inflate builds R.layout.item_daylight_day_group and
 * passes the root to bind. bind finds all five children by ID and constructs the binding only when
 * each exists. The entries container is a LinearLayout exposed as-is, so any child views placed in
 * it are managed by the caller, not by this binding.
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

import com.google.android.material.card.MaterialCardView;
import com.bradenix.cleareyeguard.R;

public final class ItemDaylightDayGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain View, so the layout element with this ID can be any View subclass.
   */
  @NonNull
  public final View dividerGroup;

  /**
   * A LinearLayout that this binding never fills or clears; whatever code holds the binding owns
   * its children.
   */
  @NonNull
  public final LinearLayout layoutGroupEntries;

  /**
   * Also a LinearLayout, exposed separately from the entries container so the header and the
   * entries can be handled independently.
   */
  @NonNull
  public final LinearLayout layoutGroupHeader;

  @NonNull
  public final TextView tvGroupChevron;

  @NonNull
  public final TextView tvGroupHeaderTitle;

  private ItemDaylightDayGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull View dividerGroup, @NonNull LinearLayout layoutGroupEntries,
      @NonNull LinearLayout layoutGroupHeader, @NonNull TextView tvGroupChevron,
      @NonNull TextView tvGroupHeaderTitle) {
    this.rootView = rootView;
    this.dividerGroup = dividerGroup;
    this.layoutGroupEntries = layoutGroupEntries;
    this.layoutGroupHeader = layoutGroupHeader;
    this.tvGroupChevron = tvGroupChevron;
    this.tvGroupHeaderTitle = tvGroupHeaderTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaylightDayGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaylightDayGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so it
    // happens once and only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_daylight_day_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaylightDayGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in the order shown; the id set before each search stays in place on a break, so
    // the thrown message names the first child that was not found.
    missingId: {
      id = R.id.dividerGroup;
      View dividerGroup = ViewBindings.findChildViewById(rootView, id);
      if (dividerGroup == null) {
        break missingId;
      }

      id = R.id.layoutGroupEntries;
      LinearLayout layoutGroupEntries = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupEntries == null) {
        break missingId;
      }

      id = R.id.layoutGroupHeader;
      LinearLayout layoutGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupHeader == null) {
        break missingId;
      }

      id = R.id.tvGroupChevron;
      TextView tvGroupChevron = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupChevron == null) {
        break missingId;
      }

      id = R.id.tvGroupHeaderTitle;
      TextView tvGroupHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupHeaderTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById searches only descendants; a root
      // of another type throws ClassCastException.
      return new ItemDaylightDayGroupBinding((MaterialCardView) rootView, dividerGroup,
          layoutGroupEntries, layoutGroupHeader, tvGroupChevron, tvGroupHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
