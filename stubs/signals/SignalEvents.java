// Stand-in for the Mobile Ads signal events (not served here): records an event with its action and extras.
package signals;

import android.content.Context;
import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SignalEvents {
    @SafeVarargs
    public static void record(List<Map<String, String>> sink, Context context, String action, Pair<String, String>... extras) {
        Map<String, String> event = new LinkedHashMap<>();
        event.put("action", action);
        for (Pair<String, String> extra : extras) {
            event.put(extra.first, extra.second);
        }
        sink.add(event);
    }
}
