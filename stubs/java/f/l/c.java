// Stand-in for data binding's DataBindingComponent (R8 name f.l.c), the type the binding classes take.
package f.l;

public interface c {
}
