// Stand-in for the measurement service connector (not served here): the service when bound, and the runtime
// whose settings, consent, identity and log the calls use.
package measurement;

import android.util.Log;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceConnector {
    public final AppRuntime runtime = new AppRuntime();
    public MeasurementService service;
    public int serviceCalls;

    public void afterServiceCall() {
        serviceCalls++;
    }

    public static final class AppRuntime {
        private final StoredSettings settings = new StoredSettings();
        private final Identity identity = new Identity();
        private final LogWriters log = new LogWriters();

        public StoredSettings settings() {
            return settings;
        }

        public Identity identity() {
            return identity;
        }

        public LogWriters log() {
            return log;
        }
    }

    public static final class StoredSettings {
        public final AtomicReference<String> instanceId = new AtomicReference<>();
        private final Consent consent = new Consent();

        public Consent consent() {
            return consent;
        }
    }

    public static final class Consent {
        public final Set<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

        public boolean allows(ConsentType type) {
            return granted.contains(type);
        }
    }

    public static final class Identity {
        public String instanceId;

        public void setInstanceId(String id) {
            instanceId = id;
        }
    }

    public static final class LogWriters {
        public final LogWriter error = new LogWriter(Log.ERROR);
        public final LogWriter info = new LogWriter(Log.INFO);
    }

    /** Writes to android.util.Log at its level. */
    public static final class LogWriter {
        private final int level;

        LogWriter(int level) {
            this.level = level;
        }

        public void write(String msg) {
            Log.println(level, "Measurement", msg);
        }

        public void writeWith(String msg, Object arg) {
            Log.println(level, "Measurement", msg + ": " + arg);
        }
    }
}
