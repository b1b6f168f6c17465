/*
 * Holds typed references to the views of the challenge-play layout, so callers can reach each
 * child without repeated ID lookups. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or by calling bind on a root they already have. bind resolves
 * fifteen children by ID and throws a NullPointerException naming the first absent one, so a
 * returned instance never holds a null field. After construction nothing changes: every field is
 * final, and the class only exposes the root and its children.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.bradenix.cleareyeguard.R;

public final class ActivityChallengePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChallengeBack;

  @NonNull
  public final MaterialButton btnChallengeRetry;

  @NonNull
  public final MaterialButton btnChallengeStart;

  /**
   * The intro, playing and result containers are only stored here; nothing in this class changes
   * their visibility or contents.
   */
  @NonNull
  public final LinearLayout layoutChallengeIntro;

  @NonNull
  public final LinearLayout layoutChallengePlaying;

  @NonNull
  public final LinearLayout layoutChallengeResult;

  @NonNull
  public final RecyclerView rvChallengeGrid;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvChallengeAction;

  @NonNull
  public final TextView tvChallengeDesc;

  @NonNull
  public final TextView tvChallengeResult;

  @NonNull
  public final TextView tvChallengeRound;

  @NonNull
  public final TextView tvChallengeScore;

  @NonNull
  public final TextView tvChallengeStars;

  @NonNull
  public final TextView tvChallengeTitle;

  private ActivityChallengePlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChallengeBack, @NonNull MaterialButton btnChallengeRetry,
      @NonNull MaterialButton btnChallengeStart, @NonNull LinearLayout layoutChallengeIntro,
      @NonNull LinearLayout layoutChallengePlaying, @NonNull LinearLayout layoutChallengeResult,
      @NonNull RecyclerView rvChallengeGrid, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvChallengeAction, @NonNull TextView tvChallengeDesc,
      @NonNull TextView tvChallengeResult, @NonNull TextView tvChallengeRound,
      @NonNull TextView tvChallengeScore, @NonNull TextView tvChallengeStars,
      @NonNull TextView tvChallengeTitle) {
    this.rootView = rootView;
    this.btnChallengeBack = btnChallengeBack;
    this.btnChallengeRetry = btnChallengeRetry;
    this.btnChallengeStart = btnChallengeStart;
    this.layoutChallengeIntro = layoutChallengeIntro;
    this.layoutChallengePlaying = layoutChallengePlaying;
    this.layoutChallengeResult = layoutChallengeResult;
    this.rvChallengeGrid = rvChallengeGrid;
    this.toolbar = toolbar;
    this.tvChallengeAction = tvChallengeAction;
    this.tvChallengeDesc = tvChallengeDesc;
    this.tvChallengeResult = tvChallengeResult;
    this.tvChallengeRound = tvChallengeRound;
    this.tvChallengeScore = tvChallengeScore;
    this.tvChallengeStars = tvChallengeStars;
    this.tvChallengeTitle = tvChallengeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout gets no parent-derived layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_challenge_play, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs straight after inflation, so a layout lacking any required ID fails here rather
    // than at a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityChallengePlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; with both toolbar and tvChallengeTitle absent, the message names toolbar.
      id = R.id.btnChallengeBack;
      TextView btnChallengeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnChallengeBack == null) {
        break missingId;
      }

      id = R.id.btnChallengeRetry;
      MaterialButton btnChallengeRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnChallengeRetry == null) {
        break missingId;
      }

      id = R.id.btnChallengeStart;
      MaterialButton btnChallengeStart = ViewBindings.findChildViewById(rootView, id);
      if (btnChallengeStart == null) {
        break missingId;
      }

      id = R.id.layoutChallengeIntro;
      LinearLayout layoutChallengeIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeIntro == null) {
        break missingId;
      }

      id = R.id.layoutChallengePlaying;
      LinearLayout layoutChallengePlaying = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengePlaying == null) {
        break missingId;
      }

      id = R.id.layoutChallengeResult;
      LinearLayout layoutChallengeResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeResult == null) {
        break missingId;
      }

      id = R.id.rvChallengeGrid;
      RecyclerView rvChallengeGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvChallengeGrid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChallengeAction;
      TextView tvChallengeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeAction == null) {
        break missingId;
      }

      id = R.id.tvChallengeDesc;
      TextView tvChallengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeDesc == null) {
        break missingId;
      }

      id = R.id.tvChallengeResult;
      TextView tvChallengeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeResult == null) {
        break missingId;
      }

      id = R.id.tvChallengeRound;
      TextView tvChallengeRound = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeRound == null) {
        break missingId;
      }

      id = R.id.tvChallengeScore;
      TextView tvChallengeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeScore == null) {
        break missingId;
      }

      id = R.id.tvChallengeStars;
      TextView tvChallengeStars = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeStars == null) {
        break missingId;
      }

      id = R.id.tvChallengeTitle;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new ActivityChallengePlayBinding((LinearLayout) rootView, btnChallengeBack,
          btnChallengeRetry, btnChallengeStart, layoutChallengeIntro, layoutChallengePlaying,
          layoutChallengeResult, rvChallengeGrid, toolbar, tvChallengeAction, tvChallengeDesc,
          tvChallengeResult, tvChallengeRound, tvChallengeScore, tvChallengeStars,
          tvChallengeTitle);
    }
    // Runs only after a break, when id holds the failed lookup's ID; getResourceName turns that
    // integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
