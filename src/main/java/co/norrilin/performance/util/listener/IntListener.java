package co.norrilin.performance.util.listener;

/**
 * Single-method callback that delivers one Integer value through listen.
 */
public interface IntListener {

    void listen(Integer value);

}
