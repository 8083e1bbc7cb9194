/*
 * Inflates the usage report layout and checks every required child before building the binding. It
 * looks for three included counter containers, each with two ScrollingDigitalAnimTextView
 * counters, then an icon, three line layouts, two texts, and three views that are only checked for
 * presence. Lookups run in a fixed order inside a labeled block, and the first absent view ends
 * the method with a NullPointerException naming that view's resource. Nested counters are reported
 * through their container's resources, top-level views through the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView;

import androidx.viewbinding.ViewBinding;
import com.weldeza.deleted.text.messages.backup.R;

/**
 * Statistics screen binding. Three counter containers each get their own binding, and inUsage1
 * uses the variant 0 LinearLayout shape of IncludedToolbarBinding.
 */
public final class StatsBinding implements ViewBinding {
    /**
     * This is the view inflate received from the inflater, cast to LinearLayout; getRoot returns
     * it.
     */
    public final LinearLayout rootLayout;

    /**
     * A variant 0 IncludedToolbarBinding: its appBar field holds the tvRecoveryMsg counter and its
     * toolbar field holds tvStartApp.
     */
    public final IncludedToolbarBinding inUsage1;

    /**
     * Built from the inUsage2 container with the tvRunTime and tvSelectApp counters, in that
     * order.
     */
    public final CounterBinding inUsage2;

    /**
     * Built from the inUsage3 container with tvRestorePictures, then tvRestoreVideo.
     */
    public final CounterPairBinding inUsage3;

    /**
     * Looked up as R.id.ivRating; the field name differs from the resource name.
     */
    public final ImageView icon;

    public final LinearLayout lineHomeUsage;

    public final LinearLayout lineShareImage;

    public final LinearLayout lineShareLogo;

    public final TextView tvClose;

    public final TextView tvContinue;

