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
 * Statistics screen binding. Three counter containers each get their own binding, and header
 * uses the variant 0 LinearLayout shape of IncludedToolbarBinding.
 */
public final class StatsBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final IncludedToolbarBinding header;

    public final CounterBinding counters;

    public final CounterPairBinding stats;

    public final ImageView icon;

    public final LinearLayout section1;

    public final LinearLayout section2;

    public final LinearLayout section3;

    public final TextView title;

    public final TextView subtitle;

    public StatsBinding(LinearLayout rootLayout, IncludedToolbarBinding header, CounterBinding counters, CounterPairBinding stats, ImageView icon, LinearLayout section1, LinearLayout section2, LinearLayout section3, TextView title, TextView subtitle) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.counters = counters;
        this.stats = stats;
        this.icon = icon;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Every lookup must succeed, or a NullPointerException names the missing view. Top-level views
     * are reported using id and the root's resources. Views inside a container are reported using
     * that container's own id variable and resources.
     */
    public static StatsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_usage_report, null, false);
        int id = R.id.inUsage1;
        // id is reassigned before each top-level lookup, so after a break out of the block the
        // final throw names the view that was just found missing.
        View countersView = ViewBindings.findChildViewById(view, id);
        missing: {
            if (countersView != null) {
                int counterId = R.id.tvRecoveryMsg;
                ScrollingDigitalAnimTextView superCount = ViewBindings.findChildViewById(countersView, counterId);
                if (superCount != null) {
                    // Reassigned before the lookup for the same reason: if this second counter is
                    // missing, the throw after the block reports counterId's current value.
                    counterId = R.id.tvStartApp;
                    ScrollingDigitalAnimTextView countAnimation = ViewBindings.findChildViewById(countersView, counterId);
                    if (countAnimation != null) {
                        // Variant 0, so getRoot returns the counters container. Here appBar and
                        // toolbar hold the two counters.
                        IncludedToolbarBinding include2 = new IncludedToolbarBinding((LinearLayout) countersView, superCount, countAnimation, 0);
                        id = R.id.inUsage2;
                        View progressView = ViewBindings.findChildViewById(view, id);
                        if (progressView != null) {
                            int progressId = R.id.tvRunTime;
                            ScrollingDigitalAnimTextView restoreCount = ViewBindings.findChildViewById(progressView, progressId);
                            if (restoreCount != null) {
                                progressId = R.id.tvSelectApp;
                                ScrollingDigitalAnimTextView restoreInfo = ViewBindings.findChildViewById(progressView, progressId);
                                if (restoreInfo != null) {
                                    CounterBinding progressContainer = new CounterBinding((LinearLayout) progressView, restoreCount, restoreInfo);
                                    id = R.id.inUsage3;
                                    View contactView = ViewBindings.findChildViewById(view, id);
                                    if (contactView != null) {
                                        int contactId = R.id.tvRestorePictures;
                                        ScrollingDigitalAnimTextView contactCount = ViewBindings.findChildViewById(contactView, contactId);
                                        if (contactCount != null) {
                                            contactId = R.id.tvRestoreVideo;
                                            ScrollingDigitalAnimTextView contactInfo = ViewBindings.findChildViewById(contactView, contactId);
                                            if (contactInfo != null) {
                                                CounterPairBinding restoreContainer = new CounterPairBinding((LinearLayout) contactView, contactCount, contactInfo);
                                                id = R.id.ivRating;
                                                ImageView statusIcon = ViewBindings.findChildViewById(view, id);
                                                if (statusIcon != null) {
                                                    id = R.id.lineHomeUsage;
                                                    LinearLayout layoutRestore = ViewBindings.findChildViewById(view, id);
                                                    if (layoutRestore != null) {
                                                        id = R.id.lineShareImage;
                                                        LinearLayout layoutContacts = ViewBindings.findChildViewById(view, id);
                                                        if (layoutContacts != null) {
                                                            id = R.id.lineShareLogo;
                                                            LinearLayout btnBackupProfile = ViewBindings.findChildViewById(view, id);
                                                            if (btnBackupProfile != null) {
                                                                id = R.id.nestedUsage;
                                                                // Required to exist but not kept, since the binding
                                                                // has no field for it.
                                                                if ((NestedScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.tvClose;
                                                                    TextView textProgress = ViewBindings.findChildViewById(view, id);
                                                                    if (textProgress != null) {
                                                                        id = R.id.tvContinue;
                                                                        TextView textCount = ViewBindings.findChildViewById(view, id);
                                                                        if (textCount != null) {
                                                                            id = R.id.tvLastTime;
                                                                            // These two TextViews are likewise only checked for
                                                                            // presence and then dropped.
                                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                id = R.id.tvUsageReport;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                    return new StatsBinding((LinearLayout) view, include2, progressContainer, restoreContainer, statusIcon, layoutRestore, layoutContacts, btnBackupProfile, textProgress, textCount);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when any lookup from statusIcon onward
                                                // fails; id still holds that view's resource ID.
                                                break missing;
                                            }
                                        }
                                        // Reached only when one of the two counters inside
                                        // contactView is missing.
                                        String missingId = contactView.getResources().getResourceName(contactId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                    }
                                    // contactView itself was not found.
                                    break missing;
                                }
                            }
                            String missingId = progressView.getResources().getResourceName(progressId);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                        break missing;
                    }
                }
                // Reached if either counter inside countersView is missing; reported through the
                // container's resources.
                String missingId = countersView.getResources().getResourceName(counterId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Reached when countersView is null or any break above fires; id names the last top-level
        // lookup.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
