// Stand-in for the Mobile Ads client config (not served here): its flag reader reads the flag values set.
package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        public Object read(String key) {
            return values.get(key);
        }
    }
}
