package app.calllog;

import java.util.function.Predicate;

public final class LambdaPredicate implements Predicate {
    public final int predicateId;
    public final za.l_2 filter;

    public LambdaPredicate(int predicateId, za.l_2 filter) {
        this.predicateId = predicateId;
        this.filter = filter;
    }

    @Override
    public final boolean test(Object value) {
        // Every id calls filter.d and unboxes the result, so d must return a non-null Boolean.
        switch (predicateId) {
            case 0:
                return (Boolean) filter.d(value);
            default:
                return (Boolean) filter.d(value);
        }
    }
}
