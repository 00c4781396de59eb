// Stand-in for a Mobile Ads response listener (not served here).
package core;

public interface ResponseListener {
    void onResponse(Response response);
}
