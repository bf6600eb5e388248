/*
 * Turns a settings JSON object from a given source into a settings result; JSONException
 * propagates to the caller.
 */
package com.android.launcher3;

import org.json.JSONException;
import org.json.JSONObject;

public interface ConfigProvider {
    SettingsResult parseSettings(SettingsSource source, JSONObject json) throws JSONException;
}
