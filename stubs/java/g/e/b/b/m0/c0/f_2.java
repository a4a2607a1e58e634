// Stand-in for ExoPlayer's HlsExtractorFactory (R8 name g.e.b.b.m0.c0.f_2); a is the default one.
package g.e.b.b.m0.c0;

public class f_2 {
    public static final f_2 a = new f_2();
}
