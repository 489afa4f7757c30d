// Stand-in for Play Install Referrer's client. Like a device without the Play Store, the service
// reports SERVICE_UNAVAILABLE unless a test sets an answer with setReferrer; then it reports OK
// and getInstallReferrer returns that answer. The result comes on the main looper.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class InstallReferrerClient {
    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;

        private InstallReferrerResponse() {
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    private static volatile ReferrerDetails answer;
    private ReferrerDetails details;

    private InstallReferrerClient() {
    }

    /** For tests: the referrer the service answers with (null: the service is unavailable). */
    public static void setReferrer(String installReferrer, long referrerClickTimestampSeconds,
            long installBeginTimestampSeconds) {
        answer = installReferrer == null ? null
                : new ReferrerDetails(installReferrer, referrerClickTimestampSeconds, installBeginTimestampSeconds);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        ReferrerDetails found = answer;
        new Handler(Looper.getMainLooper()).post(() -> {
            this.details = found;
            listener.onInstallReferrerSetupFinished(found == null
                    ? InstallReferrerResponse.SERVICE_UNAVAILABLE : InstallReferrerResponse.OK);
        });
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (this.details == null) {
            throw new IllegalStateException("Service not connected");
        }
        return this.details;
    }
}
