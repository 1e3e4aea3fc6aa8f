/*
 * Declares one callback that receives a RemoteConfigSnapshot result.
 */
package app.callback;

import app.remoteconfig2.RemoteConfigSnapshot;

public interface ResultCallback {
   void onResult(RemoteConfigSnapshot remoteConfigSnapshot);
}
