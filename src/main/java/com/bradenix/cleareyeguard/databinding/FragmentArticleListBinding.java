/*
 * Holds typed references to the fragment_article_list views: a ChipGroup, a RecyclerView and three
 * TextViews under a LinearLayout root. Both inflate overloads finish in bind, which checks that
 * all five ids exist before building the immutable holder. Any binding this class returns
 * therefore has every field non-null.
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

import com.google.android.material.chip.ChipGroup;
import com.bradenix.cleareyeguard.R;

public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvArticleEmpty;

  @NonNull
  public final TextView tvArticleMinutes;

  @NonNull
  public final TextView tvArticleProgress;

  /**
   * Private: bind is the only way in, and it constructs this only after all lookups succeed.
   */
  private FragmentArticleListBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull RecyclerView rvArticles, @NonNull TextView tvArticleEmpty,
      @NonNull TextView tvArticleMinutes, @NonNull TextView tvArticleProgress) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.rvArticles = rvArticles;
    this.tvArticleEmpty = tvArticleEmpty;
    this.tvArticleMinutes = tvArticleMinutes;
    this.tvArticleProgress = tvArticleProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. Passing attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id first, so the throw below can name the first missing view.
      // Lookups stop at the first null.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.tvArticleEmpty;
      TextView tvArticleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleEmpty == null) {
        break missingId;
      }

      id = R.id.tvArticleMinutes;
      TextView tvArticleMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleMinutes == null) {
        break missingId;
      }

      id = R.id.tvArticleProgress;
      TextView tvArticleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleProgress == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of any type other than
      // LinearLayout throws ClassCastException.
      return new FragmentArticleListBinding((LinearLayout) rootView, chipGroup, rvArticles,
          tvArticleEmpty, tvArticleMinutes, tvArticleProgress);
    }
    // For example, if rvArticles alone is missing, chipGroup is found, id stays R.id.rvArticles,
    // and the message ends with a name of the form package:id/rvArticles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
