/*
 * Binds an article item layout, rooted at a MaterialCardView, to five TextViews. inflate builds
 * R.layout.item_article with attach forced off, then hands the root to bind. bind resolves each
 * child by ID and constructs the binding only when all are found. A missing child aborts with a
 * NullPointerException whose message holds the child's full resource name, and a root of another
 * type fails the cast with ClassCastException.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bradenix.cleareyeguard.R;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvArticleCategory;

  @NonNull
  public final TextView tvArticleReadFlag;

  @NonNull
  public final TextView tvArticleReadTime;

  @NonNull
  public final TextView tvArticleSummary;

  @NonNull
  public final TextView tvArticleTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, both of which
   * guarantee every argument is non-null.
   */
  private ItemArticleBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvArticleCategory, @NonNull TextView tvArticleReadFlag,
      @NonNull TextView tvArticleReadTime, @NonNull TextView tvArticleSummary,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.tvArticleCategory = tvArticleCategory;
    this.tvArticleReadFlag = tvArticleReadFlag;
    this.tvArticleReadTime = tvArticleReadTime;
    this.tvArticleSummary = tvArticleSummary;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no parent-derived layout params; the three-argument
    // overload is needed for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the card is attached below just when attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in the order shown; id is set before each search, so a break carries the ID of
    // the first absent view down to the error message.
    missingId: {
      id = R.id.tvArticleCategory;
      TextView tvArticleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCategory == null) {
        break missingId;
      }

      id = R.id.tvArticleReadFlag;
      TextView tvArticleReadFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleReadFlag == null) {
        break missingId;
      }

      id = R.id.tvArticleReadTime;
      TextView tvArticleReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleReadTime == null) {
        break missingId;
      }

      id = R.id.tvArticleSummary;
      TextView tvArticleSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSummary == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, because findChildViewById searches
      // descendants and would never return the root.
      return new ItemArticleBinding((MaterialCardView) rootView, tvArticleCategory,
          tvArticleReadFlag, tvArticleReadTime, tvArticleSummary, tvArticleTitle);
    }
    // For example, if tvArticleReadFlag is absent, the message ends in
    // com.bradenix.cleareyeguard:id/tvArticleReadFlag, since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
