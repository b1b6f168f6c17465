/*
 * Binds the fragment_daylight_journal layout to typed fields: a button, three chips, a cover
 * image, two progress bars, a list and five text views. The inflate methods create the tree and
 * then call bind, and bind can also be called on a tree built elsewhere. bind resolves every child
 * in a fixed order, fails on the first one that is absent, and otherwise passes them all to the
 * private constructor.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bradenix.cleareyeguard.R;

public final class FragmentDaylightJournalBinding implements ViewBinding {
  /**
   * Top element of the layout. getRoot returns it, and bind casts it only when building the
   * instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAddDaylightJournal;

  @NonNull
  public final Chip chipQuickCloudy;

  @NonNull
  public final Chip chipQuickSunny;

  @NonNull
  public final Chip chipQuickWindow;

  @NonNull
  public final ImageView ivPlantCover;

  @NonNull
  public final LinearProgressIndicator progressDaylightGoal;

  @NonNull
  public final LinearProgressIndicator progressPlantStage;

  @NonNull
  public final RecyclerView rvDaylightGroups;

  @NonNull
  public final TextView tvDaylightEmpty;

  @NonNull
  public final TextView tvGoalHint;

  @NonNull
  public final TextView tvGoalProgress;

  @NonNull
  public final TextView tvPlantNextHint;

  @NonNull
  public final TextView tvPlantStage;

  @NonNull
  public final TextView tvPlantWeighted;

  /**
   * Reached only from bind, which calls it only once all fourteen children have been found, so no
   * field here is ever null.
   */
  private FragmentDaylightJournalBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAddDaylightJournal, @NonNull Chip chipQuickCloudy,
      @NonNull Chip chipQuickSunny, @NonNull Chip chipQuickWindow, @NonNull ImageView ivPlantCover,
      @NonNull LinearProgressIndicator progressDaylightGoal,
      @NonNull LinearProgressIndicator progressPlantStage, @NonNull RecyclerView rvDaylightGroups,
      @NonNull TextView tvDaylightEmpty, @NonNull TextView tvGoalHint,
      @NonNull TextView tvGoalProgress, @NonNull TextView tvPlantNextHint,
      @NonNull TextView tvPlantStage, @NonNull TextView tvPlantWeighted) {
    this.rootView = rootView;
    this.btnAddDaylightJournal = btnAddDaylightJournal;
    this.chipQuickCloudy = chipQuickCloudy;
    this.chipQuickSunny = chipQuickSunny;
    this.chipQuickWindow = chipQuickWindow;
    this.ivPlantCover = ivPlantCover;
    this.progressDaylightGoal = progressDaylightGoal;
    this.progressPlantStage = progressPlantStage;
    this.rvDaylightGroups = rvDaylightGroups;
    this.tvDaylightEmpty = tvDaylightEmpty;
    this.tvGoalHint = tvGoalHint;
    this.tvGoalProgress = tvGoalProgress;
    this.tvPlantNextHint = tvPlantNextHint;
    this.tvPlantStage = tvPlantStage;
    this.tvPlantWeighted = tvPlantWeighted;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaylightJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The root's layout_ attributes are ignored, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaylightJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that inflate returns the layout root itself. The
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_daylight_journal, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaylightJournalBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path after the block knows which view
    // failed.
    int id;
    // Leaving this block by break means a lookup returned null. Falling through is impossible,
    // because the block ends in a return.
    missingId: {
      id = R.id.btnAddDaylightJournal;
      // findChildViewById infers its return type from the assignment. A view whose ID matches but
      // whose class differs fails with a ClassCastException, not with the missing-view error.
      MaterialButton btnAddDaylightJournal = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDaylightJournal == null) {
        break missingId;
      }

      id = R.id.chipQuickCloudy;
      Chip chipQuickCloudy = ViewBindings.findChildViewById(rootView, id);
      if (chipQuickCloudy == null) {
        break missingId;
      }

      id = R.id.chipQuickSunny;
      Chip chipQuickSunny = ViewBindings.findChildViewById(rootView, id);
      if (chipQuickSunny == null) {
        break missingId;
      }

      id = R.id.chipQuickWindow;
      Chip chipQuickWindow = ViewBindings.findChildViewById(rootView, id);
      if (chipQuickWindow == null) {
        break missingId;
      }

      id = R.id.ivPlantCover;
      ImageView ivPlantCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantCover == null) {
        break missingId;
      }

      id = R.id.progressDaylightGoal;
      // Both progress bars are separate LinearProgressIndicator views with their own IDs, so each
      // is checked on its own.
      LinearProgressIndicator progressDaylightGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressDaylightGoal == null) {
        break missingId;
      }

      id = R.id.progressPlantStage;
      LinearProgressIndicator progressPlantStage = ViewBindings.findChildViewById(rootView, id);
      if (progressPlantStage == null) {
        break missingId;
      }

      id = R.id.rvDaylightGroups;
      RecyclerView rvDaylightGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvDaylightGroups == null) {
        break missingId;
      }

      id = R.id.tvDaylightEmpty;
      TextView tvDaylightEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDaylightEmpty == null) {
        break missingId;
      }

      id = R.id.tvGoalHint;
      TextView tvGoalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalHint == null) {
        break missingId;
      }

      id = R.id.tvGoalProgress;
      TextView tvGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalProgress == null) {
        break missingId;
      }

      id = R.id.tvPlantNextHint;
      TextView tvPlantNextHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantNextHint == null) {
        break missingId;
      }

      id = R.id.tvPlantStage;
      TextView tvPlantStage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantStage == null) {
        break missingId;
      }

      id = R.id.tvPlantWeighted;
      TextView tvPlantWeighted = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantWeighted == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup. A non-NestedScrollView root
      // with all children present therefore fails at this point with a ClassCastException.
      return new FragmentDaylightJournalBinding((NestedScrollView) rootView, btnAddDaylightJournal,
          chipQuickCloudy, chipQuickSunny, chipQuickWindow, ivPlantCover, progressDaylightGoal,
          progressPlantStage, rvDaylightGroups, tvDaylightEmpty, tvGoalHint, tvGoalProgress,
          tvPlantNextHint, tvPlantStage, tvPlantWeighted);
    }
    // Resolves the stored ID to its resource name. For example, a layout without chipQuickSunny
    // stops at that step, and the message names R.id.chipQuickSunny.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries the resource name, not a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
