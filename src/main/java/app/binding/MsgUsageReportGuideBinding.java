/*
 * Holds the usage report guide's views as one object: the root, the three counter row bindings,
 * the level image and two buttons. It does no view lookup of its own; whoever builds it passes
 * every part, and getRoot returns the root it was given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Usage report guide page: three counter rows, the report level image and its next and close
 * buttons. Every field is final and stored as given.
 */
public final class MsgUsageReportGuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Each row is a nested binding, so its counters are reached through it, such as
     * inUsage1.tvStartApp, rather than as fields of this class.
     */
    @NonNull
    public final LayoutUsage1Binding inUsage1;

    @NonNull
    public final LayoutUsage2Binding inUsage2;

    @NonNull
    public final LayoutUsage3Binding inUsage3;

    @NonNull
    public final ImageView ivReportLevel;

    /**
     * The next button is a LinearLayout container, not a TextView, so its label lives in its
     * children.
     */
    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final TextView btnClose;

    public MsgUsageReportGuideBinding(@NonNull LinearLayout root, @NonNull LayoutUsage1Binding inUsage1,
                                      @NonNull LayoutUsage2Binding inUsage2, @NonNull LayoutUsage3Binding inUsage3,
                                      @NonNull ImageView ivReportLevel, @NonNull LinearLayout btnNext,
                                      @NonNull TextView btnClose) {
        this.root = root;
        this.inUsage1 = inUsage1;
        this.inUsage2 = inUsage2;
        this.inUsage3 = inUsage3;
        this.ivReportLevel = ivReportLevel;
        this.btnNext = btnNext;
        this.btnClose = btnClose;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
