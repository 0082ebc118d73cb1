/*
 * Serves two callbacks that share three Object slots and one long, and each slot's meaning depends
 * on which constructor built the instance. Built from an EventUploader, execute() calls
 * recordFailure on the uploader's store with the events. It then calls recordNextCallTime with the
 * clock's current time plus the long and the upload target. Built from session strings and
 * StaticSessionData, handle() forwards them with the start time and the supplied provider to
 * CrashlyticsNativeComponentDeferredProxy.b. Calling the other role's method fails its casts with
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class NativeSessionTask implements TaskRunner.Task2, Deferred.DeferredHandler {
    public final Object session;
    public final Object sessionId;
    public final Object sessionData;
    public final long timestamp;

    public NativeSessionTask(EventUploader session, Iterable events, UploadTarget logFiles, long timestamp) {
        this.session = session;
        this.sessionId = events;
        this.sessionData = logFiles;
        this.timestamp = timestamp;
    }

    public NativeSessionTask(String sessionId, String generator, long startTime, StaticSessionData staticSessionData) {
        this.session = sessionId;
        this.sessionId = generator;
        this.timestamp = startTime;
        this.sessionData = staticSessionData;
    }

    @Override
    public final Object execute() {
        EventUploader session = (EventUploader) this.session;
        Iterable sessionId = (Iterable) this.sessionId;
        UploadTarget sessionData = (UploadTarget) this.sessionData;

        HttpClient client = session.store;
        client.recordFailure(sessionId);
        client.recordNextCallTime(session.clock.now() + timestamp, sessionData);
        return null;
    }

    @Override
    public final void handle(Provider crashlyticsNativeComponent) {
        CrashlyticsNativeComponentDeferredProxy.b((String) session, (String) sessionId, timestamp, (StaticSessionData) sessionData, crashlyticsNativeComponent);
    }
}
