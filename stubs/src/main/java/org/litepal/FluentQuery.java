// Stand-in for LitePal 3.x (org.litepal.FluentQuery), not served by any registry.
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String orderBy;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * Unlike LitePal, no select, limit or offset here.
     */
    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, LitePal.clause(conditions), LitePal.args(conditions), orderBy);
    }
}
