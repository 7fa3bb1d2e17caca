package co.norrilin.performance.util.listener;

/**
 * Single-method callback that delivers one boolean value through listen.
 */
public interface BoolListener {

    void listen(boolean value);

}
