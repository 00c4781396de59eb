// Stand-in for the Mobile Ads signal generator (not served here): where its events are reported.
package signals;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignalGenerator {
    public final List<Map<String, String>> reportSink = new CopyOnWriteArrayList<>();
    public final Context reportContext;

    public SignalGenerator(Context reportContext) {
        this.reportContext = reportContext;
    }
}
