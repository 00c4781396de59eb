/*
 * Packs several small callback roles into one class: the int kind picks which branch a callback
 * takes, and holder is cast to whatever object that branch needs. The response, configuration,
 * split and release callbacks ignore kind and cast holder to a fixed type, so each kind must be
 * paired with a holder that fits every callback it will receive. The session swap in onSuccess and
 * the clearing in onReleased lock on the same SessionHolder, so a release cannot interleave with a
 * swap.
 */
package app.measurement.ads;

import android.util.Pair;

import core.ActiveSession;
import core.AdLog;
import core.BackgroundExecutor;
import core.Configurable;
import core.Configuration;
import core.ConfigStep;
import core.EventConsumer;
import core.EventRunnable;
import core.EventSink;
import core.EventSource;
import core.LoadedItem;
import core.Releasable;
import core.Response;
import core.ResponseAdapter;
import core.ResponseListener;
import core.ResultCallback;
import core.Session;
import core.SessionHolder;
import core.SessionListener;
import core.Settings;
import core.SettingsListener;
import core.SharedExecutors;
import core.SplitIterator;
import core.SplitStrategy;
import core.StateHolder;
import core.StateListener;
import core.StateObserver;
import core.StateOwner;

import signals.SignalEvents;
import signals.SignalGenerator;

import strings.TextSplitter;

import java.util.Iterator;
import java.util.Objects;

public final class CallbackAdapter implements ResponseListener, ResultCallback, EventConsumer, ConfigStep, Releasable, SplitStrategy, StateObserver
{

    /**
     * Its real type depends on kind and is only checked when a callback casts it, so a mismatched
     * holder fails with ClassCastException at call time, not at construction.
     */
    public final Object holder;
    public final int kind;

    public CallbackAdapter(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Kind 11 matches no explicit case in any switch, so every kind-based callback on this
     * instance takes its default branch.
     */
    public CallbackAdapter()
    {
        kind = 11;
        BackgroundExecutor executor = SharedExecutors.background;
        this.holder = executor;
    }

    /**
     * Delegates straight to the holder as a ResponseAdapter, whatever the kind.
     */
    @Override
    public final void onResponse(Response response) {
        ((ResponseAdapter) holder).handle(response);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 2 hands the held session to a SessionListener and kind 3 hands the held settings to
        // a SettingsListener. Every other kind passes the current state value of a StateHolder to
        // a StateListener.
        switch(kind) {
            case 2:
                Session session = (Session) holder;
                ((SessionListener) obj).onSession(session);
                return;

            case 3:
                Settings settings = (Settings) holder;
                ((SettingsListener) obj).onSettings(settings);
                return;

            default:
                StateHolder state = (StateHolder) holder;
                int i = StateOwner.stamp;
                ((StateListener) obj).onState(state.info.value);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 1:
                AdLog.info("Initialized webview successfully for SDKCore.");
                return;

            // Wraps the loaded item in an EventRunnable with mode 1 and posts it to the source's
            // sink. requireNonNull makes a missing sink fail here with NullPointerException
            // instead of silently dropping the item.
            case 6:
                LoadedItem item = (LoadedItem) obj;
                EventSink sink = ((EventSource) holder).sink;
                Objects.requireNonNull(sink);
                sink.post(new EventRunnable(item, 1));
                return;

            // Any other kind treats success as a new active session. The previous session is ended
            // before the replacement is stored and begun, all under the holder's lock, so the old
            // and new sessions never overlap.
            default:
                ActiveSession active = (ActiveSession) obj;
                synchronized(((SessionHolder) holder)) {
                    Session current = ((SessionHolder) holder).session;
                    if(current != null) {
                        current.end();
                    }
                    ((SessionHolder) holder).session = active;
                    ((SessionHolder) holder).session.begin();
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Only kind 1 reacts to failure: the throwable goes to the crash reporter, an "sgf" signal
        // event carries the exception message as its reason, and the full error is logged. Every
        // other kind ignores failures.
        switch (kind) {
            case 1:
                sdk.SdkServices.instance.crashReporter.report(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
                SignalGenerator generator = (SignalGenerator) holder;
                SignalEvents.record(generator.reportSink, generator.reportContext, "sgf", new Pair("sgf_reason", th.getMessage()));
                AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
                return;

            default:
                return;
        }
    }

    /**
     * A new SplitIterator is built on each call over the given text, with this adapter and the
     * splitter.
     */
    @Override
    public final Iterator iterator(TextSplitter splitter, CharSequence charSequence) {
        return new SplitIterator(this, splitter, charSequence);
    }

    @Override
    public final void applyTo(Configurable configurable) {
        Configuration configuration = (Configuration)holder;
        configurable.configure(configuration);
    }

    /**
     * Uses the same lock as the session swap in onSuccess; the dropped session is not ended here.
     */
    @Override
    public final void onReleased() {
        synchronized ((SessionHolder) holder) {
            ((SessionHolder) holder).session = null;
        }
    }
}
