/*
 * Holds a public, mutable set of Scope objects and has no behavior of its own.
 */
package api.connection;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ScopeHolder
{
    public Set<Scope> scopes;
    
    public ScopeHolder() {
        super();
    }
}
