// Stand-in for the mobile ads SDK's banner delegate: B destroy, q pause, G resume.
package a2;

import android.os.RemoteException;
import android.util.Log;

public final class z_2 {
    public void B() throws RemoteException {
        Log.d("Ads", "Banner destroyed.");
    }

    public void q() throws RemoteException {
        Log.d("Ads", "Banner paused.");
    }

    public void G() throws RemoteException {
        Log.d("Ads", "Banner resumed.");
    }
}
