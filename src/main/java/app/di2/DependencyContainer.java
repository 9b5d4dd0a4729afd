/*
 * Holds the application handle, the context and two deferred providers, which ServiceProvider and
 * SessionProvider read when asked for an instance. It only stores what the constructor receives;
 * nothing is checked or built here.
 */
package app.di2;

import app.appcontext.AppContext;
import app.base.AppHandle;
import app.inject.DeferredProvider;
import app.remoteconfig.RemoteConfigSource;
import app.sessions.SessionsComponent;

public final class DependencyContainer {
    public final AppHandle app;
    public final AppContext context;
    public final DeferredProvider<SessionsComponent> sessionsProvider;
    public final DeferredProvider<RemoteConfigSource> remoteConfigProvider;

    /**
     * The two long parameter names map to sessionsProvider and remoteConfigProvider, in that
     * order.
     */
    public DependencyContainer(AppHandle app, AppContext appContext, DeferredProvider<SessionsComponent> sessionsSdkSubcomponentBuilderProvider, DeferredProvider<RemoteConfigSource> remoteConfigComponentProvider) {
        this.app = app;
        this.context = appContext;
        this.sessionsProvider = sessionsSdkSubcomponentBuilderProvider;
        this.remoteConfigProvider = remoteConfigComponentProvider;
    }
}
