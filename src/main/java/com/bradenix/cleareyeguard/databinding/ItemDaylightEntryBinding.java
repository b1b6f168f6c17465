/*
 * Binds one daylight entry row, rooted at a LinearLayout, to eight TextViews, two of which are
 * named as buttons. inflate builds R.layout.item_daylight_entry with attach forced off and passes
 * the root to bind. bind resolves each child by ID and constructs the binding only if all eight
 * are present. A missing child throws a NullPointerException naming the first absent one in lookup
 * order, and a root that is not a LinearLayout throws ClassCastException at the cast.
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

public final class ItemDaylightEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite the btn prefix, so the layout element with this ID must be a
   * TextView or a subclass, and click handling is set up by the caller.
   */
  @NonNull
  public final TextView btnEntryDelete;

  /**
   * Same typing rule as btnEntryDelete: a TextView that the caller wires to its own click
   * handling.
   */
  @NonNull
  public final TextView btnEntryEdit;

  @NonNull
  public final TextView tvEntryDuration;

  @NonNull
  public final TextView tvEntryEnvBadge;

  @NonNull
  public final TextView tvEntryMeta;

  @NonNull
  public final TextView tvEntryNote;

  @NonNull
  public final TextView tvEntrySyncBadge;

  @NonNull
  public final TextView tvEntryTime;

  /**
   * Private, so instances come only from bind, which has already checked all eight references for
   * null.
   */
  private ItemDaylightEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEntryDelete, @NonNull TextView btnEntryEdit,
      @NonNull TextView tvEntryDuration, @NonNull TextView tvEntryEnvBadge,
      @NonNull TextView tvEntryMeta, @NonNull TextView tvEntryNote,
      @NonNull TextView tvEntrySyncBadge, @NonNull TextView tvEntryTime) {
    this.rootView = rootView;
    this.btnEntryDelete = btnEntryDelete;
    this.btnEntryEdit = btnEntryEdit;
    this.tvEntryDuration = tvEntryDuration;
    this.tvEntryEnvBadge = tvEntryEnvBadge;
    this.tvEntryMeta = tvEntryMeta;
    this.tvEntryNote = tvEntryNote;
    this.tvEntrySyncBadge = tvEntrySyncBadge;
    this.tvEntryTime = tvEntryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaylightEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaylightEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; the row is added below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daylight_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaylightEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eight steps writes id before searching; a null result breaks out with that id
    // intact, skipping the return. If btnEntryDelete is present but btnEntryEdit is missing, the
    // error names btnEntryEdit regardless of any later gaps.
    missingId: {
      id = R.id.btnEntryDelete;
      TextView btnEntryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnEntryDelete == null) {
        break missingId;
      }

      id = R.id.btnEntryEdit;
      TextView btnEntryEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEntryEdit == null) {
        break missingId;
      }

      id = R.id.tvEntryDuration;
      TextView tvEntryDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryDuration == null) {
        break missingId;
      }

      id = R.id.tvEntryEnvBadge;
      TextView tvEntryEnvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryEnvBadge == null) {
        break missingId;
      }

      id = R.id.tvEntryMeta;
      TextView tvEntryMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryMeta == null) {
        break missingId;
      }

      id = R.id.tvEntryNote;
      TextView tvEntryNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryNote == null) {
        break missingId;
      }

      id = R.id.tvEntrySyncBadge;
      TextView tvEntrySyncBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrySyncBadge == null) {
        break missingId;
      }

      id = R.id.tvEntryTime;
      TextView tvEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTime == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root is cast rather than searched for,
      // since findChildViewById does not match the root itself.
      return new ItemDaylightEntryBinding((LinearLayout) rootView, btnEntryDelete, btnEntryEdit,
          tvEntryDuration, tvEntryEnvBadge, tvEntryMeta, tvEntryNote, tvEntrySyncBadge, tvEntryTime);
    }
    // getResourceName turns the stored id into the package:type/entry form, for example
    // com.bradenix.cleareyeguard:id/tvEntrySyncBadge, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
