/*
 * Holds one callback of any ApiCallback subtype, fixed at construction.
 */
package app.session.callback;

/**
 * Wraps an API 21 callback.
 */
public class CallbackAdapter<T extends ApiCallback> {
    public final T callback;

    public CallbackAdapter(T callback) {
        this.callback = callback;
    }
}
