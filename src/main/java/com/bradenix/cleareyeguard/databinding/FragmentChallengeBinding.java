/*
 * Provides typed references to the fragment_challenge views: one RecyclerView and three TextViews
 * under a LinearLayout root. Either inflate overload inflates the layout detached, optionally
 * attaches it, and passes it to bind. bind verifies all four ids in order and throws a
 * NullPointerException naming the first one missing, so a layout change that drops an id fails at
 * bind time rather than on first use.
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

import com.bradenix.cleareyeguard.R;

public final class FragmentChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final TextView tvChallengeStars;

  @NonNull
  public final TextView tvChallengeUnlockHint;

  @NonNull
  public final TextView tvChallengeUnlocked;

  /**
   * Only bind reaches this, and it does so only after all four views have been found.
   */
  private FragmentChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChallenges, @NonNull TextView tvChallengeStars,
      @NonNull TextView tvChallengeUnlockHint, @NonNull TextView tvChallengeUnlocked) {
    this.rootView = rootView;
    this.rvChallenges = rvChallenges;
    this.tvChallengeStars = tvChallengeStars;
    this.tvChallengeUnlockHint = tvChallengeUnlockHint;
    this.tvChallengeUnlocked = tvChallengeUnlocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false, root is always the layout root that bind casts. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that a null result leaves the failing id in place for
      // the error below.
      id = R.id.rvChallenges;
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.tvChallengeStars;
      TextView tvChallengeStars = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeStars == null) {
        break missingId;
      }

      id = R.id.tvChallengeUnlockHint;
      TextView tvChallengeUnlockHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeUnlockHint == null) {
        break missingId;
      }

      id = R.id.tvChallengeUnlocked;
      TextView tvChallengeUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeUnlocked == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all lookups have passed; a different root type throws
      // ClassCastException.
      return new FragmentChallengeBinding((LinearLayout) rootView, rvChallenges, tvChallengeStars,
          tvChallengeUnlockHint, tvChallengeUnlocked);
    }
    // For example, when only tvChallengeUnlocked is missing, the message ends with a name of the
    // form package:id/tvChallengeUnlocked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
