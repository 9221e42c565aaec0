// Stand-in for the Firebase components' Provider (not available here): hands out a value on demand.
package s7;

@FunctionalInterface
public interface b_2<T> {
    T get();
}
