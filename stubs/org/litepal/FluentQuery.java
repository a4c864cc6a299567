// Stand-in for the LitePal library, which no registry here serves: only the members this app calls.
package org.litepal;

import java.util.List;

/**
 * A where clause with its arguments, as returned by {@link LitePal#where(String...)}.
 */
public class FluentQuery {

    private final String clause;
    private final String[] args;

    FluentQuery(String clause, String[] args) {
        this.clause = clause;
        this.args = args;
    }

    /** Rows of the class's table that match the clause, as new objects of that class. */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, clause, args);
    }
}
