/*
 * Binds the record-screen layout, whose root is a NestedScrollView, to typed fields. inflate
 * builds the view tree from R.layout.fragment_record and hands its root to bind. bind looks up
 * each required child by ID and passes all of them to the private constructor. A caller either
 * inflates through this class or calls bind on a view already inflated from the same layout. Every
 * field is final and set once, so a binding reflects only the tree it was bound to, and a replaced
 * tree needs a new binding.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenix.cleareyeguard.R;
import com.bradenix.cleareyeguard.ui.view.WeekBarChartView;

public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract yields the same root
   * view that bind received.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar barWeek;

  @NonNull
  public final TextView btnClearRecords;

  @NonNull
  public final WeekBarChartView chartWeek;

  /**
   * Refers to the same object as rootView, because the scroll view is the layout's root rather
   * than a child.
   */
  @NonNull
  public final NestedScrollView recordScroll;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvRecordOther;

  @NonNull
  public final TextView tvRecordTotal;

  @NonNull
  public final TextView tvRecordTraining;

  @NonNull
  public final TextView tvRecordVision;

  @NonNull
  public final TextView tvRecordWeek;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * only stores the references it is given.
   */
  private FragmentRecordBinding(@NonNull NestedScrollView rootView, @NonNull ProgressBar barWeek,
      @NonNull TextView btnClearRecords, @NonNull WeekBarChartView chartWeek,
      @NonNull NestedScrollView recordScroll, @NonNull RecyclerView rvRecords,
      @NonNull TextView tvRecordEmpty, @NonNull TextView tvRecordOther,
      @NonNull TextView tvRecordTotal, @NonNull TextView tvRecordTraining,
      @NonNull TextView tvRecordVision, @NonNull TextView tvRecordWeek) {
    this.rootView = rootView;
    this.barWeek = barWeek;
    this.btnClearRecords = btnClearRecords;
    this.chartWeek = chartWeek;
    this.recordScroll = recordScroll;
    this.rvRecords = rvRecords;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvRecordOther = tvRecordOther;
    this.tvRecordTotal = tvRecordTotal;
    this.tvRecordTraining = tvRecordTraining;
    this.tvRecordVision = tvRecordVision;
    this.tvRecordWeek = tvRecordWeek;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until something adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attach
    // stays false; adding happens below and only on request, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // A true attachToParent requires a non-null parent, since the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found and skips straight past the return to the throw. Lookups run in the order shown:
    // with barWeek present and btnClearRecords absent, the error names btnClearRecords, even if
    // later views are missing too.
    missingId: {
      id = R.id.barWeek;
      ProgressBar barWeek = ViewBindings.findChildViewById(rootView, id);
      if (barWeek == null) {
        break missingId;
      }

      id = R.id.btnClearRecords;
      TextView btnClearRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRecords == null) {
        break missingId;
      }

      id = R.id.chartWeek;
      WeekBarChartView chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
        break missingId;
      }

      // Taken by casting the root rather than by findChildViewById, which searches only the root's
      // descendants and so would not match the root itself; the cast throws ClassCastException if
      // bind gets another view type.
      NestedScrollView recordScroll = (NestedScrollView) rootView;

      id = R.id.rvRecords;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.tvRecordEmpty;
      TextView tvRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordEmpty == null) {
        break missingId;
      }

      id = R.id.tvRecordOther;
      TextView tvRecordOther = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordOther == null) {
        break missingId;
      }

      id = R.id.tvRecordTotal;
      TextView tvRecordTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTotal == null) {
        break missingId;
      }

      id = R.id.tvRecordTraining;
      TextView tvRecordTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTraining == null) {
        break missingId;
      }

      id = R.id.tvRecordVision;
      TextView tvRecordVision = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVision == null) {
        break missingId;
      }

      id = R.id.tvRecordWeek;
      TextView tvRecordWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWeek == null) {
        break missingId;
      }

      // Reached only when all ten child lookups have returned non-null views.
      return new FragmentRecordBinding((NestedScrollView) rootView, barWeek, btnClearRecords,
          chartWeek, recordScroll, rvRecords, tvRecordEmpty, tvRecordOther, tvRecordTotal,
          tvRecordTraining, tvRecordVision, tvRecordWeek);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvRecordWeek yields a
    // message ending in com.bradenix.cleareyeguard:id/tvRecordWeek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
