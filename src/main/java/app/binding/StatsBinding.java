package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.android.billingclient.api.ViewLookup;
import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Statistics screen binding. Three counter containers each get their own binding, and include2
 * uses the variant 0 LinearLayout shape of IncludedToolbarBinding.
 */
public final class StatsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IncludedToolbarBinding include2;

    public final CounterBinding relativeBackupProgressContainerMain;

    public final CounterPairBinding contactContainer;

    public final ImageView imageProgressMain;

    public final LinearLayout layoutRestore;

    public final LinearLayout layoutContacts;

    public final LinearLayout btnBackupProfile;

    public final TextView textProgress;

    public final TextView textCount;

    public StatsBinding(LinearLayout rootView, IncludedToolbarBinding include2, CounterBinding relativeBackupProgressContainerMain, CounterPairBinding contactContainer, ImageView imageProgressMain, LinearLayout layoutRestore, LinearLayout layoutContacts, LinearLayout btnBackupProfile, TextView textProgress, TextView textCount) {
        this.rootView = rootView;
        this.include2 = include2;
        this.relativeBackupProgressContainerMain = relativeBackupProgressContainerMain;
        this.contactContainer = contactContainer;
        this.imageProgressMain = imageProgressMain;
        this.layoutRestore = layoutRestore;
        this.layoutContacts = layoutContacts;
        this.btnBackupProfile = btnBackupProfile;
        this.textProgress = textProgress;
        this.textCount = textCount;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Every lookup must succeed, or a NullPointerException names the missing view. Top-level views
     * are reported using id and the root's resources. Views inside a container are reported using
     * that container's own id variable and resources.
     */
    public static StatsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558467, null, false);
        int id = 2131362120;
        // id is reassigned before each top-level lookup, so after a break out of the block the
        // final throw names the view that was just found missing.
        View countersView = ViewLookup.findChild(id, view);
        missing: {
            if (countersView != null) {
                int counterId = 2131362578;
                ScrollingDigitalAnimTextView superCount = (ScrollingDigitalAnimTextView) ViewLookup.findChild(counterId, countersView);
                if (superCount != null) {
                    // Reassigned before the lookup for the same reason: if this second counter is
                    // missing, the throw after the block reports counterId's current value.
                    counterId = 2131362588;
                    ScrollingDigitalAnimTextView countAnimation = (ScrollingDigitalAnimTextView) ViewLookup.findChild(counterId, countersView);
                    if (countAnimation != null) {
                        // Variant 0, so getRoot returns the counters container. Here appBar and
                        // toolbar hold the two counters.
                        IncludedToolbarBinding include2 = new IncludedToolbarBinding((LinearLayout) countersView, superCount, countAnimation, 0);
                        id = 2131362121;
                        View progressView = ViewLookup.findChild(id, view);
                        if (progressView != null) {
                            int progressId = 2131362582;
                            ScrollingDigitalAnimTextView restoreCount = (ScrollingDigitalAnimTextView) ViewLookup.findChild(progressId, progressView);
                            if (restoreCount != null) {
                                progressId = 2131362584;
                                ScrollingDigitalAnimTextView restoreInfo = (ScrollingDigitalAnimTextView) ViewLookup.findChild(progressId, progressView);
                                if (restoreInfo != null) {
                                    CounterBinding progressContainer = new CounterBinding((LinearLayout) progressView, restoreCount, restoreInfo);
                                    id = 2131362122;
                                    View contactView = ViewLookup.findChild(id, view);
                                    if (contactView != null) {
                                        int contactId = 2131362580;
                                        ScrollingDigitalAnimTextView contactCount = (ScrollingDigitalAnimTextView) ViewLookup.findChild(contactId, contactView);
                                        if (contactCount != null) {
                                            contactId = 2131362581;
                                            ScrollingDigitalAnimTextView contactInfo = (ScrollingDigitalAnimTextView) ViewLookup.findChild(contactId, contactView);
                                            if (contactInfo != null) {
                                                CounterPairBinding restoreContainer = new CounterPairBinding((LinearLayout) contactView, contactCount, contactInfo);
                                                id = 2131362160;
                                                ImageView statusIcon = (ImageView) ViewLookup.findChild(id, view);
                                                if (statusIcon != null) {
                                                    id = 2131362223;
                                                    LinearLayout layoutRestore = (LinearLayout) ViewLookup.findChild(id, view);
                                                    if (layoutRestore != null) {
                                                        id = 2131362235;
                                                        LinearLayout layoutContacts = (LinearLayout) ViewLookup.findChild(id, view);
                                                        if (layoutContacts != null) {
                                                            id = 2131362236;
                                                            LinearLayout btnBackupProfile = (LinearLayout) ViewLookup.findChild(id, view);
                                                            if (btnBackupProfile != null) {
                                                                id = 2131362332;
                                                                // Required to exist but not kept, since the binding
                                                                // has no field for it.
                                                                if ((NestedScrollView) ViewLookup.findChild(id, view) != null) {
                                                                    id = 2131362560;
                                                                    TextView textProgress = (TextView) ViewLookup.findChild(id, view);
                                                                    if (textProgress != null) {
                                                                        id = 2131362562;
                                                                        TextView textCount = (TextView) ViewLookup.findChild(id, view);
                                                                        if (textCount != null) {
                                                                            id = 2131362569;
                                                                            // These two TextViews are likewise only checked for
                                                                            // presence and then dropped.
                                                                            if ((TextView) ViewLookup.findChild(id, view) != null) {
                                                                                id = 2131362598;
                                                                                if ((TextView) ViewLookup.findChild(id, view) != null) {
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
