// Stand-in for ExoPlayer's HttpDataSource.BaseFactory (R8 name g.e.b.b.q0.s): keeps default request properties.
package g.e.b.b.q0;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class s implements g_2.a {
    protected final Map<String, String> requestProperties = new LinkedHashMap<>();

    // setDefaultRequestProperty
    public void b(String name, String value) {
        requestProperties.put(name, value);
    }
}
