/*
 * Keeps one process-wide record of the service connections bound through it, so a later unbind
 * reaches the same connection object. getInstance creates the single instance lazily, using
 * double-checked locking on a static lock. bindWithChecks refuses targets in a stopped package,
 * records a tracked connection before binding, and drops the record if the bind fails or throws.
 * unbindService removes the record whatever the unbind does, and UntrackedServiceConnection
 * instances bypass the map in both directions.
 */
package service.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import common.Checks;
import common.UntrackedServiceConnection;

import wrappers.PackageManagers;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

public final class ConnectionTracker {

    public static final Object lock = new Object();
    @Nullable
    public static volatile ConnectionTracker instance;
    /**
     * Maps each tracked connection to itself; ConcurrentHashMap lets bind and unbind run on
     * different threads without the instance lock.
     */
    public ConcurrentHashMap boundConnections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        // The volatile read skips the lock once the instance exists. The second null check under
        // the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Checks.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // The context's class name is used only in the duplicate-binding log message.
        return bindWithChecks(context, context.getClass().getName(), intent, serviceConnection, flags);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Only connections this tracker recorded take the map path; untracked or unknown
        // connections are unbound directly.
        if (!(serviceConnection instanceof UntrackedServiceConnection) && this.boundConnections.containsKey(serviceConnection)) {
            try {
                ServiceConnection trackedConnection = (ServiceConnection) this.boundConnections.get(serviceConnection);
                try {
                    // Unbind exceptions are swallowed, so unbinding twice or unbinding a
                    // connection that was never bound does not reach the caller.
                    context.unbindService(trackedConnection);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                }
            } finally {
                // Runs in finally so the record is removed even if unbindService throws something
                // not caught above.
                this.boundConnections.remove(serviceConnection);
            }
            return;
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    public final boolean bindWithChecks(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000: the target package is in the stopped state
                if ((PackageManagers.get(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    // Returns false without calling bindService; if the package is not found, the
                    // exception is ignored and the bind is still attempted.
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        boolean bound;
        if (!(serviceConnection instanceof UntrackedServiceConnection)) {
            // Key and value are the same object. A repeat bind of the same object returns existing
            // == serviceConnection with no warning; the warning fires only when a different but
            // equal object is already stored.
            ServiceConnection existing = (ServiceConnection) this.boundConnections.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction()));
            }
            try {
                bound = context.bindService(intent, serviceConnection, flags);
            } catch (Throwable th) {
                // The two-argument remove deletes only while the key still maps to this exact
                // object, so an equal but different stored connection survives.
                this.boundConnections.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!bound) {
                // A false return from bindService also drops the record, and the caller gets
                // false.
                this.boundConnections.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            // Untracked connections are bound without touching the map.
            bound = context.bindService(intent, serviceConnection, flags);
        }
        return bound;
    }
}
