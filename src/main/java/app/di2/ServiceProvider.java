/*
 * Serves one dependency per instance, chosen by the index fixed at construction. get switches on
 * that index and returns either a process-wide singleton or a value read from the
 * DependencyContainer. Each result is passed to CoroutineHelper.checkNotNull before it is
 * returned.
 */
package app.di2;

import com.google.firebase.perf.config.RemoteConfigManager;

import app.appcontext.AppContext;
import app.helpers.CoroutineHelper;
import app.inject.DeferredProvider;
import app.perfconfig.PerfConfig;
import app.provider.InstanceProvider;
import app.remoteconfig.RemoteConfigSource;

public final class ServiceProvider implements InstanceProvider {
    public final DependencyContainer owner;
    /**
     * 0 gives PerfConfig, 1 the container's context, and 2 RemoteConfigManager. Any other value,
     * including a negative one, falls to the deferred remote config provider.
     */
    public final int index;

    public ServiceProvider(DependencyContainer provider, int id) {
        this.index = id;
        this.owner = provider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // getClass only dereferences owner, so a null owner throws NullPointerException
                // here even though the singleton does not use it.
                this.owner.getClass();
                PerfConfig perfConfig = PerfConfig.getInstance();
                CoroutineHelper.checkNotNull(perfConfig);
                return perfConfig;
            case 1:
                AppContext appContext = this.owner.context;
                CoroutineHelper.checkNotNull(appContext);
                return appContext;
            case 2:
                this.owner.getClass();
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                CoroutineHelper.checkNotNull(remoteConfigManager);
                return remoteConfigManager;
            default:
                DeferredProvider<RemoteConfigSource> remoteConfigProvider = this.owner.remoteConfigProvider;
                CoroutineHelper.checkNotNull(remoteConfigProvider);
                return remoteConfigProvider;
        }
    }
}
