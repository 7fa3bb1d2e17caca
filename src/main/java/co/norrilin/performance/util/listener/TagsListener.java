package co.norrilin.performance.util.listener;

import java.util.Collection;

/**
 * Callback that delivers the whole tag list each time it changes.
 */
public interface TagsListener {

    void onTagsChanged(Collection<String> tags);

}
