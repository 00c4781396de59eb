// Stand-in for a Mobile Ads result callback (not served here).
package core;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable th);
}
