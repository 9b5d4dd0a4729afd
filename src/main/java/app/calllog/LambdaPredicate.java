package app.calllog;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class LambdaPredicate implements Predicate {
    public final int predicateId;
    public final Function1 filter;

    public LambdaPredicate(int predicateId, Function1 filter) {
        this.predicateId = predicateId;
        this.filter = filter;
    }

    @Override
    public final boolean test(Object value) {
        // Every id calls filter.invoke and unboxes the result, so invoke must return a non-null Boolean.
        switch (predicateId) {
            case 0:
                return (Boolean) filter.invoke(value);
            default:
                return (Boolean) filter.invoke(value);
        }
    }
}
