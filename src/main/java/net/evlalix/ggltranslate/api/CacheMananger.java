/*
 * Contract for a string-keyed object cache: store, fetch, drop one or all entries, and list the
 * keys.
 */
package net.evlalix.ggltranslate.api;

import java.util.List;

public interface CacheMananger {

    public void put(String key, Object value);

    public void invalidate(String key);

    public void invalidateAll();

    public Object get(String key);

    public List<String> getKeys();

}
