/*
 * App-set ID client built on GoogleApi. A static Api named AppSet.API is created once when the
 * class loads. getAppSetIdInfo first checks whether Play services meet a minimum version. If they
 * do, it builds a TaskApiCall that runs zzm with the zze features required and submits it as a
 * read.
 */
package com.google.android.gms.internal.appset;

import appset.AppSetClientBuilder;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzp extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    public static final Api<Api.ApiOptions.NoOptions> Ll丨1;
    public final GoogleApiAvailabilityLight ILL;
    public final Context 丨il;
    
    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        AppSetClientBuilder builder = new AppSetClientBuilder();
        Ll丨1 = new Api<>("AppSet.API", builder, clientKey);
    }
    
    public zzp(Context context, GoogleApiAvailabilityLight availability) {
        super(context, Ll丨1, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.丨il = context;
        this.ILL = availability;
    }
    
    @Override // com.google.android.gms.appset.AppSetIdClient
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // A result of 0 means the services are available. Any other result returns a failed task
        // at once, without contacting the service.
        if (this.ILL.isGooglePlayServicesAvailable(this.丨il, 212800000) != 0) {
            return Tasks.forException(new ApiException(new Status(17)));
        }
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setMethodKey(27601);
        builder.setFeatures(com.google.android.gms.appset.zze.zza);
        builder.run(new zzm(this));
        // Missing features are not resolved automatically, so the call fails instead.
        builder.setAutoResolveMissingFeatures(false);
        return doRead(builder.build());
    }
}
