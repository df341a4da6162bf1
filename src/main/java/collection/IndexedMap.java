package collection;

/** The map of the bundled Play services code: androidx.collection's ArrayMap under the name its callers use. */
public class IndexedMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
