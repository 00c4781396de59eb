// Stand-in for a Mobile Ads event source (not served here): holds the sink its events go to.
package core;

public class EventSource {
    public EventSink sink;
}
