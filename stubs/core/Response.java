// Stand-in for a Mobile Ads response (not served here).
package core;

public class Response {
}
