/*
 * Creates a dynamic proxy for an interface. The proxy records each method name and each argument
 * list in parallel lists, so tests can wait for a presenter's callback and read what it passed.
 */
package testsupport;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A view (or listener) interface implemented by recording each call, for presenters to call back.
 */
public final class Recorder<T> {

    public final T proxy;
    public final List<String> calls = new ArrayList<>();
    private final List<Object[]> arguments = new ArrayList<>();

    public Recorder(Class<T> type) {
        proxy = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            // equals, hashCode and toString answer by identity and name instead of being recorded.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode")
                        ? System.identityHashCode(p) : "Recorder(" + type.getSimpleName() + ")";
            }
            calls.add(method.getName());
            // A call with no arguments stores an empty array, which keeps calls and arguments
            // index-aligned.
            arguments.add(args == null ? new Object[0] : args);
            // Methods returning boolean answer false and all others answer null, which works only
            // for void or reference return types.
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /** Waits for the first call of that name and answers its arguments. */
    public Object[] await(String name) {
        try {
            Backend.await(() -> calls.contains(name));
        } catch (AssertionError e) {
            // On timeout, the message lists every recorded call and its arguments.
            throw new AssertionError("no " + name + " among " + calls + " " + java.util.Arrays.deepToString(arguments.toArray()));
        }
        // indexOf finds the first call of that name, so later calls with the same name are
        // ignored.
        return arguments.get(calls.indexOf(name));
    }

    public void clear() {
        calls.clear();
        arguments.clear();
    }
}
