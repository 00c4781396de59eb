// Stand-in for Mobile Ads' adapter creator (not served here), handed to the settings client.
package j3;

public final class bz {
}
