/*
 * Uses the same index-dispatch pattern as ServiceProvider for session dependencies. get returns
 * the container's app handle for 0, its deferred sessions provider for 1, and the SessionManager
 * singleton otherwise, each passed to CoroutineHelper.checkNotNull first.
 */
package app.di2;

import com.google.firebase.perf.session.SessionManager;

import app.base.AppHandle;
import app.helpers.CoroutineHelper;
import app.inject.DeferredProvider;
import app.provider.InstanceProvider;
import app.sessions.SessionsComponent;

public final class SessionProvider implements InstanceProvider {
    public final DependencyContainer owner;
    /**
     * Any index other than 0 or 1, including a negative one, reaches the SessionManager branch.
     */
    public final int index;

    public SessionProvider(DependencyContainer provider, int id) {
        this.index = id;
        this.owner = provider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                AppHandle appHandle = this.owner.app;
                CoroutineHelper.checkNotNull(appHandle);
                return appHandle;
            case 1:
                DeferredProvider<SessionsComponent> sessionsProvider = this.owner.sessionsProvider;
                CoroutineHelper.checkNotNull(sessionsProvider);
                return sessionsProvider;
            default:
                // Dereferences owner, so a null container throws NullPointerException here even
                // though it is not otherwise used in this branch.
                this.owner.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                CoroutineHelper.checkNotNull(sessionManager);
                return sessionManager;
        }
    }
}
