package app.session.callback;

/**
 * Callback type used on API 21 and above; it asks for no method.
 */
public interface ApiCallback {
}
