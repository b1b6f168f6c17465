/*
 * Binds the views of the bottom_sheet_baseline_survey layout to typed final fields under a
 * LinearLayout root. Either inflate overload builds the tree from
 * R.layout.bottom_sheet_baseline_survey and passes it to bind. bind resolves ten children by
 * resource ID in a fixed order. It builds the holder only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing ID. The object keeps only these
 * references, each assigned once in the private constructor.
 */
package com.bradenix.cleareyeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bradenix.cleareyeguard.R;

/**
 * 视觉健康基线问卷弹窗 View Binding。
 * 对应页面：视觉健康基线问卷弹窗
 */
public final class BottomSheetBaselineSurveyBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so another
     * root type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnBaselineLater;

    @NonNull
    public final MaterialButton btnBaselineSubmit;

    /**
     * Bound as a LinearLayout, so code holding this field can add or remove children directly;
     * bind only checks that a LinearLayout with this ID exists.
     */
    @NonNull
    public final LinearLayout containerBaselineQuestions;

    /**
     * A separate container from containerBaselineQuestions; both are resolved independently, and
     * either one missing aborts bind.
     */
    @NonNull
    public final LinearLayout panelBaselineResult;

    @NonNull
    public final LinearProgressIndicator progressBaseline;

    @NonNull
    public final NestedScrollView scrollBaselineQuestions;

    @NonNull
    public final TextView tvBaselineProgress;

    @NonNull
    public final TextView tvBaselineResultSummary;

    @NonNull
    public final TextView tvBaselineResultTips;

    @NonNull
    public final TextView tvBaselineResultTitle;

    /**
     * Private, so instances exist only through bind, after all ten lookups returned non-null
     * views.
     */
    private BottomSheetBaselineSurveyBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton btnBaselineLater,
            @NonNull MaterialButton btnBaselineSubmit,
            @NonNull LinearLayout containerBaselineQuestions,
            @NonNull LinearLayout panelBaselineResult,
            @NonNull LinearProgressIndicator progressBaseline,
            @NonNull NestedScrollView scrollBaselineQuestions,
            @NonNull TextView tvBaselineProgress,
            @NonNull TextView tvBaselineResultSummary,
            @NonNull TextView tvBaselineResultTips,
            @NonNull TextView tvBaselineResultTitle) {
        this.rootView = rootView;
        this.btnBaselineLater = btnBaselineLater;
        this.btnBaselineSubmit = btnBaselineSubmit;
        this.containerBaselineQuestions = containerBaselineQuestions;
        this.panelBaselineResult = panelBaselineResult;
        this.progressBaseline = progressBaseline;
        this.scrollBaselineQuestions = scrollBaselineQuestions;
        this.tvBaselineProgress = tvBaselineProgress;
        this.tvBaselineResultSummary = tvBaselineResultSummary;
        this.tvBaselineResultTips = tvBaselineResultTips;
        this.tvBaselineResultTitle = tvBaselineResultTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetBaselineSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetBaselineSurveyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching is done
        // explicitly below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_baseline_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetBaselineSurveyBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a common failure exit: a null lookup breaks past the return to the
        // throw, with id holding the ID that failed.
        missingId:
        {
            // Lookups run in this order, so with several views absent, only the first in this
            // sequence appears in the exception.
            id = R.id.btnBaselineLater;
            MaterialButton btnBaselineLater = ViewBindings.findChildViewById(rootView, id);
            if (btnBaselineLater == null) {
                break missingId;
            }

            id = R.id.btnBaselineSubmit;
            MaterialButton btnBaselineSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnBaselineSubmit == null) {
                break missingId;
            }

            id = R.id.containerBaselineQuestions;
            LinearLayout containerBaselineQuestions = ViewBindings.findChildViewById(rootView, id);
            if (containerBaselineQuestions == null) {
                break missingId;
            }

            id = R.id.panelBaselineResult;
            LinearLayout panelBaselineResult = ViewBindings.findChildViewById(rootView, id);
            if (panelBaselineResult == null) {
                break missingId;
            }

            id = R.id.progressBaseline;
            LinearProgressIndicator progressBaseline = ViewBindings.findChildViewById(rootView, id);
            if (progressBaseline == null) {
                break missingId;
            }

            id = R.id.scrollBaselineQuestions;
            NestedScrollView scrollBaselineQuestions = ViewBindings.findChildViewById(rootView, id);
            if (scrollBaselineQuestions == null) {
                break missingId;
            }

            id = R.id.tvBaselineProgress;
            TextView tvBaselineProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvBaselineProgress == null) {
                break missingId;
            }

            id = R.id.tvBaselineResultSummary;
            TextView tvBaselineResultSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvBaselineResultSummary == null) {
                break missingId;
            }

            id = R.id.tvBaselineResultTips;
            TextView tvBaselineResultTips = ViewBindings.findChildViewById(rootView, id);
            if (tvBaselineResultTips == null) {
                break missingId;
            }

            id = R.id.tvBaselineResultTitle;
            TextView tvBaselineResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBaselineResultTitle == null) {
                break missingId;
            }

            // Each lookup's result is assigned to its declared type, so a view with the right ID
            // but wrong class throws ClassCastException earlier, during the lookups.
            return new BottomSheetBaselineSurveyBinding((LinearLayout) rootView, btnBaselineLater, btnBaselineSubmit,
                    containerBaselineQuestions, panelBaselineResult, progressBaseline, scrollBaselineQuestions,
                    tvBaselineProgress, tvBaselineResultSummary, tvBaselineResultTips, tvBaselineResultTitle);
        }
        // Reached only through break. The failing int ID becomes a full resource name, e.g.
        // "com.bradenix.cleareyeguard:id/btnBaselineSubmit", appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
