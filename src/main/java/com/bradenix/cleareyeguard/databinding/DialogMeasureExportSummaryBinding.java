/*
 * Gives typed access to the views of the dialog_measure_export_summary layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which resolves five required children by id in
 * a fixed order and throws on the first one missing. Otherwise bind builds an immutable holder
 * whose getRoot returns the root view.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bradenix.cleareyeguard.R;

public final class DialogMeasureExportSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnExportCopy;

  @NonNull
  public final MaterialButton btnExportShare;

  @NonNull
  public final LinearLayout layoutExportActions;

  @NonNull
  public final ScrollView svExportSummary;

  @NonNull
  public final TextView tvExportSummaryBody;

  /**
   * Private: instances come only from bind, after each argument has been checked for null.
   */
  private DialogMeasureExportSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnExportCopy, @NonNull MaterialButton btnExportShare,
      @NonNull LinearLayout layoutExportActions, @NonNull ScrollView svExportSummary,
      @NonNull TextView tvExportSummaryBody) {
    this.rootView = rootView;
    this.btnExportCopy = btnExportCopy;
    this.btnExportShare = btnExportShare;
    this.layoutExportActions = layoutExportActions;
    this.svExportSummary = svExportSummary;
    this.tvExportSummaryBody = tvExportSummaryBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureExportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): there is no parent to supply layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureExportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so root is the layout's own root and bind can cast
    // it. If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_measure_export_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureExportSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A null from any lookup jumps past the return to the throw, with id still naming the view
      // that was not found.
      id = R.id.btnExportCopy;
      MaterialButton btnExportCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnExportCopy == null) {
        break missingId;
      }

      id = R.id.btnExportShare;
      MaterialButton btnExportShare = ViewBindings.findChildViewById(rootView, id);
      if (btnExportShare == null) {
        break missingId;
      }

      id = R.id.layoutExportActions;
      LinearLayout layoutExportActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutExportActions == null) {
        break missingId;
      }

      id = R.id.svExportSummary;
      ScrollView svExportSummary = ViewBindings.findChildViewById(rootView, id);
      if (svExportSummary == null) {
        break missingId;
      }

      id = R.id.tvExportSummaryBody;
      TextView tvExportSummaryBody = ViewBindings.findChildViewById(rootView, id);
      if (tvExportSummaryBody == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a LinearLayout
      // raises ClassCastException.
      return new DialogMeasureExportSummaryBinding((LinearLayout) rootView, btnExportCopy,
          btnExportShare, layoutExportActions, svExportSummary, tvExportSummaryBody);
    }
    // For example, when only btnExportShare is missing, id is R.id.btnExportShare and the message
    // ends with a name of the form package:id/btnExportShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
