// Stand-in for data binding's DataBindingComponent: the same type as f.l.c, which the bindings take.
package androidx.databinding;

/**
 * Unlike the library's generated interface, this one has a supertype.
 */
public interface DataBindingComponent extends f.l.c {
}
