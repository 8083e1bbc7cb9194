/*
 * Holds what is needed to read a named asset: an executor, a callback object, the asset name, a
 * target file and a version header chosen from the running SDK level. IL1Iii opens the asset
 * through the AssetManager. ILil passes a result code and value to the executor, wrapped in a
 * ResultNotifier.
 */
package androidx.profileinstaller;

import profile.AlertConstants;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ILil_2 {
    
    public final Executor IL1Iii;
    public final I1I_2.I1I_3 ILil;
    public final String Ilil;
    public final File I丨L;
    // version header for the running SDK, null if the SDK is not supported
    public final byte[] I1I;
    public byte[] I丨iL;
    public boolean l丨Li1LL = false;
    public profile.ProfileRecord[] iI丨LLL1;
    
    public ILil_2(
            AssetManager assetManager,
            executors.TaskExecutor executor, 
            I1I_2.I1I_3 diagnostics, 
            String profileName, 
            File profileFile) 
    {
        this.IL1Iii = executor;
        this.ILil = diagnostics;
        this.Ilil = profileName;
        this.I丨L = profileFile;
        int sdkInt = Build.VERSION.SDK_INT;
        byte[] bytes = null;
        // Levels outside N through TIRAMISU leave bytes null. Inside that range, neighbouring
        // levels share one header: for example, level 29 (Q) takes VERSION_P.
        if (sdkInt >= Build.VERSION_CODES.N && sdkInt <= Build.VERSION_CODES.TIRAMISU) {
            switch (sdkInt) {
                case Build.VERSION_CODES.N: 
                case Build.VERSION_CODES.N_MR1: {
                    bytes = AlertConstants.VERSION_N;
                    break;
                }
                case Build.VERSION_CODES.O: {
                    bytes = AlertConstants.VERSION_O;
                    break;
                }
                case Build.VERSION_CODES.O_MR1: {
                    bytes = AlertConstants.VERSION_O_MR1;
                    break;
                }
                case Build.VERSION_CODES.P: 
                case Build.VERSION_CODES.Q: 
                case Build.VERSION_CODES.R: {
                    bytes = AlertConstants.VERSION_P;
                    break;
                }
                case Build.VERSION_CODES.S: 
                case Build.VERSION_CODES.S_V2: 
                case Build.VERSION_CODES.TIRAMISU: {
                    bytes = AlertConstants.VERSION_S;
                }
                default: {
                    break;
                }
            }
        }
        this.I1I = bytes;
    }
    
    /**
     * openFd works only on assets stored uncompressed. Any FileNotFoundException gives null, so
     * callers must check for null. When the exception message mentions "compressed", ILil.IL1Iii()
     * is called first.
     */
    public final FileInputStream IL1Iii(AssetManager assetManager, String profileName) throws IOException {
        try {
            FileInputStream inputStream = assetManager.openFd(profileName).createInputStream();
            return inputStream;
        }
        catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null) {
                if (message.contains("compressed")) {
                    this.ILil.IL1Iii();
                }
            }
            return null;
        }
    }
    
    /**
     * Does no work on the calling line itself. The code and value are wrapped, together with this
     * instance, in a ResultNotifier and queued on the executor given to the constructor.
     */
    public final void ILil(int resultCode, Serializable serializable) {
        this.IL1Iii.execute(new profile.ResultNotifier(this, resultCode, serializable));
    }
}
