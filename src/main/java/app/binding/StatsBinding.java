package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2;
import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView;

import androidx.viewbinding.ViewBinding;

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
        View view = inflater.inflate(2131558467, null, false);
        int id = 2131362120;
        // id is reassigned before each top-level lookup, so after a break out of the block the
        // final throw names the view that was just found missing.
        View countersView = u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view);
        missing: {
            if (countersView != null) {
                int counterId = 2131362578;
                ScrollingDigitalAnimTextView superCount = (ScrollingDigitalAnimTextView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(counterId, countersView);
                if (superCount != null) {
                    // Reassigned before the lookup for the same reason: if this second counter is
                    // missing, the throw after the block reports counterId's current value.
                    counterId = 2131362588;
                    ScrollingDigitalAnimTextView countAnimation = (ScrollingDigitalAnimTextView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(counterId, countersView);
                    if (countAnimation != null) {
                        // Variant 0, so getRoot returns the counters container. Here appBar and
                        // toolbar hold the two counters.
                        IncludedToolbarBinding include2 = new IncludedToolbarBinding((LinearLayout) countersView, superCount, countAnimation, 0);
                        id = 2131362121;
                        View progressView = u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view);
                        if (progressView != null) {
                            int progressId = 2131362582;
                            ScrollingDigitalAnimTextView restoreCount = (ScrollingDigitalAnimTextView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(progressId, progressView);
                            if (restoreCount != null) {
                                progressId = 2131362584;
                                ScrollingDigitalAnimTextView restoreInfo = (ScrollingDigitalAnimTextView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(progressId, progressView);
                                if (restoreInfo != null) {
                                    CounterBinding progressContainer = new CounterBinding((LinearLayout) progressView, restoreCount, restoreInfo);
                                    id = 2131362122;
                                    View contactView = u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view);
                                    if (contactView != null) {
                                        int contactId = 2131362580;
                                        ScrollingDigitalAnimTextView contactCount = (ScrollingDigitalAnimTextView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(contactId, contactView);
                                        if (contactCount != null) {
                                            contactId = 2131362581;
                                            ScrollingDigitalAnimTextView contactInfo = (ScrollingDigitalAnimTextView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(contactId, contactView);
                                            if (contactInfo != null) {
                                                CounterPairBinding restoreContainer = new CounterPairBinding((LinearLayout) contactView, contactCount, contactInfo);
                                                id = 2131362160;
                                                ImageView statusIcon = (ImageView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view);
                                                if (statusIcon != null) {
                                                    id = 2131362223;
                                                    LinearLayout layoutRestore = (LinearLayout) u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view);
                                                    if (layoutRestore != null) {
                                                        id = 2131362235;
                                                        LinearLayout layoutContacts = (LinearLayout) u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view);
                                                        if (layoutContacts != null) {
                                                            id = 2131362236;
                                                            LinearLayout btnBackupProfile = (LinearLayout) u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view);
                                                            if (btnBackupProfile != null) {
                                                                id = 2131362332;
                                                                // Required to exist but not kept, since the binding
                                                                // has no field for it.
                                                                if ((NestedScrollView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view) != null) {
                                                                    id = 2131362560;
                                                                    TextView textProgress = (TextView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view);
                                                                    if (textProgress != null) {
                                                                        id = 2131362562;
                                                                        TextView textCount = (TextView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view);
                                                                        if (textCount != null) {
                                                                            id = 2131362569;
                                                                            // These two TextViews are likewise only checked for
                                                                            // presence and then dropped.
                                                                            if ((TextView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view) != null) {
                                                                                id = 2131362598;
                                                                                if ((TextView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view) != null) {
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
