/*
 * Exercises two parcelable types and the shared service binding manager under Robolectric. The
 * parcel tests write with writeToParcel or SafeParcelWriter, rewind with start, and read back
 * through a creator. The binding tests drive ServiceConnectionManager on the main looper. setUp
 * makes every bindService resolve to the one binder field, and Client records what each client is
 * told. The tests idle the main looper, or advance it by the manager's own bindTimeout and
 * lingerDelay, so queued callbacks and delayed messages run in a known order.
 */
package app.quiz.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Handed back by the shadow application for every bind, so tests can compare it by identity
     * with what a client receives.
     */
    private final IBinder binder = new Binder();
    private final BindingKey key = new BindingKey("app.quiz.BIND", "app.quiz");
    private ShadowApplication app;
    private ServiceConnectionManager manager;

    /** Records what the service told it. */
    static class Client implements ServiceConnection {
        IBinder binder;
        boolean disconnected;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            disconnected = true;
        }
    }

    @Before
    public void setUp() {
        app = shadowOf(RuntimeEnvironment.getApplication());
        // Without this registration the shadow would have no binder to deliver, and no client
        // would ever connect.
        app.setComponentNameAndServiceForBindService(new ComponentName("app.quiz", "app.quiz.S"), binder);
        // The manager's work is posted to the main looper, which Robolectric runs only when a test
        // idles or advances it.
        manager = new ServiceConnectionManager(RuntimeEnvironment.getApplication(), Looper.getMainLooper());
    }

    /**
     * Moves the read position back to 0 so a creator starts at the first byte written; a parcel
     * left at its end would give the reader nothing.
     */
    private static Parcel start(Parcel p) {
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void accountSignInParcelSurvivesAParcel() {
        Parcel p = Parcel.obtain();
        Account account = new Account("a@b.c", "quiz");
        new AccountSignInParcel(account, 7, new GoogleSignInAccount("u1")).writeToParcel(p, 0);
        AccountSignInParcel read = AccountSignInParcel.CREATOR.createFromParcel(start(p));
        // version is not a constructor argument, yet it must read back as 2.
        assertEquals(2, read.version);
        assertEquals(account, read.account);
        assertEquals(7, read.requestId);
        assertEquals("u1", read.signInAccount.getId());
    }

    @Test
    public void statusFieldsLandInOrderAndBadEndsAreRefused() {
        Parcel p = Parcel.obtain();
        int pos = SafeParcelWriter.beginVariableData(p, 20293);
        SafeParcelWriter.writeInt(p, 1, 1);
        SafeParcelWriter.writeInt(p, 2, 2);
        // Field 40 is unknown to the creator and sits between known fields, so the reader must
        // skip it by its stored size and go on with field 3.
        SafeParcelWriter.writeString(p, 40, "unknown");
        SafeParcelWriter.writeInt(p, 3, 3);
        SafeParcelWriter.writeLong(p, 4, 4L);
        SafeParcelWriter.writeLong(p, 5, 5L);
        SafeParcelWriter.writeString(p, 6, "six");
        SafeParcelWriter.writeString(p, 7, "seven");
        SafeParcelWriter.writeInt(p, 8, 8);
        SafeParcelWriter.finishVariableData(p, pos);
        StatusParcel k = (StatusParcel) new StatusParcelCreator().createFromParcel(start(p));
        // The expected list holds 4L and 5L as Long, so the equality also checks that d and e are
        // read as longs; field 9 is absent, which leaves i at -1.
        assertEquals(List.of(1, 2, 3, 4L, 5L, "six", "seven", 8, -1), List.of(k.a, k.b, k.c, k.d, k.e, k.f, k.g, k.h, k.i));
        // finishVariableData left the position at the end of the data, so field 9 is appended
        // there, and the second finish rewrites the header size to cover it.
        SafeParcelWriter.writeInt(p, 9, 9);
        SafeParcelWriter.finishVariableData(p, pos);
        assertEquals(9, ((StatusParcel) new StatusParcelCreator().createFromParcel(start(p))).i);

        Parcel bad = Parcel.obtain();
        // The header's upper 16 bits give a length of 6, shorter than the 8 bytes of the int field
        // written after it, so reading runs past the declared end.
        bad.writeInt(6 << 16 | 20293);
        SafeParcelWriter.writeInt(bad, 1, 1);
        assertThrows(BadParcelableException.class, () -> new StatusParcelCreator().createFromParcel(start(bad)));
    }

    @Test
    public void clientsShareOneBinding() {
        Client first = new Client();
        Client second = new Client();
        assertTrue(manager.bind(key, first, "t", null));
        // bind returns at once, but the connection reaches the client only when the main looper is
        // idled.
        assertNull(first.binder);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(binder, first.binder);
        // The binding is already connected, so the second client gets the binder inside bind
        // itself, with no idling.
        assertTrue(manager.bind(key, second, "t", null));
        assertSame(binder, second.binder);
        // Both clients share the one underlying connection.
        assertEquals(1, app.getBoundServiceConnections().size());
        // A client may join a key only once, and the message names the key.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> manager.bind(key, first, "t", null));
        assertTrue(e.getMessage().contains(key.toString()));
    }

    @Test
    public void timedOutBindIsTriedAgain() {
        List<Runnable> pending = new ArrayList<>();
        // Stores every callback the manager hands this executor in pending instead of running it,
        // so nothing reaches a client until the list is run.
        Executor held = pending::add;
        Client first = new Client();
        manager.bind(key, first, "t", held);
        // Advancing by exactly bindTimeout lets the timeout fire while the callbacks are still
        // held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(manager.bindTimeout));
        assertTrue(first.disconnected);
        Client second = new Client();
        // The timed-out binding is not reused: a fresh bindService makes the second connection
        // counted next.
        assertTrue(manager.bind(key, second, "t", held));
        assertEquals(2, app.getBoundServiceConnections().size());
        // Running the held callbacks now hands the binder to the second client.
        pending.forEach(Runnable::run);
        assertSame(binder, second.binder);
    }

    @Test
    public void idleBindingIsUnboundUnlessANewClientComes() {
        Client first = new Client();
        manager.bind(key, first, "t", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the manager's state directly; emptying clients by hand stands for every client
        // leaving.
        SharedBinding binding = (SharedBinding) manager.connections.get(key);
        binding.clients.clear();
        // A what-0 message carrying the key ends an idle binding once lingerDelay has passed, as
        // the last steps show.
        manager.handler.sendMessageDelayed(manager.handler.obtainMessage(0, key), manager.lingerDelay);
        // A new client arriving must cancel that pending message.
        manager.bind(key, new Client(), "t", null);
        // The clients leave again: only the cancelled message keeps the binding.
        binding.clients.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(manager.lingerDelay));
        // Nothing was unbound, so the cancelled message never ran.
        assertTrue(app.getUnboundServiceConnections().isEmpty());

        manager.handler.sendMessageDelayed(manager.handler.obtainMessage(0, key), manager.lingerDelay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(manager.lingerDelay));
        // With no client left and the message allowed to run, the binding itself is the connection
        // passed to unbindService, and its key leaves connections.
        assertEquals(List.of(binding), app.getUnboundServiceConnections());
        assertTrue(manager.connections.isEmpty());
    }
}
