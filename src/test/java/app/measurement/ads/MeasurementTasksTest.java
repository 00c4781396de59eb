/*
 * Robolectric tests of the callback and runnable classes whose behaviour is picked by a kind
 * number, and of MeasurementTask kinds 1 and 2. Kind 1 is fed a registered stub module and config
 * flags, and kind 2 is run on a second thread while the test waits to be woken. Static module
 * registrations and flag values are cleared after every test so none reaches the next.
 */
package app.measurement.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import config.ClientConfig;
import core.*;
import dynamic.Wrapper;
import measurement.AppInfo;
import measurement.ConsentType;
import measurement.ServiceConnector;
import signals.SignalGenerator;
import strings.TextSplitter;

import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The module registry and flag map are static; without clearing, a module registered by
        // one test would let the can't-load test find it.
        DynamiteModule.registered.clear();
        ClientConfig.instance.flagReader.values.clear();
    }

    private static boolean logged(String msg) {
        // Matches by prefix, so a message followed by error details still counts.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith(msg));
    }

    @Test
    public void callbackAdapterHandsEachKindToItsHolder() {
        DefaultAdapter responses = new DefaultAdapter();
        Response response = new Response();
        // Kind 0 passes the response to its holder, which records it.
        new CallbackAdapter(responses, 0).onResponse(response);
        assertEquals(List.of(response), responses.handled);

        List<Object> got = new ArrayList<>();
        Session session = new Session();
        new CallbackAdapter(session, 2).accept((SessionListener) got::add);
        Settings settings = new Settings();
        new CallbackAdapter(settings, 3).accept((SettingsListener) got::add);
        StateHolder state = new StateHolder();
        state.info.value = "ready";
        // Kind 4 hands the listener the held info value, not the holder itself, as the expected
        // list shows with "ready".
        new CallbackAdapter(state, 4).accept((StateListener) got::add);
        Configuration configuration = new Configuration();
        new CallbackAdapter(configuration, 0).applyTo(got::add);
        assertEquals(List.of(session, settings, "ready", configuration), got);

        // The split iterator keeps the adapter as its strategy along with the splitter and text; a
        // null holder is enough here.
        CallbackAdapter splitting = new CallbackAdapter(null, 0);
        TextSplitter splitter = new TextSplitter(",");
        SplitIterator it = (SplitIterator) splitting.iterator(splitter, "a,b");
        assertSame(splitting, it.strategy);
        assertSame(splitter, it.splitter);
        assertEquals("a,b", it.text);
    }

    @Test
    public void callbackAdapterKind1LogsSuccessAndReportsFailure() {
        SignalGenerator generator = new SignalGenerator(context);
        CallbackAdapter adapter = new CallbackAdapter(generator, 1);
        adapter.onSuccess(null);
        assertTrue(logged("Initialized webview successfully for SDKCore."));

        RuntimeException failure = new RuntimeException("no webview");
        // A failure goes to the crash reporter and to the generator's report sink as an sgf action
        // with the message as reason, then is logged.
        adapter.onFailure(failure);
        assertSame(failure, sdk.SdkServices.instance.crashReporter.lastError);
        assertEquals(Map.of("action", "sgf", "sgf_reason", "no webview"), generator.reportSink.get(0));
        assertTrue(logged("Failed to initialize webview for loading SDKCore."));
        // Other kinds ignore failures.
        new CallbackAdapter(new Object(), 2).onFailure(failure);
    }

    @Test
    public void callbackAdapterKind6PostsLoadedItemToSink() {
        EventSource source = new EventSource();
        source.sink = new EventSink(new Handler(Looper.getMainLooper()));
        LoadedItem item = new LoadedItem();
        new CallbackAdapter(source, 6).onSuccess(item);
        // Delivery is posted through the sink's main-thread handler, so it happens only once the
        // looper is idled.
        assertFalse(item.delivered);
        ShadowLooper.idleMainLooper();
        assertTrue(item.delivered);
    }

    @Test
    public void callbackAdapterSwapsSessionsEndingOldAndReleasesWithoutEnding() {
        SessionHolder holder = new SessionHolder();
        CallbackAdapter adapter = new CallbackAdapter(holder, 0);
        ActiveSession first = new ActiveSession();
        ActiveSession second = new ActiveSession();
        adapter.onSuccess(first);
        // A new session ends the one it replaces.
        adapter.onSuccess(second);
        assertFalse(first.active);
        assertTrue(second.active);
        assertSame(second, holder.session);

        // Release drops the holder's reference but leaves the session active.
        adapter.onReleased();
        assertNull(holder.session);
        assertTrue(second.active);
    }

    @Test
    public void dispatchRunnableTicksOrHandsWorkToExecutor() {
        Ticker ticker = new Ticker();
        new DispatchRunnable(ticker, 1).run();
        assertEquals(1, ticker.ticks);

        List<Runnable> queued = new ArrayList<>();
        Worker worker = new Worker(queued::add);
        // Kind 2 only queues the work on the executor; the worker runs when the queued runnable
        // does.
        new DispatchRunnable(worker, 2).run();
        assertEquals(0, worker.runs);
        queued.get(0).run();
        assertEquals(1, worker.runs);
    }

    @Test
    public void foregroundCheckProcessesValueAndGoesBackgroundOnlyWhilePaused() {
        List<Object> processed = new ArrayList<>();
        ValueProcessor processor = new ValueProcessor(processed::add);
        processor.value = 7;
        new ForegroundCheckRunnable(processor, 0).run();
        assertEquals(List.of(7), processed);

        AppStateTracker tracker = new AppStateTracker();
        List<Boolean> changes = new ArrayList<>();
        // This listener throws; the later assertions show the next listener is still told and run
        // does not fail.
        tracker.listeners.add(f -> { throw new IllegalStateException("broken"); });
        tracker.listeners.add(changes::add);
        tracker.inForeground = true;
        ForegroundCheckRunnable check = new ForegroundCheckRunnable(tracker, 1);
        // Not paused yet, so the tracker stays foreground and no listener is told.
        check.run();
        assertTrue(tracker.inForeground);
        assertTrue(logged("App is still foreground"));

        tracker.paused = true;
        check.run();
        assertFalse(tracker.inForeground);
        assertEquals(List.of(false), changes);
        assertTrue(logged("App went background"));
    }

    @Test
    public void measurementTaskKind1InitializesManagerWithConsentBundle() {
        List<Object> calls = new ArrayList<>();
        IBinder manager = new MeasurementManagerStub() {
            // Records the wrapped object and the options bundle each call receives, two entries
            // per call.
            @Override
            public void initialize(Wrapper<?> wrapped, ApiBridge bridge) {
                calls.add(wrapped.object);
                calls.add(bridge.api.options);
            }
        };
        DynamiteModule.registered.put("com.google.android.gms.ads.dynamite", new DynamiteModule(
                Map.of("com.google.android.gms.ads.measurement.DynamiteMeasurementManager", manager)));
        ClientConfig.instance.flagReader.values.put(Flags.measurementEnabled, true);
        // With storage denied, both ad and analytics storage are marked denied in the options.
        ClientConfig.instance.flagReader.values.put(Flags.storageDenied, true);
        new MeasurementTask(new MeasurementHost(), context, "app-1").run();

        assertSame(context, calls.get(0));
        android.os.Bundle options = (android.os.Bundle) calls.get(1);
        assertTrue(options.getBoolean("measurementEnabled"));
        assertEquals("denied", options.getString("ad_storage"));
        assertEquals("denied", options.getString("analytics_storage"));

        ClientConfig.instance.flagReader.values.put(Flags.storageDenied, false);
        new MeasurementTask(new MeasurementHost(), context, "app-1").run();
        // Index 3 is the options of the second call, where storage is no longer denied and the key
        // is absent.
        assertFalse(((android.os.Bundle) calls.get(3)).containsKey("ad_storage"));
        assertFalse(logged("#007"));
    }

    @Test
    public void measurementTaskKind1LogsWhenModuleCannotLoad() {
        // No module is registered, so the remote call fails and is logged with #007.
        new MeasurementTask(new MeasurementHost(), context, "app-1").run();
        assertTrue(logged("#007 Could not call remote method."));
    }

    /** Runs the task on another thread while this one waits on its target; true when woken in time. */
    private static boolean wakesWaiter(MeasurementTask task) throws InterruptedException {
        Thread runner = new Thread(() -> {
            try {
                task.run();
            } catch (RuntimeException ignored) {
            }
        });
        long start = System.nanoTime();
        // The lock is held before the runner starts, so the task cannot notify until this thread
        // is waiting and has released it.
        synchronized (task.target) {
            runner.start();
            task.target.wait(10_000);
        }
        runner.join();
        // The wait is capped at 10 seconds, so finishing under 5 means the task notified rather
        // than the wait timing out.
        return System.nanoTime() - start < 5_000_000_000L;
    }

    @Test
    public void measurementTaskKind2PublishesInstanceIdByConsentAndAlwaysNotifies() throws Exception {
        ServiceConnector connector = new ServiceConnector();
        ServiceConnector.AppRuntime runtime = connector.runtime;
        AtomicReference<Object> id = new AtomicReference<>("old");
        runtime.identity().setInstanceId("old");
        runtime.settings().instanceId.set("old");
        AppInfo app = new AppInfo("app");
        MeasurementTask task = new MeasurementTask(connector, id, app);

        // The service would give id-1, but without analytics storage consent the id is cleared in
        // all three places.
        connector.service = info -> info == app ? "id-1" : null;
        assertTrue(wakesWaiter(task));
        assertNull(id.get());
        assertNull(runtime.identity().instanceId);
        assertNull(runtime.settings().instanceId.get());
        assertTrue(logged("Analytics storage consent denied"));

        // Granting consent publishes id-1 to the reference, the identity and the settings.
        runtime.settings().consent().granted.add(ConsentType.ANALYTICS_STORAGE);
        assertTrue(wakesWaiter(task));
        assertEquals("id-1", id.get());
        assertEquals("id-1", runtime.identity().instanceId);
        assertEquals("id-1", runtime.settings().instanceId.get());

        // A RemoteException is logged with its message after the prefix.
        connector.service = info -> { throw new RemoteException("gone"); };
        assertTrue(wakesWaiter(task));
        assertTrue(logged("Failed to get app instance id: "));

        // Even a non-remote failure still wakes the waiter.
        connector.service = info -> { throw new IllegalStateException("crash"); };
        assertTrue(wakesWaiter(task));

        connector.service = null;
        // Logs are cleared first, since the earlier message would already match this prefix.
        ShadowLog.clear();
        assertTrue(wakesWaiter(task));
        assertTrue(logged("Failed to get app instance id"));
    }
}
