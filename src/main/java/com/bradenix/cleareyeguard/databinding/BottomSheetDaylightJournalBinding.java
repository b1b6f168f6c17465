/*
 * Holds typed references to the views of the bottom_sheet_daylight_journal layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout and pass the new tree to bind; bind
 * can also be called directly on a tree inflated elsewhere. bind looks up ten required children by
 * id and throws on the first one it cannot find. When every lookup succeeds, the result is
 * immutable: each field is final and set once in the private constructor.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.bradenix.cleareyeguard.R;

public final class BottomSheetDaylightJournalBinding implements ViewBinding {
  /**
   * Kept private so that callers reach the root through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnDurationMinus;

  @NonNull
  public final MaterialButton btnDurationPlus;

  @NonNull
  public final MaterialButton btnSheetCancel;

  @NonNull
  public final MaterialButton btnSheetSave;

  @NonNull
  public final ChipGroup cgGreenTarget;

  @NonNull
  public final ChipGroup cgLightEnv;

  @NonNull
  public final ChipGroup cgReliefScore;

  @NonNull
  public final TextInputEditText etJournalNote;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvSheetTitle;

  /**
   * Only bind calls this, and it passes views it has already checked for null, so every field of a
   * returned binding is non-null.
   */
  private BottomSheetDaylightJournalBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnDurationMinus, @NonNull MaterialButton btnDurationPlus,
      @NonNull MaterialButton btnSheetCancel, @NonNull MaterialButton btnSheetSave,
      @NonNull ChipGroup cgGreenTarget, @NonNull ChipGroup cgLightEnv,
      @NonNull ChipGroup cgReliefScore, @NonNull TextInputEditText etJournalNote,
      @NonNull TextView tvDurationValue, @NonNull TextView tvSheetTitle) {
    this.rootView = rootView;
    this.btnDurationMinus = btnDurationMinus;
    this.btnDurationPlus = btnDurationPlus;
    this.btnSheetCancel = btnSheetCancel;
    this.btnSheetSave = btnSheetSave;
    this.cgGreenTarget = cgGreenTarget;
    this.cgLightEnv = cgLightEnv;
    this.cgReliefScore = cgReliefScore;
    this.etJournalNote = etJournalNote;
    this.tvDurationValue = tvDurationValue;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDaylightJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDaylightJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. LayoutInflater
    // would return the parent instead of the layout root if attachToRoot were true, so attaching
    // is done by hand below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_daylight_journal, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDaylightJournalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup. Lookups run in this fixed order and stop at the first
      // null, so on failure id still holds the first missing view's id for the message below.
      id = R.id.btnDurationMinus;
      MaterialButton btnDurationMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnDurationMinus == null) {
        break missingId;
      }

      id = R.id.btnDurationPlus;
      MaterialButton btnDurationPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnDurationPlus == null) {
        break missingId;
      }

      id = R.id.btnSheetCancel;
      MaterialButton btnSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetCancel == null) {
        break missingId;
      }

      id = R.id.btnSheetSave;
      MaterialButton btnSheetSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetSave == null) {
        break missingId;
      }

      id = R.id.cgGreenTarget;
      ChipGroup cgGreenTarget = ViewBindings.findChildViewById(rootView, id);
      if (cgGreenTarget == null) {
        break missingId;
      }

      id = R.id.cgLightEnv;
      ChipGroup cgLightEnv = ViewBindings.findChildViewById(rootView, id);
      if (cgLightEnv == null) {
        break missingId;
      }

      id = R.id.cgReliefScore;
      ChipGroup cgReliefScore = ViewBindings.findChildViewById(rootView, id);
      if (cgReliefScore == null) {
        break missingId;
      }

      id = R.id.etJournalNote;
      TextInputEditText etJournalNote = ViewBindings.findChildViewById(rootView, id);
      if (etJournalNote == null) {
        break missingId;
      }

      id = R.id.tvDurationValue;
      TextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tvSheetTitle;
      TextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast only at this point, and a
      // root that is not a NestedScrollView throws ClassCastException.
      return new BottomSheetDaylightJournalBinding((NestedScrollView) rootView, btnDurationMinus,
          btnDurationPlus, btnSheetCancel, btnSheetSave, cgGreenTarget, cgLightEnv, cgReliefScore,
          etJournalNote, tvDurationValue, tvSheetTitle);
    }
    // Turns the id into its full resource name. For example, if only tvSheetTitle is missing, the
    // name has the form package:id/tvSheetTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
