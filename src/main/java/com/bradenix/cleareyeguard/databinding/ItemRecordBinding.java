/*
 * Binds the item_record layout: one stored measure log with its type label, title, score, time and
 * optional detail line.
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
 * Holds the five text views of one item_record row. Only bind constructs it, after checking each
 * view is present.
 */
public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires this view to exist like the other four, so whether the line is shown can change
   * only its content or visibility, not its presence.
   */
  @NonNull
  public final TextView tvRecordDetail;

  @NonNull
  public final TextView tvRecordScore;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRecordType;

  /**
   * Assigns views in the same order bind finds them and adds no checks of its own.
   */
  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecordDetail, @NonNull TextView tvRecordScore, @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTitle, @NonNull TextView tvRecordType) {
    this.rootView = rootView;
    this.tvRecordDetail = tvRecordDetail;
    this.tvRecordScore = tvRecordScore;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRecordType = tvRecordType;
  }

  /**
   * Returns the LinearLayout root, narrowing ViewBinding.getRoot so callers avoid a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate hands bind the row root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // The first child that is absent leaves the block with its id kept in id.
    int id;
    // Lookups run in the order below and break at the first null. For example, a layout without
    // tvRecordTime passes two lookups, breaks on the third, and never searches tvRecordTitle or
    // tvRecordType.
    missingId: {
      id = R.id.tvRecordDetail;
      TextView tvRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetail == null) {
        break missingId;
      }

      id = R.id.tvRecordScore;
      TextView tvRecordScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordScore == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvRecordType;
      TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType == null) {
        break missingId;
      }

      // Reached only when all five texts exist; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemRecordBinding((LinearLayout) rootView, tvRecordDetail, tvRecordScore, tvRecordTime, tvRecordTitle, tvRecordType);
    }
    // The resource name of the missing id, for example one ending in ":id/tvRecordTime", is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
