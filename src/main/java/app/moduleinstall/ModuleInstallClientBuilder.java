/*
 * Client builder that creates the zaz client for an API that takes no options. buildClient passes
 * the context, looper, client settings and both connection callbacks straight to the zaz
 * constructor.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.moduleinstall.internal.zaz;

public final class ModuleInstallClientBuilder
  extends Api.AbstractClientBuilder<zaz, Api.ApiOptions.NoOptions>
{
  @Override
  public final zaz buildClient(Context paramContext, Looper paramLooper, ClientSettings paramClientSettings, Api.ApiOptions.NoOptions paramNoOptions, ConnectionCallbacks paramConnectionCallbacks, OnConnectionFailedListener paramOnConnectionFailedListener)
  {
    // The NoOptions argument is not passed on, since zaz takes no options.
    return new zaz(paramContext, paramLooper, paramClientSettings, paramConnectionCallbacks, paramOnConnectionFailedListener);
  }
}
