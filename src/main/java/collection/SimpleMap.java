package collection;

/** The map of the bundled Play services code: androidx.collection's SimpleArrayMap under the name its callers use. */
public class SimpleMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
