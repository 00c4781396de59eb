// Stand-in for a Mobile Ads response adapter (not served here): keeps the responses it handles.
package core;

import java.util.ArrayList;
import java.util.List;

public class ResponseAdapter {
    public final List<Response> handled = new ArrayList<>();

    public void handle(Response response) {
        handled.add(response);
    }
}
