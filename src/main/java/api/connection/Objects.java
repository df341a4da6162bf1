package api.connection;

import lang.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Helper class for common utility methods used while implementing objects.
 */
public final class Objects
{
    /** Determines whether two possibly null objects are equal.  */
    public static boolean equal(Object a, Object b)
    {
        return a == b || (a != null && a.equals(b));
    }

    /** Returns a hash code for a sequence of input values. */
    public static int hashCode(Object... values)
    {
        return Arrays.hashCode(values);
    }

    /** Creates a helper that builds a string representation of the supplied instance. */
    public static ToStringHelper toStringHelper(Object instance)
    {
        return new ToStringHelper(instance, null);
    }

    /** Helper to build a string representation of a given object. */
    public static final class ToStringHelper
    {
        private final Object target;
        private final List values;

        ToStringHelper(Object target, Void itemProvider)
        {
            Preconditions.checkNotNull(target);
            this.target = target;
            values = new ArrayList();
        }

        /** Adds a key and value entry to the string representation. */
        public ToStringHelper add(String key, Object value)
        {
            List list = values;
            List fieldValuesList = null;
            if (Integer.parseInt("0") == 0)
            {
                fieldValuesList = list;
                Preconditions.checkNotNull(key);
            }
            fieldValuesList.add(key + "" + String.valueOf(value));
            return this;
        }

        @Override
        public String toString()
        {
            StringBuilder result = new StringBuilder(100);
            result.append(target.getClass().getSimpleName());
            result.append('{');
            int valueCount = this.values.size();
            for (int i = 0; i < valueCount; i++)
            {
                result.append((String) this.values.get(i));
                if (i < valueCount - 1)
                {
                    int seed = StringDecoder.seed();
                    result.append(StringDecoder.decode(-47, seed * 4 % seed != 0 ? StringDecoder.decode(77, "") : ""));
                }
            }
            return result.append('}').toString();
        }
    }
}
