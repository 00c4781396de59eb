/*
 * Robolectric tests of how opening the quiz drives the shared ads manager: with c set it only
 * queues its listener, with c clear it starts and sets d, and queued listeners in b later each
 * receive one status.
 */
package app.measurement.ads;

import static com.galsarex.mathquiz.HelpTest.open;
import static com.galsarex.mathquiz.HelpTest.until;
import static org.junit.Assert.*;

import android.content.Context;
import app.levels.EmptyCallbackListener;
import com.galsarex.mathquiz.HelpTest;
import com.galsarex.mathquiz.QuizActivity;
import initialization.InitializationStatus;
import j2.m2_2;
import j3.gr;
import j3.wp;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsStartTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<InitializationStatus> statuses = new ArrayList<>();

    @After
    public void flagsOff() {
        // Both flags are static, so they are cleared after each test to keep the background path
        // from reaching other tests.
        gr.a.value = false;
        wp.H7.value = false;
    }

    /** Sets the one manager back to "not started", with a listener of this test queued. */
    AdsInitializer fresh() {
        new HelpTest().seed();
        // The manager is a process-wide single instance, so its flags and queue are reset here
        // before each use.
        AdsInitializer manager = AdsInitializer.b();
        manager.c = false;
        manager.d = false;
        manager.b.clear();
        manager.b.add(statuses::add);
        return manager;
    }

    @Test
    public void quizStartUpInitializesOnCallingThreadAndLoadsAd() {
        AdsInitializer manager = fresh();
        manager.c = true;
        open();
        // Under way elsewhere: the quiz's listener only joins the queue.
        assertEquals(2, manager.b.size());
        assertSame(EmptyCallbackListener.INSTANCE, manager.b.get(1));
        assertFalse(manager.d);

        manager.c = false;
        QuizActivity quiz = open();
        assertTrue(manager.d);
        assertFalse(manager.c);
        // Listeners are run after open returns, so the test waits for the queue to empty before
        // counting statuses.
        until(manager.b::isEmpty);
        assertEquals(1, statuses.size());
        assertNotNull(quiz.rewardedAd);

        // Once d is set, a further start-up queues nothing.
        open();
        assertTrue(manager.b.isEmpty());
    }

    @Test
    public void quizStartUpInitializesOnBackgroundThreadWhenFlagged() {
        gr.a.value = true;
        wp.H7.value = true;
        AdsInitializer manager = fresh();
        open();
        // On the background path d is set after open returns, so both conditions are polled.
        until(() -> manager.d && statuses.size() == 1);
        assertFalse(manager.c);
    }

    @Test
    public void measurementTaskKind0InitializesAndDispatchRunnableKind0TellsListeners() {
        AdsInitializer manager = new AdsInitializer();
        manager.e(context);
        manager.f.t0(new m2_2(manager));
        manager.c = true;
        manager.b.add(statuses::add);
        new MeasurementTask(manager, context).run();
        assertTrue(manager.d);
        assertFalse(manager.c);
        // Status delivery from the task is posted to the main looper and needs it idled.
        ShadowLooper.idleMainLooper();
        assertEquals(1, statuses.size());

        manager.b.add(statuses::add);
        new DispatchRunnable(manager, 0).run();
        assertEquals(2, statuses.size());
        assertTrue(manager.b.isEmpty());
    }
}
