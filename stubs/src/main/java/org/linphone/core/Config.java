// Stand-in for Linphone's Config: keeps the values set, by section and key.
package org.linphone.core;

import java.util.HashMap;

public final class Config {
    private final HashMap<String, Boolean> values = new HashMap<>();

    Config() {
    }

    public void setBool(String section, String key, boolean value) {
        values.put(section + "/" + key, value);
    }
}
