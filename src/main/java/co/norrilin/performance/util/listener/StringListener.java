package co.norrilin.performance.util.listener;

/**
 * Single-method callback that delivers one String value through listen.
 */
public interface StringListener {

    void listen(String value);

}
