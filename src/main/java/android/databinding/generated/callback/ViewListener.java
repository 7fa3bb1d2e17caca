package android.databinding.generated.callback;

/**
 * The app's ViewListener as a binding class passes it to the "getView" adapter; forwards the view
 * with its source id to the binding.
 */
public final class ViewListener implements co.norrilin.performance.util.listener.ViewListener {
    final Listener mListener;
    final int mSourceId;

    public ViewListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void listen(android.view.View callbackArg_0) {
        mListener._internalCallbackListen(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackListen(int sourceId , android.view.View callbackArg_0);
    }
}
