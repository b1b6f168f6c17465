/*
 * Binds the views of the activity_vision_archive layout to typed final fields rooted in a
 * LinearLayout. inflate builds the tree from R.layout.activity_vision_archive and passes it to
 * bind. bind resolves six children by ID in a fixed order, including the app's own
 * VisionLineChartView. Any missing child aborts construction with a NullPointerException naming
 * the first absent ID. Callers hold the returned instance and read its public fields; nothing else
 * is stored.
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
import com.bradenix.cleareyeguard.R;
import com.bradenix.cleareyeguard.ui.vision.VisionLineChartView;

/**
 * 智能档案 View Binding。
 * 对应页面：智能档案
 */
public final class ActivityVisionArchiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's custom chart view; a view with this ID of another class makes the generic
     * lookup in bind fail with ClassCastException at assignment.
     */
    @NonNull
    public final VisionLineChartView chartVision;

    @NonNull
    public final RecyclerView rvArchive;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvArchiveCount;

    @NonNull
    public final TextView tvArchiveEmpty;

    @NonNull
    public final TextView tvArchiveLatest;

    /**
     * Private, so instances come only from bind, after all six lookups succeeded.
     */
    private ActivityVisionArchiveBinding(
            @NonNull LinearLayout rootView,
            @NonNull VisionLineChartView chartVision,
            @NonNull RecyclerView rvArchive,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvArchiveCount,
            @NonNull TextView tvArchiveEmpty,
            @NonNull TextView tvArchiveLatest) {
        this.rootView = rootView;
        this.chartVision = chartVision;
        this.rvArchive = rvArchive;
        this.toolbar = toolbar;
        this.tvArchiveCount = tvArchiveCount;
        this.tvArchiveEmpty = tvArchiveEmpty;
        this.tvArchiveLatest = tvArchiveLatest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisionArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisionArchiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; when attachToParent is
        // true the view is added explicitly, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_vision_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisionArchiveBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.chartVision;
            // The first lookup; each following lookup runs only if the previous one found a view,
            // and a miss jumps to the throw with id still set to the failing ID.
            VisionLineChartView chartVision = ViewBindings.findChildViewById(rootView, id);
            if (chartVision == null) {
                break missingId;
            }

            id = R.id.rvArchive;
            RecyclerView rvArchive = ViewBindings.findChildViewById(rootView, id);
            if (rvArchive == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvArchiveCount;
            TextView tvArchiveCount = ViewBindings.findChildViewById(rootView, id);
            if (tvArchiveCount == null) {
                break missingId;
            }

            id = R.id.tvArchiveEmpty;
            TextView tvArchiveEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvArchiveEmpty == null) {
                break missingId;
            }

            id = R.id.tvArchiveLatest;
            TextView tvArchiveLatest = ViewBindings.findChildViewById(rootView, id);
            if (tvArchiveLatest == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type in the layout throws
            // ClassCastException here, after all children were found.
            return new ActivityVisionArchiveBinding((LinearLayout) rootView, chartVision, rvArchive, toolbar,
                    tvArchiveCount, tvArchiveEmpty, tvArchiveLatest);
        }
        // Reached only by a break. The int ID becomes its full resource name, e.g.
        // "com.bradenix.cleareyeguard:id/rvArchive", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
