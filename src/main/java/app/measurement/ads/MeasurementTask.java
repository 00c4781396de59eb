/*
 * Runs one of three measurement setup jobs, chosen by which constructor set kind. Kind 0 hands a
 * context to an AdsInitializer. Kind 1 builds a consent bundle from flags, gets the analytics API
 * and passes it to a measurement manager loaded from a dynamic module. Kind 2 fetches the app
 * instance id under the lock of an AtomicReference, stores it, and notifies a thread waiting on
 * that reference on every exit path. The fields are shared untyped slots whose meaning depends on
 * kind.
 */
package app.measurement.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import analytics.AnalyticsClient;

import common.Checks;

import config.ClientConfig;

import core.AdLog;
import core.ApiBridge;
import core.MeasurementApi;
import core.MeasurementHost;
import core.MeasurementManager;
import core.MeasurementManagerProxy;
import core.MeasurementManagerStub;
import core.RemoteCallException;
import core.Flags;

import dynamic.Wrapper;

import java.util.concurrent.atomic.AtomicReference;

import measurement.AppInfo;
import measurement.ConsentType;
import measurement.MeasurementService;
import measurement.ServiceConnector;

public final class MeasurementTask implements Runnable {

    /**
     * For kind 2 this is the AtomicReference that receives the app instance id and also serves as
     * the monitor a waiting thread is notified on.
     */
    public final Object target;
    public final Object context;
    public final int kind;
    public final Object extra;

    /**
     * Kind 0 only forwards the context to the initializer; run never reads the fixed extra value.
     */
    public MeasurementTask(AdsInitializer target, Context context) {
        kind = 0;
        this.target = target;
        this.context = context;
        this.extra = "admob";
    }

    public MeasurementTask(ServiceConnector connector, AtomicReference reference, AppInfo appInfo) {
        kind = 2;
        this.extra = connector;
        this.target = reference;
        this.context = appInfo;
    }

    /**
     * Kind 1 carries the string passed to AnalyticsClient.getInstance along with the context.
     */
    public MeasurementTask(MeasurementHost host, Context context, String str) {
        kind = 1;
        this.target = host;
        this.context = context;
        this.extra = str;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AdsInitializer) target).initialize((Context) context);
                return;

            case 1: {
                Context context = (Context) this.context;
                String str = (String) extra;
                // Flags must be initialized from the context before the flag reader is queried
                // below.
                Flags.initialize(context);
                Bundle bundle = new Bundle();
                bundle.putBoolean("measurementEnabled", ((Boolean) ClientConfig.instance.flagReader.read(Flags.measurementEnabled)).booleanValue());
                // When the storage-denied flag is set, both ad and analytics storage are marked
                // denied in the bundle given to the analytics client.
                if(((Boolean) ClientConfig.instance.flagReader.read(Flags.storageDenied)).booleanValue()) {
                    bundle.putString("ad_storage", "denied");
                    bundle.putString("analytics_storage", "denied");
                }
                MeasurementApi api = AnalyticsClient.getInstance(context, "FA-Ads", "am", str, bundle).api;
                try {
                    MeasurementManager manager = null;
                    // A failed module load is wrapped twice, any other lookup failure once.
                    try {
                        DynamiteModule module;
                        try {
                            module = DynamiteModule.load(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
                        } catch(Exception e) {
                            throw new RemoteCallException(e);
                        }
                        IBinder binder = module.instantiate("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                        int i = MeasurementManagerStub.stubMarker;
                        // A null binder leaves manager null. The initialize call below then throws
                        // NullPointerException, which takes the same warning path as a remote
                        // failure.
                        if(binder != null) {
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                            // An in-process implementation is used directly; otherwise calls go
                            // through a proxy over the binder.
                            manager = localInterface instanceof MeasurementManager ? (MeasurementManager) localInterface : new MeasurementManagerProxy(binder);
                        }
                    } catch(Exception e) {
                        throw new RemoteCallException(e);
                    }
                    manager.initialize(new Wrapper<>(context), new ApiBridge(api));
                    return;
                } catch(RemoteException | NullPointerException | RemoteCallException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            }

            default:
                // Everything runs while holding the reference's monitor. Each exit path calls
                // notify, so a waiting thread wakes whether the id was found, consent was denied,
                // the service was missing or the call failed.
                synchronized(target) {
                    try {
                        try {
                            // Analytics-storage consent gates the lookup. Without it, the id is
                            // cleared in identity, settings and the reference, so the waiting
                            // thread sees null.
                            if(((ServiceConnector) extra).runtime.settings().consent().allows(ConsentType.ANALYTICS_STORAGE)) {
                                ServiceConnector connector = (ServiceConnector) extra;
                                MeasurementService service = connector.service;
                                // With no connected service, an error is logged, no lookup is
                                // made, and the reference keeps whatever it already held.
                                if(service == null) {
                                    ((ServiceConnector) extra).runtime.log().error.write("Failed to get app instance id");
                                    target.notify();
                                    return;
                                }
                                Checks.notNull((AppInfo) context);
                                ((AtomicReference) target).set(service.getAppInstanceId((AppInfo) context));
                                String str2 = (String) ((AtomicReference) target).get();
                                // Only a non-null id is copied to identity and settings; a null
                                // result still lands in the reference.
                                if(str2 != null) {
                                    ((ServiceConnector) extra).runtime.identity().setInstanceId(str2);
                                    ((ServiceConnector) extra).runtime.settings().instanceId.set(str2);
                                }
                                // afterServiceCall runs only after a completed lookup, not on the
                                // consent-denied or error paths.
                                connector.afterServiceCall();
                                target.notify();
                                return;
                            }
                            ((ServiceConnector) extra).runtime.log().info.write("Analytics storage consent denied; will not get app instance id");
                            ((ServiceConnector) extra).runtime.identity().setInstanceId(null);
                            ((ServiceConnector) extra).runtime.settings().instanceId.set(null);
                            ((AtomicReference) target).set(null);
                            target.notify();
                            return;
                        } catch(RemoteException e2) {
                            ((ServiceConnector) extra).runtime.log().error.writeWith("Failed to get app instance id", e2);
                            target.notify();
                            return;
                        }
                    } catch(Throwable th) {
                        target.notify();
                        throw th;
                    }
                }
        }
    }
}
