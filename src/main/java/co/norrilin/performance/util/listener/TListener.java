package co.norrilin.performance.util.listener;

/**
 * Single-method callback that delivers one value of type T through listen.
 */
public interface TListener<T> {

    void listen(T value);

}
