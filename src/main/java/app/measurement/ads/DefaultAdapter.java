/*
 * A concrete ResponseAdapter that adds nothing, so the inherited behavior can be instantiated.
 */
package app.measurement.ads;

import core.ResponseAdapter;

public final class DefaultAdapter extends ResponseAdapter {
}
