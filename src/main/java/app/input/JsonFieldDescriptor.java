/*
 * Builds a named field from one JSON object. The name is required, the value and the path type are
 * optional, and the path type falls back to "absolute". Each element of the optional path array
 * becomes a PathComponent.
 */
package app.input;

import com.facebook.appevents.codeless.internal.PathComponent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Named value read from JSON, with an optional path of components.
 */
public final class JsonFieldDescriptor {

    public final String name;
    public final String value;
    public final String pathType;
    public final List<PathComponent> path;

    public JsonFieldDescriptor(JSONObject object) throws JSONException {
        // getString throws JSONException when name is absent, so an object without a name cannot
        // be built; optString does not throw for a missing value.
        name = object.getString("name");
        value = object.optString("value");

        List<PathComponent> path = new ArrayList<>();
        JSONArray pathArray = object.optJSONArray("path");
        // A missing path array leaves an empty list, not null. An element that is not an object
        // makes getJSONObject throw.
        if (pathArray != null) {
            for (int i = 0; i < pathArray.length(); i++) {
                JSONObject pathObj = pathArray.getJSONObject(i);
                PathComponent descriptor = new PathComponent(pathObj);
                path.add(descriptor);
            }
        }

        this.path = path;
        this.pathType = object.optString("path_type", "absolute");
    }
}