    /**
     * Keeps only ten of the views inflate looks up; nestedUsage, tvLastTime and tvUsageReport are
     * checked there but not passed here.
     */
    public StatsBinding(LinearLayout rootLayout, IncludedToolbarBinding inUsage1, CounterBinding inUsage2, CounterPairBinding inUsage3, ImageView icon, LinearLayout lineHomeUsage, LinearLayout lineShareImage, LinearLayout lineShareLogo, TextView tvClose, TextView tvContinue) {
        this.rootLayout = rootLayout;
        this.inUsage1 = inUsage1;
        this.inUsage2 = inUsage2;
        this.inUsage3 = inUsage3;
        this.icon = icon;
        this.lineHomeUsage = lineHomeUsage;
        this.lineShareImage = lineShareImage;
        this.lineShareLogo = lineShareLogo;
        this.tvClose = tvClose;
        this.tvContinue = tvContinue;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static StatsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout root detached, without parent
        // LayoutParams; the caller has to attach getRoot itself.
        View view = inflater.inflate(R.layout.activity_usage_report, null, false);
        // id always names the top-level lookup in progress, because the final throw reads it after
        // any break. Each reassignment has to stay just before its findChildViewById call.
        int id = R.id.inUsage1;
        View usage1View = ViewBindings.findChildViewById(view, id);
        // break missing skips straight to the throw after this labeled block, so the only
        // successful exit is the return inside it.
        missing: {
            if (usage1View != null) {
                // Nested lookups use their own variable, so a failure inside usage1View reports
                // the counter rather than inUsage1.
                int usage1Id = R.id.tvRecoveryMsg;
                ScrollingDigitalAnimTextView recoveryMsg = ViewBindings.findChildViewById(usage1View, usage1Id);
                if (recoveryMsg != null) {
                    // Reassigned before the lookup for the same reason: if this second counter is
                    // missing, the throw after the block reports usage1Id's current value.
                    usage1Id = R.id.tvStartApp;
                    ScrollingDigitalAnimTextView startApp = ViewBindings.findChildViewById(usage1View, usage1Id);
                    if (startApp != null) {
                        // Variant 0 makes getRoot return the LinearLayout container instead of
                        // casting it to AppBarLayout.
                        IncludedToolbarBinding inUsage1 = new IncludedToolbarBinding((LinearLayout) usage1View, recoveryMsg, startApp, 0);
                        // From here on, a missing top-level view is reported as R.id.inUsage2
                        // until the next reassignment.
                        id = R.id.inUsage2;
                        View usage2View = ViewBindings.findChildViewById(view, id);
                        if (usage2View != null) {
                            // Same nested pattern: usage2Id starts at tvRunTime and moves to
                            // tvSelectApp only once runTime is found, so the throw below names
                            // whichever counter was absent.
                            int usage2Id = R.id.tvRunTime;
                            ScrollingDigitalAnimTextView runTime = ViewBindings.findChildViewById(usage2View, usage2Id);
                            if (runTime != null) {
                                usage2Id = R.id.tvSelectApp;
                                ScrollingDigitalAnimTextView selectApp = ViewBindings.findChildViewById(usage2View, usage2Id);
                                if (selectApp != null) {
                                    CounterBinding inUsage2 = new CounterBinding((LinearLayout) usage2View, runTime, selectApp);
                                    id = R.id.inUsage3;
                                    View usage3View = ViewBindings.findChildViewById(view, id);
                                    if (usage3View != null) {
                                        // Starts at tvRestorePictures. If that view is found but
                                        // tvRestoreVideo is not, the reassignment in the next step
                                        // makes the throw name tvRestoreVideo.
                                        int usage3Id = R.id.tvRestorePictures;
                                        ScrollingDigitalAnimTextView restorePictures = ViewBindings.findChildViewById(usage3View, usage3Id);
                                        if (restorePictures != null) {
                                            usage3Id = R.id.tvRestoreVideo;
                                            ScrollingDigitalAnimTextView restoreVideo = ViewBindings.findChildViewById(usage3View, usage3Id);
                                            if (restoreVideo != null) {
                                                CounterPairBinding inUsage3 = new CounterPairBinding((LinearLayout) usage3View, restorePictures, restoreVideo);
                                                id = R.id.ivRating;
                                                ImageView statusIcon = ViewBindings.findChildViewById(view, id);
                                                if (statusIcon != null) {
                                                    id = R.id.lineHomeUsage;
                                                    LinearLayout lineHomeUsage = ViewBindings.findChildViewById(view, id);
                                                    if (lineHomeUsage != null) {
                                                        id = R.id.lineShareImage;
                                                        LinearLayout lineShareImage = ViewBindings.findChildViewById(view, id);
                                                        if (lineShareImage != null) {
                                                            id = R.id.lineShareLogo;
                                                            LinearLayout lineShareLogo = ViewBindings.findChildViewById(view, id);
                                                            if (lineShareLogo != null) {
                                                                id = R.id.nestedUsage;
                                                                // nestedUsage is required but not kept; a layout
                                                                // without it still fails here, with its name in the
                                                                // message.
                                                                if ((NestedScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.tvClose;
                                                                    TextView tvClose = ViewBindings.findChildViewById(view, id);
                                                                    if (tvClose != null) {
                                                                        id = R.id.tvContinue;
                                                                        TextView tvContinue = ViewBindings.findChildViewById(view, id);
                                                                        if (tvContinue != null) {
                                                                            id = R.id.tvLastTime;
                                                                            // tvLastTime and tvUsageReport are likewise only
                                                                            // presence checks; their TextView references are
                                                                            // discarded.
                                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                id = R.id.tvUsageReport;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                    // Reached only when all eighteen lookups succeed.
                                                                                    // The root cast throws ClassCastException if the
                                                                                    // layout's root is not a LinearLayout.
                                                                                    return new StatsBinding((LinearLayout) view, inUsage1, inUsage2, inUsage3, statusIcon, lineHomeUsage, lineShareImage, lineShareLogo, tvClose, tvContinue);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Any failed top-level lookup from ivRating onward
                                                // lands here. For example, if lineShareLogo is
                                                // absent, id equals R.id.lineShareLogo and the final
                                                // message ends with that resource's full name.
                                                break missing;
                                            }
                                        }
                                        // Reached only when one of the two counters inside
                                        // usage3View is missing.
                                        String missingId = usage3View.getResources().getResourceName(usage3Id);
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                    }
                                    // usage3View itself was not found.
                                    break missing;
                                }
                            }
                            // Reached when runTime or selectApp is null. usage2Id holds whichever
                            // lookup ran last, and the name is resolved through the container's
                            // resources.
                            String missingId = usage2View.getResources().getResourceName(usage2Id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                        // usage2View was null, and id is still R.id.inUsage2 for the final throw.
                        break missing;
                    }
                }
                // Reached if either counter inside usage1View is missing; reported through the
                // container's resources.
                String missingId = usage1View.getResources().getResourceName(usage1Id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Reached when usage1View is null or any break above fires; id names the last top-level
        // lookup.
        String missingId = view.getResources().getResourceName(id);
        // getResourceName returns the package:type/entry form, so the message carries the full
        // resource name rather than the number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
