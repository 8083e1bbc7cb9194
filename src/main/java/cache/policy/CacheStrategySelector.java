/*
 * Chooses the Policy that handles an OkGo request's caching, mapping each of five cache modes to
 * its own policy class. A policy attached to the request takes precedence over that choice.
 * Construction fails with NullPointerException when neither source yields a policy, so a selector
 * that constructs holds a non-null policy.
 */
package cache.policy;

import com.lzy.okgo.request.base.Request;

import policies.DefaultPolicy;
import policies.FirstCacheThenRequestPolicy;
import policies.IfNoneCacheRequestPolicy;
import policies.NoCachePolicy;
import policies.Policy;
import policies.RequestFailedReadCachePolicy;

public final class CacheStrategySelector<T> implements CachePolicy<T> {
    public Policy<T> policy = null;
    public final Request<T, ? extends Request> request;

    public CacheStrategySelector(Request<T, ? extends Request> request) {
        Policy<T> policy;
        this.request = request;
        switch (request.getCacheMode()) {
            case DEFAULT:
                policy = new DefaultPolicy<>(request);
                break;
            case NO_CACHE:
                policy = new NoCachePolicy<>(request);
                break;
            case IF_NONE_CACHE_REQUEST:
                policy = new IfNoneCacheRequestPolicy<>(request);
                break;
            case FIRST_CACHE_THEN_REQUEST:
                policy = new FirstCacheThenRequestPolicy<>(request);
                break;
            case REQUEST_FAILED_READ_CACHE:
                policy = new RequestFailedReadCachePolicy<>(request);
                break;
            // Reached for any mode outside the five above; then only a request-level policy avoids
            // the exception.
            default:
                policy = null;
                break;
        }
        // A policy set on the request overrides the one chosen by cache mode
        if (request.getCachePolicy() != null) {
            policy = request.getCachePolicy();
        }
        Policy<T> checkedPolicy = policy;
        if (checkedPolicy != null) {
            this.policy = checkedPolicy;
        } else {
            throw new NullPointerException("policy == null");
        }
    }

    @Override
    public final Object clone() {
        // Re-runs selection on the same request instead of copying the policy field.
        return new CacheStrategySelector<>(this.request);
    }
}
