// Stand-in for ExoPlayer's DefaultHlsDataSourceFactory (R8 name g.e.b.b.m0.c0.b): wraps a DataSource.Factory.
package g.e.b.b.m0.c0;

import g.e.b.b.q0.g_2;

public class b {
    private final g_2.a dataSourceFactory;

    public b(g_2.a dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public g_2.a dataSourceFactory() {
        return dataSourceFactory;
    }
}
