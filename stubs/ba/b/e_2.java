// Stand-in: the reply that the app's caller hands in, answered once with a result.
package ba.b;

public interface e_2<T> {
    void a(T result);
}
