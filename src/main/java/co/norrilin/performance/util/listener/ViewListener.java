package co.norrilin.performance.util.listener;

import android.view.View;

/**
 * Single-method callback that delivers one View through listen.
 */
public interface ViewListener {

    void listen(View view);

}
